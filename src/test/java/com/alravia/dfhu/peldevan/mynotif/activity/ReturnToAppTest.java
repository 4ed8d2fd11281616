/*
 * Drives these screens against BackendStub and checks what they store and start. That covers the
 * gate request, seen as a progressclock event, the gate token kept under mmmy520, the config that
 * brings api_key and the device status, and the screen each mobfggh id routes to. It also covers
 * the ad flags on NotificationPermission, the captcha page and the answer stored from it. until
 * and runToEnd move the main looper clock 50 ms per round with short real sleeps, so answers
 * coming from network threads are seen. Static NotificationPermission fields and the backend.url
 * property are reset after use, because they would otherwise carry into later tests.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.CaptchaPage;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.BoostActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import ads.InterstitialAdManager;
import app.ads.NotificationPermission;
import app.session.DeviceInfo;
import app.session.IdentityStore;
import app.settings.PrefsStore;
import backend.BackendStub;

/** The return-to-app flow: MainActivity opens ProgressActivity, which opens a quick optimisation, then the check result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptchaPage.class)
public class ReturnToAppTest {
    /**
     * The gate token the tests expect to find stored, and the value written in advance when a
     * stored token is needed.
     */
    private static final String TOKEN = "5h4mirh5bee";
    private BackendStub backend;
    private Context app;
    /**
     * Both controllers are kept so the first test can destroy ProgressActivity and then restart
     * MainActivity.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<ProgressActivity> progressController;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        app = RuntimeEnvironment.getApplication();
        NotificationPermission.ready = false;
        NotificationPermission.adClicked = false;
        // A device with its animations on: Lottie jumps to the last whole frame when they are off.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
        NotificationPermission.ready = false;
        NotificationPermission.defaultId = "-1";
    }

    /** Runs the main looper on, moving its clock, until the condition holds. */
    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Fails after 30 s of real time instead of hanging.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Runs the activity until it closes, and a moment more; returns the names of the screens it opened. */
    private static String runToEnd(Activity activity) throws InterruptedException {
        until("the screen to close", activity::isFinishing);
        // After the screen starts finishing, 300 ms more catches any start made just after it.
        long end = System.currentTimeMillis() + 300;
        until("a moment more", () -> System.currentTimeMillis() > end);
        List<String> names = new ArrayList<>();
        // Names each start by its class plus, when present, the mobfggh value. For example,
        // BatteryActivity started with id 2 gives "…BatteryActivity 2", several starts are joined
        // with ", ", and no starts give an empty string.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null) {
                names.add(i.getComponent().getClassName() + (i.hasExtra("mobfggh") ? " " + i.getStringExtra("mobfggh") : ""));
            }
        }
        return String.join(", ", names);
    }

    /** MainActivity launched with the id, as a notification opens it; returns the ProgressActivity it starts. */
    private ProgressActivity progressFromMain(String id) throws InterruptedException {
        // The id goes in as the mobfggh extra, the way a notification would open the app.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("mobfggh", id)).setup();
        progressController = Robolectric.buildActivity(ProgressActivity.class, progressIntent(main.get()));
        return progressController.setup().get();
    }

    /** The ProgressActivity start that MainActivity makes. */
    private static Intent progressIntent(MainActivity main) throws InterruptedException {
        Intent[] found = new Intent[1];
        until("ProgressActivity", () -> {
            // Drains every start on each round and keeps the last ProgressActivity found, so other
            // starts by MainActivity are skipped.
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(ProgressActivity.class.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private ProgressActivity progress(String id) {
        // Built without the mobfggh extra, so the id is passed through
        // NotificationPermission.defaultId instead.
        NotificationPermission.defaultId = id;
        return Robolectric.buildActivity(ProgressActivity.class, new Intent(app, ProgressActivity.class)).setup().get();
    }

    private boolean gateAsked() {
        return backend.events.stream().anyMatch(e -> e.contains("progressclock"));
    }

    @Test
    public void progressFromMainAsksTheGateLoadsTheConfigShowsTheAdThenOpensItsScreenOnce() throws Exception {
        ProgressActivity progress = progressFromMain("2");
        // Id 2 opens BatteryActivity exactly once. The following checks show that the gate turned
        // ads on and stored the token, and that the config stored its api_key and status 1.
        assertEquals(BatteryActivity.class.getName() + " 2", runToEnd(progress));
        assertEquals(View.VISIBLE, progress.adHintText.getVisibility());
        assertTrue(NotificationPermission.ready);
        assertEquals(TOKEN, app.getSharedPreferences("mmmy520", 0).getString("mmmy520", null));
        assertTrue(gateAsked());
        assertEquals("stub-key", PrefsStore.getInstance().getString("api_key"));
        assertEquals(1, IdentityStore.getDeviceInfo().getStatus());

        // Coming back to the app with the gate and the stored ads on opens it again.
        progressController.pause().stop().destroy();
        // Once ProgressActivity is gone, bringing MainActivity back must start ProgressActivity
        // again.
        main.pause().stop().restart();
        assertTrue(progressIntent(main.get()).getComponent() != null);
    }

    @Test
    public void withoutTheGateEachIdOpensItsScreenOnceAndAnyOtherIdOnlyCloses() throws Exception {
        // The stub is stopped and backend.url points at a local port where it no longer listens,
        // so no request reaches it.
        backend.stop();
        backend = null;
        System.setProperty("backend.url", "http://127.0.0.1:9");
        String junk = JunkActivity.class.getName(), battery = BatteryActivity.class.getName();
        String boost = BoostActivity.class.getName(), addTime = AddTimeActivity.class.getName();
        // Pairs each id with the screen it must open. The id "0" is paired with null and must open
        // nothing.
        String[][] routes = {{"1", junk}, {"4", junk}, {"8", junk}, {"10", junk}, {"2", battery}, {"3", battery},
                {"11", battery}, {"12", battery}, {"5", boost}, {"6", boost}, {"7", boost}, {"9", boost},
                {"13", boost}, {"14", addTime}, {"15", addTime}, {"0", null}};
        try {
            for (String[] route : routes) {
                // For example, {"2", battery} expects "…BatteryActivity 2", while {"0", null}
                // expects an empty string.
                String want = route[1] == null ? "" : route[1] + " " + route[0];
                assertEquals("id " + route[0], want, runToEnd(progress(route[0])));
            }
        } finally {
            // Cleared even on failure, so other tests use the default backend address.
            System.clearProperty("backend.url");
        }
        // Without an answer from the gate, ads stay off and no token gets stored.
        assertFalse(NotificationPermission.ready);
        assertNull(app.getSharedPreferences("mmmy520", 0).getString("mmmy520", null));
    }

    @Test
    public void aStoredGateTokenTurnsAdsOnWithoutAskingTheGate() throws Exception {
        // commit writes synchronously, so the token is there before ProgressActivity reads it.
        app.getSharedPreferences("mmmy520", 0).edit().putString("mmmy520", TOKEN).commit();
        ProgressActivity progress = progress("14");
        assertTrue(NotificationPermission.ready);
        assertEquals(AddTimeActivity.class.getName() + " 14", runToEnd(progress));
        assertEquals(View.VISIBLE, progress.adHintText.getVisibility());
        // A stored token is enough to turn ads on, and no gate request is made.
        assertFalse(gateAsked());
    }

    @Test
    public void aStoredGateTokenWithoutAConfigStillOpensTheScreenAndAProgressClosedEarlyOpensNothing() throws Exception {
        backend.stop();
        backend = null;
        System.setProperty("backend.url", "http://127.0.0.1:9");
        app.getSharedPreferences("mmmy520", 0).edit().putString("mmmy520", TOKEN).commit();
        try {
            // This instance is destroyed straight away. The final assertion shows it never started
            // anything, even while another instance ran to its end.
            ActivityController<ProgressActivity> closed = Robolectric.buildActivity(ProgressActivity.class,
                    new Intent(app, ProgressActivity.class)).setup();
            closed.pause().stop().destroy();
            assertEquals(AddTimeActivity.class.getName() + " 14", runToEnd(progress("14")));
            assertTrue(NotificationPermission.ready);
            assertNull(shadowOf(closed.get()).getNextStartedActivity());
        } finally {
            System.clearProperty("backend.url");
        }
    }

    @Test
    public void aStoredConfigWithAdsOnIsUsedWithoutLoadingTheConfig() throws Exception {
        DeviceInfo stored = new DeviceInfo();
        stored.setStatus(1);
        // A stored device status of 1 turns ads on. The absence of api_key shows the config was
        // not loaded again.
        IdentityStore.save(stored);
        ProgressActivity progress = progress("5");
        assertEquals(BoostActivity.class.getName() + " 5", runToEnd(progress));
        assertEquals(View.VISIBLE, progress.adHintText.getVisibility());
        assertNull(PrefsStore.getInstance().getString("api_key"));
    }

    @Test
    public void eachOptimisationReplaysItsAnimationShowsTheAdThenOpensTheResultAndResetsTheId() throws Exception {
        NotificationPermission.ready = true;
        // anim_times is set to 2. The expected counts below are 3 plays for the junk and battery
        // screens and 2 for AddTimeActivity.
        PrefsStore.getInstance().putInt("anim_times", 2);
        optimise(JunkActivity.class, "1", R.id.lottieView, 3, a -> ((JunkActivity) a).adManager);
        optimise(BatteryActivity.class, "2", R.id.animation_view, 3, a -> ((BatteryActivity) a).adManager);
        optimise(AddTimeActivity.class, "14", R.id.lottie2, 2, a -> ((AddTimeActivity) a).adHelper);
    }

    @Test
    public void junkMovesOnWhenItsInterstitialHasNotLoadedByTheEndOfTheScan() throws Exception {
        NotificationPermission.ready = true;
        NotificationPermission.defaultId = "1";
        ActivityController<JunkActivity> controller = Robolectric.buildActivity(JunkActivity.class,
                new Intent(app, JunkActivity.class).putExtra("mobfggh", "1")).create();
        // An interstitial whose load has not answered yet.
        controller.get().adManager = new InterstitialAdManager(controller.get(), false);
        assertEquals(CheckResultActivity.class.getName(), runToEnd(controller.start().resume().visible().get()));
        assertEquals("-1", NotificationPermission.defaultId);
    }

    private void optimise(Class<? extends Activity> screen, String id, int lottie, int plays,
                          Function<Activity, InterstitialAdManager> ads) throws InterruptedException {
        NotificationPermission.defaultId = id;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen,
                new Intent(app, screen).putExtra("mobfggh", id)).create();
        // An array so the listener can count animation starts.
        int[] starts = {0};
        ((LottieAnimationView) controller.get().findViewById(lottie)).addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                starts[0]++;
            }
        });
        Activity activity = controller.start().resume().visible().get();
        assertEquals(screen.getSimpleName(), CheckResultActivity.class.getName(), runToEnd(activity));
        assertEquals(screen.getSimpleName(), plays, starts[0]);
        // An ad that is no longer ready has been shown. After the result screen opens, defaultId
        // must be back to "-1".
        assertFalse("the ad was shown", ads.apply(activity).getAd().isReady());
        assertEquals("-1", NotificationPermission.defaultId);
    }

    @Test
    public void checkResultHoldsBackUntilTheOverlayEndsAndEachCardOpensItsFeatureAndCloses() throws Exception {
        // With ads off, the overlay is invisible from the start.
        assertEquals(View.INVISIBLE, Robolectric.buildActivity(CheckResultActivity.class).setup().get()
                .findViewById(R.id.layoutContainer).getVisibility());
        NotificationPermission.ready = true;
        CheckResultActivity result = Robolectric.buildActivity(CheckResultActivity.class).setup().get();
        View overlay = result.findViewById(R.id.layoutContainer);
        // Back is ignored while the overlay is showing. Once the overlay turns invisible, back
        // closes the screen.
        result.onBackPressed();
        assertFalse(result.isFinishing());
        until("the overlay to clear", () -> overlay.getVisibility() == View.INVISIBLE);
        result.onBackPressed();
        assertTrue(result.isFinishing());

        // Cards and features are paired by index, and each card opens only its own feature before
        // its screen closes.
        int[] cards = {R.id.game_btn, R.id.clean_btn, R.id.power_btn};
        Class<?>[] features = {GameBoostActivity.class, JunkFileActivity.class, SmartChargerActivity.class};
        for (int i = 0; i < cards.length; i++) {
            CheckResultActivity card = Robolectric.buildActivity(CheckResultActivity.class).setup().get();
            card.findViewById(cards[i]).performClick();
            assertEquals(features[i].getName(), runToEnd(card));
        }
    }

    @Test
    public void theConfigRunsTheHumanCheckOnTheConfiguredPageAndStoresItsAnswer() throws Exception {
        ProgressActivity progress = progressFromMain("5");
        // Polls until the captcha answer's score of "0.9" has reached PrefsStore.
        until("the score", () -> "0.9".equals(PrefsStore.getInstance().getString("score")));
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // CaptchaPage records the last URL it loaded, which must be the stub's captcha page with
        // the device's ANDROID_ID.
        assertEquals(backend.url() + "/captcha?device=" + device, CaptchaPage.lastUrl);
        assertEquals("0.9", app.getSharedPreferences("prf_uuid", 0).getString("score", null));
        assertTrue(app.getSharedPreferences("prf_uuid", 0).getBoolean("ishuman", false));
        assertTrue(app.getSharedPreferences("my_data", 0).contains("opened_ad"));
        // Runs the progress screen to its end so its remaining work finishes inside this test.
        runToEnd(progress);
    }
}
