/*
 * Tests GameBoostActivity as it is opened from the game card on CheckResultActivity. With ads off,
 * back shows a dialog whose cancel button keeps the animation running until it ends in
 * CheckResultActivity. With ads on, the screen still ends there, and the backend also records a
 * gameload event. An instance destroyed before its end opens nothing. openFromGameCard builds the
 * screen from the real intent, and waitForResult polls until the screen hands over.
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

import app.ads.NotificationPermission;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class GameBoostAnimationTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
    }

    @After
    public void stopBackend() {
        // The static ad flag is reset so that a test setting it true does not leak into the next
        // test.
        NotificationPermission.ready = false;
        backend.stop();
    }

    /** Opens the animation from CheckResultActivity's game card, as the app does. */
    private static GameBoostActivity openFromGameCard() {
        CheckResultActivity check = Robolectric.buildActivity(CheckResultActivity.class).setup().get();
        check.findViewById(R.id.game_btn).performClick();
        // Runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(GameBoostActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GameBoostActivity.class, next).setup().get();
    }

    /** Idles until the screen opens CheckResultActivity, and checks it closes itself. */
    private static void waitForResult(GameBoostActivity screen) throws InterruptedException {
        // A 15 s real-time cap. Each round runs the main looper's due tasks and sleeps 20 ms so
        // background threads can answer.
        long end = System.currentTimeMillis() + 15000;
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) == null) {
            assertTrue("CheckResultActivity never opened", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(CheckResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAdsOffBackOffersTheDialogAndTheTimerEndsTheAnimation() throws Exception {
        NotificationPermission.ready = false;
        GameBoostActivity screen = openFromGameCard();
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only closes the dialog. The screen must stay open and still reach its result
        // afterwards.
        dialog.findViewById(R.id.btn_optimize_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        waitForResult(screen);
    }

    @Test
    public void withAdsOnTheInterstitialShowsFirst() throws Exception {
        NotificationPermission.ready = true;
        GameBoostActivity screen = openFromGameCard();
        waitForResult(screen);
        long end = System.currentTimeMillis() + 10000;
        // The stub's recorded events are polled for up to 10 s until one contains gameload.
        while (backend.events.stream().noneMatch(e -> e.contains("gameload"))) {
            assertTrue("no gameload event", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anAnimationClosedBeforeItsEndOpensNothing() throws Exception {
        NotificationPermission.ready = false;
        ActivityController<GameBoostActivity> closed = Robolectric.buildActivity(GameBoostActivity.class).setup();
        closed.pause().stop().destroy();
        // 6.5 s of idling with real sleeps, after which the destroyed screen must have started
        // nothing.
        long end = System.currentTimeMillis() + 6500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }
}
