/*
 * Exercises the antivirus screen under Robolectric against apps whose APK files AntivirusApps
 * builds: one holding the test dex signature, one requesting dangerous permissions, and clean
 * ones. Each test starts the scan with an intent and waits until llBackground turns visible, which
 * the tests treat as the end of the scan. It then reads the counts, the lists behind the View
 * buttons and the info dialogs of their rows. The last test goes through the toolbar menu into the
 * white list and checks that a fresh scan skips the apps picked there. A backend stub runs around
 * each test.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.DEX_SIGNATURE;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.apk;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.install;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.click;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.next;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.listAppSelect.AppSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;

import app.alarm.AlarmSettings;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class AntivirusActivityTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Starts the full scan as the notification's shortcut does and waits for its end. */
    private static AntivirusActivity scan() throws Exception {
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), AntivirusActivity.class)
                .setAction("LOCATION_SHORTCUT").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AntivirusActivity activity = Robolectric.buildActivity(AntivirusActivity.class, shortcut).setup().get();
        // Between looper steps the scan thread gets real time to run; 20000 ms allows 1000 rounds.
        waitFor("the scan", 20000, () -> activity.llBackground.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Opens the list behind a "View" button and the info dialog of its first row. */
    private static Dialog openFirstRow(AntivirusActivity activity, int button, String issue) {
        click(activity.findViewById(button));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcvApp);
        // Each list in these tests holds exactly one app, so row 0 is the only row to open.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(issue, text(row, R.id.tv_app_issue));
        click(row);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void fullScanShowsInfectedAndDangerousAppsAndTheirInfo() throws Exception {
        // The infected app carries DEX_SIGNATURE in its classes.dex, risky requests camera,
        // internet and SMS permissions, and clean has neither; so 1 virus plus 1 dangerous app
        // gives 2 issues.
        install("com.test.infected", apk("infected", true, false, DEX_SIGNATURE));
        install("com.test.risky", apk("risky", true, false, "plain code"),
                Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.READ_SMS);
        install("com.test.clean", apk("clean", true, false, "plain code"));
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), AntivirusActivity.class).setAction("LOCATION_SHORTCUT");
        // The scan task waits behind this one until the screen is up; then the main thread takes
        // one message at a time, so the progress is seen before the end.
        CountDownLatch hold = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        // The executor is still blocked, so the scan has not begun and progress reads 0%.
        AntivirusActivity activity = Robolectric.buildActivity(AntivirusActivity.class, shortcut).setup().get();
        assertEquals("0%", text(activity, R.id.tvProgress));
        hold.countDown();
        // Once the latch is released, the loop runs main-thread messages one by one until an app
        // name appears, and sleeps while the queue is empty so the scan thread can post more.
        while (text(activity, R.id.tvAppName).isEmpty()) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertTrue(text(activity, R.id.tvAppName).startsWith("com."));
        assertTrue(text(activity, R.id.tvProgress).endsWith("%"));
        // Mid-scan the result panel is still hidden.
        assertEquals(View.GONE, activity.llBackground.getVisibility());
        waitFor("the scan", 20000, () -> activity.llBackground.getVisibility() == View.VISIBLE);

        // 2 issues = 1 infected + 1 dangerous app, though risky asked for three permissions, of
        // which the dialog below counts 2 as dangerous.
        assertEquals("2 issues found", activity.tvTotalIssues.getText().toString());
        assertEquals("1", text(activity, R.id.tv_virus_number));
        assertEquals("1", activity.tvDangerousNumber.getText().toString());

        // The virus name shown is the one assets/signatures.sql gives the dex pattern.
        Dialog infected = openFirstRow(activity, R.id.tvViewVirus, "Test.Dex.Signature");
        assertEquals("App infected", text(infected.getWindow().getDecorView(), R.id.tvAppName));
        // The version is the 1.2 versionName that install sets.
        assertEquals("1.2", text(infected.getWindow().getDecorView(), R.id.tvVersion));
        click(infected.findViewById(R.id.tvUninstall));
        // Uninstall starts ACTION_DELETE with a package: URI naming the row's app.
        Intent uninstall = next();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.test.infected", uninstall.getDataString());
        // Back leaves the virus list so the dangerous list can be opened next.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog risky = openFirstRow(activity, R.id.tvViewDangerous, "2 dangerous permissions");
        RecyclerView permissions = risky.findViewById(R.id.rcvPermisson);
        assertEquals(2, permissions.getAdapter().getItemCount());
        // Creating and binding the first holder by hand reads row 0 without waiting for the
        // dialog's list to lay out.
        RecyclerView.ViewHolder first = permissions.getAdapter().createViewHolder(permissions, 0);
        permissions.getAdapter().bindViewHolder(first, 0);
        assertEquals("Camera", text(first.itemView, R.id.tvTitle));
        // Open app starts the launcher activity install registered for the package, and the dialog
        // is dismissed.
        click(risky.findViewById(R.id.llOpenApp));
        assertEquals("com.test.risky", next().getComponent().getPackageName());
        assertFalse(risky.isShowing());
    }

    @Test
    public void cleanDeviceFromTheLauncherShortcutEndsWithNoIssues() throws Exception {
        install("com.test.clean", apk("clean", true, false, "plain code"));
        // ACTION_MAIN, the launcher path, also runs the scan to its end without further input.
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), AntivirusActivity.class).setAction(Intent.ACTION_MAIN);
        AntivirusActivity activity = Robolectric.buildActivity(AntivirusActivity.class, launcher).setup().get();
        waitFor("the scan", 20000, () -> activity.llBackground.getVisibility() == View.VISIBLE);
        assertEquals("No issues found", activity.tvTotalIssues.getText().toString());
        // With nothing found, the virus and dangerous sections are hidden rather than shown with
        // zero.
        assertEquals(View.GONE, activity.llVirus.getVisibility());
        assertEquals(View.GONE, activity.llDangerous.getVisibility());
    }

    @Test
    public void whiteListFromTheMenuIsLeftOutOfTheNextScan() throws Exception {
        install("com.test.infected", apk("infected", true, false, DEX_SIGNATURE));
        // Here risky requests only CAMERA, which is still enough to count it as dangerous.
        install("com.test.risky", apk("risky", true, false, "plain code"), Manifest.permission.CAMERA);
        AntivirusActivity activity = scan();
        assertEquals("2 issues found", activity.tvTotalIssues.getText().toString());

        // The toolbar menu icon opens AppSelectActivity set up as the antivirus white list.
        click(activity.imMenuToolbar);
        Intent open = next();
        assertEquals(AppSelectActivity.class.getName(), open.getComponent().getClassName());
        AppSelectActivity select = Robolectric.buildActivity(AppSelectActivity.class, open).setup().get();
        assertEquals("Antivirus white list", text(select, R.id.tvTitle));
        RecyclerView apps = select.findViewById(R.id.rcv_app);
        // The app list fills in later, so the test waits until the adapter is set and rows are
        // attached.
        waitFor("the app list", 20000, () -> apps.getAdapter() != null && apps.getChildCount() > 0);
        for (int i = 0; i < apps.getChildCount(); i++) {
            String title = text(apps.getChildAt(i), R.id.tv_app_title);
            if (title.equals("App infected") || title.equals("App risky")) {
                // A row click adds its package to the ignored list at once; the test checks it
                // with no save step.
                click(apps.getChildAt(i));
            }
        }
        assertEquals(2, AlarmSettings.getIgnoredPackages().size());
        assertTrue(AlarmSettings.getIgnoredPackages().contains("com.test.infected"));

        // A new scan from the shortcut skips both ignored packages and finds no issues.
        assertEquals("No issues found", scan().tvTotalIssues.getText().toString());
    }
}
