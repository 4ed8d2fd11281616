/*
 * Singleton wrapper over the app_prefs preferences file, with typed put and get calls. Every call
 * looks the file up again through KitApp's instance, so it only works once KitApp.onCreate has set
 * that instance. Writes use apply and reach disk in the background.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.alravia.dfhu.peldevan.KitApp;

/**
 * The app's general settings store: one SharedPreferences file, "app_prefs", reached through the
 * application context.
 */
public class PrefsStore {
    /**
     * Created eagerly. It holds no state of its own, since prefs() looks the file up on every
     * call.
     */
    private static final PrefsStore instance = new PrefsStore();

    public static PrefsStore getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        // getSharedPreferences returns the same cached object for the same name, so looking it up
        // per call does not reopen the file.
        return KitApp.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * A null value removes the key, as SharedPreferences.Editor does, after which getString gives
     * null again.
     */
    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The stored flag, or false when the key was never written.
     */
    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    /**
     * Unlike getBoolean, this lets the caller choose what an absent key reads as.
     */
    public boolean getBooleanOr(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    /**
     * The stored text, or null when the key was never written.
     */
    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public String getStringOr(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
