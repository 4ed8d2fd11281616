/*
 * Drives the home screen of MainActivity under Robolectric. It checks which tiles are visible,
 * which screen each tile or the head view opens, and when a usage-access dialog comes first. Every
 * test builds the activity through home, which sets the static NotificationPermission.ready flag
 * that picks between two tile layouts. Tests then tap views and compare the joined screens strings
 * with expected activity names or the usage-access settings action.
 */
package com.alravia.dfhu.peldevan.function.main.home;

import static app.base.CleanerActivityTest.answerDialog;
import static app.base.CleanerActivityTest.grantAll;
import static app.base.CleanerActivityTest.name;
import static app.base.CleanerActivityTest.screens;
import static app.base.CleanerActivityTest.started;
import static app.base.CleanerActivityTest.usage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.dialog.DialogAskPermission;
import com.alravia.dfhu.peldevan.function.BoostActivity;
import com.alravia.dfhu.peldevan.function.gameboost.GameBoostActivity;
import com.alravia.dfhu.peldevan.function.guildPermission.GuildPermissionActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.function.phoneboost.PhoneBoostActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerBoostActivity;
import com.evmevio.peldevan.function.wifi.WifiScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.NotificationPermission;
import app.alarm.ItemLookup.ScanCategory;
import app.session.DeviceInfo;
import app.session.IdentityStore;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {
    private BackendStub backend;
    private Context app;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        app = RuntimeEnvironment.getApplication();
        // Everything is granted up front, so only tests that call usage(app, false) meet the
        // permission dialog.
        grantAll(app, true);
    }

    @After
    public void tearDown() {
        backend.stop();
        // The flag is static, so it is cleared here; otherwise the next test's activity would be
        // built with this test's value.
        NotificationPermission.ready = false;
    }

    /**
     * The flag is set before building because the activity reads it during setup. The result of
     * the first started call is dropped, so later checks see only screens opened after setup.
     */
    private MainActivity home(boolean ready) {
        NotificationPermission.ready = ready;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        started(main);
        return main;
    }

    /**
     * Clicks each id in turn, advances the main looper 1300 ms after each so delayed navigation
     * runs, and joins what each click started. An empty result means no click opened a screen, for
     * example when a dialog was shown instead.
     */
    private String press(MainActivity main, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
            b.append(screens(started(main)));
        }
        return b.toString();
    }

    /**
     * Gives one character per id, Y when the view and all its ancestors are visible and -
     * otherwise. Visible, visible, hidden, hidden, hidden reads YY---.
     */
    private static String shown(MainActivity main, int[] ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) {
            b.append(main.findViewById(id).isShown() ? 'Y' : '-');
        }
        return b.toString();
    }

    /**
     * Sends a lone ACTION_UP at (0,0) instead of a click, so this exercises the view's touch
     * handling.
     */
    private void touchHead(MainActivity main) {
        main.findViewById(R.id.viewAko).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void tilesShownFollowReady() {
        // The first two ids belong to the ready layout and the last three to the other one, so
        // each expected string is the inverse of the other.
        int[] ids = {R.id.cdHome, R.id.wifiScan, R.id.tvMore, R.id.cdHome1, R.id.wifiScan12};
        MainActivity ready = home(true);
        MainActivity notReady = home(false);
        assertEquals("YY---", shown(ready, ids));
        assertEquals("--YYY", shown(notReady, ids));
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity ready = home(true);
        assertEquals(name(JunkFileActivity.class) + name(JunkFileActivity.class) + name(BoostActivity.class)
                        + name(SmartChargerActivity.class) + name(WifiScanActivity.class),
                press(ready, R.id.cleaner_btn, R.id.llClean, R.id.ll_battery_scan, R.id.llBattery, R.id.wifiScan));
        MainActivity notReady = home(false);
        assertEquals(name(JunkFileActivity.class) + name(WifiScanActivity.class),
                press(notReady, R.id.llClean1, R.id.wifiScan12));

        // Only laid-out rows are RecyclerView children; three are expected, and each is tapped in
        // order.
        RecyclerView rows = notReady.findViewById(R.id.rvHomeFun1);
        assertEquals(3, rows.getChildCount());
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            rows.getChildAt(i).performClick();
            opened.append(screens(started(notReady)));
        }
        assertEquals(name(GameBoostActivity.class) + name(JunkFileActivity.class) + name(SmartChargerBoostActivity.class),
                opened.toString());
    }

    @Test
    public void usageGatedTilesAskForUsageAccessFirst() {
        usage(app, false);
        MainActivity main = home(true);
        // With usage access off, both cleaner entries open nothing at first. Answering yes in the
        // dialog then starts the usage-access settings action.
        for (int id : new int[]{R.id.cleaner_btn, R.id.llClean}) {
            assertEquals("", press(main, id));
            answerDialog(main, true);
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS + ";", screens(started(main)));
        }
        RecyclerView rows = main.findViewById(R.id.rvHomeFun1);
        // When access is allowed, row 1 opens the junk file screen, as the previous test shows.
        // Here it waits on the dialog, and answering no opens nothing.
        rows.getChildAt(1).performClick();
        assertEquals("", screens(started(main)));
        answerDialog(main, false);
        assertEquals("", screens(started(main)));
    }

    @Test
    public void cleanerTappedAndLeftWithin1300msOpensNothing() {
        usage(app, false);
        NotificationPermission.ready = true;
        // Two activities get the same tap. One is only stopped and the other destroyed before the
        // 1300 ms delay passes, and neither may then show the dialog or open a screen.
        ActivityController<MainActivity> stopped = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        started(stopped.get());
        started(closed.get());
        stopped.get().findViewById(R.id.cleaner_btn).performClick();
        closed.get().findViewById(R.id.cleaner_btn).performClick();
        stopped.pause().stop();
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertNull(stopped.get().getSupportFragmentManager().findFragmentByTag(DialogAskPermission.class.getName()));
        assertEquals("", screens(started(stopped.get())) + screens(started(closed.get())));
    }

    @Test
    public void headRunsThePhoneBoostRoute() {
        // Status 1 is stored before the activity is built, and the head route checked below
        // depends on it.
        DeviceInfo info = new DeviceInfo();
        info.setStatus(1);
        IdentityStore.save(info);
        MainActivity main = home(true);
        touchHead(main);
        assertEquals(name(PhoneBoostActivity.class), screens(started(main)));

        // Turning off the phone boost scan switch sends the same touch to the result screen
        // instead. The switch is stored under "scan enabled " plus the category code.
        app.getSharedPreferences("alarm settings", 0).edit()
                .putBoolean("scan enabled " + ScanCategory.PHONE_BOOST.code, false).commit();
        touchHead(main);
        assertEquals(name(ResultAcitvity.class), screens(started(main)));

        // Without usage access the touch asks first. After yes, the settings action and then
        // GuildPermissionActivity are started, in that order.
        usage(app, false);
        touchHead(main);
        answerDialog(main, true);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS + ";" + name(GuildPermissionActivity.class), screens(started(main)));

        MainActivity notReady = home(false);
        touchHead(notReady);
        assertEquals("", screens(started(notReady)));
    }
}
