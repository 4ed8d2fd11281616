/*
 * Stores the chosen language position in a private preferences file. Reads fall back to 2 when
 * nothing has been saved.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language chosen in the settings, as its position in the app_languages list (2 is English,
 * the app's own language, and the default).
 */
public class LanguagePrefs {
    private final SharedPreferences prefs;

    private LanguagePrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
    }

    public static LanguagePrefs getInstance(Context context) {
        // A new object is made on each call. They all read and write the same preferences file.
        return new LanguagePrefs(context);
    }

    public int getLanguageIndex() {
        return prefs.getInt("language_index", 2);
    }

    public void setLanguageIndex(int index) {
        // apply() writes in the background, but reads in this process see the new value at once.
        prefs.edit().putInt("language_index", index).apply();
    }
}
