/*
 * Checks the screen that scans a newly added package. The notification service is told a package
 * was added, and the test picks the ScanAppInstallActivity intent out of what it started, builds
 * the activity and waits for the result to show. A clean app is called safe and can be opened from
 * there; an infected one shows its virus name, and the same button starts uninstall.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.DEX_SIGNATURE;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.apk;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.install;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.click;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.next;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.notify.NotificationService;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ScanAppInstallActivityTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The notification service hears the package added and opens the scan; waits for its result. */
    private static ScanAppInstallActivity scanAdded(String pkg) throws Exception {
        // The service is built and created directly, and openInstallScanner is called in place of
        // a package-added event.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.openInstallScanner(pkg);
        Intent open;
        // The service may start other activities first, so intents are skipped until the install
        // scanner's appears.
        do {
            open = next();
        } while (!ScanAppInstallActivity.class.getName().equals(open.getComponent().getClassName()));
        // The package arrives in the "package recerver data" extra.
        assertEquals(pkg, open.getStringExtra("package recerver data"));
        ScanAppInstallActivity activity = Robolectric.buildActivity(ScanAppInstallActivity.class, open).setup().get();
        // llScan shows while scanning; llContent becoming visible marks the result.
        assertEquals(View.VISIBLE, activity.llScan.getVisibility());
        waitFor("the scan", 20000, () -> activity.llContent.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void newAppIsSafeOrInfectedWithItsVirusName() throws Exception {
        install("com.test.fresh", apk("fresh", true, false, "plain code"));
        install("com.test.infected", apk("infected", true, false, DEX_SIGNATURE));

        ScanAppInstallActivity safe = scanAdded("com.test.fresh");
        assertEquals("App fresh", safe.tvAppName.getText().toString());
        assertEquals("This app is safe", safe.tvContent.getText().toString());
        // A safe app has no virus name, so that field is hidden.
        assertEquals(View.GONE, safe.tvVirusName.getVisibility());
        assertEquals("Use now", safe.tvUseNow.getText().toString());
        // Use now opens the app's launcher activity and finishes the scan screen.
        click(safe.tvUseNow);
        assertEquals("com.test.fresh", next().getComponent().getPackageName());
        assertTrue(safe.isFinishing());

        ScanAppInstallActivity infected = scanAdded("com.test.infected");
        assertEquals("Virus found in this app", infected.tvContent.getText().toString());
        assertEquals("Test.Dex.Signature", infected.tvVirusName.getText().toString());
        // For an infected app the same button starts ACTION_DELETE instead.
        click(infected.tvUseNow);
        assertEquals(Intent.ACTION_DELETE, next().getAction());
    }
}
