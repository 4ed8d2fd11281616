/*
 * Every accessor goes through prefs(), which caches the SharedPreferences of the current KitApp
 * instance and looks them up again when that instance changes. All writes use apply. Lists are
 * stored as Gson JSON string arrays. Reminder times default to TIME_NOT_STORED. The feature and
 * scan switches of each category append the category's code to a key prefix.
 */
package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import com.alravia.dfhu.peldevan.KitApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

/**
 * The app's stored settings and flags, kept in one preferences file of the application context:
 * the reminder switch and delays, the ignore lists, the feature flags and the keyed switches
 * such as the smart charger's "recharger wifi", "recharger bluetooth", "recharger syncchonized"
 * and "recharger brightness".
 */
public class AlarmSettings {
    private static final String PREFS_NAME = "alarm settings";
    private static final String KEY_ALARM_ENABLED = "alarm enabled";
    private static final String KEY_ALARM_INTERVAL = "alarm interval";
    private static final String KEY_INTERVAL_DAYS = "interval days";
    private static final String KEY_BOOST_TIME = "alarm boost time";
    private static final String KEY_COOLER_TIME = "alarm cooler time";
    private static final String KEY_BATTERY_TIME = "alarm battery time";
    private static final String KEY_JUNK_TIME = "alarm junk time";
    private static final String KEY_IGNORE_LIST = "ignore list";
    private static final String KEY_VIRUS_WHITE_LIST = "virus white list";
    /**
     * The trailing space here and in KEY_SCAN separates the prefix from the category code appended
     * in isFeatureEnabled and isScanEnabled. If it changes, switches saved under the old key are
     * no longer read.
     */
    private static final String KEY_FEATURE = "feature enabled ";
    private static final String KEY_FEATURE_OPENED = "feature opened";
    private static final String KEY_SCAN = "scan enabled ";
    private static final String KEY_SCAN_STARTED = "scan started";
    private static final String KEY_CLEAN_STARTED = "clean started";
    private static final String KEY_OVERLAY_ASKED = "overlay asked";
    /**
     * What a reminder time reads as before one is stored: not 0, so NotificationService's first
     * onCreate schedules each reminder with a fresh delay.
     */
    private static final long TIME_NOT_STORED = -1L;

    /**
     * The application the cached prefs came from; prefs() compares it by reference.
     */
    private static Context owner;
    private static SharedPreferences prefs;

    /**
     * The preferences of the current application, fetched again when the application changes.
     */
    private static SharedPreferences prefs() {
        // The reference comparison catches a new application object, which then gets its own
        // lookup instead of the cached preferences of the old one.
        if (prefs == null || owner != KitApp.getInstance()) {
            owner = KitApp.getInstance();
            prefs = owner.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Reads the preferences file again through the current application.
     */
    public static void refresh() {
        // Clearing the cache makes prefs() look the file up again even when the application has
        // not changed.
        prefs = null;
        prefs();
    }

    /**
     * Whether the reminders and the ongoing notification are on (on until switched off).
     */
    public static boolean isEnabled() {
        // Defaults to true, unlike the keyed isEnabled(String), which defaults to false.
        return prefs().getBoolean(KEY_ALARM_ENABLED, true);
    }

    /**
     * A switch stored under its own key, off until set.
     */
    public static boolean isEnabled(String key) {
        // Any key string reads from this same file, so a key equal to one of the KEY_ constants
        // reads that setting.
        return prefs().getBoolean(key, false);
    }

    public static void setEnabled(String key, boolean enabled) {
        prefs().edit().putBoolean(key, enabled).apply();
    }

    /**
     * The interval of the next reminder in ms, set when a reminder has been opened.
     */
    public static void setAlarmInterval(long interval) {
        prefs().edit().putLong(KEY_ALARM_INTERVAL, interval).apply();
    }

    /**
     * The reminder interval in whole days, 1 unless stored.
     */
    public static int getIntervalDays() {
        return prefs().getInt(KEY_INTERVAL_DAYS, 1);
    }

    public static long getBoostTime() {
        // -1 until setBoostTime stores a time; the cooler, battery and junk getters behave the
        // same way.
        return prefs().getLong(KEY_BOOST_TIME, TIME_NOT_STORED);
    }

    public static void setBoostTime(long time) {
        prefs().edit().putLong(KEY_BOOST_TIME, time).apply();
    }

    public static long getCoolerTime() {
        return prefs().getLong(KEY_COOLER_TIME, TIME_NOT_STORED);
    }

    public static void setCoolerTime(long time) {
        prefs().edit().putLong(KEY_COOLER_TIME, time).apply();
    }

    public static long getBatteryTime() {
        return prefs().getLong(KEY_BATTERY_TIME, TIME_NOT_STORED);
    }

    public static void setBatteryTime(long time) {
        prefs().edit().putLong(KEY_BATTERY_TIME, time).apply();
    }

    public static long getJunkTime() {
        return prefs().getLong(KEY_JUNK_TIME, TIME_NOT_STORED);
    }

    /**
     * The packages the phone boost leaves unchecked (AppSelectActivity in IGNORE mode), or null
     * if the list was never saved.
     */
    public static ArrayList<String> getSavedList() {
        return getList(KEY_IGNORE_LIST);
    }

    public static void setSavedList(List<String> packages) {
        putList(KEY_IGNORE_LIST, packages);
    }

    /**
     * The packages the antivirus leaves out (AppSelectActivity in WHILE_LIST_VIRUS mode), empty
     * if the list was never saved.
     */
    public static List<String> getIgnoredPackages() {
        ArrayList<String> packages = getList(KEY_VIRUS_WHITE_LIST);
        // Unlike getSavedList, a list that was never saved comes back as an empty list here, not
        // null.
        return packages == null ? new ArrayList<String>() : packages;
    }

    public static void setIgnoredPackages(List<String> packages) {
        putList(KEY_VIRUS_WHITE_LIST, packages);
    }

    private static ArrayList<String> getList(String key) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        // Gson turns the stored JSON back into a String[]. The new ArrayList makes the result
        // resizable, because Arrays.asList on its own gives a fixed-size list. Text that is not a
        // JSON array makes Gson throw.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, String[].class)));
    }

    private static void putList(String key, List<String> values) {
        // The list is written as a JSON string array such as ["a","b"], the form getList reads
        // back.
        prefs().edit().putString(key, new Gson().toJson(values.toArray(new String[0]))).apply();
    }

    /**
     * Whether the category's feature is switched on, off until set.
     */
    public static boolean isFeatureEnabled(ItemLookup.ScanCategory category) {
        // The key is "feature enabled " followed by the category's code, so each category has its
        // own switch.
        return prefs().getBoolean(KEY_FEATURE + category.code, false);
    }

    public static void setFeatureOpened(boolean opened) {
        prefs().edit().putBoolean(KEY_FEATURE_OPENED, opened).apply();
    }

    /**
     * Whether the category runs its scan, rather than going straight to its result screen. On
     * until set.
     */
    public static boolean isScanEnabled(ItemLookup.ScanCategory category) {
        // Defaults to true, so a category runs its scan until it is switched off.
        return prefs().getBoolean(KEY_SCAN + category.code, true);
    }

    /**
     * The same switch as isScanEnabled.
     */
    public static boolean shouldRunAction(ItemLookup.ScanCategory category) {
        return isScanEnabled(category);
    }

    public static void setScanStarted(boolean started) {
        prefs().edit().putBoolean(KEY_SCAN_STARTED, started).apply();
    }

    public static void setCleanStarted(boolean started) {
        prefs().edit().putBoolean(KEY_CLEAN_STARTED, started).apply();
    }

    public static boolean isOverlayAsked() {
        return prefs().getBoolean(KEY_OVERLAY_ASKED, false);
    }

    public static void setOverlayAsked(boolean asked) {
        prefs().edit().putBoolean(KEY_OVERLAY_ASKED, asked).apply();
    }
}
