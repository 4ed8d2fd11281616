/*
 * Reads and writes the quiet-hours values in the same alarm settings file that AlarmSettings uses,
 * under separate dnd keys. It looks the preferences up through KitApp on every call. The times are
 * plain ints with no range check, so a value such as 2460 is stored as given.
 */
package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import com.alravia.dfhu.peldevan.KitApp;

/**
 * The quiet-hours (do not disturb) schedule: a switch and a start and an end time, each packed as
 * HHMM (22:00 is 2200). PermissionChecks.isOutsideSchedule reads it; NotDissturbActivity sets it.
 */
public class ClickRouter {
    private static final String PREFS_NAME = "alarm settings";
    private static final String KEY_ENABLED = "dnd enabled";
    private static final String KEY_START = "dnd start";
    private static final String KEY_END = "dnd end";

    private static SharedPreferences prefs() {
        return KitApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isScheduleEnabled() {
        return prefs().getBoolean(KEY_ENABLED, false);
    }

    public static void setScheduleEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * Start of the quiet hours as HHMM, 2200 unless set.
     */
    public static int getScheduleStart() {
        // With the defaults the window runs from 22:00 to 07:00, across midnight.
        return prefs().getInt(KEY_START, 2200);
    }

    public static void setScheduleStart(int hhmm) {
        prefs().edit().putInt(KEY_START, hhmm).apply();
    }

    /**
     * End of the quiet hours as HHMM, 700 unless set.
     */
    public static int getScheduleEnd() {
        return prefs().getInt(KEY_END, 700);
    }

    public static void setScheduleEnd(int hhmm) {
        prefs().edit().putInt(KEY_END, hhmm).apply();
    }
}
