/*
 * Stands in for ActivityManager in the boost tests and offers helpers that fake installed apps,
 * usage stats and waiting on the main looper. Stops recorded by killBackgroundProcesses go into a
 * static list that tests clear before each run. install and markRunning write into Robolectric's
 * package and usage-stats managers, where the app under test reads them. waitFor and nextScreen
 * let background threads and main-looper messages take turns until a condition holds or a screen
 * is started.
 */
package com.alravia.dfhu.peldevan.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Running apps made for the boost tests with Robolectric's package, usage-stats and activity
 * managers. As this activity manager, it keeps the packages the app stops, and each stop frees
 * {@link #FREED_PER_APP} bytes of the memory it reports.
 */
@Implements(ActivityManager.class)
public class RunningApps extends ShadowActivityManager {
    /**
     * 100 × 2^20 = 104,857,600 bytes, which the boost screen reports as 100 MB.
     */
    public static final long FREED_PER_APP = 100L << 20;
    /**
     * Copy-on-write, so the app's background threads can add while the test thread reads or clears
     * the list.
     */
    public static final List<String> stopped = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected void killBackgroundProcesses(String packageName) {
        stopped.add(packageName);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Reads the memory currently set, adds the freed amount and stores it back, so n stops
        // raise availMem by n × FREED_PER_APP; from 500 MiB, one stop gives 600 MiB.
        getMemoryInfo(info);
        info.availMem += FREED_PER_APP;
        setMemoryInfo(info);
    }

    /** Installs an app; a user app unless system, declaring a service when withService. */
    public static void install(String pkg, String label, boolean system, boolean withService) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        // System apps get FLAG_SYSTEM and nothing else; user apps get no flags at all.
        ai.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        // Without withService, pi.services is left at its default null, which is how the tests
        // model an app with nothing running.
        if (withService) {
            ServiceInfo service = new ServiceInfo();
            service.packageName = pkg;
            service.name = pkg + ".Worker";
            service.applicationInfo = ai;
            pi.services = new ServiceInfo[]{service};
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
    }

    /** Lists the package in the usage stats, as an app in use now. */
    public static void markRunning(String pkg) {
        UsageStatsManager usm = (UsageStatsManager) RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
        // Timestamps from 0 to Long.MAX_VALUE / 2 make the daily entry cover any query window
        // around the present.
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                        .setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2).build());
    }

    /** Runs the main looper 100 ms at a time, with 20 ms of real time between for background threads, until the condition holds. */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        // waited counts only the 20 ms sleeps: a 10000 ms timeout allows 500 rounds, which move
        // the looper through 50 s of simulated time.
        for (long waited = 0; !condition.getAsBoolean(); waited += 20) {
            // The condition is tested before each round, so one already true returns without
            // running the looper.
            assertTrue("timed out waiting for " + what, waited < timeoutMs);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The next screen the app starts, skipping intents that name no component (permission requests). */
    public static Intent nextScreen(long timeoutMs) throws InterruptedException {
        // A one-element array lets the lambda pass the found intent out.
        Intent[] found = new Intent[1];
        waitFor("the next screen", timeoutMs, () -> {
            // Drains the started-activity queue; an intent without a component is consumed and
            // dropped, not left for a later call.
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
