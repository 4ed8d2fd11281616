/*
 * Runs LockService's watch loop on a thread of its own against Robolectric's shadowed
 * UsageStatsManager. It checks when the loop starts the unlock screen and when AppHistory again
 * marks Notes as needing an unlock. setUp installs Notes and Maps, locks only Notes, saves the
 * pattern 0125 and turns app lock on. toFront feeds foreground events, and unlockScreen drains the
 * started activities. Because the loop runs in real time, the tests wait with sleeps and waitFor
 * polling rather than by idling the looper, and tearDown stops the loop.
 */
package com.alravia.dfhu.peldevan.lock.services;

import static com.alravia.dfhu.peldevan.lock.LockTestSupport.app;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.draw;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.installApp;
import static com.alravia.dfhu.peldevan.function.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.LockTestSupport;
import com.alravia.dfhu.peldevan.lock.activities.lock.GestureSelfUnlockLockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.PasswordStore;
import app.settings.PrefsStore;
import storage.AppHistory;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
    private static final String NOTES = "com.example.notes";
    private static final String MAPS = "com.example.maps";
    /**
     * Never installed or locked. It is only used as the app that comes to the front when the user
     * leaves.
     */
    private static final String HOME = "com.example.launcher";
    @Rule
    public final ExternalResource backend = LockTestSupport.backend();
    private LockService service;
    private Thread loop;
    private AppHistory history;
    /**
     * Timestamp of the last faked event, kept strictly increasing across calls.
     */
    private long lastEvent;

    @Before
    public void setUp() throws Exception {
        installApp(NOTES, "Notes", false);
        installApp(MAPS, "Maps", false);
        history = new AppHistory(app());
        history.syncInstalledApps();
        history.setLocked(NOTES, true);
        new PasswordStore(app()).savePattern(PasswordStore.stringToPattern("0125"));
        PrefsStore.getInstance().putBoolean("app_lock_state", true);
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            // Clearing running lets onHandleIntent return. The join waits up to 2 s so the loop
            // thread does not keep running into the next test.
            service.running = false;
            loop.join(2000);
        }
    }

    private void startWatching() {
        service = Robolectric.buildService(LockService.class).create().get();
        // onHandleIntent is called directly on a new thread because it keeps looping until
        // tearDown clears running.
        loop = new Thread(() -> service.onHandleIntent(new Intent(app(), LockService.class)));
        loop.start();
    }

    /** Reports the app as moved to the front, as the usage stats do. */
    private void toFront(String packageName) {
        // Two calls made within the same millisecond t get the timestamps t and t+1, so the newest
        // event is always the latest one the loop sees.
        lastEvent = Math.max(System.currentTimeMillis(), lastEvent + 1);
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(packageName, lastEvent, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /** The unlock screens started since the last call; the latest, or null. */
    private static Intent unlockScreen() {
        Intent latest = null;
        // Drains every activity started on the application shadow. Starts come out newest first,
        // so the first unlock screen found is the latest one, and every other start is discarded.
        for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null; i = shadowOf(app()).getNextStartedActivity()) {
            if (latest == null && GestureSelfUnlockLockActivity.class.getName().equals(i.getComponent().getClassName())) {
                latest = i;
            }
        }
        return latest;
    }

    private void openWithRightPattern(Intent unlock) {
        GestureSelfUnlockLockActivity activity = Robolectric.buildActivity(GestureSelfUnlockLockActivity.class, unlock).setup().get();
        draw(activity.findViewById(R.id.lock_pattern_view), 0, 1, 2, 5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockedAppGetsTheUnlockScreenStaysOpenAfterItAndRelocksWhenHomeComesUp() throws Exception {
        startWatching();
        toFront(MAPS);
        // Gives the loop 700 ms to notice Maps. Because Maps is not locked, nothing may be
        // started.
        Thread.sleep(700);
        assertEquals("an app not locked never sees the screen", null, unlockScreen());

        toFront(NOTES);
        Intent[] unlock = new Intent[1];
        waitFor("the unlock screen", 10000, () -> (unlock[0] = unlockScreen()) != null);
        assertEquals(NOTES, unlock[0].getStringExtra("lock_package_name"));
        // lock_from tells the unlock screen it was opened by the service.
        assertEquals("lock_from_finish", unlock[0].getStringExtra("lock_from"));
        openWithRightPattern(unlock[0]);
        // The first sleep lets any start made around the unlock land, and the drain discards it.
        // The following 700 ms must then bring no new unlock screen while Notes stays in front.
        Thread.sleep(300);
        unlockScreen();
        Thread.sleep(700);
        assertEquals("the unlocked app stays open", null, unlockScreen());

        toFront(HOME);
        // Leaving for the launcher makes AppHistory mark Notes as locked again, and the next move
        // to the front shows the unlock screen once more.
        waitFor("the relock on going home", 10000, () -> history.needsUnlock(NOTES));
        toFront(NOTES);
        waitFor("the unlock screen again", 10000, () -> unlockScreen() != null);
    }

    @Test
    public void relockFollowsTheStoredModeAndDelay() throws Exception {
        PrefsStore prefs = PrefsStore.getInstance();
        // Timed mode: going home relocks only once the delay since the screen went off has passed.
        prefs.putBoolean("lock_auto_screen_time", true);
        prefs.putLong("lock_apart_milliseconds", 60000);
        prefs.putLong("lock_curr_milliseconds", System.currentTimeMillis());
        startWatching();
        toFront(NOTES);
        waitFor("the unlock screen", 10000, () -> unlockScreen() != null);
        // The unlock is recorded in AppHistory directly instead of by drawing the pattern on the
        // screen.
        history.recordUnlock(NOTES);
        toFront(HOME);
        Thread.sleep(700);
        assertFalse(history.needsUnlock(NOTES));
        // Moving the screen-off time 120000 ms into the past exceeds the 60000 ms delay, so the
        // loop's next pass must relock Notes.
        prefs.putLong("lock_curr_milliseconds", System.currentTimeMillis() - 120000);
        waitFor("the timed relock", 10000, () -> history.needsUnlock(NOTES));

        // Screen-off mode: going off while the app is in front relocks it.
        prefs.putBoolean("lock_auto_screen_time", false);
        prefs.putBoolean("lock_auto_screen", true);
        toFront(NOTES);
        // Gives the loop time to see Notes in front before the unlock is recorded, so the later
        // screen-off finds Notes both in front and unlocked.
        Thread.sleep(500);
        history.recordUnlock(NOTES);
        Thread.sleep(700);
        assertFalse(history.needsUnlock(NOTES));
        // With screen-off mode on and timed mode off, the screen-off broadcast alone must relock
        // the app that is in front.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitFor("the screen-off relock", 10000, () -> history.needsUnlock(NOTES));
    }
}
