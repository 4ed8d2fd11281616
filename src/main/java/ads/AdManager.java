/*
 * Holds the activity it was created for; instances are made only through create.
 */
package ads;

import android.app.Activity;

/**
 * The ads of one screen.
 */
public class AdManager {
    private final Activity activity;

    private AdManager(Activity activity) {
        this.activity = activity;
    }

    public static AdManager create(Activity activity) {
        return new AdManager(activity);
    }
}
