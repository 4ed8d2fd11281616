/*
 * Reads app_state from PrefsStore. A missing value, or any value other than "1" such as "0", reads
 * as off.
 */
package app.activity;

import android.content.Context;

import app.settings.PrefsStore;

/**
 * The remote "app_state" switch of the init reply, as stored by the splash and the progress
 * screen: on when it is "1".
 */
public class ConfigChecker {
    public static boolean isEnabled(Context context) {
        return "1".equals(PrefsStore.getInstance().getString("app_state"));
    }
}
