package appset.client;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ServiceApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import api.ServiceApi;
import api.ServiceApiClient;
import availability.ServiceAvailability;

public final class AppSetIdClientImpl extends ServiceApiClient<ServiceApi.Options.Empty> implements AppSetIdClient {
    /**
     * The API, factory and key are static, so every instance shares them.
     */
    private static final ServiceApi.ClientKey<AppSetGmsClient> clientKey = new ServiceApi.ClientKey<AppSetGmsClient>();

    private static final ServiceApi.ClientBuilder<AppSetGmsClient, ServiceApi.Options.Empty> clientFactory = new AppSetClientFactory();
    private static final ServiceApi<ServiceApi.Options.Empty> appSetApi = new ServiceApi<ServiceApi.Options.Empty>("AppSet.API", clientFactory, clientKey);

    private final ServiceAvailability availability;
    private final Context context;

    AppSetIdClientImpl(Context context, ServiceAvailability availability) {
        super(context, appSetApi, ServiceApi.Options.EMPTY, ServiceApiClient.Settings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // Any availability result other than 0 skips the remote call.
        if (availability.checkAvailability(context, 212800000) == 0) {
            // The request is sent as an AppSetRemoteCall built with this client.
            return execute(ServiceApiCall.builder().setFeatures(zze.zza).run(new AppSetRemoteCall(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
        }
        // Fails straight away with status code 17, without contacting the service.
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
