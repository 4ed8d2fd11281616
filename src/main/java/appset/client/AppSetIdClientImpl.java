/*
 * Client for fetching app set ID info. Its constructor ties it to a static ServiceApi named
 * AppSet.API, whose AppSetClientFactory builds the connection client stored under the shared key.
 * getAppSetIdInfo first checks service availability, then runs AppSetRemoteCall on the connected
 * client, and TaskCallback later completes the returned Task with the result.
 */
package appset.client;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ServiceApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import api.ServiceApi;
import api.ServiceApiClient;
import availability.ServiceAvailability;

public final class AppSetIdClientImpl extends ServiceApiClient<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    private static final ServiceApi.ClientKey<AppSetGmsClient> clientKey = new ServiceApi.ClientKey<AppSetGmsClient>();

    private static final ServiceApi.ClientBuilder<AppSetGmsClient, Api.ApiOptions.NoOptions> clientFactory = new AppSetClientFactory();
    private static final ServiceApi<Api.ApiOptions.NoOptions> appSetApi = new ServiceApi<Api.ApiOptions.NoOptions>("AppSet.API", clientFactory, clientKey);

    private final ServiceAvailability availability;
    private final Context context;

    AppSetIdClientImpl(Context context, ServiceAvailability availability) {
        super(context, appSetApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // Only a SUCCESS result from the availability check leads to a service call. Any other
        // result returns an already failed Task carrying an API_NOT_CONNECTED ApiException,
        // without contacting the service.
        if (availability.checkAvailability(context, 212800000) == ConnectionResult.SUCCESS) {
            // Missing features are not auto-resolved, so the call fails instead of attempting
            // resolution.
            return execute(ServiceApiCall.builder().setFeatures(zze.zza).run(new AppSetRemoteCall(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
