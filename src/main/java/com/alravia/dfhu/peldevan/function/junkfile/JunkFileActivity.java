/*
 * Finds junk in four passes on a background AsyncTask: APK files in shared storage, non-empty app
 * cache folders, the top-level entries of Download/, and files of 10 MiB or more. Each pass fills
 * one GroupItem and reports progress through publishProgress, which drives the spinners, the
 * current name and a running total that counts each file only once. When the scan ends, the
 * non-empty groups go into the list shared with CacheListAdapter. The adapter's check callbacks
 * then keep group flags and the selected size in step. Cleaning expands the checked items into
 * files, deletes them with DeleteTask, plays the cleaning view and opens the result screen.
 */
package com.alravia.dfhu.peldevan.function.junkfile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.Model.ChildItem;
import com.alravia.dfhu.peldevan.Model.GroupItem;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.widget.AnimatedExpandableListView;
import com.alravia.dfhu.peldevan.widget.CleanJunkFileView;
import com.alravia.dfhu.peldevan.widget.RotateLoading;

import app.alarm.ItemLookup;
import app.base.CleanerActivity;
import app.cleanup.ui.CacheListAdapter;
import task.DeleteTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.alarm.AppHelper;

/**
 * Junk clean: scans APK files, app caches, downloads and large files in turn, lists what it found
 * by group, deletes the checked items and opens the JUNK_FILES result with the size freed.
 */
public class JunkFileActivity extends CleanerActivity implements CacheListAdapter.SelectionListener {

    /** Files from this size on count as large files. */
    private static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;

    LottieAnimationView avProgress;
    ImageView imBack;
    Button mBtnCleanUp;
    CleanJunkFileView mCleanJunkFileView;
    AnimatedExpandableListView mRecyclerView;
    RotateLoading mRotateloadingApks;
    RotateLoading mRotateloadingCache;
    RotateLoading mRotateloadingDownloadFiles;
    RotateLoading mRotateloadingLargeFiles;
    TextView mTvNoJunk;
    TextView mTvTotalCache;
    TextView mTvType;
    View mViewLoading;
    ImageView mtvImage;
    TextView tvCalculating;
    TextView tvPkgName;
    TextView tvToolbar;

    /**
     * The same list instance is handed to the adapter, so groups are only added to it and the
     * adapter is then notified. Group positions in the check and click callbacks index into this
     * list, which holds only non-empty groups and so may have fewer than four entries.
     */
    private final List<GroupItem> groups = new ArrayList<>();
    private CacheListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, JunkFileActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_file);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.junk_cleaner);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The activity is passed as the SelectionListener, so every check or group tap comes back
        // to onGroupChecked, onChildChecked or onGroupClicked.
        adapter = new CacheListAdapter(this, groups, this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setVisibility(View.GONE);
        mCleanJunkFileView.setVisibility(View.GONE);
        mTvNoJunk.setVisibility(View.GONE);
        mtvImage.setVisibility(View.GONE);
        // The button stays disabled until updateTotal finds a checked size above zero; the list
        // and result views stay hidden while the loading view animates.
        mBtnCleanUp.setEnabled(false);
        mViewLoading.setVisibility(View.VISIBLE);
        avProgress.playAnimation();
        new ScanTask().execute();
    }

    /**
     * Maps a scan step to its spinner, in the same order as GROUP_TITLES; 3 and any other value
     * give the large-files spinner.
     */
    private RotateLoading loadingOf(int step) {
        switch (step) {
            case 0:
                return mRotateloadingApks;
            case 1:
                return mRotateloadingCache;
            case 2:
                return mRotateloadingDownloadFiles;
            default:
                return mRotateloadingLargeFiles;
        }
    }

    /**
     * The index in this array is the step number used by doInBackground, walk, loadingOf and the
     * progress values: 0 APKs, 1 caches, 2 downloads, 3 large files.
     */
    private static final int[] GROUP_TITLES = {R.string.junk_apk_files, R.string.junk_cache,
            R.string.junk_download_files, R.string.junk_large_files};

    /**
     * Scans the four groups one after another. Progress carries the group index, the package or
     * file looked at, and the running total.
     */
    private class ScanTask extends AsyncTask<Void, Object, List<GroupItem>> {
        private final Context context = getApplicationContext();
        private final File storage = Environment.getExternalStorageDirectory();
        private final File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        /**
         * Sum of the lengths of distinct files found so far. Only add changes it, on the
         * background thread, and it reaches the UI only as the third progress value.
         */
        private long total;
        /** Files already in the total: an APK in Download/ is listed twice but counted once. */
        private final Set<File> counted = new HashSet<>();

        @Override
        protected List<GroupItem> doInBackground(Void... voids) {
            // Progress values are {step, marker, total}. The marker "" starts a step (spinner on,
            // title set), null ends it (spinner off), and any other string is the name being
            // looked at. Every step adds a group, even an empty one; onPostExecute drops the empty
            // ones.
            List<GroupItem> found = new ArrayList<>();
            for (int step = 0; step < GROUP_TITLES.length; step++) {
                publishProgress(step, "", total);
                GroupItem group = new GroupItem();
                group.setTitle(context.getString(GROUP_TITLES[step]));
                switch (step) {
                    case 0:
                        walk(storage, group, step);
                        break;
                    case 1:
                        scanCaches(group);
                        break;
                    case 2:
                        // Only the direct entries of Download/ are listed. A folder becomes a
                        // single unchecked item whose size is the recursive sum of its files, and
                        // a missing or unreadable folder gives no items.
                        File[] files = downloads.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                add(group, step, null, file.getName(), null, sizeOf(file), file.getPath(), 0, false);
                            }
                        }
                        break;
                    default:
                        walk(storage, group, step);
                        break;
                }
                found.add(group);
                publishProgress(step, null, total);
            }
            return found;
        }

        /** Step 0 takes the APK files outside Android/, step 3 the large files outside Android/ and Download/. */
        private void walk(File dir, GroupItem group, int step) {
            // A null listing means the path is not a readable directory, so recursion stops there.
            // The Android/ folder at the top of storage is never entered, and the large-file step
            // also skips Download/, which step 2 already lists.
            File[] files = dir.listFiles();
            if (files == null || (step == 3 && dir.equals(downloads)) || dir.equals(new File(storage, "Android"))) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    walk(file, group, step);
                } else if (step == 0 && file.getName().toLowerCase().endsWith(".apk")) {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), 0);
                    Drawable icon = null;
                    if (info != null && info.applicationInfo != null) {
                        info.applicationInfo.sourceDir = file.getPath();
                        info.applicationInfo.publicSourceDir = file.getPath();
                        icon = info.applicationInfo.loadIcon(pm);
                    }
                    add(group, step, info == null ? null : info.packageName, file.getName(), icon,
                            file.length(), file.getPath(), icon == null ? 0 : 1, true);
                } else if (step == 3 && file.length() >= LARGE_FILE_SIZE && !file.getName().toLowerCase().endsWith(".apk")) {
                    add(group, step, null, file.getName(), null, file.length(), file.getPath(), 3, false);
                }
            }
        }

        /** The cache folders that apps keep in shared storage, and this app's own caches. */
        private void scanCaches(GroupItem group) {
            // For each installed app, the Android/data/<package>/cache folder under shared storage
            // is measured. For this app alone its internal cache dir is added as well. Only
            // folders with a recursive size above zero become checked items, labelled with the
            // app's label.
            PackageManager pm = context.getPackageManager();
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                publishProgress(1, app.packageName, total);
                List<File> dirs = new ArrayList<>();
                dirs.add(new File(storage, "Android/data/" + app.packageName + "/cache"));
                if (app.packageName.equals(context.getPackageName())) {
                    dirs.add(context.getCacheDir());
                }
                for (File dir : dirs) {
                    long size = sizeOf(dir);
                    if (size > 0) {
                        add(group, 1, app.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm),
                                size, dir.getPath(), 1, true);
                    }
                }
            }
        }

        /**
         * The group total adds the full size, even when some of its files already sit in another
         * group. The running total adds only files that counted has not seen. For example, a 5 MB
         * APK in Download/ adds 5 MB in step 0; in step 2 it raises the downloads group total
         * again but leaves the running total unchanged.
         */
        private void add(GroupItem group, int step, String packageName, String name, Drawable icon,
                         long size, String path, int type, boolean check) {
            group.getItems().add(new ChildItem(packageName, name, icon, size, path, type, check));
            group.setTotal(group.getTotal() + size);
            List<File> files = new ArrayList<>();
            collectFiles(new File(path), files);
            for (File file : files) {
                if (counted.add(file)) {
                    total += file.length();
                }
            }
            // The package name, or the path when there is none, is shown as the item being
            // scanned.
            publishProgress(step, packageName != null ? packageName : path, total);
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            if (mRecyclerView == null) {
                return;
            }
            // Casts follow the {Integer, String-or-null, Long} layout that publishProgress uses in
            // this task.
            int step = (Integer) values[0];
            if ("".equals(values[1])) {
                loadingOf(step).startLoading();
                mTvType.setText(GROUP_TITLES[step]);
            } else if (values[1] == null) {
                loadingOf(step).stopLoading();
            } else {
                tvPkgName.setText((String) values[1]);
            }
            // Every update, including start and end markers, refreshes the running total shown.
            mTvTotalCache.setText(AppHelper.formatFileSize((Long) values[2]));
        }

        @Override
        protected void onPostExecute(List<GroupItem> found) {
            if (mRecyclerView == null) {
                return;
            }
            avProgress.pauseAnimation();
            mViewLoading.setVisibility(View.GONE);
            for (GroupItem group : found) {
                if (!group.getItems().isEmpty()) {
                    // The group flag is derived from its children, so APK and cache groups start
                    // checked while downloads and large files start unchecked.
                    group.setCheck(allChecked(group));
                    groups.add(group);
                }
            }
            if (groups.isEmpty()) {
                mTvNoJunk.setVisibility(View.VISIBLE);
                mtvImage.setVisibility(View.VISIBLE);
                // With nothing found, the clean button is hidden, not just disabled, and the
                // empty-state text and image are shown instead of the list.
                mBtnCleanUp.setVisibility(View.GONE);
                return;
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // Replaces the scan's running total with the size of the checked items and sets the
            // button state.
            updateTotal();
        }
    }

    /**
     * Recursive size of a file or folder. A null listing means a plain file (its length) or a
     * missing or unreadable path (0); an empty folder also gives 0. Files are not de-duplicated
     * here.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * An empty group counts as all checked; groups reaching this list are never empty.
     */
    private static boolean allChecked(GroupItem group) {
        for (ChildItem item : group.getItems()) {
            if (!item.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /** Shows the size of the checked items, each file once; the button works only when some are checked. */
    private void updateTotal() {
        // Checked items are expanded into distinct files before summing, so a file checked in both
        // the APK and download groups is counted once.
        List<File> files = new ArrayList<>();
        for (GroupItem group : groups) {
            for (ChildItem item : group.getItems()) {
                if (item.isCheck()) {
                    collectFiles(new File(item.getPath()), files);
                }
            }
        }
        long selected = lengthOf(files);
        tvCalculating.setText(R.string.junk_selected);
        mTvTotalCache.setText(AppHelper.formatFileSize(selected));
        mBtnCleanUp.setEnabled(selected > 0);
    }

    /**
     * Checking or unchecking a group applies the same state to every child before refreshing the
     * list and total.
     */
    @Override
    public void onGroupChecked(int groupPosition, boolean checked) {
        GroupItem group = groups.get(groupPosition);
        group.setCheck(checked);
        for (ChildItem item : group.getItems()) {
            item.setCheck(checked);
        }
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * After one child changes, the group flag is recomputed so it is on only when every child is
     * checked.
     */
    @Override
    public void onChildChecked(int groupPosition, int childPosition, boolean checked) {
        GroupItem group = groups.get(groupPosition);
        group.getItems().get(childPosition).setCheck(checked);
        group.setCheck(allChecked(group));
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    @Override
    public void onGroupClicked(int groupPosition) {
        // The header tap toggles the group, using the widget's animated expand and collapse.
        if (mRecyclerView.isGroupExpanded(groupPosition)) {
            mRecyclerView.collapseGroupWithAnimation(groupPosition);
        } else {
            mRecyclerView.expandGroupWithAnimation(groupPosition);
        }
    }

    /**
     * Deletes the checked items (a folder's files, the folder itself kept), plays the cleaning
     * view over their icons, then opens the result.
     */
    public void clickClean() {
        // Builds the delete list the same way as updateTotal, so the deleted files match the size
        // shown. Icons are gathered only from checked items that have one, such as caches and APKs
        // with a readable icon.
        ArrayList<File> files = new ArrayList<>();
        final List<Drawable> icons = new ArrayList<>();
        for (GroupItem group : groups) {
            for (ChildItem item : group.getItems()) {
                if (item.isCheck()) {
                    collectFiles(new File(item.getPath()), files);
                    if (item.getApplicationIcon() != null) {
                        icons.add(item.getApplicationIcon());
                    }
                }
            }
        }
        // If the checked items hold no files any more, nothing is deleted and no result is shown.
        if (files.isEmpty()) {
            return;
        }
        // Counted from the files, once each: an APK in Download/ is both an APK and a download item.
        final long freed = lengthOf(files);
        mBtnCleanUp.setEnabled(false);
        mRecyclerView.setVisibility(View.GONE);
        // The steps are chained: deletion finishes first, then the cleaning animation plays over
        // the icons, and only when it ends is the result opened.
        new DeleteTask(this, files, new DeleteTask.DeleteCallback() {
            @Override
            public void onFinished() {
                mCleanJunkFileView.startClean(icons, new CleanJunkFileView.OnCleanListener() {
                    @Override
                    public void onCleanDone() {
                        Intent intent = new Intent(JunkFileActivity.this, ResultAcitvity.class);
                        intent.putExtra("data open result screen", ItemLookup.ScanCategory.JUNK_FILES.code);
                        intent.putExtra(ResultAcitvity.EXTRA_SIZE_FREED, freed);
                        startActivity(intent);
                        // Finishing means Back from the result screen does not return to an
                        // already-cleaned list.
                        finish();
                    }
                });
            }
        }).execute();
    }

    /**
     * Plain sum of lengths; any de-duplication has to be done by the caller, as collectFiles does.
     */
    private static long lengthOf(List<File> files) {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size;
    }

    /**
     * Collects only leaf files, skipping any already in the list (File equality compares paths).
     * Folders themselves are never added, so deleting the result leaves empty folders behind, and
     * a missing path adds nothing.
     */
    private static void collectFiles(File file, List<File> files) {
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile() && !files.contains(file)) {
                files.add(file);
            }
            return;
        }
        for (File child : children) {
            collectFiles(child, files);
        }
    }
}
