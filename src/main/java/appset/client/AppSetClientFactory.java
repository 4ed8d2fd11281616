package appset.client;

import android.content.Context;
import android.os.Looper;

import api.ServiceApi;

final class AppSetClientFactory extends ServiceApi.ClientBuilder {
    /**
     * Only Empty options are accepted; others throw ClassCastException. The options are not passed
     * to the client.
     */
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings, Object api, com.google.android.gms.common.api.internal.d_2 callbacks, com.google.android.gms.common.api.internal.j_2 listener) {
        ServiceApi.Options.Empty options = (ServiceApi.Options.Empty) api;
        return new AppSetGmsClient(context, looper, settings, callbacks, listener);
    }
}
