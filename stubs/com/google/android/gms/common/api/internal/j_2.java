// Stand-in for Google Play services' com.google.android.gms.common.api.internal.OnConnectionFailedListener:
// told when a client could not connect to its service.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface j_2 {
    void onConnectionFailed(ConnectionResult result);
}
