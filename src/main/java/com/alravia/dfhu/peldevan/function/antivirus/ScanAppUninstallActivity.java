/*
 * Looks for files a removed package left in the Android/data, obb and media folders of external
 * storage and offers to delete them. onCreate walks those folders with collect, which fills the
 * leftovers list and counts files and bytes for the message. click hands that list to DeleteTask
 * while a fan icon spins, then finishes when the deletion reports back.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;

import app.base.CleanerActivity;
import task.DeleteTask;

import java.io.File;
import java.util.ArrayList;

import app.alarm.AppHelper;

/**
 * After an app is removed (package name in "package recerver data"), offers to delete the files
 * it left in shared storage. Cancel and close leave them.
 */
public class ScanAppUninstallActivity extends CleanerActivity {

    ImageView imFan;
    View llContent;
    View llDeleting;
    TextView tvContent;

    /**
     * Files and folders to delete, with each folder placed after everything inside it.
     */
    private final ArrayList<File> leftovers = new ArrayList<>();
    /**
     * Counts files only, not folders; it is set by collect during onCreate.
     */
    private int fileCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_app_uninstall);
        ButterKnife.bind(this);
        String packageName = getIntent().getStringExtra("package recerver data");
        File storage = Environment.getExternalStorageDirectory();
        long size = 0;
        for (String folder : new String[]{"Android/data/", "Android/obb/", "Android/media/"}) {
            // A folder the package never had adds 0 bytes and nothing to the list.
            size += collect(new File(storage, folder + packageName));
        }
        tvContent.setText(leftovers.isEmpty() ? getString(R.string.uninstall_no_leftover, packageName)
                : getString(R.string.uninstall_leftover, packageName, fileCount, AppHelper.formatFileSize(size)));
        llDeleting.setVisibility(View.GONE);
    }

    /**
     * listFiles returns null for a plain file, a path that does not exist or an unreadable folder;
     * only a real file is then added. For example, a folder holding files of 10 and 20 bytes
     * returns 30, adds three entries and raises fileCount by 2.
     */
    private long collect(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            if (!file.isFile()) {
                return 0;
            }
            leftovers.add(file);
            fileCount++;
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += collect(child);
        }
        // A folder goes after its files, so it is empty when its turn to be deleted comes.
        leftovers.add(file);
        return size;
    }

    public void click(View view) {
        // Any view other than the clean button, or having nothing to delete, just closes the
        // screen.
        if (view.getId() != R.id.tvClean || leftovers.isEmpty()) {
            finish();
            return;
        }
        llContent.setVisibility(View.GONE);
        llDeleting.setVisibility(View.VISIBLE);
        final ObjectAnimator spin = ObjectAnimator.ofFloat(imFan, View.ROTATION, 0f, 360f);
        // One full turn every 800 ms, repeated until the delete callback cancels it.
        spin.setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.start();
        new DeleteTask(this, leftovers, new DeleteTask.DeleteCallback() {
            @Override
            public void onFinished() {
                spin.cancel();
                Toast.makeText(ScanAppUninstallActivity.this, R.string.uninstall_cleaned, Toast.LENGTH_SHORT).show();
                finish();
            }
        }).execute();
    }
}
