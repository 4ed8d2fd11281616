package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

import com.alravia.dfhu.peldevan.mynotif.NotifyProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.notify.AppAccessibilityService;
import app.notify.AppNotificationListener;

@RunWith(RobolectricTestRunner.class)
public class PermissionChecksTest {
    private static final TimeZone ZONE = TimeZone.getDefault();

    /**
     * Makes the local wall clock (what Calendar.getInstance() reads) show hhmm:00 now. Robolectric's
     * clock shadows do not reach System.currentTimeMillis in app code, so the zone is moved.
     */
    public static void at(int hhmm) {
        long day = 24 * 3600 * 1000L;
        long want = (hhmm / 100 * 60 + hhmm % 100) * 60000L;
        long offset = (want - System.currentTimeMillis() % day + day + day / 2) % day - day / 2;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    private static void assertQuiet(boolean quiet, int... times) {
        for (int hhmm : times) {
            at(hhmm);
            assertEquals("at " + hhmm, !quiet, PermissionChecks.isOutsideSchedule());
        }
    }

    @Test
    public void quietHoursAcrossMidnightAndWithinOneDay() {
        assertQuiet(false, 2330, 300);
        ClickRouter.setScheduleEnabled(true);
        ClickRouter.setScheduleStart(2200);
        ClickRouter.setScheduleEnd(700);
        assertQuiet(true, 2200, 2330, 0, 130, 659);
        assertQuiet(false, 700, 1200, 2159);
        ClickRouter.setScheduleStart(900);
        ClickRouter.setScheduleEnd(1700);
        assertQuiet(true, 900, 1200, 1659);
        assertQuiet(false, 859, 1700, 2330, 100);
    }

    @Test
    public void listenerAccessibilityServiceAndProviderAreFoundInTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        List<ResolveInfo> listeners = pm.queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
        assertEquals(1, listeners.size());
        assertEquals(AppNotificationListener.class.getName(), listeners.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", listeners.get(0).serviceInfo.permission);
        List<ResolveInfo> accessibility = pm.queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, accessibility.size());
        assertEquals(AppAccessibilityService.class.getName(), accessibility.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", accessibility.get(0).serviceInfo.permission);
        assertTrue(accessibility.get(0).serviceInfo.metaData.containsKey("android.accessibilityservice"));
        assertEquals(NotifyProvider.class.getName(),
                pm.resolveContentProvider("com.alravia.dfhu.peldevan.notify", 0).name);

        // The notification-access step finds the listener once the user turns it on.
        assertFalse(PermissionChecks.isNotificationListenerEnabled(app));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "other.app/.Listener:" + new ComponentName(app, AppNotificationListener.class).flattenToString());
        assertTrue(PermissionChecks.isNotificationListenerEnabled(app));
    }
}
