/*
 * Builds small APK zips in the app's cache directory and registers them as installed packages, so
 * the antivirus scan has real files to read. It also holds looper and intent helpers the antivirus
 * tests share. apk writes the file first; install then points the app's sourceDir at it and adds a
 * launcher activity, so opening the app resolves. waitFor, click and next drive the main looper
 * and read the activities the app starts.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** APK files made for the antivirus tests, and the apps that carry them. */
public class AntivirusApps {
    /** The dex and elf patterns of assets/signatures.sql (viruses 2 and 3). */
    public static final String DEX_SIGNATURE = "PELDEVAN-TEST-SIGNATURE-DEX";
    /**
     * The elf counterpart of DEX_SIGNATURE, for text placed in lib/libmain.so.
     */
    public static final String ELF_SIGNATURE = "PELDEVAN-TEST-SIGNATURE-ELF";

    /** An APK: a manifest entry and one code entry (classes.dex, or lib/libmain.so when elf) holding the text. */
    public static File apk(String name, boolean manifest, boolean elf, String text) throws IOException {
        // A second APK built with the same name overwrites the first, so each test app needs its
        // own name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            if (manifest) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                // The manifest entry gets a short fixed body; callers pass manifest false to build
                // an APK without one.
                zip.write(new byte[]{3, 0, 8, 0});
            }
            zip.putNextEntry(new ZipEntry(elf ? "lib/libmain.so" : "classes.dex"));
            // The entry starts with its file type's header ("dex\n035\0" or 0x7f then ELF), then
            // 200 zero bytes, the text and 200 more zeros, so the text sits inside the body rather
            // than at either edge.
            zip.write(elf ? new byte[]{0x7f, 'E', 'L', 'F'} : "dex\n035\0".getBytes(StandardCharsets.US_ASCII));
            zip.write(new byte[200]);
            zip.write(text.getBytes(StandardCharsets.US_ASCII));
            zip.write(new byte[200]);
        }
        return file;
    }

    /** Installs a user app with a launcher activity, its APK, version 1.2 and these permissions (granted unless "-" leads). */
    public static void install(String pkg, File apk, String... granted) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        // The label is "App " plus the last part of the package, so com.test.infected shows as App
        // infected.
        ai.nonLocalizedLabel = "App " + pkg.substring(pkg.lastIndexOf('.') + 1);
        ai.sourceDir = apk.getPath();
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.versionName = "1.2";
        pi.applicationInfo = ai;
        // Parallel arrays: permission i and its flag share index i, and no arguments leave both
        // empty.
        pi.requestedPermissions = new String[granted.length];
        pi.requestedPermissionsFlags = new int[granted.length];
        for (int i = 0; i < granted.length; i++) {
            // A leading "-" marks a permission that is requested but not granted; replace removes
            // the dash from the stored name.
            pi.requestedPermissions[i] = granted[i].replace("-", "");
            pi.requestedPermissionsFlags[i] = granted[i].startsWith("-") ? 0 : PackageInfo.REQUESTED_PERMISSION_GRANTED;
        }
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(pi);
        // A Main activity with MAIN, LAUNCHER and DEFAULT lets a launch intent for the package
        // resolve, which the open-app buttons need.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Runs the main looper, with real time between for the scan thread, until the condition holds. */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        // waited counts only the 20 ms sleeps: 20000 ms gives 1000 rounds, each moving the looper
        // 50 ms.
        for (long waited = 0; !condition.getAsBoolean(); waited += 20) {
            assertTrue("timed out waiting for " + what, waited < timeoutMs);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Presses a view. ButterKnife's click listeners refuse every press until a message they post
     * on the main looper has run, so the looper is idled after each press.
     */
    public static void click(android.view.View view) {
        // performClick returns false when no click listener ran, so a view nobody handles fails
        // the test here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app starts. */
    public static Intent next() {
        // Returns null when nothing was started; each call removes the intent it returns from the
        // queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
