/*
 * Checks the broadcast hooks NotificationService registers while it runs. Adding or removing a
 * package opens the matching scan screen with the package name and posts a prompt whose tap opens
 * that screen again. Plugging in power opens the charge boost only after the smart charger's
 * switch is clicked, and a replacing install opens nothing. Once the service is destroyed, none of
 * the hooks respond.
 */
package i7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppInstallActivity;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppUninstallActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerBoostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.notify.NotificationService;
import app.notify.NotificationServiceTest;

@RunWith(RobolectricTestRunner.class)
public class HookTest {
    /**
     * Destroyed in stopService unless the test has already destroyed it and cleared the field.
     */
    private ServiceController<NotificationService> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Sends the event, checks the screen it opens and, for a package, the prompt it posts. */
    private static void assertOpens(Intent event, Class<?> screen, int prompt) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(event);
        Intent open = NotificationServiceTest.nextStarted();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // A nonzero prompt marks a package event; 0 marks the charger event, which posts no
        // prompt.
        if (prompt != 0) {
            assertEquals("com.example.game", open.getStringExtra("package recerver data"));
            // prompt is the notification id, e.g. 10008 for an added package and 10009 for a
            // removed one.
            Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(prompt);
            notification.contentIntent.send();
            Intent tap = NotificationServiceTest.nextStarted();
            assertEquals(screen.getName(), tap.getComponent().getClassName());
            assertEquals("com.example.game", tap.getStringExtra("package recerver data"));
        } else {
            // The extra defaults to true here, so this passes only if the screen was started with
            // isShowAds set to false.
            assertFalse(open.getBooleanExtra("isShowAds", true));
        }
    }

    @Test
    public void packageAndChargerEventsOpenTheirScreensWhileTheServiceRuns() throws Exception {
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        Uri pkg = Uri.parse("package:com.example.game");
        assertOpens(new Intent(Intent.ACTION_PACKAGE_ADDED, pkg), ScanAppInstallActivity.class, 10008);
        assertOpens(new Intent(Intent.ACTION_PACKAGE_REMOVED, pkg), ScanAppUninstallActivity.class, 10009);
        // Plugging in opens the charge boost only once the smart charger's switch is on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // With the switch not yet turned on, plugging in starts nothing.
        assertNull(NotificationServiceTest.nextStarted());
        // Building SmartChargerActivity and clicking sw_on_off turns the switch on before the next
        // power event.
        Robolectric.buildActivity(SmartChargerActivity.class).setup().get().findViewById(R.id.sw_on_off).performClick();
        assertOpens(new Intent(Intent.ACTION_POWER_CONNECTED), SmartChargerBoostActivity.class, 0);

        // An update (removed and added again, marked replacing) opens nothing.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, pkg).putExtra(Intent.EXTRA_REPLACING, true));
        assertNull(NotificationServiceTest.nextStarted());
        // Once the service is gone, its hooks are too.
        service.destroy();
        service = null;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(NotificationServiceTest.nextStarted());
    }
}
