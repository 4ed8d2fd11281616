/*
 * Walks this app's own tasks from ActivityManager.getAppTasks and returns true as soon as a task's
 * base or top activity has the given class's name.
 */
package app.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Tells whether an activity of this app is in one of the app's tasks.
 */
public class ActivityChecker {
    public static boolean isRunning(Context context, Class<?> activityClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (isClass(info.baseActivity, activityClass) || isClass(info.topActivity, activityClass)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isClass(ComponentName component, Class<?> activityClass) {
        // Task info may have no base or top component, so null is checked before the class names
        // are compared.
        return component != null && component.getClassName().equals(activityClass.getName());
    }
}
