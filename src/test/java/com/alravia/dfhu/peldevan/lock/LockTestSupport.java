/*
 * Static helpers for the app-lock tests. They add packages and launcher activities to
 * Robolectric's package manager, set the usage-stats app op, send touch sequences to
 * LockPatternView, find a row's lock switch in a RecyclerView, and drain started-service intents.
 * None of them keep state of their own. Everything goes into the shadows of the test Application,
 * which Robolectric builds fresh for each test.
 */
package com.alravia.dfhu.peldevan.lock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;

import com.peldevan.lock.widget.LockPatternView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;


import backend.BackendStub;

/** What the app-lock tests share: apps installed for the test, usage access, drawing a pattern. */
public final class LockTestSupport {
    /**
     * The private constructor keeps the class to static helpers only.
     */
    private LockTestSupport() {
    }

    /** The backend stand-in for the events the screens send, around each test. */
    public static ExternalResource backend() {
        // A JUnit rule: before() starts BackendStub ahead of each test, and after() stops it after
        // the test, pass or fail.
        return new ExternalResource() {
            private BackendStub stub;

            @Override
            protected void before() throws Exception {
                stub = BackendStub.start();
            }

            @Override
            protected void after() {
                stub.stop();
            }
        };
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs a launchable app, as the package manager reports it to the lock store. */
    public static void installApp(String packageName, String label, boolean system) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        // Only FLAG_SYSTEM is set, so a system app and a user app differ by that flag alone.
        info.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        shadowOf(app().getPackageManager()).installPackage(packageInfo);
        // A MAIN/LAUNCHER resolve entry makes the package appear when launcher activities are
        // queried, not only among installed packages.
        addActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    private static void addActivity(Intent intent, ApplicationInfo info) {
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = info.packageName;
        // The activity name is the package plus ".Main", for example com.example.notes.Main.
        resolveInfo.activityInfo.name = info.packageName + ".Main";
        resolveInfo.activityInfo.applicationInfo = info;
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
    }

    /** The device has the usage-access settings screen; access is granted or not. */
    public static void setUsageAccess(boolean granted) {
        // com.android.settings is registered as the handler of the usage-access settings intent,
        // so that screen resolves whether access is granted or not.
        ApplicationInfo settings = new ApplicationInfo();
        settings.packageName = "com.android.settings";
        addActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), settings);
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        // The mode applies to this app's own uid and package name. Denial is expressed as
        // MODE_IGNORED.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** Draws the cells (row * 3 + column) on the view with one finger, as a user does. */
    public static void draw(LockPatternView view, int... cells) {
        // Cell size is a third of the smaller padded side. For example, a 300 by 330 view without
        // padding gives 100, so cell 5 (row 1, column 2) is touched at (250, 150).
        float size = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        // Fails early if the view has no size yet, since every touch would then land on the
        // padding corner.
        assertTrue("the pattern view is laid out", size > 0);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // One gesture: DOWN on the first cell, then MOVE through the rest in 10 ms steps, then
            // UP 5 ms after the last move at the same point. For four cells the times are +0, +10,
            // +20, +30 and UP at +35.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = view.getPaddingLeft() + size * (cells[i] % 3 + 0.5f);
            float y = view.getPaddingTop() + size * (cells[i] / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, action, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Idling runs whatever the view posted in response to the gesture before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lock switch of the row that shows the app's name, or null. */
    public static SwitchCompat lockSwitch(RecyclerView list, String appName) {
        // Only the list's attached children are searched, so an app whose row is scrolled out of
        // view gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (appName.equals(((TextView) row.findViewById(R.id.tv_lock_app_name)).getText().toString())) {
                return row.findViewById(R.id.switch_lock);
            }
        }
        return null;
    }

    /** The latest start of the given service since the last call, or null. */
    public static Intent startedService(Class<?> service) {
        Intent found = null;
        for (Intent i = shadowOf(app()).getNextStartedService(); i != null; i = shadowOf(app()).getNextStartedService()) {
            // The loop drains every queued start, so the next call sees only newer ones. Of the
            // matching intents it keeps the first one it meets.
            if (found == null && service.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

}
