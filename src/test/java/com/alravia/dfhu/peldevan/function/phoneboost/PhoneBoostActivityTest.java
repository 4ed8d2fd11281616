/*
 * Checks the running-apps list that the phone boost and power saving screens show, and which
 * packages a boost stops. RunningApps is installed as a Robolectric shadow. Tests register
 * packages with install and markRunning and read RunningApps.stopped afterwards. The screen is
 * opened through ResultAcitvity.handleAction, the started intent is followed with nextScreen, and
 * rows are read once the list is visible.
 */
package com.alravia.dfhu.peldevan.function.phoneboost;

import static com.alravia.dfhu.peldevan.function.RunningApps.nextScreen;
import static com.alravia.dfhu.peldevan.function.RunningApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.RunningApps;
import com.alravia.dfhu.peldevan.function.listAppSelect.AppSelectActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import app.alarm.AlarmSettings;
import app.alarm.ItemLookup;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningApps.class, qualifiers = "w360dp-h800dp")
public class PhoneBoostActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Usage-stats access is allowed for this package and uid. The stopped list and both
        // AlarmSettings lists are emptied, because they are shared state that would otherwise
        // carry over between tests.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        RunningApps.stopped.clear();
        AlarmSettings.setSavedList(Collections.<String>emptyList());
        AlarmSettings.setIgnoredPackages(Collections.<String>emptyList());
    }

    /** Opens the screen through CleanerActivity.handleAction, as the result screen's suggestions do, and waits for the list. */
    private PhoneBoostActivity open(ItemLookup.ScanCategory category) throws Exception {
        Robolectric.buildActivity(ResultAcitvity.class).setup().get().handleAction(category);
        Intent intent = nextScreen(5000);
        // The intent from handleAction is passed on unchanged, so the screen starts with exactly
        // what handleAction put in it.
        PhoneBoostActivity activity = Robolectric.buildActivity(PhoneBoostActivity.class, intent).setup().get();
        waitFor("the running apps", 10000, () -> activity.llPhoneBooster.getVisibility() == View.VISIBLE);
        // This idle lets the adapter bind its rows after the list has turned visible.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Searches only laid-out rows by title and fails with the title in the message when none
     * matches.
     */
    private static View row(PhoneBoostActivity activity, String title) {
        RecyclerView list = activity.rcvAppRunning;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_app_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static boolean checked(PhoneBoostActivity activity, String title) {
        return ((CheckBox) row(activity, title).findViewById(R.id.cb_app_check)).isChecked();
    }

    private static void click(View view) {
        view.performClick();
        // ButterKnife's click listeners take one click per main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneBoostListsRunningUserAppsAndStopsOnlyTheCheckedOnes() throws Exception {
        RunningApps.install("com.example.alpha", "Alpha", false, false);
        RunningApps.install("com.example.beta", "Beta", false, false);
        RunningApps.install("com.example.gamma", "Gamma", false, false);
        RunningApps.install("com.example.system", "System", true, false);
        // Five packages are marked running, yet three rows are expected: the system package and
        // this app's own package are left out.
        for (String pkg : new String[]{"com.example.alpha", "com.example.beta", "com.example.gamma", "com.example.system", app.getPackageName()}) {
            RunningApps.markRunning(pkg);
        }
        // Beta is on the boost's ignore list; Gamma on the list MemoryCleaner leaves running.
        AlarmSettings.setSavedList(Arrays.asList("com.example.beta"));
        AlarmSettings.setIgnoredPackages(Arrays.asList("com.example.gamma"));

        PhoneBoostActivity activity = open(ItemLookup.ScanCategory.PHONE_BOOST);
        assertEquals(View.GONE, activity.mRocketScanView.getVisibility());
        assertEquals("3 apps running", activity.tvContentHeader.getText().toString());
        assertEquals(3, activity.rcvAppRunning.getChildCount());
        // Beta, on the saved list, starts unchecked while Gamma stays checked, so the count reads
        // 2 selected.
        assertTrue(checked(activity, "Alpha") && checked(activity, "Gamma"));
        assertFalse(checked(activity, "Beta"));
        assertEquals("2 selected", activity.tvNumberAppKill.getText().toString());
        assertFalse(activity.cbSelectAll.isChecked());

        // The first select-all tap checks every row (3 selected). The second clears them all and
        // disables Boost at 0, and tapping the Alpha and Gamma rows brings the count back to 2.
        click(activity.cbSelectAll);
        assertEquals("3 selected", activity.tvNumberAppKill.getText().toString());
        assertTrue(checked(activity, "Beta"));
        click(activity.cbSelectAll);
        assertEquals("0 selected", activity.tvNumberAppKill.getText().toString());
        assertFalse(activity.tvBoost.isEnabled());
        click(row(activity, "Alpha"));
        click(row(activity, "Gamma"));
        assertEquals("2 selected", activity.tvNumberAppKill.getText().toString());

        click(activity.imMenuToolbar);
        Intent ignoreList = nextScreen(5000);
        assertEquals(AppSelectActivity.class.getName(), ignoreList.getComponent().getClassName());
        assertEquals(AppSelectActivity.Mode.IGNORE, ignoreList.getSerializableExtra("app select mode"));

        // Gamma is checked, yet only Alpha is stopped, since Gamma is on the ignored list. The
        // result screen receives the phone boost code under "data open result screen".
        click(activity.tvBoost);
        Intent result = nextScreen(20000);
        assertEquals(ResultAcitvity.class.getName(), result.getComponent().getClassName());
        assertEquals(ItemLookup.ScanCategory.PHONE_BOOST.code, result.getIntExtra("data open result screen", -1));
        assertEquals(Arrays.asList("com.example.alpha"), RunningApps.stopped);
    }

    @Test
    public void powerSavingUsesItsScanViewAndEndsInItsResult() throws Exception {
        // Nothing running: the list says so.
        PhoneBoostActivity empty = open(ItemLookup.ScanCategory.POWER_SAVING);
        assertEquals("Nothing needs stopping", empty.tvContentHeader.getText().toString());
        assertEquals("0 selected", empty.tvNumberAppKill.getText().toString());

        RunningApps.install("com.example.alpha", "Alpha", false, false);
        RunningApps.markRunning("com.example.alpha");
        // The shadow's state persists within the test, so opening again after installing Alpha
        // lists that one app.
        PhoneBoostActivity activity = open(ItemLookup.ScanCategory.POWER_SAVING);
        assertEquals(View.GONE, activity.mRocketScanView.getVisibility());
        assertEquals(View.GONE, activity.mCpuScanView.getVisibility());
        // Power saving hides the rocket and CPU views, shows its own power scan view once Boost is
        // tapped, and ends in the result screen with the power saving code.
        click(activity.tvBoost);
        assertEquals(View.VISIBLE, activity.mPowerScanView.getVisibility());
        Intent result = nextScreen(20000);
        assertEquals(ResultAcitvity.class.getName(), result.getComponent().getClassName());
        assertEquals(ItemLookup.ScanCategory.POWER_SAVING.code, result.getIntExtra("data open result screen", -1));
        assertEquals(Arrays.asList("com.example.alpha"), RunningApps.stopped);
    }
}
