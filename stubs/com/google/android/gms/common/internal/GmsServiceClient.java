// Stand-in for Google Play services' com.google.android.gms.common.internal.BaseGmsClient: a client
// that binds to a service of the Google Play services app (com.google.android.gms) by its start
// action and hands out that service's interface once connected.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import api.ServiceApi;

public abstract class GmsServiceClient<T extends IInterface> implements ServiceApi.Client {
    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener listener;
    private T service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder == null) {
                listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
                return;
            }
            service = createServiceInterface(binder);
            callbacks.onConnected(null);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only drops the service, while BaseGmsClient also tells its ConnectionCallbacks
            // through onConnectionSuspended.
            service = null;
        }
    };

    /**
     * The looper and settings are ignored, so the callbacks come on the thread that delivers
     * ServiceConnection calls, the main thread, not on a given looper as in BaseGmsClient.
     */
    protected GmsServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        this.context = context;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    protected abstract T createServiceInterface(IBinder binder);

    protected abstract String getStartServiceAction();

    @Override
    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    @Override
    public void disconnect() {
        service = null;
        context.unbindService(connection);
    }

    public T getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
