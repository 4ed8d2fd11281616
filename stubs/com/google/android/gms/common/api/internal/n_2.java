// Stand-in for Google Play services' com.google.android.gms.common.api.internal.TaskApiCall and its
// builder (a() = builder(); d = setFeatures, b = run, c = setAutoResolveMissingFeatures,
// e = setMethodKey, a() = build). The stand-in negotiates no features with Play services, so only
// the remote call is kept.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public class n_2 {
    private final l_2 remoteCall;

    private n_2(l_2 remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static Builder a() {
        return new Builder();
    }

    /** Runs the call on the connected client. */
    public void run(Object client, TaskCompletionSource<?> source) throws RemoteException {
        remoteCall.a(client, source);
    }

    public static final class Builder {
        private l_2 remoteCall;

        public Builder d(Feature... features) {
            return this;
        }

        public Builder b(l_2 remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder c(boolean autoResolveMissingFeatures) {
            return this;
        }

        public Builder e(int methodKey) {
            return this;
        }

        public n_2 a() {
            return new n_2(remoteCall);
        }
    }
}
