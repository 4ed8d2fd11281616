/*
 * Sets the static instance that PrefsStore, ToastHelper and others reach through getInstance. The
 * lifecycle callbacks registered in onCreate keep startedActivities and topActivity current for
 * every activity in the process. listeners, by contrast, holds only the screens that add
 * themselves, and notifyActivityListeners finishes exactly that set.
 */
package com.alravia.dfhu.peldevan;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. It counts the started activities, knows the activity on top, and keeps the
 * feature screens that register themselves (CleanerActivity does, from onCreate to onDestroy).
 */
public class KitApp extends Application {
    /**
     * Set in onCreate; before that, getInstance returns null.
     */
    private static KitApp instance;
    /**
     * Activities started and not yet stopped. 0 means the app is in the background.
     */
    public static int startedActivities = 0;
    /**
     * Holds strong references: a screen that never calls removeListener stays in the list after it
     * finishes.
     */
    private final List<Activity> listeners = new ArrayList<>();
    private Activity topActivity;

    public static KitApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startedActivities = 0;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation also marks the top, so a screen counts as top even before it resumes.
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Every start is paired with a stop. Example: A starts (1), A opens B and B starts
                // (2), then A stops (1). The count is back to 0 once the last visible activity
                // stops.
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The top is cleared only when the destroyed activity is the current top. Nothing
                // restores the one that was top before it.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public void addListener(Activity activity) {
        listeners.add(activity);
    }

    public void removeListener(Activity activity) {
        listeners.remove(activity);
    }

    /**
     * The activity last created or resumed and not yet destroyed, or null.
     */
    public Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Closes every registered screen, so a screen started next (the lock screen) stands alone.
     */
    public void notifyActivityListeners() {
        // The loop works on a copy, so removeListener calls made while the screens close cannot
        // disturb it.
        for (Activity activity : new ArrayList<>(listeners)) {
            // finish only asks the screen to close; it leaves later and can unregister itself
            // then.
            activity.finish();
        }
    }
}
