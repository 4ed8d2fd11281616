/*
 * One process-wide instance wraps the device_prefs file of the application context. Each timed
 * refresh type has its own last_refresh_N key, which holds a System.currentTimeMillis value. Only
 * type 3 is written here, through setBoosted.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The boost screens' store: the language choice and the time each timed refresh was last done.
 * A refresh never done reads 0, so it is due at once.
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("device_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot create two instances. Once the instance exists, the
     * context passed on later calls is ignored.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    /**
     * A boost was done: type 3 (the boost's 30-minute wait) counts from now.
     */
    public void setBoosted(boolean boosted) {
        // setBoosted(false) writes nothing, so it never clears a recorded boost time.
        if (boosted) {
            prefs.edit().putLong("last_refresh_3", System.currentTimeMillis()).apply();
        }
    }

    public long getLastRefreshForType0() {
        // The default 0 is the epoch, so the current time minus it is larger than any wait.
        return prefs.getLong("last_refresh_0", 0);
    }

    public long getLastRefreshForType1() {
        return prefs.getLong("last_refresh_1", 0);
    }

    public long getLastRefreshForType2() {
        return prefs.getLong("last_refresh_2", 0);
    }

    public long getLastRefreshForType3() {
        return prefs.getLong("last_refresh_3", 0);
    }

    public long getLastRefreshForType5() {
        return prefs.getLong("last_refresh_5", 0);
    }

    public long getLastRefreshForType6() {
        return prefs.getLong("last_refresh_6", 0);
    }

    public long getLastRefreshForType7() {
        return prefs.getLong("last_refresh_7", 0);
    }

    public String getLanguage() {
        // Reads "en" until setLanguage stores another value.
        return prefs.getString("language", "en");
    }

    public void setLanguage(String language) {
        prefs.edit().putString("language", language).apply();
    }

    public boolean useSystemLanguage() {
        return prefs.getBoolean("use_system_language", true);
    }
}
