// Stand-in for Google Play services' com.google.android.gms.common.internal.ClientSettings: the
// account and scopes a client connects with. The App Set client uses none, so it holds nothing.
package com.google.android.gms.common.internal;

public class d_2 {
}
