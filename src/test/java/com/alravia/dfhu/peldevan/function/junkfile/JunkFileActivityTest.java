/*
 * Exercises the junk file scan and cleanup over a temporary folder that stands in for external
 * storage. setUp points both storage roots at that folder and diverts AsyncTask execution into a
 * queue, so the test decides when the scan runs. runTasks then executes each queued task on its
 * own thread and idles the main looper so that posted progress and results arrive. TextWatchers
 * record every text the screen shows during the scan. row() finds laid-out rows of the expandable
 * list by packed position, so the assertions can check groups, checks, totals, and how recycled
 * group and child views are filled.
 */
package com.alravia.dfhu.peldevan.function.junkfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.Model.ChildItem;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.widget.RotateLoading;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.alarm.AppHelper;
import app.alarm.ItemLookup;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")   // tall enough for every row the tests touch
public class JunkFileActivityTest {
    /**
     * This is the size given to files meant to count as large; the obb file of the same size shows
     * that its location, not its size, keeps it out.
     */
    private static final long MB10 = 10L * 1024 * 1024;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** AsyncTasks the screen starts; the test runs them on a thread of its own when it is ready. */
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private Context context;
    private File storage;
    private File downloads;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Both the storage root and the public directories resolve inside the temp folder, so each
        // test starts with empty storage and the downloads directory lies under it.
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(tmp.getRoot().toPath());
        storage = Environment.getExternalStorageDirectory();
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The executor only enqueues, so no scan step runs before runTasks; this lets the
        // recorders be attached before any text changes.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
    }

    /**
     * setLength makes a file of exactly the given byte count without writing data, after its
     * parent folders have been created.
     */
    private static File file(File dir, String path, long size) throws Exception {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return f;
    }

    /** An installed app whose cache folder in shared storage holds the given bytes. */
    private File appCache(String pkg, long size) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        shadowOf(context.getPackageManager()).installPackage(info);
        // The cache file sits under Android/data/<package>/cache in shared storage, so the scan
        // has to tie it to the installed package of that name.
        return file(storage, "Android/data/" + pkg + "/cache/c.bin", size);
    }

    /** Runs the started AsyncTasks on a background thread and delivers what they post. */
    private void runTasks() throws Exception {
        // Tasks are taken one at a time and each one is joined, for up to 20 s, before the next
        // starts, so they run in queue order; a task queued while another runs is still picked up,
        // because the loop polls until the queue is empty.
        for (Runnable r = tasks.poll(); r != null; r = tasks.poll()) {
            Thread t = new Thread(r);
            t.start();
            t.join(20000);
        }
        // Idling for one second delivers what the tasks posted to the main thread, including
        // messages delayed by up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Each text the view shows, with the spinners' running state (1/0) after it. */
    private static List<String> record(TextView view, RotateLoading... spinners) {
        List<String> seen = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) {
                // With spinners, an entry reads like "App cache 0100": the text, a space, then one
                // 1/0 digit per spinner in the order the spinners were given.
                seen.add(s + (spinners.length > 0 ? " " + running(spinners) : ""));
            }
        });
        return seen;
    }

    private static String running(RotateLoading... spinners) {
        StringBuilder b = new StringBuilder();
        try {
            // RotateLoading's running flag is private, so it is read by reflection; a missing
            // field turns into an AssertionError and fails the test.
            Field f = RotateLoading.class.getDeclaredField("running");
            f.setAccessible(true);
            for (RotateLoading l : spinners) b.append(f.getBoolean(l) ? '1' : '0');
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return b.toString();
    }

    /** The row the list shows for a group (child -1) or an item, laid out on screen. */
    private static View row(ExpandableListView list, int group, int child) {
        // Idling first lets any expand, collapse or check posted by an earlier click finish its
        // layout before the rows are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        long want = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each visible child view is mapped back to its packed group/child position, so only
            // rows that are currently on screen can be found; the tall qualifier on the class
            // keeps all of them visible.
            if (list.getExpandableListPosition(list.getFirstVisiblePosition() + i) == want) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("row " + group + "/" + child + " not on screen");
    }

    private static int childOf(ExpandableListView list, int group, String path) {
        // The order of children within a group is not asserted, so items are found by their path.
        for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(group); c++) {
            if (((ChildItem) list.getExpandableListAdapter().getChild(group, c)).getPath().equals(path)) return c;
        }
        throw new AssertionError("no item " + path + " in group " + group);
    }

    private static void check(View row, int checkId) {
        row.findViewById(checkId).performClick();
        // Idling applies the total and group-state updates that the checkbox click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JunkFileActivity startFromStart() {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The screen is opened through JunkFileActivity.start from a plain activity, so the test
        // also covers the intent that the static starter builds.
        JunkFileActivity.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(JunkFileActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(JunkFileActivity.class, intent).setup().get();
    }

    @Test
    public void scanFillsTheFourGroupsInTurnAndChecksFollowTheGroups() throws Exception {
        // APKs, other apps' caches, this app's own cache, Downloads and large files each get at
        // least one file here, plus two files that must stay out.
        File apk = file(storage, "Apps/old.apk", 1000);
        appCache("com.example.cached", 2000);
        file(context.getCacheDir(), "own.tmp", 500);
        File pdf = file(downloads, "doc.pdf", 300);
        file(downloads, "sub/a.bin", 200);
        File big = file(storage, "Movies/big.mp4", MB10);
        file(storage, "Android/obb/big.obb", MB10);        // under Android/: not junk
        file(storage, "Apps/small.bin", 100);              // neither an APK nor large

        JunkFileActivity activity = startFromStart();
        RotateLoading[] spinners = {activity.mRotateloadingApks, activity.mRotateloadingCache,
                activity.mRotateloadingDownloadFiles, activity.mRotateloadingLargeFiles};
        // The recorders are attached before runTasks, so the list holds every text the scan shows,
        // in order.
        List<String> types = record(activity.mTvType, spinners);
        List<String> pkgs = record(activity.tvPkgName);
        List<String> totals = record(activity.mTvTotalCache);
        runTasks();

        // Each group's spinner turns when its type shows (earlier ones may still be shrinking away).
        assertEquals(4, types.size());
        // "1000" means only the APK spinner ran when the first type appeared; in "App cache .100"
        // the dot lets the APK spinner still be winding down while the cache spinner runs and the
        // later two are idle.
        assertEquals("APK files 1000", types.get(0));
        assertTrue(types.get(1), types.get(1).matches("App cache .100"));
        assertTrue(types.get(2), types.get(2).matches("Downloads ..10"));
        assertTrue(types.get(3), types.get(3).matches("Large files ...1"));
        // Once every task has run, all four spinners have stopped.
        assertEquals("0000", running(spinners));
        assertTrue(pkgs.contains(apk.getPath()));
        assertTrue(pkgs.contains("com.example.cached"));
        assertTrue(pkgs.contains(pdf.getPath()));
        assertTrue(pkgs.contains(big.getPath()));
        // That is 1000 + 2000 + 500 + 300 + 200 + 10485760 = 10489760; the obb file and small.bin
        // are not part of it. The running total passes through the APK size before it ends at this
        // sum.
        long all = 1000 + 2000 + 500 + 300 + 200 + MB10;
        assertTrue(totals.contains(AppHelper.formatFileSize(1000)));
        assertTrue(totals.contains(AppHelper.formatFileSize(all)));

        // The list: groups with their totals and items; APKs and caches checked, the rest not.
        ExpandableListView list = activity.mRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.mViewLoading.getVisibility());
        assertEquals(View.GONE, activity.mTvNoJunk.getVisibility());
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        View g1 = row(list, 1, -1);
        assertEquals("App cache", ((TextView) g1.findViewById(R.id.text_cache_list_item_group_1)).getText().toString());
        // The App cache group holds the other app's 2000 bytes and this app's own 500, shown
        // together as 2500.
        assertEquals(AppHelper.formatFileSize(2500), ((TextView) g1.findViewById(R.id.text_cache_list_item_group_3)).getText().toString());
        assertTrue(((CheckBox) g1.findViewById(R.id.check_group)).isChecked());
        assertFalse(((CheckBox) row(list, 2, -1).findViewById(R.id.check_group)).isChecked());
        assertFalse(((CheckBox) row(list, 3, -1).findViewById(R.id.check_group)).isChecked());
        // 3500 is the APK group's 1000 plus the App cache group's 2500, the two groups that are
        // checked by default.
        assertEquals(AppHelper.formatFileSize(3500), activity.mTvTotalCache.getText().toString());
        assertTrue(activity.mBtnCleanUp.isEnabled());

        // Checking a group checks its items, and the total follows.
        row(list, 2, -1).performClick();
        check(row(list, 2, -1), R.id.check_group);
        assertTrue(((CheckBox) row(list, 2, 0).findViewById(R.id.check_child)).isChecked());
        assertTrue(((CheckBox) row(list, 2, 1).findViewById(R.id.check_child)).isChecked());
        // Checking Downloads adds its 300 + 200 bytes: 3500 + 500 = 4000.
        assertEquals(AppHelper.formatFileSize(4000), activity.mTvTotalCache.getText().toString());
        // Unchecking one item unchecks its group.
        View item = row(list, 2, childOf(list, 2, pdf.getPath()));
        assertEquals(AppHelper.formatFileSize(300), ((TextView) item.findViewById(R.id.text_cache_list_item_child_3)).getText().toString());
        check(item, R.id.check_child);
        assertFalse(((CheckBox) row(list, 2, -1).findViewById(R.id.check_group)).isChecked());
        // Unchecking the 300-byte PDF removes it from the total (4000 - 300 = 3700) and also
        // clears the Downloads group's checkbox.
        assertEquals(AppHelper.formatFileSize(3700), activity.mTvTotalCache.getText().toString());
        row(list, 2, -1).performClick();

        // A row made for the APK group and handed back by the list for the last group acts on
        // the last group.
        View recycled = row(list, 0, -1);
        // Handing the APK group's view back as convertView for group 3 must reuse the same object,
        // so the click on its checkbox has to act on the large files group.
        assertSame(recycled, list.getExpandableListAdapter().getGroupView(3, false, recycled, list));
        check(recycled, R.id.check_group);
        assertTrue(((CheckBox) row(list, 0, -1).findViewById(R.id.check_group)).isChecked());
        assertTrue(((CheckBox) row(list, 3, -1).findViewById(R.id.check_group)).isChecked());
        // The click checks the large files group, adding the 10 MiB file to 3700, while the APK
        // group is left checked.
        assertEquals(AppHelper.formatFileSize(3700 + MB10), activity.mTvTotalCache.getText().toString());
    }

    @Test
    public void nothingFoundShowsTheNoJunkText() throws Exception {
        // Storage starts out empty, so clearing this app's own cache leaves nothing for the scan
        // to find.
        for (File f : context.getCacheDir().listFiles()) f.delete();
        JunkFileActivity activity = startFromStart();
        runTasks();
        assertEquals(View.VISIBLE, activity.mTvNoJunk.getVisibility());
        assertEquals(View.GONE, activity.mRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.mBtnCleanUp.getVisibility());
    }

    @Test
    public void cleanFromTheHomeTileDeletesTheCheckedItemsOnlyAndOpensTheResult() throws Exception {
        File apk = file(downloads, "setup.apk", 1000);   // an APK item, and a Downloads entry too
        File pdf = file(downloads, "keep.pdf", 300);
        File cache = appCache("com.example.cached", 2000);
        File own = file(context.getCacheDir(), "own.tmp", 500);

        // The stub is stopped in finally, so it is shut down even when an assertion fails midway.
        BackendStub backend = BackendStub.start();
        try {
            // Usage access is allowed through AppOps before MainActivity starts; the assertions
            // that follow expect the clean tile to start the junk screen.
            shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                    "android:get_usage_stats", android.os.Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.llClean).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(JunkFileActivity.class.getName(), intent.getComponent().getClassName());
            JunkFileActivity activity = Robolectric.buildActivity(JunkFileActivity.class, intent).setup().get();
            List<String> totals = record(activity.mTvTotalCache);
            runTasks();
            assertTrue(totals.contains(AppHelper.formatFileSize(3800)));      // the APK counted once
            // 4800 would mean that setup.apk was counted once as an APK and again as a Downloads
            // entry: 1000 + 1000 + 300 + 2000 + 500.
            assertFalse(totals.contains(AppHelper.formatFileSize(4800)));

            ExpandableListView list = activity.mRecyclerView;
            row(list, 1, -1).performClick();                        // App cache: keep this app's own
            // This app's own cache shows up as one item whose path is the cache directory itself,
            // and unchecking it drops 500 from the total.
            check(row(list, 1, childOf(list, 1, own.getParent())), R.id.check_child);
            row(list, 2, -1).performClick();                        // Downloads: the APK again
            check(row(list, 2, childOf(list, 2, apk.getPath())), R.id.check_child);
            // Dropping the 500 leaves 3000, the APK's 1000 plus the other app's 2000; checking the
            // same APK under Downloads adds nothing, because that file is already counted.
            assertEquals(AppHelper.formatFileSize(3000), activity.mTvTotalCache.getText().toString());
            activity.mBtnCleanUp.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            runTasks();
            // Starting the cleanup swaps the list for the cleaning view, and runTasks then runs
            // the delete step queued by the click.
            assertEquals(View.VISIBLE, activity.mCleanJunkFileView.getVisibility());
            assertEquals(View.GONE, list.getVisibility());

            assertFalse(apk.exists());
            assertFalse(cache.exists());
            // Only the cached file is removed; its cache folder stays in place.
            assertTrue(cache.getParentFile().isDirectory());
            assertTrue(pdf.exists());
            assertTrue(own.exists());

            // The result screen opens only after a delay, so five seconds are idled before the
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent result = shadowOf(activity).getNextStartedActivity();
            assertEquals(ResultAcitvity.class.getName(), result.getComponent().getClassName());
            assertEquals(ItemLookup.ScanCategory.JUNK_FILES.code, result.getIntExtra("data open result screen", -1));
            // The freed size passed on equals the checked total that was shown before cleaning.
            assertEquals(3000, result.getLongExtra(ResultAcitvity.EXTRA_SIZE_FREED, -1));
            assertTrue(activity.isFinishing());
            ResultAcitvity screen = Robolectric.buildActivity(ResultAcitvity.class, result).setup().get();
            assertEquals(AppHelper.formatFileSize(3000) + " freed", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRecycledRowShowsTheArrowAndIconOfWhatItShowsNow() throws Exception {
        for (File f : context.getCacheDir().listFiles()) f.delete();
        // With this app's own cache removed, the scan finds only these two items, so App cache is
        // group 0 and Downloads is group 1.
        appCache("com.example.cached", 2000);             // group 0, an app item
        file(downloads, "doc.pdf", 300);                   // group 1, a plain file item
        JunkFileActivity activity = startFromStart();
        runTasks();
        ExpandableListView list = activity.mRecyclerView;
        // Opening group 0 selects its arrow, and the app item hides the icon view that the plain
        // file item shows.
        row(list, 0, -1).performClick();
        View group = row(list, 0, -1);
        View item = row(list, 0, 0);
        assertTrue(group.findViewById(R.id.indicator_group).isSelected());
        assertEquals(View.INVISIBLE, item.findViewById(R.id.image_cache_list_item_child_0).getVisibility());

        // Handed back for the closed Downloads group and its file, the rows show what those are.
        assertSame(group, list.getExpandableListAdapter().getGroupView(1, false, group, list));
        // The reused group row must show the arrow of the closed group, not the open one.
        assertFalse(group.findViewById(R.id.indicator_group).isSelected());
        assertSame(item, list.getExpandableListAdapter().getChildView(1, 0, true, item, list));
        // The reused child row must turn back on the icon that the previous app item had hidden.
        assertEquals(View.VISIBLE, item.findViewById(R.id.image_cache_list_item_child_0).getVisibility());
    }
}
