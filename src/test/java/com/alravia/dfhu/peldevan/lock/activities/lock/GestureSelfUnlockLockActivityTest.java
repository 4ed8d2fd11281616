/*
 * Tests the pattern unlock screen, with pattern 0125 stored and a user app, com.example.notes,
 * installed and marked locked in AppHistory before each test. unlock() builds the screen with the
 * package and lock_from extras. rightPattern() draws 0, 1, 2, 5 and reports which activity, if
 * any, was started. Each lock_from value leads somewhere different after the right pattern. The
 * second test follows the forgot-pattern menu into SecuritySettingActivity and on to a new
 * pattern.
 */
package com.alravia.dfhu.peldevan.lock.activities.lock;

import static com.alravia.dfhu.peldevan.lock.LockTestSupport.app;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.draw;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.installApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.LockTestSupport;
import com.alravia.dfhu.peldevan.function.fixjd.FeedAllBackActivity;
import com.alravia.dfhu.peldevan.lock.activities.pwd.CreatePwdLockActivity;
import com.alravia.dfhu.peldevan.lock.activities.setting.LockSettingLockActivity;
import com.alravia.dfhu.peldevan.lock.activities.setting.SecuritySettingActivity;
import com.peldevan.lock.widget.LockPatternView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.settings.PasswordStore;
import app.settings.PrefsStore;
import storage.AppHistory;

@RunWith(RobolectricTestRunner.class)
public class GestureSelfUnlockLockActivityTest {
    private static final String NOTES = "com.example.notes";
    @Rule
    public final ExternalResource backend = LockTestSupport.backend();

    @Before
    public void setUp() throws Exception {
        // This matches the cells rightPattern draws, 0, 1, 2, 5: the top row, then the middle of
        // the right column.
        new PasswordStore(app()).savePattern(PasswordStore.stringToPattern("0125"));
        installApp(NOTES, "Notes", false);
        AppHistory history = new AppHistory(app());
        // The sync runs after installApp, so Notes is among the apps AppHistory knows before it is
        // marked locked.
        history.syncInstalledApps();
        history.setLocked(NOTES, true);
    }

    private static GestureSelfUnlockLockActivity unlock(String from, String packageName) {
        // Two extras drive the screen: the package to unlock, and where the request came from.
        Intent intent = new Intent(app(), GestureSelfUnlockLockActivity.class)
                .putExtra("lock_package_name", packageName).putExtra("lock_from", from);
        return Robolectric.buildActivity(GestureSelfUnlockLockActivity.class, intent).setup().get();
    }

    private static LockPatternView patternOf(GestureSelfUnlockLockActivity activity) {
        return activity.findViewById(R.id.lock_pattern_view);
    }

    /** Draws the right pattern and returns the screen it opened, or null. */
    private static String rightPattern(GestureSelfUnlockLockActivity activity) {
        draw(patternOf(activity), 0, 1, 2, 5);
        // A right pattern finishes the screen whatever lock_from says. The caller then checks
        // where it went.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void wrongPatternIsShownWrongAndClearedRightOneGoesWhereLockFromSays() {
        // From the lock main activity, the package passed is not the installed one, and the right
        // pattern leads to FeedAllBackActivity.
        GestureSelfUnlockLockActivity main = unlock("lock_from_lock_main_activity", "androidx.multidex");
        LockPatternView view = patternOf(main);
        // 0, 1, 2, 4 shares its first three cells with the right pattern and differs only in the
        // last one.
        draw(view, 0, 1, 2, 4);
        // displayMode and pattern are private fields of the view, so they are read through
        // reflection.
        assertEquals(LockPatternView.DisplayMode.Wrong, ReflectionHelpers.getField(view, "displayMode"));
        assertFalse(main.isFinishing());
        // After 600 ms on the looper clock the wrong pattern has been cleared, and the same screen
        // still accepts the right one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(((List<?>) ReflectionHelpers.getField(view, "pattern")).isEmpty());
        assertEquals(FeedAllBackActivity.class.getName(), rightPattern(main));

        // From settings, the right pattern opens LockSettingLockActivity.
        assertEquals(LockSettingLockActivity.class.getName(), rightPattern(unlock("lock_from_setting", NOTES)));

        // From LockService: the app is open now, and it is the app the service watches.
        AppHistory history = new AppHistory(app());
        // Setup locked Notes, so it needs unlocking at first. From "lock_from_finish" the right
        // pattern starts no activity, marks the app unlocked and stores its package as
        // last_load_package_name.
        assertTrue(history.needsUnlock(NOTES));
        assertNull(rightPattern(unlock("lock_from_finish", NOTES)));
        assertFalse(history.needsUnlock(NOTES));
        assertEquals(NOTES, PrefsStore.getInstance().getStringOr("last_load_package_name", ""));

        // Locking again makes needsUnlock true once more, so the "lock_from_unlock" path can be
        // checked the same way. That path must also have sent finish_unlock_this_app.
        history.lock(NOTES);
        assertNull(rightPattern(unlock("lock_from_unlock", NOTES)));
        assertFalse(history.needsUnlock(NOTES));
        boolean told = false;
        // Every broadcast sent so far is scanned, and |= keeps told true once any of them has the
        // action.
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            told |= "finish_unlock_this_app".equals(sent.getAction());
        }
        assertTrue(told);
    }

    @Test
    public void forgotPatternAsksTheSecurityAnswerThenANewPattern() {
        // The question and answer are stored before the screen opens, so SecuritySettingActivity
        // shows that question.
        new PasswordStore(app()).saveSecurityAnswer("First pet?", "Rex");
        GestureSelfUnlockLockActivity unlock = unlock("lock_from_lock_main_activity", "androidx.multidex");
        unlock.findViewById(R.id.menu_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first popup item is the forgot-pattern entry, and its listener is called directly,
        // as a click would call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent intent = shadowOf(unlock).getNextStartedActivity();
        assertEquals(SecuritySettingActivity.SecurityOption.FORGOT_PASS, intent.getSerializableExtra("security_option"));

        SecuritySettingActivity security = Robolectric.buildActivity(SecuritySettingActivity.class, intent).setup().get();
        assertEquals("First pet?", ((TextView) security.findViewById(R.id.et_security_question)).getText().toString());
        ((EditText) security.findViewById(R.id.et_security_answer)).setText("Tom");
        // A wrong answer shows the tip and starts nothing. The right answer then opens
        // CreatePwdLockActivity.
        security.findViewById(R.id.btn_security_confirm).performClick();
        assertEquals("Wrong answer", ((TextView) security.findViewById(R.id.tv_security_tip)).getText().toString());
        assertNull(shadowOf(security).getNextStartedActivity());
        ((EditText) security.findViewById(R.id.et_security_answer)).setText("Rex");
        security.findViewById(R.id.btn_security_confirm).performClick();
        assertEquals(CreatePwdLockActivity.class.getName(),
                shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }
}
