// Stand-in for Google Play services' com.google.android.gms.common.api.internal.TaskApiCall and its
// builder, for the ServiceApiClient stand-in. It negotiates no features with Play services, so only
// the remote call is kept.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceApiCall {
    private final RemoteCall<Object, Object> remoteCall;

    private ServiceApiCall(RemoteCall<Object, Object> remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Runs the call on the connected client. */
    public void run(Object client, TaskCompletionSource<?> source) throws RemoteException {
        remoteCall.accept(client, source);
    }

    public static final class Builder {
        private RemoteCall<Object, Object> remoteCall;

        public Builder setFeatures(Feature... features) {
            return this;
        }

        public Builder run(RemoteCall<Object, Object> remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            return this;
        }

        /**
         * Builds even when run was never called, leaving the remote call null, unlike
         * TaskApiCall's builder, which rejects a missing run call.
         */
        public ServiceApiCall build() {
            return new ServiceApiCall(remoteCall);
        }
    }
}
