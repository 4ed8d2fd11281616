/*
 * Checks CheckActivity with ads off. Confirming the back dialog closes only the dialog, and the
 * check keeps running until it opens CheckResultActivity and finishes. A second instance destroyed
 * early never opens anything. A fresh BackendStub runs for each test.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alravia.dfhu.peldevan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.NotificationPermission;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // A static flag that lives on between tests in the same JVM, so each test sets it again.
        NotificationPermission.ready = false;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void withAdsOffStopKeepsTheCheckGoingAndACheckClosedEarlyOpensNothing() throws Exception {
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        check.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_back_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(check.isFinishing());

        ActivityController<CheckActivity> closed = Robolectric.buildActivity(CheckActivity.class).setup();
        // Destroyed right after setup, while its own check is still under way.
        closed.pause().stop().destroy();

        // Up to 15 s of real time. Each round moves the looper clock 50 ms and sleeps 5 ms, so
        // work done on other threads can post back to the main looper.
        long end = System.currentTimeMillis() + 15000;
        Intent next;
        while ((next = shadowOf(check).getNextStartedActivity()) == null) {
            assertTrue("CheckResultActivity never opened", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertEquals(CheckResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(check.isFinishing());
        // 1.5 s more of idling gives the destroyed instance time to start anything it still had
        // pending. The assertion then shows it started nothing.
        long more = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < more) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }
}
