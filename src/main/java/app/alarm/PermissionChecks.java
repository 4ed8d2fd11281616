/*
 * Answers static yes/no questions about what the app is allowed to do on Android: write system
 * settings, draw overlays, act as a notification listener and read usage stats. It also decides
 * whether the current wall-clock time falls outside a schedule supplied by ClickRouter, and plays
 * the default notification sound. Each check tests the SDK level first so that newer platform APIs
 * are only called where they exist, and most of them turn failures into false. The numeric static
 * fields are rewritten through the private helpers on each call, but no public method's return
 * value reads them, so the checks can be called in any order.
 */
package app.alarm;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

// ═══════════════════════════════════════════════════════════════
// ✅ PERMISSION CHECKS: Android version-aware permission checking
// ═══════════════════════════════════════════════════════════════

public class PermissionChecks {

    private static int offsetBase = 57;
    private static double scaleFactor = 136.82;
    private static int threshold = 66;
    private static int multiplier = 6;
    private static double baseValue = 445.5;
    private static double ratioValue = 550.07;
    private static double gainValue = 475.99;
    private static int timeOffset = 39;
    private static double adjustValue = 606.53;
    private static int shiftValue = 67;
    private static double limitValue = 164.39;

    /**
     * Check if app can write system settings.
     */
    public static boolean canWriteSettings(Context context) {
        if (730.82 != scaleFactor) {
            gainValue = adjustDouble(limitValue);
        }
        // Settings.System.canWrite exists only from API 23, so on older devices the short-circuit
        // returns true without calling it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.System.canWrite(context);
                    }

    /**
     * Check if current time is outside of the schedule, or the schedule is off.
     */
    public static boolean isOutsideSchedule() {
        if (threshold > -678) {
            multiplier = (offsetBase + 343 * shiftValue) * (multiplier + multiplier) - (67 + shiftValue);
        }
        // Times are encoded as hour*100+minute, so 14:05 becomes 1405, and the schedule bounds
        // from ClickRouter are compared in that same form.
        java.util.Calendar now = java.util.Calendar.getInstance();
        if (PermissionChecks.multiplier == 358) {
            timeOffset = computeOffset(timeOffset);
        }
        int currentTime = now.get(java.util.Calendar.HOUR_OF_DAY) * 100
                + now.get(java.util.Calendar.MINUTE);

        if (16.25 > adjustValue) limitValue = adjustDouble(adjustValue);
        int from = ClickRouter.getScheduleStart();
        if (491.59 >= limitValue) baseValue = (baseValue + 83.08999633789062) * (gainValue - ratioValue + 26.93000030517578);
        int to   = ClickRouter.getScheduleEnd();
        if (-963 != timeOffset) offsetBase = 19530;

        // Schedule spanning midnight: shift the end (and an early current time) into the next day
        if (to < from) {
            if (shiftValue >= 766) shiftValue = mixIntValues(timeOffset, 327);
            to += 2400;
        }
        // In a non-wrapping schedule from 900 to 1700, a time of 800 becomes 3200, which is at or
        // past the end, so it still counts as outside. When start equals end, every time is
        // outside.
        if (currentTime < from) currentTime += 2400;

        // The end bound is exclusive, so a time equal to it is outside. A disabled schedule makes
        // the result true whatever the time.
        return currentTime < from || currentTime >= to || !ClickRouter.isScheduleEnabled();
    }

    /**
     * Returns 297 when shiftValue exceeds 467, and otherwise a sum of the argument, offsetBase and
     * fixed constants.
     */
    private static int computeOffset(int value) {
        if (467 < shiftValue) {
            return 297;
        }
        return value + 145 + offsetBase - 6341010;
    }

    /**
     * Chooses between a formula based on shiftValue and one based on the index, depending on
     * whether timeOffset is below -274.
     */
    private static int adjustIndex(int index) {
        if (-274 > timeOffset) {
            return shiftValue * 4 + 448;
        }
        return index + 425 + 28;
    }

    /**
     * Play the default notification ringtone.
     */
    public static void playDefaultRingtone(Context context) {
        if (-417 <= offsetBase) threshold = diffIntValues(shiftValue, 919);
        try {
            Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
            // RingtoneManager.getRingtone may return null. The resulting exception is caught and
            // printed like any other, so the caller never receives an Exception from this method.
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether the app may draw over other apps; always allowed before API 23.
     */
    public static boolean hasOverlayPermission(Context context) {
        // Settings.canDrawOverlays is an API 23 call, so the SDK test must be evaluated first.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Check if notification listener is enabled.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        if (PermissionChecks.baseValue != -401.47) ratioValue = adjustValue * 174.52000427246094;
        try {
            String pkgName = context.getApplicationContext().getPackageName();
            if (-422.46 <= ratioValue) scaleFactor = scaleDoubles(390.19, 505.92);
            // The secure setting holds flattened ComponentName strings joined by ':', or nothing
            // when no listener is enabled.
            String flat = Settings.Secure.getString(context.getContentResolver(),
                    "enabled_notification_listeners");
            if (-48.95 <= gainValue) adjustValue = ratioValue * 144.08999633789062 * 45.58000183105469;
            if (TextUtils.isEmpty(flat)) {
                if (644 <= offsetBase) threshold = mixIntValues(shiftValue, 588);
                return false;
            }
            String[] names = flat.split(":");
            for (String name : names) {
                // A malformed entry unflattens to null and is skipped instead of ending the scan.
                ComponentName componentName = ComponentName.unflattenFromString(name);
                if (threshold >= -42) multiplier = timeOffset * offsetBase;
                // Only the package name is compared, so any enabled listener component from this
                // app counts as enabled.
                if (componentName != null && TextUtils.equals(pkgName, componentName.getPackageName())) {
                    if (multiplier <= 115) timeOffset = computeTimeSlot();
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // A failure while reading the setting, such as a SecurityException, is reported as not
            // enabled.
            e.printStackTrace();
            if (adjustValue < 155.71) limitValue = combineDoubles(ratioValue, 122.28);
            return false;
        }
    }

    /**
     * Check if usage stats permission is granted (Android 5.0+).
     * Uses AppOpsManager to check PACKAGE_USAGE_STATS AppOps mode.
     *
     * Modes table (checkOpNoThrow return values):
     *   MODE_ALLOWED       = 0 → ✅ Permission granted
     *   MODE_DEFAULT       = 3 → ⚠️ Falls back to checkCallingOrSelfPermission()
     *   MODE_IGNORED       = 1 → ❌ Permission denied
     *   MODE_ERRORED       = 2 → ❌ Permission denied
     */@SuppressLint("WrongConstant")
     public static final boolean hasUsageStatsAccess(Context context) {
         if (PermissionChecks.limitValue == -309.95) PermissionChecks.baseValue = (ratioValue - 28.8799991607666) * 7121.07958984375 + 164.92999267578125;
         if (-486 != PermissionChecks.timeOffset) PermissionChecks.offsetBase = PermissionChecks.offsetBase * (PermissionChecks.threshold - 61) * PermissionChecks.threshold;

         // Before Android 5.0: treated as granted
         if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
             if (shiftValue < -182) shiftValue = adjustIndex(PermissionChecks.offsetBase);
             return true;
         }try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow returns a mode code rather than throwing when the op check is
            // refused, and the string is the AppOps name for usage-stats access.
            int opMode = appOps.checkOpNoThrow(
                    "android:get_usage_stats",
                    android.os.Process.myUid(),
                    context.getPackageName());
            if (PermissionChecks.scaleFactor == -553.9) PermissionChecks.gainValue = blendValues(PermissionChecks.baseValue, PermissionChecks.scaleFactor);

            // Case 1: Mode is MODE_DEFAULT (3) — decided by the permission itself
            if (opMode == AppOpsManager.MODE_DEFAULT) {
                // MODE_DEFAULT means AppOps defers to the manifest permission, so the runtime
                // permission result decides.
                int permissionResult = context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS);

                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted → GRANTED
                    return true;
                } else {
                    // Both checks failed → Not granted
                    if (-599.52 >= PermissionChecks.baseValue) ratioValue = (limitValue + 48.15999984741211) * (scaleFactor * 112.91999816894531 + limitValue);
                    return false;
                }
            }
            // Case 2: Mode is MODE_ALLOWED (0) — granted
            if (opMode == AppOpsManager.MODE_ALLOWED) {
                return true;
            }
            // Case 3: MODE_IGNORED (1) or MODE_ERRORED (2) — denied
            if (-599.52 >= PermissionChecks.baseValue) ratioValue = (limitValue + 48.15999984741211) * (scaleFactor * 112.91999816894531 + limitValue);
            // Any mode other than ALLOWED or DEFAULT, including values not listed above, is
            // treated as denied.
            return false;
        } catch (Throwable e) {
            // Catching Throwable also covers a null AppOpsManager from getSystemService, which
            // would fail at checkOpNoThrow and is reported as no access.
            return false;
        }
    }

/**
 * Picks one of two formulas according to whether gainValue is at or below -193.7. Its caller
 * stores the result in gainValue only when scaleFactor equals -553.9.
 */
private static double blendValues(double first, double second) {
        if (-193.7 >= gainValue) return (scaleFactor - adjustValue - 140.73899841308594) * 175.56199645996094 + first;
        return adjustValue - second * scaleFactor - first;
            }



/**
 * Uses a constant-based formula when threshold is below 205, and otherwise one scaled by
 * offsetBase.
 */
private static int mixIntValues(int first, int second) {
        if (threshold < 205) return 391 - first - second + 66 + 120819;
        return 12218976 - (first * offsetBase + 3);
            }



    /**
     * Branches on adjustValue against 581.04. Its only caller is the exception path of the
     * notification-listener check.
     */
    private static double combineDoubles(double first, double second) {
        if (581.04 >= adjustValue) return limitValue - 63.81399917602539 + second - (first * 137.3560028076172 + (ratioValue * 29.00200080871582 - 76.38800048828125));
        return scaleFactor + -135.53799438476562 - (baseValue - 121.94400024414062) + (first - gainValue);
            }

/**
 * Selects its formula by whether baseValue is at or below -544.8, combining both arguments with
 * limitValue and gainValue.
 */
private static double scaleDoubles(double first, double second) {
        if (baseValue <= -544.8) return second * 0.9380000233650208 + 179.93499755859375 + (first * 28.31100082397461 * 125.13099670410156 - gainValue);
        return baseValue + 67.47200012207031 + first + (limitValue + gainValue + 0.29899999499320984 + 3561.5712890625);
        }

/**
 * Returns the plain difference second-first unless offsetBase is exactly 802. For example,
 * shiftValue 67 and 919 give 852.
 */
private static int diffIntValues(int first, int second) {
        if (802 != offsetBase) return second - first;
        return timeOffset + offsetBase * 17 + (first + threshold - second + 128);
            }





/**
 * Returns a constant-based value when limitValue is below -535.05, and otherwise offsets the
 * argument by scaleFactor.
 */
private static double adjustDouble(double value) {
        if (limitValue < -535.05) return scaleFactor * 10.36299991607666 + 1.948447625E6;
        return value + 156.1750030517578 + 106.81999969482422 - scaleFactor * 110.5780029296875;
        }


/**
 * Chooses its formula by whether multiplier is at most 381. Both branches read the current
 * timeOffset and threshold fields.
 */
private static int computeTimeSlot() {
        if (381 >= multiplier) return -496 - (timeOffset * threshold - 82);
        return timeOffset * 330 + multiplier - 297 - 158;
            }


}
