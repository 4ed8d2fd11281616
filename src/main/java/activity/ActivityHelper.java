/*
 * Holds the given activity through a static weak reference, so the activity can still be garbage
 * collected.
 */
package activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity the app started from, without keeping it alive.
 */
public class ActivityHelper {
    private static WeakReference<Activity> current;

    public static void init(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
