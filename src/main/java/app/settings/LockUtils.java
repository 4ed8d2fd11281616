/*
 * isUsageAccessGranted asks AppOpsManager about the usage stats operation for this app's uid and
 * package. isUsageAccessSupported checks that some activity answers the usage access settings
 * intent.
 */
package app.settings;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

/**
 * Usage access checks for the app lock, which reads the foreground app from usage stats.
 */
public class LockUtils {

    public static boolean isUsageAccessGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts. MODE_DEFAULT, which leaves the decision to the permission,
        // reads as not granted here.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * True when the device has a settings screen for usage access.
     */
    public static boolean isUsageAccessSupported(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
