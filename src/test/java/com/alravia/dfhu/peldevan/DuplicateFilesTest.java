/*
 * End-to-end tests of the duplicate file finder. Files are written under the Robolectric external
 * storage root. The Duplicate_Photos scanner is opened from the home screen gate, the launcher
 * shortcut and the notification service shortcut, and its groups are then reviewed, opened and
 * deleted in DuplicateActivity. Duplicate_Photos.duplicateGroups is static state shared by the
 * scanner and the review screen, so review() fills it directly and tearDown resets it. The tall
 * screen qualifier gives the RecyclerViews room to lay out every row, so rows() can see them all.
 */
package com.alravia.dfhu.peldevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.Model.DataModel;
import com.alravia.dfhu.peldevan.Model.Duplicate;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.alarm.AppHelper;
import app.alarm.ItemLookup;
import app.notify.NotificationService;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class DuplicateFilesTest {
    private Application app;
    private File root;
    /**
     * Set only by tests whose home screen needs the backend running; tearDown stops it if set.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory();
        // The scanner reads the storage root, so read access is granted before any activity
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
        // Cleared because the static groups would otherwise carry into the next test.
        Duplicate_Photos.duplicateGroups = new ArrayList<>();
    }

    private File write(String path, String content) throws Exception {
        File file = new File(root, path);
        // Creates the folders first so the file can be written at any depth.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // idleFor advances the clock 50 ms and runs delayed posts; the sleep lets background
            // threads run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The next activity started by the given one whose class is wanted; others are skipped. */
    private static Intent started(Activity activity, Class<?> wanted) {
        // Each call takes an intent off the started-activity queue, so skipped intents are gone
        // for later callers.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(wanted.getName())) {
                return i;
            }
        }
        return null;
    }

    private static Duplicate_Photos scan(Intent intent) throws InterruptedException {
        Duplicate_Photos scanner = Robolectric.buildActivity(Duplicate_Photos.class, intent).setup().get();
        // The scan is done once its progress bar is GONE.
        waitFor("the scan", () -> scanner.findViewById(R.id.pb_duplicate_scan).getVisibility() == View.GONE);
        return scanner;
    }

    /** The copy rows of every group, in screen order. */
    private static List<View> rows(DuplicateActivity screen) {
        // Idling lets the lists lay out before their children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView groups = screen.findViewById(R.id.recycler_view);
        List<View> rows = new ArrayList<>();
        for (int g = 0; g < groups.getChildCount(); g++) {
            // Each group row holds its own nested list of copies.
            RecyclerView copies = groups.getChildAt(g).findViewById(R.id.group_list);
            for (int c = 0; c < copies.getChildCount(); c++) {
                rows.add(copies.getChildAt(c));
            }
        }
        return rows;
    }

    private static String path(View row) {
        return ((TextView) row.findViewById(R.id.path)).getText().toString();
    }

    private static boolean checked(View row) {
        return ((CheckBox) row.findViewById(R.id.checked)).isChecked();
    }

    private DuplicateActivity review() {
        // Filling the static groups synchronously lets the review screen open without running the
        // scanner activity.
        Duplicate_Photos.duplicateGroups = Duplicate_Photos.findDuplicates(root);
        Intent intent = new Intent(app, DuplicateActivity.class).putExtra("title_tool_bar", "Duplicate files");
        return Robolectric.buildActivity(DuplicateActivity.class, intent).setup().get();
    }

    @Test
    public void findGroupsEqualContentFromEveryEntry() throws Exception {
        // Sizes: both photo texts are 10 bytes, the notes 15 and the solo file 22, so other.jpg
        // has a size match but no content match.
        File photo = write("DCIM/IMG_1.JPG", "photo-one!");
        File photoCopy = write("Download/IMG_1 (1).JPG", "photo-one!");
        File photoCopy2 = write("Pictures/copy.jpg", "photo-one!");
        File sameSize = write("Pictures/other.jpg", "photo-two!");
        File notes = write("Documents/notes.txt", "some notes here");
        File notesCopy = write("Download/notes.txt", "some notes here");
        File unique = write("Music/solo.mp3", "a file of its own size");

        // The feature gate (MainActivity asked to open DEEP_CLEAN), the launcher shortcut and the
        // notification service's shortcut all lead to the scanner.
        BackendStub backend = BackendStub.start();
        Intent fromGate;
        Intent fromLauncher = null;
        Intent fromNotification = null;
        try {
            Intent open = new Intent(app, MainActivity.class)
                    .putExtra("data open function", ItemLookup.ScanCategory.DEEP_CLEAN.code);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            fromGate = started(main, Duplicate_Photos.class);
            // Launcher shortcuts go out as broadcasts carrying the target in
            // EXTRA_SHORTCUT_INTENT; the last one aimed at the scanner is kept.
            for (Intent b : shadowOf(app).getBroadcastIntents()) {
                Intent target = b.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                if (target != null && target.getComponent().getClassName().equals(Duplicate_Photos.class.getName())) {
                    fromLauncher = target;
                }
            }
            // Other started services are skipped until the notification service's start intent is
            // reached.
            Intent service = shadowOf(app).getNextStartedService();
            while (!service.getComponent().getClassName().equals(NotificationService.class.getName())) {
                service = shadowOf(app).getNextStartedService();
            }
            // Running the service's start command publishes its dynamic shortcuts, including
            // "shortcut_deepclean".
            Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
            for (ShortcutInfo s : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
                if (s.getId().equals("shortcut_deepclean")) {
                    fromNotification = s.getIntent();
                }
            }
        } finally {
            // In finally so the backend stops even when an assertion above fails.
            backend.stop();
        }
        assertNotNull(fromGate);
        assertEquals(Duplicate_Photos.class.getName(), fromLauncher.getComponent().getClassName());
        assertEquals(Duplicate_Photos.class.getName(), fromNotification.getComponent().getClassName());

        Duplicate_Photos scanner = scan(fromGate);
        assertEquals("Duplicate groups found: 2", ((TextView) scanner.findViewById(R.id.tv_duplicate_status)).getText().toString());
        // Largest first: the two notes, then the three photos; equal size alone groups nothing.
        assertEquals(2, Duplicate_Photos.duplicateGroups.size());
        // Group 0 is the notes (15 bytes) and group 1 the photos (10 bytes).
        List<Duplicate> notesGroup = Duplicate_Photos.duplicateGroups.get(0).getListDuplicate();
        List<Duplicate> photoGroup = Duplicate_Photos.duplicateGroups.get(1).getListDuplicate();
        assertEquals(notes, notesGroup.get(0).getFile());
        assertEquals(notesCopy, notesGroup.get(1).getFile());
        assertEquals(3, photoGroup.size());
        assertEquals(photo, photoGroup.get(0).getFile());
        assertEquals(photoCopy, photoGroup.get(1).getFile());
        assertEquals(photoCopy2, photoGroup.get(2).getFile());
        assertEquals(0, photoGroup.get(0).getTypeFile());
        // One copy of each group is kept: the first starts unchecked, the others checked.
        for (DataModel group : Duplicate_Photos.duplicateGroups) {
            assertFalse(group.getListDuplicate().get(0).isChecked());
            for (int i = 1; i < group.getListDuplicate().size(); i++) {
                assertTrue(group.getListDuplicate().get(i).isChecked());
            }
        }
        LinearLayout shown = scanner.findViewById(R.id.ll_duplicate_groups);
        assertEquals(2, shown.getChildCount());
        // Child 1 is the photo group's summary; it begins with its copy count of 3 and shows the
        // 10-byte size.
        String photoRow = ((TextView) shown.getChildAt(1)).getText().toString();
        assertTrue(photoRow, photoRow.contains(AppHelper.formatFileSize(10)) && photoRow.startsWith("3 "));

        scanner.findViewById(R.id.btn_duplicate_review).performClick();
        Intent review = started(scanner, DuplicateActivity.class);
        assertEquals("Duplicate files", review.getStringExtra("title_tool_bar"));
        // The scanner closes itself once the review screen is opened.
        assertTrue(scanner.isFinishing());

        // With the copies gone, nothing is a duplicate, and the scanner says so.
        assertTrue(photoCopy.delete() && photoCopy2.delete() && notesCopy.delete());
        // Rescanning through the launcher intent also shows that this route works.
        Duplicate_Photos again = scan(fromLauncher);
        assertEquals("No duplicate files found", ((TextView) again.findViewById(R.id.tv_duplicate_status)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.btn_duplicate_review).getVisibility());
        assertTrue(Duplicate_Photos.duplicateGroups.isEmpty());
        // Scanning alone deletes nothing.
        assertTrue(sameSize.exists() && unique.exists());
    }

    @Test
    public void deleteRemovesOnlyTheCheckedCopies() throws Exception {
        File keptPhoto = write("DCIM/a.jpg", "photo-one!");
        File photoCopy = write("Download/a.jpg", "photo-one!");
        File photoCopy2 = write("Pictures/a.jpg", "photo-one!");
        File keptNotes = write("Documents/n.txt", "some notes here");
        File notesCopy = write("Download/n.txt", "some notes here");
        backend = BackendStub.start();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Void.class matches no activity, so this drains the whole queue and the later read of
        // screen's next activity is not mixed up with home's.
        started(home.get(), Void.class);                      // what home itself opened is passed over
        DuplicateActivity screen = review();

        List<View> rows = rows(screen);
        // Five rows: the two notes copies, then the three photo copies.
        assertEquals(5, rows.size());
        assertEquals(keptNotes.getPath(), path(rows.get(0)));
        assertEquals("n.txt", ((TextView) rows.get(0).findViewById(R.id.file_name)).getText().toString());
        // "some notes here" is 15 bytes.
        assertEquals(AppHelper.formatFileSize(15), ((TextView) rows.get(0).findViewById(R.id.file_size)).getText().toString());
        assertFalse(checked(rows.get(0)));
        assertTrue(checked(rows.get(1)));
        assertEquals(keptPhoto.getPath(), path(rows.get(2)));
        assertFalse(checked(rows.get(2)));
        // The user keeps a second photo copy too.
        assertEquals(photoCopy2.getPath(), path(rows.get(4)));
        // Clicking the checkbox unchecks this copy, so it is kept.
        rows.get(4).findViewById(R.id.checked).performClick();

        // Cancel deletes nothing and leaves every copy on the screen.
        screen.findViewById(R.id.btn_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, rows(screen).size());
        // Group 0 still holds both notes copies and group 1 all three photos.
        assertEquals(2, Duplicate_Photos.duplicateGroups.get(0).getListDuplicate().size());
        assertEquals(3, Duplicate_Photos.duplicateGroups.get(1).getListDuplicate().size());
        assertTrue(photoCopy.exists() && notesCopy.exists());

        screen.findViewById(R.id.btn_delete).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion runs asynchronously; the two checked copies are photoCopy and notesCopy, hence
        // "2 files deleted".
        waitFor("the deletion", () -> !photoCopy.exists() && "2 files deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(notesCopy.exists());
        assertTrue(keptPhoto.exists() && photoCopy2.exists() && keptNotes.exists());
        rows = rows(screen);
        // The three kept files remain, with the unchecked photoCopy2 still in the photo group
        // after keptPhoto.
        assertEquals(3, rows.size());
        assertEquals(photoCopy2.getPath(), path(rows.get(2)));
        // Built-in storage only: no SD-card access was asked for.
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("result deep clean data", false));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        // The report to MainActivity is the only activity started after the deletion.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // All that is left is unchecked: nothing to delete.
        Object dialogBefore = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.btn_delete).performClick();
        assertEquals("Cannot delete, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogBefore, ShadowDialog.getLatestDialog());

        // The open home gets the report as the system hands it on under the manifest's launch
        // mode: a standard activity under CLEAR_TOP is made again, any other gets onNewIntent.
        MainActivity main = home.get();
        // The launch mode is read from the manifest so this replay matches what the platform would
        // do.
        if (app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_MULTIPLE) {
            home.pause().stop().destroy();
            main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        } else {
            home.newIntent(back);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Home answers the report by opening the result screen for DEEP_CLEAN.
        Intent result = started(main, ResultAcitvity.class);
        assertNotNull("the deep-clean result opens", result);
        assertEquals(ItemLookup.ScanCategory.DEEP_CLEAN.code, result.getIntExtra("data open result screen", 0));
    }

    @Test
    public void tapOpensTheCopyInAViewer() throws Exception {
        File photo = write("DCIM/a.jpg", "photo-one!");
        write("Download/a.jpg", "photo-one!");
        // The songs are 14 bytes, larger than the 10-byte photos, so the song group comes first
        // and row 0 is Download/s.mp3.
        write("Download/s.mp3", "some song data");
        write("Music/s.mp3", "some song data");
        File song = new File(root, "Download/s.mp3");
        DuplicateActivity screen = review();
        List<View> rows = rows(screen);

        // Tapping a row wraps an ACTION_VIEW for the file in a chooser.
        rows.get(0).findViewById(R.id.row_container).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/*", view.getType());
        // The read grant lets the chosen viewer open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.alravia.dfhu.peldevan.provider", uri.getAuthority());
        assertEquals(song.getPath(), providedFile(uri));

        // Row 2 is the first photo row, DCIM/a.jpg.
        rows.get(2).findViewById(R.id.row_container).performClick();
        view = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(photo.getPath(), providedFile(view.getData()));
    }

    /** The file the provider serves for the uri, found by the name and size it reports. */
    private String providedFile(Uri uri) {
        // The provider is queried for the display name and size it reports for the URI.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            String name = c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            long size = c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE));
            // The part of the path after its first segment is taken as relative to the storage
            // root; "/x/Download/s.mp3" gives Download/s.mp3.
            File file = new File(root, uri.getPath().substring(uri.getPath().indexOf('/', 1) + 1));
            assertEquals(file.getName(), name);
            assertEquals(file.length(), size);
            return file.getPath();
        }
    }
}
