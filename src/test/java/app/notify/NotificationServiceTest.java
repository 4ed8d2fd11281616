package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alravia.dfhu.peldevan.Duplicate_Photos;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.antivirus.AntivirusActivity;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppInstallActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.NotificationPermission;
import app.alarm.ItemLookup;
import app.session.DeviceInfo;
import app.session.IdentityStore;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private ServiceController<NotificationService> service;

    @After
    public void stopService() {
        NotificationPermission.ready = false;
        if (service != null) {
            service.destroy();
        }
    }

    /** The next activity started in the app that names a component, or null. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null) {
                return i;
            }
        }
        return null;
    }

    private static void setAppInForeground(boolean foreground) {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        if (foreground) {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
            info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            processes.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
    }

    @Test
    public void mainActivityStartsTheOngoingNotificationWhoseButtonsOpenMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationPermission.ready = true;
        DeviceInfo info = new DeviceInfo();
        info.setStatus(1);
        IdentityStore.save(info);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        service = Robolectric.buildService(NotificationService.class, start).create().startCommand(0, 1);

        assertEquals(1000, shadowOf(service.get()).getLastForegroundNotificationId());
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("1000", ongoing.getChannelId());
        List<String> shortcuts = new ArrayList<>();
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            shortcuts.add(shortcut.getId() + " " + shortcut.getIntent().getComponent().getClassName());
        }
        Collections.sort(shortcuts);
        assertEquals(List.of("shortcut_antivirus " + AntivirusActivity.class.getName(),
                "shortcut_deepclean " + Duplicate_Photos.class.getName(),
                "shortcut_junk_clean " + JunkFileActivity.class.getName()), shortcuts);

        View buttons = ongoing.contentView.apply(app, new FrameLayout(app));
        while (nextStarted() != null) {
        }
        // MainActivity is on top and the app in the foreground: the device button opens nothing.
        setAppInForeground(true);
        buttons.findViewById(R.id.btn_notify_device).performClick();
        assertNull(nextStarted());
        setAppInForeground(false);
        int[][] routes = {{R.id.btn_notify_device, 0},
                {R.id.btn_notify_junk_clean, ItemLookup.ScanCategory.JUNK_FILES.code},
                {R.id.btn_notify_antivirus, 0},
                {R.id.btn_notify_deep_clean, 0},
                {R.id.btn_notify_power_saving, ItemLookup.ScanCategory.POWER_SAVING.code},
                {R.id.btn_notify_cpu_cooler, 0}};
        for (int[] route : routes) {
            buttons.findViewById(route[0]).performClick();
            Intent open = nextStarted();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(route[1], open.getIntExtra("data open function", 0));
        }
    }

    @Test
    public void theInstallPromptOpensTheScanOfTheLastPackageInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.first")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.second")));
        while (nextStarted() != null) {
        }
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10008).contentIntent.send();
        Intent tap = nextStarted();
        assertEquals(ScanAppInstallActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("com.example.second", tap.getStringExtra("package recerver data"));
    }

    @Test
    public void withAlarmsOffTheServiceLeavesTheForegroundBeforeItsChannelIsDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("alarm settings", Context.MODE_PRIVATE).edit().putBoolean("alarm enabled", false).commit();
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).isChannelDeleted("1000"));
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
