/*
 * Exercises the virus scanner at three levels: matching APK zip entries against the CRC signature
 * database, picking the dangerous permissions an app holds, and the full VirusScanTask over
 * launcher apps. scan() runs the task with a listener. Each progress line goes into scanned, and
 * the final lists go into safe and infected; scan() then waits until infected is set. APKs and
 * installed packages come from the AntivirusApps helpers.
 */
package app.tasks;

import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.DEX_SIGNATURE;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.ELF_SIGNATURE;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.apk;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.install;
import static com.alravia.dfhu.peldevan.function.antivirus.AntivirusApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.alravia.dfhu.peldevan.Model.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.alarm.AlarmSettings;
import app.alarm.ItemLookup.PermissionType;
import app.zip.CrcLookup;
import app.zip.ZipInstaller;

@RunWith(RobolectricTestRunner.class)
public class VirusScanTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One entry per showProgress call, formatted as "package virus perms progress"; scan() clears
     * it before each run.
     */
    private final List<String> scanned = new ArrayList<>();
    private List<TaskInfo> safe;
    /**
     * Stays null until onScanFinished runs, and scan() waits on exactly that.
     */
    private List<TaskInfo> infected;

    private void scan(ArrayList<String> allowed) throws Exception {
        scanned.clear();
        // Reset so the wait below is satisfied only by this scan, not by the result of an earlier
        // one.
        infected = null;
        // allowed limits the scan to those packages; null scans every launcher app, as the second
        // half of the last test shows.
        new VirusScanTask(app, 0, new VirusScanTask.ScanListener() {
            @Override
            public void onScanFinished(List<TaskInfo> safedCritical, List<TaskInfo> infectedCritical) {
                safe = safedCritical;
                infected = infectedCritical;
            }

            @Override
            public void showProgress(String packageName, String virusName, String lstPerm, String progress) {
                scanned.add(packageName + " " + virusName + " " + lstPerm + " " + progress);
            }
        }, allowed).execute();
        // Allows up to 20 seconds for the asynchronous scan to report.
        waitFor("the scan", 20000, () -> infected != null);
    }

    private static List<String> packages(List<TaskInfo> tasks) {
        List<String> names = new ArrayList<>();
        for (TaskInfo task : tasks) {
            names.add(task.getPackageName());
        }
        return names;
    }

    @Test
    public void signaturesOfTheDatabaseMatchDexAndElfEntriesOfAnApk() throws Exception {
        // The database must be created and then opened before getVirusName can map a signature id
        // to a name.
        CrcLookup lookup = new CrcLookup(app);
        lookup.createDatabase();
        lookup.openDatabase();
        // scanZip returns the id of the matched signature, or 0 when nothing matches.
        assertEquals(2, ZipInstaller.scanZip(apk("dex", true, false, "code " + DEX_SIGNATURE).getPath()));
        assertEquals("Test.Dex.Signature", lookup.getVirusName(2));
        assertEquals(3, ZipInstaller.scanZip(apk("elf", true, true, ELF_SIGNATURE).getPath()));
        assertEquals("Test.Elf.Signature", lookup.getVirusName(3));
        // The ELF signature inside dex content matches nothing, so a signature only counts in the
        // kind of entry it belongs to.
        assertEquals(0, ZipInstaller.scanZip(apk("elfInDex", true, false, ELF_SIGNATURE).getPath()));
        assertEquals(0, ZipInstaller.scanZip(apk("clean", true, false, "plain code").getPath()));
        // A file with no manifest entry is no APK and is not scanned.
        assertEquals(0, ZipInstaller.scanZip(apk("noManifest", false, false, DEX_SIGNATURE).getPath()));
        // A zip inside the APK that holds the signature, followed by a clean one.
        File nested = new File(app.getCacheDir(), "nested.apk");
        // The empty AndroidManifest.xml entry is enough to make the outer file count as an APK.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(nested))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.putNextEntry(new ZipEntry("assets/infected.zip"));
            zip.write(Files.readAllBytes(apk("inner", true, false, DEX_SIGNATURE).toPath()));
            zip.putNextEntry(new ZipEntry("assets/clean.zip"));
            zip.write(Files.readAllBytes(apk("clean", true, false, "plain code").toPath()));
        }
        // The match inside the first nested zip (id 2) is the result, even though a clean nested
        // zip follows it.
        assertEquals(2, ZipInstaller.scanZip(nested.getPath()));
        // No path: nothing is scanned.
        assertEquals(0, ZipInstaller.scanZip(""));
        lookup.close();
    }

    @Test
    public void onlyGrantedKnownPermissionsAreDangerous() throws Exception {
        // A leading "-" marks a permission that is requested but not granted; INTERNET is granted
        // but is not one of the listed dangerous types.
        install("com.test.risky", apk("risky", true, false, "plain code"), Manifest.permission.INTERNET,
                Manifest.permission.READ_SMS, "-" + Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // This instance serves only to call getDangerousPermissions, so it gets no listener.
        VirusScanTask task = new VirusScanTask(app, "com.test.risky", 0, null);
        // Only READ_SMS and CAMERA remain, in the order they were requested.
        assertEquals(Arrays.asList(PermissionType.READ_SMS, PermissionType.CAMERA),
                task.getDangerousPermissions(app, "com.test.risky"));
        // An unknown package gives an empty list rather than an error.
        assertTrue(task.getDangerousPermissions(app, "com.test.absent").isEmpty());
    }

    @Test
    public void aScanErrorSkipsNoOtherAppAndListsAndIgnoresFilter() throws Exception {
        install("com.test.infected", apk("infected", true, false, DEX_SIGNATURE));
        install("com.test.risky", apk("risky", true, false, "plain code"), Manifest.permission.CAMERA);
        install("com.test.other", apk("other", true, true, ELF_SIGNATURE));
        // A launcher entry whose package is gone: reading its app info fails.
        ResolveInfo ghost = new ResolveInfo();
        ghost.activityInfo = new ActivityInfo();
        ghost.activityInfo.packageName = "com.test.ghost";
        ghost.activityInfo.name = "com.test.ghost.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ghost);

        scan(new ArrayList<>(Arrays.asList("com.test.ghost", "com.test.infected", "com.test.risky")));
        // Three spaces mean the virus name and the permission field are both empty, so the failed
        // app is still reported in progress.
        assertTrue(scanned.toString(), scanned.stream().anyMatch(s -> s.startsWith("com.test.ghost   ")));
        // The failed app is reported exactly once.
        assertEquals(scanned.toString(), 1, scanned.stream().filter(s -> s.startsWith("com.test.ghost ")).count());
        // The infected app is reported with its virus name and a permission count of 0.
        assertTrue(scanned.toString(), scanned.stream().anyMatch(s -> s.startsWith("com.test.infected Test.Dex.Signature 0 ")));
        // The risky app has no virus name (null) and one dangerous permission.
        assertTrue(scanned.toString(), scanned.stream().anyMatch(s -> s.startsWith("com.test.risky null 1 ")));
        // The last progress value reaches 100 even though one app failed.
        assertTrue(scanned.toString(), scanned.get(scanned.size() - 1).endsWith(" 100"));
        // com.test.other also carries a signature but is absent from the allowed list, so it is
        // never scanned.
        assertEquals(Arrays.asList("com.test.infected"), packages(infected));
        // safe holds apps that have dangerous permissions but no virus.
        assertEquals(Arrays.asList("com.test.risky"), packages(safe));

        // With no list every launcher app is scanned; an ignored app is not counted as infected.
        AlarmSettings.setIgnoredPackages(Arrays.asList("com.test.infected"));
        // Every launcher app is scanned here, including com.test.other.
        scan(null);
        assertEquals(Arrays.asList("com.test.other"), packages(infected));
        assertEquals(Arrays.asList("com.test.risky"), packages(safe));
    }
}
