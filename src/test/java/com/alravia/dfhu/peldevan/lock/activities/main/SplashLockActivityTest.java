/*
 * Robolectric tests that walk the app-lock setup from the gate activity to a working lock. The
 * gate route leads to the splash, then to the usage-access dialog and the settings screen when
 * access is off, then to pattern creation, then to the security question and answer, and finally
 * to the unlock screen once a pattern exists. Further tests cover the gesture creation screen, its
 * recreation between the two draws, and a splash closed too early. The helpers share no state of
 * their own. PasswordStore and PrefsStore values written in one step are what the later steps
 * read, so the order of steps inside a test matters.
 */
package com.alravia.dfhu.peldevan.lock.activities.main;

import static com.alravia.dfhu.peldevan.lock.LockTestSupport.app;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.draw;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.installApp;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.setUsageAccess;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.startedService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.LockTestSupport;
import com.alravia.dfhu.peldevan.dialog.DialogAskPermission;
import com.alravia.dfhu.peldevan.function.about.PerMgrActivity;
import com.alravia.dfhu.peldevan.function.fixjd.FeedAllBackActivity;
import com.alravia.dfhu.peldevan.lock.activities.lock.GestureCreateLockActivity;
import com.alravia.dfhu.peldevan.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.alravia.dfhu.peldevan.lock.activities.pwd.CreatePwdLockActivity;
import com.alravia.dfhu.peldevan.lock.activities.setting.SecuritySettingActivity;
import com.alravia.dfhu.peldevan.lock.services.LoadAppListService;
import com.alravia.dfhu.peldevan.lock.services.LockService;
import com.peldevan.lock.widget.LockPatternView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.base.CleanerActivity;
import app.settings.PasswordStore;
import app.settings.PrefsStore;
import storage.AppHistory;

@RunWith(RobolectricTestRunner.class)
public class SplashLockActivityTest {
    /**
     * The backend resource is set up before each test and torn down after it, as JUnit does for
     * every ExternalResource rule.
     */
    @Rule
    public final ExternalResource backend = LockTestSupport.backend();

    /**
     * Takes the latest activity start not yet taken from the shadow and removes it, or returns
     * null when none are left. Each call consumes one intent, so repeated calls walk back through
     * the starts from newest to oldest.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due.
     * Posted delays, such as the fade or the reset of a wrong pattern, fire this way without real
     * waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The gate's app-lock route (usage access granted there), then the splash once its 500 ms fade
     * has ended, with usage access as given by then.
     */
    private static SplashLockActivity splashFromGate(boolean usageAccess) throws Exception {
        // Access is granted here so the gate takes its app-lock route. The caller's value is
        // applied only after the splash intent has been captured, so it is the splash that sees
        // it.
        setUsageAccess(true);
        CleanerActivity gate = Robolectric.buildActivity(PerMgrActivity.class).setup().get();
        gate.runAfterUsageAccess(gate::openLockSplash);
        Intent intent = next(gate);
        assertEquals(SplashLockActivity.class.getName(), intent.getComponent().getClassName());
        setUsageAccess(usageAccess);
        SplashLockActivity splash = Robolectric.buildActivity(SplashLockActivity.class, intent).setup().get();
        // 600 ms passes the fade with 100 ms to spare, so by the time the splash is returned it
        // has already started its next screen or shown its dialog.
        idle(600);
        return splash;
    }

    /**
     * Reads the view's displayMode field by reflection. The tests use it to tell whether the drawn
     * pattern is shown as Wrong or Correct.
     */
    private static LockPatternView.DisplayMode mode(LockPatternView view) {
        return ReflectionHelpers.getField(view, "displayMode");
    }

    @Test
    public void firstSetupAsksUsageAccessLoadsAppsAndSetsPatternAndAnswer() throws Exception {
        // One installed app, so the app list loader has something to store.
        installApp("com.example.notes", "Notes", false);
        SplashLockActivity splash = splashFromGate(true);
        // Access is there: straight to pattern creation, after the app list loader was started.
        assertEquals(CreatePwdLockActivity.class.getName(), next(splash).getComponent().getClassName());
        // Runs the loader intent synchronously through handleIntent. Reading back the first
        // AppHistory entry then shows the loader stored the installed app's label.
        Intent loader = startedService(LoadAppListService.class);
        Robolectric.buildIntentService(LoadAppListService.class, loader).create().handleIntent();
        assertEquals("Notes", new AppHistory(app()).getApps().get(0).getAppName());

        // Access withdrawn: the dialog, then the settings screen and the guide; granted there, on.
        splash = splashFromGate(false);
        // With access off, the splash shows DialogAskPermission, which is looked up by its class
        // name used as the fragment tag.
        DialogFragment ask = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(DialogAskPermission.class.getName());
        ask.getDialog().findViewById(R.id.btn_permission_confirm).performClick();
        // The latest start comes first: the guide, then the settings screen it was started over.
        assertTrue(next(splash).getComponent().getClassName().endsWith("GuildPermissionActivity"));
        // The second intent taken is the settings request. The result is delivered against that
        // same intent so it reaches the splash as the answer to its own request.
        Intent settings = next(splash);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        // Access is granted before the result arrives, as a user would have done on the settings
        // screen.
        setUsageAccess(true);
        shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null);
        Intent create = next(splash);
        assertEquals(CreatePwdLockActivity.class.getName(), create.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        CreatePwdLockActivity pwd = Robolectric.buildActivity(CreatePwdLockActivity.class, create).setup().get();
        LockPatternView pattern = pwd.findViewById(R.id.pl_pattern);
        TextView header = pwd.findViewById(R.id.pl_tv_description);
        // Three dots are fewer than the four required. The pattern is refused and shown as Wrong,
        // and after 600 ms of idling the view is back in Correct mode.
        draw(pattern, 0, 1, 2);
        assertEquals("Connect at least 4 dots. Try again.", header.getText().toString());
        assertEquals(LockPatternView.DisplayMode.Wrong, mode(pattern));
        idle(600);
        assertEquals(LockPatternView.DisplayMode.Correct, mode(pattern));
        // Four dots are accepted as the first pattern, and the header moves to the confirm stage.
        draw(pattern, 0, 1, 2, 5);
        assertEquals(pwd.getString(R.string.lock_stage_confirm), header.getText().toString());
        // A confirmation that differs in its last cell, 4 instead of 5, is refused and opens
        // nothing. The first pattern is still kept, which is why drawing 0,1,2,5 again completes
        // the setup.
        draw(pattern, 0, 1, 2, 4);
        assertEquals(pwd.getString(R.string.lock_stage_confirm_wrong), header.getText().toString());
        assertEquals(LockPatternView.DisplayMode.Wrong, mode(pattern));
        idle(600);
        assertNull(next(pwd));
        draw(pattern, 0, 1, 2, 5);
        Intent security = next(pwd);
        assertEquals(SecuritySettingActivity.class.getName(), security.getComponent().getClassName());
        assertEquals(SecuritySettingActivity.SecurityOption.FIRST_SETUP, security.getSerializableExtra("security_option"));
        assertTrue(pwd.isFinishing());
        // stringToPattern("0125") names the cells 0,1,2,5 that were drawn. Only the confirmed
        // pattern matches, and "0124" does not.
        PasswordStore store = new PasswordStore(app());
        assertTrue(store.checkPattern(PasswordStore.stringToPattern("0125")));
        assertFalse(store.checkPattern(PasswordStore.stringToPattern("0124")));

        SecuritySettingActivity answer = Robolectric.buildActivity(SecuritySettingActivity.class, security).setup().get();
        ((EditText) answer.findViewById(R.id.et_security_question)).setText("First pet?");
        answer.findViewById(R.id.btn_security_confirm).performClick();
        assertNull("an empty answer is refused", next(answer));
        ((EditText) answer.findViewById(R.id.et_security_answer)).setText("Rex");
        // Called to take any earlier LockService start, so the non-null check after the click can
        // only see a start made by that click.
        startedService(LockService.class);
        answer.findViewById(R.id.btn_security_confirm).performClick();
        assertEquals(FeedAllBackActivity.class.getName(), next(answer).getComponent().getClassName());
        assertTrue(PrefsStore.getInstance().getBoolean("app_lock_state"));
        // The default of true makes this assertion fail if is_lock was never written, so it proves
        // false was stored.
        assertFalse(PrefsStore.getInstance().getBooleanOr("is_lock", true));
        // The answer was entered as "Rex", yet " rex " must match, so the check ignores case and
        // surrounding spaces.
        assertTrue(store.checkSecurityAnswer(" rex "));
        assertNotNull("the lock service is started", startedService(LockService.class));

        // With the lock set up, the splash asks for the pattern.
        splash = splashFromGate(true);
        // Once a pattern exists, the splash skips setup and sends the user to the unlock screen.
        // The lock_from extra marks that the request came from this screen.
        Intent unlock = next(splash);
        assertEquals(GestureSelfUnlockLockActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals("lock_from_lock_main_activity", unlock.getStringExtra("lock_from"));
    }

    @Test
    public void deniedUsageAccessClosesTheSplash() throws Exception {
        SplashLockActivity splash = splashFromGate(false);
        ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(DialogAskPermission.class.getName()))
                .getDialog().findViewById(R.id.btn_permission_confirm).performClick();
        // The first intent taken is the guide and is dropped. The second is the settings request,
        // which is then answered as cancelled while access is still off.
        next(splash);
        shadowOf(splash).receiveResult(next(splash), Activity.RESULT_CANCELED, null);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gestureCreateFitsToolbarActivityAndSavesTheConfirmedPattern() {
        GestureCreateLockActivity create = Robolectric.buildActivity(GestureCreateLockActivity.class).setup().get();
        LockPatternView pattern = create.findViewById(R.id.lockPattern);
        // Drawing the same four cells twice sets the pattern and confirms it, with no other step
        // in between.
        draw(pattern, 3, 4, 5, 8);
        draw(pattern, 3, 4, 5, 8);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
        assertTrue(new PasswordStore(app()).checkPattern(PasswordStore.stringToPattern("3458")));
    }

    @Test
    public void gestureCreateRecreatedAfterTheFirstPatternStillAsksToConfirmIt() {
        ActivityController<GestureCreateLockActivity> controller =
                Robolectric.buildActivity(GestureCreateLockActivity.class).setup();
        // The first pattern is drawn before the activity is recreated. The header check after
        // recreation proves the first pattern survives into the new instance.
        draw(controller.get().findViewById(R.id.lockPattern), 3, 4, 5, 8);
        GestureCreateLockActivity create = controller.recreate().get();
        assertEquals(create.getString(R.string.lock_stage_confirm),
                ((TextView) create.findViewById(R.id.headerText)).getText().toString());
        draw(create.findViewById(R.id.lockPattern), 3, 4, 5, 8);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(new PasswordStore(app()).checkPattern(PasswordStore.stringToPattern("3458")));
    }

    @Test
    public void splashLeftBeforeItsFadeEndsOpensNothing() {
        setUsageAccess(true);
        ActivityController<SplashLockActivity> controller =
                Robolectric.buildActivity(SplashLockActivity.class).create().start().postCreate(null).resume();
        controller.get().finish();
        controller.pause().stop().destroy();
        idle(600);
        // After the fade's time has passed, a splash that is already gone must not have started
        // any screen.
        assertNull(next(controller.get()));
    }
}
