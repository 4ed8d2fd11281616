package appset.client;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

/**
 * Client of the App Set service in Google Play services.
 */
final class AppSetGmsClient extends com.google.android.gms.common.internal.c_2<AppSetServiceClient> {
    AppSetGmsClient(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings, com.google.android.gms.common.api.internal.d_2 callbacks, com.google.android.gms.common.api.internal.j_2 listener) {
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
