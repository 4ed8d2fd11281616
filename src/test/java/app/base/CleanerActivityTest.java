package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.alravia.dfhu.peldevan.Duplicate_Photos;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.SettingActivity;
import com.alravia.dfhu.peldevan.dialog.DialogAskPermission;
import com.alravia.dfhu.peldevan.function.gameboost.GameBoostActivity;
import com.alravia.dfhu.peldevan.function.guildPermission.GuildPermissionActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.function.phoneboost.PhoneBoostActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import app.alarm.ItemLookup.ScanCategory;
import app.notify.AppNotificationListener;
import backend.BackendStub;

/** The feature gate: CleanerActivity.handleAction and its permission steps, on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CleanerActivityTest {
    private BackendStub backend;
    private Context app;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    public static void usage(Context c, boolean on) {
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), c.getPackageName(), on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    public static void writeSettings(Context c, boolean on) {
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), c.getPackageName(), on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static void listener(Context c, boolean on) {
        Settings.Secure.putString(c.getContentResolver(), "enabled_notification_listeners",
                on ? new ComponentName(c, AppNotificationListener.class).flattenToString() : "");
    }

    public static void grantAll(Context c, boolean on) {
        usage(c, on);
        writeSettings(c, on);
        listener(c, on);
        ShadowSettings.setCanDrawOverlays(on);
        if (on) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /** Answers the screen's last runtime permission request the way the system does. */
    public static void answerPermissions(android.app.Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? 0 : -1);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, -1,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The activities the screen started since the last call, in order (permission requests included). */
    public static List<Intent> started(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> list = new ArrayList<>();
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            list.add(0, i);
        }
        return list;
    }

    public static String screens(List<Intent> intents) {
        StringBuilder b = new StringBuilder();
        for (Intent i : intents) {
            b.append(i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction()).append(';');
        }
        return b.toString();
    }

    public static String name(Class<?> c) {
        return new ComponentName(RuntimeEnvironment.getApplication(), c).getShortClassName() + ";";
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerPermissions(main, false);
        started(main);
        return main;
    }

    /** Presses the confirm (or cancel) button of the permission dialog the screen shows. */
    public static void answerDialog(androidx.fragment.app.FragmentActivity activity, boolean confirm) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogAskPermission dialog = (DialogAskPermission) activity.getSupportFragmentManager()
                .findFragmentByTag(DialogAskPermission.class.getName());
        assertNotNull("the permission dialog", dialog);
        dialog.getView().findViewById(confirm ? R.id.btn_permission_confirm : R.id.btn_permission_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedAlreadyEachCategoryOpensItsScreenAtOnce() {
        grantAll(app, true);
        MainActivity main = main();
        main.handleAction(ScanCategory.JUNK_FILES);
        assertEquals(name(JunkFileActivity.class), screens(started(main)));
        main.handleAction(ScanCategory.PHONE_BOOST);
        List<Intent> boost = started(main);
        assertEquals(name(PhoneBoostActivity.class), screens(boost));
        assertEquals(ScanCategory.PHONE_BOOST.code, boost.get(0).getIntExtra("data open function", -1));
        main.handleAction(ScanCategory.POWER_SAVING);
        assertEquals(name(PhoneBoostActivity.class), screens(started(main)));
        // Not due again: the result screen instead.
        app.getSharedPreferences("alarm settings", 0).edit()
                .putBoolean("scan enabled " + ScanCategory.POWER_SAVING.code, false).commit();
        main.handleAction(ScanCategory.POWER_SAVING);
        List<Intent> result = started(main);
        assertEquals(name(ResultAcitvity.class), screens(result));
        assertEquals(ScanCategory.POWER_SAVING.code, result.get(0).getIntExtra("data open result screen", 0));
        main.handleAction(ScanCategory.SMART_CHARGE);
        assertEquals(name(SmartChargerActivity.class), screens(started(main)));
        main.handleAction(ScanCategory.DEEP_CLEAN);
        assertEquals(name(Duplicate_Photos.class), screens(started(main)));
        main.handleAction(ScanCategory.SETTINGS);
        main.handleAction(ScanCategory.APP_UNINSTALL);
        assertEquals(name(SettingActivity.class) + name(SettingActivity.class), screens(started(main)));
        main.handleAction(ScanCategory.NOTIFICATION_MANAGER);
        assertEquals(name(SmartChargerActivity.class), screens(started(main)));
        main.handleAction(ScanCategory.ADS_REMOVE);
        assertEquals("", screens(started(main)));
    }

    @Test
    public void usageAccessIsAskedThenThePendingActionRunsOnceAfterTheGrant() {
        grantAll(app, false);
        MainActivity main = main();
        main.handleAction(ScanCategory.PHONE_BOOST);
        assertEquals("", screens(started(main)));
        answerDialog(main, false);
        assertEquals("cancel leaves the screen as it was", "", screens(started(main)));

        main.handleAction(ScanCategory.PHONE_BOOST);
        answerDialog(main, true);
        List<Intent> asked = started(main);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS + ";" + name(GuildPermissionActivity.class), screens(asked));
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, asked.get(1).getStringExtra("permission name"));

        // Back from settings without the grant: nothing runs, the action stays pending.
        shadowOf(main).receiveResult(asked.get(0), 0, null);
        assertEquals("", screens(started(main)));
        usage(app, true);
        shadowOf(main).receiveResult(asked.get(0), 0, null);
        assertEquals(name(PhoneBoostActivity.class), screens(started(main)));
        shadowOf(main).receiveResult(asked.get(0), 0, null);
        assertEquals("the pending action runs once", "", screens(started(main)));
    }

    @Test
    public void storageIsRequestedAndJunkCleanRunsWhenGranted() {
        grantAll(app, false);
        MainActivity main = main();
        main.handleAction(ScanCategory.JUNK_FILES);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS;", screens(started(main)));
        assertEquals(111, shadowOf(main).getLastRequestedPermission().requestCode);
        answerPermissions(main, false);
        assertEquals("", screens(started(main)));
        main.handleAction(ScanCategory.JUNK_FILES);
        started(main);
        answerPermissions(main, true);
        assertEquals(name(JunkFileActivity.class), screens(started(main)));
    }

    @Test
    public void smartChargeAsksOverlayThenUsageThenWriteSettings() {
        grantAll(app, false);
        MainActivity main = main();
        main.handleAction(ScanCategory.SMART_CHARGE);
        String[] steps = {Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS,
                Settings.ACTION_MANAGE_WRITE_SETTINGS};
        for (int s = 0; s < steps.length; s++) {
            answerDialog(main, true);
            List<Intent> asked = started(main);
            assertEquals(steps[s] + ";" + name(GuildPermissionActivity.class), screens(asked));
            assertEquals(steps[s], asked.get(1).getStringExtra("permission name"));
            if (s == 0) {
                ShadowSettings.setCanDrawOverlays(true);
            } else if (s == 1) {
                usage(app, true);
            } else {
                writeSettings(app, true);
            }
            shadowOf(main).receiveResult(asked.get(0), 0, null);
        }
        assertEquals(name(SmartChargerActivity.class), screens(started(main)));
    }

    @Test
    public void notificationManagerAsksListenerAccessUnlessTheFeatureIsOn() {
        grantAll(app, false);
        MainActivity main = main();
        main.handleAction(ScanCategory.NOTIFICATION_MANAGER);
        answerDialog(main, true);
        List<Intent> asked = started(main);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS + ";" + name(GuildPermissionActivity.class), screens(asked));
        listener(app, true);
        shadowOf(main).receiveResult(asked.get(0), 0, null);
        assertEquals(name(SmartChargerActivity.class), screens(started(main)));

        app.getSharedPreferences("alarm settings", 0).edit()
                .putBoolean("feature enabled " + ScanCategory.NOTIFICATION_MANAGER.code, true).commit();
        main.handleAction(ScanCategory.NOTIFICATION_MANAGER);
        assertEquals(name(GameBoostActivity.class), screens(started(main)));
        assertTrue(app.getSharedPreferences("alarm settings", 0).getBoolean("feature opened", false));
    }
}
