/*
 * Supplies the builder that ServiceApi uses to create the app set connection client.
 * AppSetIdClientImpl registers it when declaring its API, and each buildClient call returns a
 * fresh AppSetGmsClient.
 */
package appset.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import api.ServiceApi;

final class AppSetClientFactory extends ServiceApi.ClientBuilder {
    /**
     * Only NoOptions are accepted; others throw ClassCastException. The options are not passed
     * to the client.
     */
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object apiOptions, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;
        // Context, looper, settings and both connection callbacks are forwarded unchanged to the
        // new client.
        return new AppSetGmsClient(context, looper, settings, callbacks, listener);
    }
}
