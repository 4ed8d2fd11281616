// Stand-in for Google Play services' com.google.android.gms.common.api.internal.RemoteCall: the
// work of an API call, given the connected client and the TaskCompletionSource to complete.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface l_2 {
    void a(Object client, Object source) throws RemoteException;
}
