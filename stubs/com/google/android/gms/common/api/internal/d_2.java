// Stand-in for Google Play services' com.google.android.gms.common.api.internal.ConnectionCallbacks:
// told when a client has connected to its service.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface d_2 {
    void onConnected(@Nullable Bundle connectionHint);
}
