/*
 * Drives WifiScanActivity's speed check under Robolectric, with frames and the looper clock under
 * the test's control. runCheck finds the looper of the screen's new ParseThread and pauses it. It
 * then steps second by second: it adds the given sent and received bytes to ShadowTrafficStats,
 * moves the main clock to the next whole second and runs the poll sample that fell due, until
 * scan_layout is no longer visible. The tests check the rates shown, that destroying the screen
 * ends the poll thread, and that back asks through an ExitDialog only while
 * NotificationPermission.ready is true.
 */
package com.evmevio.peldevan.function.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.ads.NotificationPermission;
import backend.BackendStub;
import dialog.ExitDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiScanActivityTest {

    /**
     * Frames (and so the animation) move only with the clock the test advances. The screen's two
     * animations are parsed here once, into Lottie's cache, so the screen's own loads are quick.
     */
    @Before
    public void holdFrames() {
        LottieCompositionFactory.fromAssetSync(RuntimeEnvironment.getApplication(), "net/data.json");
        LottieCompositionFactory.fromAssetSync(RuntimeEnvironment.getApplication(), "done/data.json");
        // With the choreographer paused, frames come only when the main looper's clock is
        // advanced, one every 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void adsOff() {
        // ready is static, so it is reset after every test in case one turned it on.
        NotificationPermission.ready = false;
    }

    private static String text(WifiScanActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void waitForAnimation(WifiScanActivity screen) throws InterruptedException {
        LottieAnimationView animation = screen.findViewById(R.id.lottie_view);
        // The 60 s limit runs on the real clock because Lottie loads on its own thread, which
        // idling the looper does not drive.
        long end = System.currentTimeMillis() + 60000;
        while (!animation.isAnimating()) {
            assertTrue("the animation never started", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // One frame attaches the screen; then Lottie's loader only needs the looper idled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(animation.isAttachedToWindow() ? 0 : 16));
        }
    }

    /**
     * Starts the screen with the monitor's poll thread held, so each sample is taken exactly when
     * the test lets it: the clock on to the next whole second, then the sample due, while the
     * animation runs to its end. bytes[k] is the {sent, received} traffic added in second k.
     */
    private static WifiScanActivity runCheck(Intent intent, int[][] bytes) throws InterruptedException {
        // Loopers that exist before the screen is built are recorded so the poll looper can be
        // told apart as a new one named ParseThread.
        Set<Looper> before = new HashSet<>(ShadowLooper.getAllLoopers());
        WifiScanActivity screen = Robolectric.buildActivity(WifiScanActivity.class, intent).setup().get();
        long start = SystemClock.uptimeMillis();
        Looper poll = null;
        for (Looper l : ShadowLooper.getAllLoopers()) {
            if (!before.contains(l) && l.getThread().getName().equals("ParseThread")) {
                poll = l;
            }
        }
        // Pausing stops the poll looper from running its posted samples on its own; the idle runs
        // only what is already due, so every later sample waits for the loop below.
        shadowOf(poll).pause();
        shadowOf(poll).idle();
        waitForAnimation(screen);
        // The running totals start at the 1000 and 5000 the counters hold when the screen starts,
        // so each second's bytes add on top of them.
        long tx = 1000, rx = 5000;
        for (int second = 0; screen.findViewById(R.id.scan_layout).getVisibility() == View.VISIBLE; second++) {
            // A cap of 30 rounds fails the test instead of looping forever if the layout never
            // hides.
            assertTrue("the check never ended", second < 30);
            // Past the end of bytes the counters stay as they are, so later samples see no new
            // traffic.
            if (second < bytes.length) {
                tx += bytes[second][0];
                rx += bytes[second][1];
                ShadowTrafficStats.setTotalTxBytes((int) tx);
                ShadowTrafficStats.setTotalRxBytes((int) rx);
            }
            // Advancing to start + 1000 * (second + 1) keeps each step on a whole second from the
            // screen's start, e.g. with start 10000 and the clock at 10400 after the animation
            // wait, round 0 moves 600 ms to 11000.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1000L * (second + 1) - SystemClock.uptimeMillis()));
            // Only now does the poll looper run the sample that came due at that second.
            shadowOf(poll).idle();
            shadowOf(Looper.getMainLooper()).idle();
            // Lottie loads the second animation on a thread of its own.
            Thread.sleep(50);
            // A second idle delivers what the Lottie thread posted back.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void speedCheckShowsTheSummedRates() throws Exception {
        // The counters are set before the screen starts, so its first reading matches the starting
        // totals in runCheck.
        ShadowTrafficStats.setTotalTxBytes(1000);
        ShadowTrafficStats.setTotalRxBytes(5000);
        Intent intent;
        BackendStub backend = BackendStub.start();
        // The stub backend is stopped in finally even if opening the screen fails.
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View tile = main.findViewById(R.id.wifiScan);
            // The feature tile is one of two views, whichever of them is shown.
            if (tile.getVisibility() != View.VISIBLE) {
                tile = main.findViewById(R.id.wifiScan12);
            }
            tile.performClick();
            intent = shadowOf(main).getNextStartedActivity();
            // Other activities that MainActivity starts are skipped until the WifiScanActivity
            // intent comes up.
            while (!intent.getComponent().getClassName().equals(WifiScanActivity.class.getName())) {
                intent = shadowOf(main).getNextStartedActivity();
            }
        } finally {
            backend.stop();
        }

        // 3072 and 1024 bytes sent, 12288 and 4096 received in the first two seconds: each
        // sample gives bytes per second (bytes * 1000 / elapsed ms), and the screen shows their
        // sum.
        WifiScanActivity screen = runCheck(intent, new int[][]{{3072, 12288}, {1024, 4096}});
        // 3072 B in 1 s is 3072 B/s and 1024 B is 1024 B/s; their sum 4096 formats as 4.00 KB/s,
        // and 12288 + 4096 = 16384 as 16.00 KB/s.
        assertEquals("4.00 KB/s", text(screen, R.id.upload_speed));
        assertEquals("16.00 KB/s", text(screen, R.id.download_speed));

        // The same intent run again with no added traffic gives 0 B/s for both directions.
        WifiScanActivity idle = runCheck(intent, new int[0][]);
        assertEquals("0 B/s", text(idle, R.id.upload_speed));
        assertEquals("0 B/s", text(idle, R.id.download_speed));
    }

    @Test
    public void leavingEndsThePollThread() throws Exception {
        Set<Looper> before = new HashSet<>(ShadowLooper.getAllLoopers());
        ActivityController<WifiScanActivity> controller = Robolectric.buildActivity(WifiScanActivity.class).setup();
        Thread poll = null;
        for (Looper l : ShadowLooper.getAllLoopers()) {
            if (!before.contains(l) && l.getThread().getName().equals("ParseThread")) {
                poll = l.getThread();
            }
        }
        // Pause, stop and destroy run in order, and then the join waits at most 5 s for the poll
        // thread to end.
        controller.pause().stop().destroy();
        poll.join(5000);
        assertFalse("the poll thread outlived the screen", poll.isAlive());
    }

    @Test
    public void backDuringTheCheckAsksBeforeLeaving() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiScanActivity.class);
        // Ads on (the gate answered): back asks first.
        NotificationPermission.ready = true;
        WifiScanActivity screen = Robolectric.buildActivity(WifiScanActivity.class, intent).setup().get();
        waitForAnimation(screen);
        // Back during the running check must show an ExitDialog instead of finishing.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        // Dismissing hides the dialog and keeps the screen.
        dialog.findViewById(R.id.btn_exit_dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        // Half a second of frames later the animation must still be running, so the check goes on
        // after a dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(((LottieAnimationView) screen.findViewById(R.id.lottie_view)).isAnimating());

        screen.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each back press builds a fresh dialog rather than showing the first one again.
        assertNotSame(dialog, again);
        again.findViewById(R.id.btn_exit_confirm).performClick();
        assertFalse(again.isShowing());
        assertTrue(screen.isFinishing());

        // Ads off: back leaves at once, with no dialog.
        NotificationPermission.ready = false;
        WifiScanActivity plain = Robolectric.buildActivity(WifiScanActivity.class, intent).setup().get();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
        // The latest dialog is still the confirmed one, which shows that no dialog was opened for
        // the plain screen.
        assertEquals(again, ShadowDialog.getLatestDialog());
    }
}
