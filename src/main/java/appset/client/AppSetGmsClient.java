/*
 * Supplies what this GmsServiceClient subclass defines: the intent action that names the App Set
 * service in Google Play services, and a wrapper that turns the returned binder into an
 * AppSetServiceClient.
 */
package appset.client;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsServiceClient;

/**
 * Client of the App Set service in Google Play services.
 */
final class AppSetGmsClient extends GmsServiceClient<AppSetServiceClient> {
    /**
     * Package-private, so only classes in appset.client create it. All arguments pass unchanged to
     * the base constructor.
     */
    AppSetGmsClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, settings, callbacks, listener);
    }

    @Override
    protected AppSetServiceClient createServiceInterface(IBinder binder) {
        return new AppSetServiceClient(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }
}
