/*
 * Covers how the home screen routes launch extras, reminder alarms, first-start shortcuts, the
 * drawer menu, the permission badge, ActionBus events and new intents. Each test starts a
 * BackendStub and grants every permission through CleanerActivityTest.grantAll. tearDown resets
 * the static NotificationPermission.defaultId, because launches that carry "mobfggh" write it and
 * the value would otherwise carry into later tests. The started helper drains the intents an
 * activity has started, leaving out runtime permission requests, and screens turns them into a
 * string that is compared with concatenations of name results.
 */
package com.alravia.dfhu.peldevan.function.main;

import static app.base.CleanerActivityTest.grantAll;
import static app.base.CleanerActivityTest.listener;
import static app.base.CleanerActivityTest.name;
import static app.base.CleanerActivityTest.screens;
import static app.base.CleanerActivityTest.usage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.Duplicate_Photos;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.about.AboutActivity;
import com.alravia.dfhu.peldevan.function.about.PerMgrActivity;
import com.alravia.dfhu.peldevan.function.antivirus.AntivirusActivity;
import com.alravia.dfhu.peldevan.function.guildPermission.GuildPermissionActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.phoneboost.PhoneBoostActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvityFastCharge;
import com.alravia.dfhu.peldevan.mynotif.activity.PrivacyPolicyActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.ProgressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import action.ActionBus;
import app.ads.NotificationPermission;
import app.base.CleanerActivityTest;
import app.alarm.ItemLookup.ScanCategory;
import app.notify.NotificationService;
import backend.BackendStub;
import event.ResultEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendStub backend;
    private Context app;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        app = RuntimeEnvironment.getApplication();
        grantAll(app, true);
    }

    @After
    public void tearDown() {
        backend.stop();
        // defaultId is a static field, so it is put back to "-1" after each test.
        NotificationPermission.defaultId = "-1";
    }

    /** The screens the activity opened since the last call, leaving out its runtime permission requests. */
    private static List<Intent> started(android.app.Activity activity) {
        List<Intent> list = new ArrayList<>();
        for (Intent i : CleanerActivityTest.started(activity)) {
            // Runtime permission prompts are started with this action, and dropping them leaves
            // only the screens the code chose to open.
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                list.add(i);
            }
        }
        return list;
    }

    private MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private Intent home() {
        return new Intent(app, MainActivity.class);
    }

    private List<Intent> routed(Intent intent) {
        // The intent is routed during setup, so everything started by creating the screen counts.
        return started(launch(intent));
    }

    @Test
    public void launchExtrasLeadWhereTheCodeSendsThem() {
        List<Intent> result = routed(home().putExtra("data open result screen", ScanCategory.PHONE_BOOST.code));
        assertEquals(name(ResultAcitvity.class), screens(result));
        // The result screen gets the same category code that the launch carried.
        assertEquals(ScanCategory.PHONE_BOOST.code, result.get(0).getIntExtra("data open result screen", 0));
        List<Intent> charge = routed(home().putExtra("data open result screen", ScanCategory.SMART_CHARGE.code));
        assertEquals(name(ResultAcitvityFastCharge.class), screens(charge));
        // The default passed here is true, so this passes only if the fast-charge result was
        // opened with isShowAds set to false.
        assertFalse(charge.get(0).getBooleanExtra("isShowAds", true));

        // "data open function" as NotificationService sends it.
        Robolectric.buildService(NotificationService.class).create().get().openScanCategory(ScanCategory.POWER_SAVING);
        // The application shadow records the intent the service started, which is then given to
        // MainActivity just as it would arrive.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<Intent> function = routed(sent);
        assertEquals(name(PhoneBoostActivity.class), screens(function));
        assertEquals(ScanCategory.POWER_SAVING.code, function.get(0).getIntExtra("data open function", 0));
        List<Intent> deep = routed(home().putExtra("result deep clean data", true));
        assertEquals(name(ResultAcitvity.class), screens(deep));
        // The "result deep clean data" boolean opens the plain result screen with the DEEP_CLEAN
        // code.
        assertEquals(ScanCategory.DEEP_CLEAN.code, deep.get(0).getIntExtra("data open result screen", 0));

        // Any "mobfggh" value other than "-1" opens the progress screen and is stored in
        // defaultId, while "-1" opens nothing.
        assertEquals(name(ProgressActivity.class), screens(routed(home().putExtra("mobfggh", "42"))));
        assertEquals("42", NotificationPermission.defaultId);
        assertEquals("", screens(routed(home().putExtra("mobfggh", "-1"))));
        assertEquals("unknown code", "", screens(routed(home().putExtra("data open function", 77))));

        // The result screen is checked first: a launch with both extras opens only that.
        assertEquals(name(ResultAcitvity.class), screens(routed(home()
                .putExtra("data open result screen", ScanCategory.JUNK_FILES.code)
                .putExtra("data open function", ScanCategory.DEEP_CLEAN.code))));
    }

    @Test
    public void reminderOpensItsFunctionCancelsItAndSchedulesTheNext() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // One notification is posted under two ids, so the test can tell which id each reminder
        // cancels.
        Notification n = new Notification.Builder(app, "c").setSmallIcon(R.mipmap.ic_launcher).build();
        nm.notify(10004, n);
        nm.notify(10007, n);
        // The phone boost reminder must cancel only 10004 and leave 10007.
        List<Intent> boost = routed(home().putExtra("alarm open funtion", ScanCategory.PHONE_BOOST.code));
        assertEquals(name(PhoneBoostActivity.class), screens(boost));
        assertNull(shadowOf(nm).getNotification(10004));
        assertNotNull(shadowOf(nm).getNotification(10007));
        AlarmManager am = app.getSystemService(AlarmManager.class);
        List<String> actions = new ArrayList<>();
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            actions.add(shadowOf(alarm.operation).getSavedIntent().getAction());
            // Each alarm must fire within a minute of now plus 7200000 ms (two hours), the same
            // interval that is stored under "alarm interval".
            assertTrue(Math.abs(alarm.getTriggerAtMs() - SystemClock.elapsedRealtime() - 7200000L) < 60000L);
        }
        // Exactly one alarm is scheduled, and its action names the phone boost reminder.
        assertEquals(Collections.singletonList("alarm phone boost"), actions);
        assertEquals(7200000L, app.getSharedPreferences("alarm settings", 0).getLong("alarm interval", 0));

        assertEquals(name(JunkFileActivity.class), screens(routed(home().putExtra("alarm open funtion", ScanCategory.JUNK_FILES.code))));
        assertNull(shadowOf(nm).getNotification(10007));
        // The junk reminder cancels 10007, and the alarm count staying at 1 shows that it
        // scheduled nothing new.
        assertEquals("junk clean schedules nothing", 1, shadowOf(am).getScheduledAlarms().size());
    }

    @Test
    public void firstStartAddsTheThreeShortcutsOnce() {
        // The screen is launched twice, yet exactly three install broadcasts are expected, so only
        // the first start may add the shortcuts.
        launch(home());
        launch(home());
        List<String> targets = new ArrayList<>();
        for (Intent b : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(b.getAction())) {
                Intent target = b.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                assertNotNull(b.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
                // resolveActivity is non-null only when the shortcut's target component is
                // registered in the manifest.
                assertNotNull("opens a registered screen", app.getPackageManager().resolveActivity(target, 0));
                targets.add(target.getComponent().getClassName());
            }
        }
        assertEquals(java.util.Arrays.asList(JunkFileActivity.class.getName(), AntivirusActivity.class.getName(),
                Duplicate_Photos.class.getName()), targets);
    }

    @Test
    public void drawerSharesAndOpensPrivacyAndAbout() throws Exception {
        MainActivity main = launch(home());
        // This drains whatever startup opened, so that only the drawer's intents are counted.
        started(main);
        main.findViewById(R.id.btnOpenMenuDraw).performClick();
        main.findViewById(R.id.navShareapp).performClick();
        List<Intent> share = started(main);
        assertEquals(1, share.size());
        assertEquals(Intent.ACTION_SEND, share.get(0).getAction());
        assertEquals("text/plain", share.get(0).getType());
        // The share text must end with "details?id=" followed by this package name.
        assertTrue(share.get(0).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        main.findViewById(R.id.navPrivacyPolicy).performClick();
        main.findViewById(R.id.navAbout).performClick();
        List<Intent> screens = started(main);
        assertEquals(name(PrivacyPolicyActivity.class) + name(AboutActivity.class), screens(screens));

        // The second intent opened from the drawer is the About screen.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, screens.get(1)).setup().get();
        // The version is read from the package manager, and the About screen must show it after
        // "Version ".
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertNotNull(version);
        assertEquals("Version " + version, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void alertBadgeShowsWhetherAllThreeAreGrantedAndOpensThePermissionManager() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ImageView alert = main.findViewById(R.id.btnAlert);
        // bg_alert_dui is expected while all three permissions are granted, as done in setUp.
        assertEquals(R.drawable.bg_alert_dui, shadowOf(alert.getDrawable()).getCreatedFromResId());
        // Each round grants everything again and then removes one of usage access, the
        // notification listener or overlay, so each missing permission alone must switch the
        // badge; pause and resume make the screen check again.
        for (int missing = 0; missing < 3; missing++) {
            grantAll(app, true);
            if (missing == 0) usage(app, false);
            if (missing == 1) listener(app, false);
            if (missing == 2) ShadowSettings.setCanDrawOverlays(false);
            controller.pause().resume();
            assertEquals("missing " + missing, R.drawable.bg_alert, shadowOf(alert.getDrawable()).getCreatedFromResId());
        }
        // Intents left over from startup are drained before the badge is clicked.
        started(main);
        alert.performClick();
        List<Intent> opened = started(main);
        assertEquals(name(PerMgrActivity.class), screens(opened));

        PerMgrActivity manager = Robolectric.buildActivity(PerMgrActivity.class, opened.get(0)).setup().get();
        // After the loop, overlay is the one still off, so only its row asks to be tapped.
        assertEquals("Usage access: granted", ((TextView) manager.findViewById(R.id.tv_usage_access)).getText().toString());
        assertEquals("Notification access: granted", ((TextView) manager.findViewById(R.id.tv_notification_access)).getText().toString());
        assertEquals("Display over other apps: tap to grant", ((TextView) manager.findViewById(R.id.tv_overlay_access)).getText().toString());
        manager.findViewById(R.id.tv_overlay_access).performClick();
        List<Intent> asked = started(manager);
        // Tapping a row must open that permission's settings action and then the guide on top of
        // it, in that order.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION + ";" + name(GuildPermissionActivity.class), screens(asked));
        manager.findViewById(R.id.tv_usage_access).performClick();
        manager.findViewById(R.id.tv_notification_access).performClick();
        // Rows already granted still open their settings screen and the guide when tapped.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS + ";" + name(GuildPermissionActivity.class)
                + Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS + ";" + name(GuildPermissionActivity.class), screens(started(manager)));
    }

    @Test
    public void actionBusReachesMainWhileItIsShown() {
        // Screens of earlier tests never paused stay registered with the bus singleton.
        ((List<?>) org.robolectric.util.ReflectionHelpers.getField(ActionBus.getInstance(), "observers")).clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        started(main);
        // A DEEP_CLEAN result event posted while the screen is shown must open Duplicate_Photos.
        ActionBus.getInstance().post(new ResultEvent(ScanCategory.DEEP_CLEAN));
        assertEquals(name(Duplicate_Photos.class), screens(started(main)));
        controller.pause();
        ActionBus.getInstance().post(new ResultEvent(ScanCategory.DEEP_CLEAN));
        // While paused, the screen must not react to the event at all.
        assertEquals("", screens(started(main)));
        controller.resume();
        ActionBus.getInstance().post(new ResultEvent(ScanCategory.DEEP_CLEAN));
        assertEquals("heard again after a pause", name(Duplicate_Photos.class), screens(started(main)));
    }

    @Test
    public void newIntentWithAnIdClearsNotificationsAndOpensProgress() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        started(main);
        // A fake app task whose base activity is MainActivity makes the activity manager report
        // this screen's task.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf(task).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        nm.notify(10004, new Notification.Builder(app, "c").setSmallIcon(R.mipmap.ic_launcher).build());
        controller.newIntent(home().putExtra("mobfggh", "9"));
        // Idling 200 ms runs work that onNewIntent posted with a delay.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Every notification is cleared, not just one id, and the id is stored as the new
        // defaultId.
        assertEquals(0, shadowOf(nm).size());
        assertEquals(name(ProgressActivity.class), screens(started(main)));
        assertEquals("9", NotificationPermission.defaultId);
    }
}
