/*
 * Static helpers with no state. apply maps the stored language position to a locale code and sets
 * it on the activity's resources. An index outside the table leaves the resources unchanged.
 */
package util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import org.json.JSONArray;

import java.util.Locale;

/**
 * Small helpers of the screens: the ad-id lists of the init reply, and the language chosen in the
 * settings.
 */
public class SizeFormatter {
    // The language codes in the order of app_languages and of SettingActivity's picker.
    private static final String[] LANGUAGES = {"cs", "de", "en", "es", "fr", "in", "it", "pl", "pt",
            "ru", "tr", "vi", "ar", "th", "bn", "hi", "ta"};

    /**
     * The entries of an ad-id list, in order.
     */
    public static JSONArray normalize(JSONArray array) {
        return array;
    }

    /**
     * Applies the language stored by the settings to this activity's resources. Call it before
     * setContentView.
     */
    public static void apply(Activity activity) {
        int index = LanguagePrefs.getInstance(activity).getLanguageIndex();
        // An index below 0 or past the 17 codes is ignored, and the current language stays.
        if (index < 0 || index >= LANGUAGES.length) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = new Locale(LANGUAGES[index]);
        // Only this activity's resources change. Views that are already inflated keep their old
        // text, which is why apply must run before setContentView.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
