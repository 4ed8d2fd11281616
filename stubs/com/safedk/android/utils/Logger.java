/*
 * Stand-in for SafeDK's com.safedk.android.utils.Logger, which the AppLovin build plugin injects
 * around startActivity calls. This one writes the line to android.util.Log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
