/*
 * Checks the screen that offers to remove files an uninstalled package leaves on external storage.
 * The test makes the package's Android/data and Android/obb folders with one file each, plus a
 * folder of another package, then asks the notification service to open the scanner. The same
 * intent builds the screen several times. Cancel and the toolbar close it and keep the files,
 * Clean deletes both folders, and a last build finds nothing left.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.click;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.next;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.alravia.dfhu.peldevan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.notify.NotificationService;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ScanAppUninstallActivityTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void leftoversAreDeletedOnCleanAndKeptOnCancelOrClose() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File data = new File(storage, "Android/data/com.test.gone/files");
        File obb = new File(storage, "Android/obb/com.test.gone");
        // The && means obb is only created once data was, and both must succeed.
        assertTrue(data.mkdirs() && obb.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(data, "save.dat"))) {
            // One file in each folder makes the 2 leftover files the summary must count.
            out.write(new byte[2048]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(obb, "main.obb"))) {
            out.write(new byte[1024]);
        }
        // Another package's data folder, which Clean must leave in place.
        File other = new File(storage, "Android/data/com.test.kept");
        assertTrue(other.mkdirs());

        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.openUninstallScanner("com.test.gone");
        Intent open;
        do {
            open = next();
        } while (!ScanAppUninstallActivity.class.getName().equals(open.getComponent().getClassName()));

        // Each pass builds a fresh screen from the same intent, so both ways of closing are
        // checked against files still on disk.
        for (int button : new int[]{R.id.tvCancel, R.id.llToolbar}) {
            ScanAppUninstallActivity kept = Robolectric.buildActivity(ScanAppUninstallActivity.class, open).setup().get();
            String shown = kept.tvContent.getText().toString();
            // Only the prefix is compared; the size text in the parentheses is not checked.
            assertTrue(shown, shown.startsWith("Leftover files of com.test.gone: 2 ("));
            click(kept.findViewById(button));
            assertTrue(kept.isFinishing());
            assertTrue(new File(data, "save.dat").exists());
        }

        ScanAppUninstallActivity clean = Robolectric.buildActivity(ScanAppUninstallActivity.class, open).setup().get();
        click(clean.findViewById(R.id.tvClean));
        // The delete runs in the background, and the screen finishes once it is done.
        waitFor("the delete", 10000, clean::isFinishing);
        // The whole package folder is gone, not just its files subfolder.
        assertFalse(new File(storage, "Android/data/com.test.gone").exists());
        assertFalse(obb.exists());
        assertTrue(other.exists());

        ScanAppUninstallActivity none = Robolectric.buildActivity(ScanAppUninstallActivity.class, open).setup().get();
        // A fresh screen scans storage again and finds nothing for the package.
        assertEquals("com.test.gone left no files", none.tvContent.getText().toString());
    }
}
