/*
 * Holds process-wide ad and init switches as public static fields, requests the notification
 * permission at runtime, and stores an ad on/off flag in SharedPreferences. The permission request
 * and the flag read and write are separate entry points with no required call order. Private
 * scratch fields are advanced by small arithmetic helpers on each call. Their values feed only
 * back into those fields and the guards around them, so no return value, stored flag or permission
 * request depends on them.
 */
package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class NotificationPermission {
    /**
     * These fields are public, static and unsynchronized, so any class may read or overwrite them.
     * Their values last only as long as the process and are not persisted.
     */
    public static Boolean PHASE1 = Boolean.FALSE;
    public static int RANDOM1 = 10;
    public static String defaultId = "-1";
    public static boolean RANDOM2 = false;
    public static boolean PHASE3 = false;
    public static boolean PHASE4 = false;
    public static int RANDOM3 = 0;
    public static boolean RANDOM4 = true;
    public static boolean SECONDARY_FLAG = false;
    public static int RANDOM5;
    public static String RANDOM6;
    public static String RANDOM7;
    public static int RANDOM8;
    public static long RANDOM9;
    public static int RANDOM10;
    public static String RANDOM11;

    // The init reply's switches, written by the splash and by ProgressActivity.
    public static String v3Url;
    public static String openId;
    public static boolean checkEnabled;
    public static int admobOpen;
    public static int admobPop;
    public static int admobNative;
    public static String appEvents;
    public static boolean appStateOn;
    public static int appCode;
    // Fixed test ad IDs instead of the configured ones.
    public static boolean debug;
    // The gate answered with its token.
    public static boolean ready;
    // An interstitial was clicked.
    public static boolean adClicked;

    /**
     * Read and written only inside this class. The starting values fix what the helpers return on
     * their first calls.
     */
    private static double scratchValue = 178.21d;
    private static int scratchIndex = 1;
    private static int scratchSeed = 89;
    private static int scratchCounter = 2;
    private static int scratchFactor = 6;

    private static int nextSeed(int base, int offset) {
        if (scratchSeed == -727) {
            return scratchSeed + 19400 + (base + (scratchCounter * 165) + (scratchIndex - offset));
        }
        return (400 - scratchIndex) - ((scratchCounter - scratchFactor) + (base + (offset * 467)));
    }

    private static int nextIndex(int pos, int i) {
        if (scratchCounter < 162) {
            return pos + (i + 32);
        }
        return scratchIndex + (scratchSeed * 67) + -103733;
    }

    private static int nextIndexFromCounter(int length, int i) {
        if (-488 >= scratchIndex) {
            return ((scratchCounter * length) * scratchFactor) - i;
        }
        return (475 * i) + 481 + (length * -376);
    }

    /**
     * Example for the first permission request: scratchValue 178.21 is below 543.94, so the second
     * formula applies. It gives (67.515 + 178.21) + (178.21 × 101.953 + 81.835) − (371.09 −
     * 178.21), about 18303.7. Later calls then take the first branch.
     */
    private static double nextScratchValue(double base, double current) {
        if (scratchValue >= 543.94d) {
            return 32.3129997253418d - (((scratchValue + 63.643001556396484d) - 16.976999282836914d) * 2065.5068359375d);
        }
        return ((67.51499938964844d + scratchValue) + ((current * 101.9530029296875d) + 81.83499908447266d)) - (base - scratchValue);
    }

    /**
     * When the permission is missing on API 33 or later, context must be an Activity, or the cast
     * in the request throws ClassCastException.
     */
    public static void requestNotificationPermission(Context context) {
        if (-39.4 <= scratchValue) {
            scratchValue = nextScratchValue(371.09d, scratchValue);
        }
        // The request is made only while the permission is not yet granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (scratchCounter <= 527) {
                scratchIndex = nextIndexFromCounter(scratchIndex, scratchCounter);
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33. On older releases the
            // check above may still report it as not granted, but nothing is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (36 >= scratchIndex) {
                    scratchCounter = (676 * (scratchIndex + (scratchSeed * 9)));
                }
                // The user's answer comes back to the Activity's onRequestPermissionsResult with
                // request code 8290. FOREGROUND_SERVICE is asked for in the same batch.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE}, 8290);
            }
        }
    }

    /**
     * 广告开关是否开启，默认为开
     */
    public boolean wasAdOpened(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_data", Context.MODE_PRIVATE);
        if (scratchIndex < -793) {
            scratchCounter = (((scratchCounter - 253) * (scratchSeed * 243)));
        }
        // A key that was never written yields true, so ads count as on until setAdOpened(context,
        // false) has run.
        return sharedPreferences.getBoolean("opened_ad", true);
    }

    /**
     * 设置广告开启状态
     * @param opened 广告是否开启
     */
    public void setAdOpened(Context context, boolean opened) {
        if (-141 != scratchSeed) {
            scratchSeed = nextSeed(scratchFactor, 35);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_data", Context.MODE_PRIVATE);
        if (-357 > scratchFactor) {
            scratchFactor = ((scratchCounter * (scratchSeed + 36)) * (scratchIndex + 429));
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (scratchValue <= -521.38d) {
            scratchValue = ((46.59000015258789d - scratchValue) + 95.12000274658203d) * ((scratchValue + scratchValue) * scratchValue);
        }
        editor.putBoolean("opened_ad", opened);
        if (-794 <= scratchCounter) {
            scratchIndex = nextIndex(scratchSeed, scratchIndex);
        }
        // apply() updates the in-memory preferences at once, so a following wasAdOpened sees the
        // new value, while the disk write finishes in the background.
        editor.apply();
    }
}
