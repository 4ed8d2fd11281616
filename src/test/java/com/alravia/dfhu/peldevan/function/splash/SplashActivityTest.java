/*
 * Tests SplashActivity with BackendStub started before and stopped after each test. The cases
 * cover the first-run path through consent, config and ad to MainActivity, a count reaching 100
 * before the ad side has answered, the counter stopping on destroy, and the network-error exit. It
 * also provides waitFor and nextScreen, which other tests import. Both poll by idling the main
 * looper, because the screen's work arrives as posted messages and replies from the backend.
 */
package com.alravia.dfhu.peldevan.function.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.NotificationPermission;
import app.settings.PrefsStore;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until the condition holds, or fails after the timeout. */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, so it also runs out while work off the main looper is
        // pending. The condition is checked before each idle, and the failure message names what
        // was awaited.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next activity the given one starts, skipping permission requests (they name no component). */
    static Intent nextScreen(android.app.Activity activity, long timeoutMs) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor("the next screen", timeoutMs, () -> {
            // The loop takes queued start intents one by one, drops those without a component, and
            // ends the wait at the first one with a component. Intents queued after that one stay
            // for the next call.
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void firstRunGoesFromConsentThroughConfigAndAdToHome() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_splash).getVisibility());
        TextView privacy = splash.findViewById(R.id.privacy_tv);
        ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class)[0].onClick(privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen(splash, 1000).getComponent().getClassName());

        // Start stores consent as the boolean "privacy" in the "privacy" preferences. A later run
        // checks this flag.
        splash.findViewById(R.id.start_tv).performClick();
        assertTrue(splash.getSharedPreferences("privacy", 0).getBoolean("privacy", false));

        // The config arrives asynchronously from BackendStub. Once "stub-key" is stored as
        // api_key, app_state, openId and appStateOn carry the other config values.
        waitFor("the config", 10000, () -> "stub-key".equals(PrefsStore.getInstance().getString("api_key")));
        assertEquals("1", PrefsStore.getInstance().getString("app_state"));
        assertEquals("open-1", NotificationPermission.openId);
        assertTrue(NotificationPermission.appStateOn);

        // Up to 20 s is allowed for the path through the ad to MainActivity. The splash then
        // finishes itself, and backend.events being non-empty shows the screens sent events.
        Intent next = nextScreen(splash, 20000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(backend.events.size() > 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.rvHomeFun1));

        // A second run skips the privacy block.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent stored by the first run is still in the preferences, so the new splash does
        // not show layout_splash.
        assertTrue(again.findViewById(R.id.layout_splash).getVisibility() != View.VISIBLE);
    }

    @Test
    public void atHundredBeforeTheAdManagerExistsItWaitsAndThenGoesHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both preferences are written before create, so the splash reads them when it starts.
        app.getSharedPreferences("privacy", 0).edit().putBoolean("privacy", true).commit();
        app.getSharedPreferences("mmmy520", 0).edit().putString("mmmy520", "open").commit();
        // Only create runs here, so the count can be set and message 1 dispatched by hand before
        // start and resume.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // The count reaches 100 with the gate open before the SDK has answered.
        splash.progressCount = 100;
        // Dispatching message 1 directly runs the tick handling at once with progressCount already
        // at 100, instead of waiting for the timer to get there.
        splash.uiHandler.dispatchMessage(splash.uiHandler.obtainMessage(1));
        controller.start().resume();
        // The SDK answers, the ad loads, and the check retried 100 ms later shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), nextScreen(splash, 20000).getComponent().getClassName());
    }

    @Test
    public void destroyedSplashStopsCounting() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy", 0).edit().putBoolean("privacy", true).commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Waiting for the first tick shows the counter was running before the teardown.
        waitFor("the first tick", 5000, () -> splash.progressCount > 0);
        controller.pause().stop().destroy();
        // A tick already on its way when the timer stopped may still land.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is read after the grace period. It must be unchanged 400 ms and another idle
        // later, and no message 1 may be left queued.
        int count = splash.progressCount;
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, splash.progressCount);
        assertFalse(splash.uiHandler.hasMessages(1));
    }

    @Test
    public void backendNotAnsweringShowsNetworkErrorAndFinishes() throws Exception {
        // The stub is stopped early and backend.url is pointed at local port 9, so the splash's
        // config request gets no answer.
        backend.stop();
        System.setProperty("backend.url", "http://127.0.0.1:9");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself, and its last toast carries the error text.
        waitFor("the network error", 10000, splash::isFinishing);
        assertEquals("Networking error", ShadowToast.getTextOfLatestToast());
    }
}
