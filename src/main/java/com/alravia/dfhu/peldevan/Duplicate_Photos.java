/*
 * Scans external storage on a background thread for files with identical content and shows the
 * resulting groups. collect walks the folder tree into a map keyed by size, findDuplicates hashes
 * only the files that share a size, and showGroups runs on the UI thread to publish the result.
 * The static duplicateGroups list is how the groups reach DuplicateActivity, which the review
 * button opens.
 */
package com.alravia.dfhu.peldevan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alravia.dfhu.peldevan.Model.DataModel;
import com.alravia.dfhu.peldevan.Model.Duplicate;
import com.alravia.dfhu.peldevan.Model.TypeFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import app.alarm.AppHelper;

/**
 * Deep clean scanner: walks the external storage, groups the files whose content is equal and
 * keeps the groups in duplicateGroups, where DuplicateActivity reads and edits them. Files of equal size are
 * compared by an MD5 of their content; a file of unique size or content is in no group.
 */
public class Duplicate_Photos extends AppCompatActivity {
    /**
     * showGroups replaces this list as a whole and never merges, so a new scan drops the old
     * groups along with any edits made to them.
     */
    public static ArrayList<DataModel> duplicateGroups = new ArrayList<>();

    TextView statusText;
    ProgressBar progressBar;
    LinearLayout groupsLayout;
    Button reviewButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_photos);
        statusText = findViewById(R.id.tv_duplicate_status);
        progressBar = findViewById(R.id.pb_duplicate_scan);
        groupsLayout = findViewById(R.id.ll_duplicate_groups);
        reviewButton = findViewById(R.id.btn_duplicate_review);
        reviewButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, DuplicateActivity.class);
            intent.putExtra("title_tool_bar", getString(R.string.duplicate_title));
            startActivity(intent);
            // This screen finishes after starting the review, so going back from DuplicateActivity
            // does not return to it.
            finish();
        });
        // The scan starts at once when reading is granted. Otherwise both storage permissions are
        // requested with code 1, and the scan starts from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            scan();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without the grant the scan still runs over whatever the app may read.
        scan();
    }

    private void scan() {
        // Walking and hashing the files can take long, so it runs on its own thread. Views are
        // touched only inside runOnUiThread.
        new Thread(() -> {
            ArrayList<DataModel> groups = findDuplicates(Environment.getExternalStorageDirectory());
            runOnUiThread(() -> showGroups(groups));
        }).start();
    }

    private void showGroups(ArrayList<DataModel> groups) {
        duplicateGroups = groups;
        progressBar.setVisibility(View.GONE);
        // With no groups, only the status text changes, and the review button stays as it was.
        if (groups.isEmpty()) {
            statusText.setText(R.string.duplicate_none);
            return;
        }
        // The format string receives the number of groups, for example 3 when three groups were
        // found.
        statusText.setText(getString(R.string.duplicate_found, groups.size()));
        for (DataModel group : groups) {
            TextView row = new TextView(this);
            row.setText(group.getTitleGroup());
            // The padding values are in pixels, not dp.
            row.setPadding(0, 8, 0, 8);
            groupsLayout.addView(row);
        }
        reviewButton.setVisibility(View.VISIBLE);
    }

    /**
     * Groups, largest files first, each with at least two copies. The first copy of each group is
     * unchecked, so deleting the checked copies keeps one of them.
     */
    public static ArrayList<DataModel> findDuplicates(File root) {
        // reverseOrder sorts the sizes from largest down, so groups of bigger files come first.
        // Sizes 10, 500 and 40, for example, are visited as 500, 40, 10.
        TreeMap<Long, ArrayList<File>> bySize = new TreeMap<>(Collections.reverseOrder());
        collect(root, bySize);
        ArrayList<DataModel> groups = new ArrayList<>();
        for (Map.Entry<Long, ArrayList<File>> entry : bySize.entrySet()) {
            // A size held by a single file cannot have a duplicate, so that file is never hashed.
            // This keeps the scan from reading every file's content.
            if (entry.getValue().size() < 2) continue;
            // LinkedHashMap keeps the copies in the sorted walk order, so the first copy in each
            // group is the one that comes first in path order.
            LinkedHashMap<String, ArrayList<Duplicate>> byContent = new LinkedHashMap<>();
            for (File file : entry.getValue()) {
                String hash = hash(file);
                // Files that cannot be read are skipped rather than grouped.
                if (hash == null) continue;
                Duplicate duplicate = new Duplicate();
                duplicate.setFile(file);
                duplicate.setTypeFile(TypeFile.getType(file.getName()));
                byContent.computeIfAbsent(hash, k -> new ArrayList<>()).add(duplicate);
            }
            for (ArrayList<Duplicate> copies : byContent.values()) {
                // Files of equal size but different content end up under different hashes, and a
                // hash with a single file is not a duplicate.
                if (copies.size() < 2) continue;
                copies.get(0).setChecked(false);
                DataModel group = new DataModel();
                // The title reads as the count, " × ", the first copy's name, then the size in
                // parentheses. That size is of one copy (the map key), not the total of all
                // copies.
                group.setTitleGroup(copies.size() + " × " + copies.get(0).getFile().getName()
                        + " (" + AppHelper.formatFileSize(entry.getKey()) + ")");
                group.setListDuplicate(copies);
                groups.add(group);
            }
        }
        return groups;
    }

    // Hidden files and folders (name starting with '.') and empty files are left out.
    private static void collect(File dir, Map<Long, ArrayList<File>> bySize) {
        // listFiles gives null for a folder that cannot be listed, which quietly ends this branch.
        File[] files = dir.listFiles();
        if (files == null) return;
        // Sorting makes the walk order repeatable between runs, and with it the group order and
        // which copy is left unchecked.
        Arrays.sort(files);
        for (File file : files) {
            // The dot check comes before the folder check, so a hidden folder's whole subtree is
            // skipped.
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) {
                collect(file, bySize);
            } else if (file.length() > 0) {
                bySize.computeIfAbsent(file.length(), k -> new ArrayList<>()).add(file);
            }
        }
    }

    /**
     * The file is streamed in 8 KB blocks so memory use stays flat for large files. Any failure
     * gives null, and findDuplicates skips such files.
     */
    private static String hash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two hex digits per byte turn the 16-byte MD5 into a 32-character key.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
