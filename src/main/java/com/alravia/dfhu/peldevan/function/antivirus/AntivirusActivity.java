/*
 * Runs a full antivirus scan as soon as the screen is created. It collects the installed launcher
 * packages, drops duplicates and ignored ones, and hands the list to VirusScanTask with this
 * activity as listener. The task reports each step through showProgress, which drives the scan
 * animation, and ends with onScanFinished. That method stores the dangerous and infected lists,
 * swaps the animation for the results panel and fills the counts. Clicks then open a
 * ListAppDangerousFragment on either stored list, open the white-list picker, or close the screen.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.antivirus.fragment.ListAppDangerousFragment;
import com.alravia.dfhu.peldevan.widget.AntivirusScanView;

import app.base.CleanerActivity;
import app.alarm.AlarmSettings;
import app.tasks.VirusScanTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Full scan: every launcher app that is not on the antivirus white list is checked for known
 * viruses and dangerous permissions, then the totals and the two lists are offered.
 */
public class AntivirusActivity extends CleanerActivity implements VirusScanTask.ScanListener {

    /**
     * Delay handed to VirusScanTask for the full scan; the single-app install scan passes 1500
     * instead.
     */
    private static final long SCAN_DELAY = 100;

    ImageView imBackToolbar;
    ImageView imMenuToolbar;
    View llBackground;
    View llDangerous;
    View llVirus;
    AntivirusScanView mAntivirusScanView;
    TextView tvDangerousNumber;
    TextView tvToolbar;
    TextView tvTotalIssues;

    /**
     * Both lists stay empty until onScanFinished replaces them, so opening a list before the scan
     * ends shows no apps.
     */
    private List<TaskInfo> dangerousApps = new ArrayList<>();
    private List<TaskInfo> infectedApps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.antivirus);
        imBackToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        startScan();
    }

    private void startScan() {
        llBackground.setVisibility(View.GONE);
        mAntivirusScanView.startScan();
        Intent launcher = new Intent(Intent.ACTION_MAIN, null);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // VirusScanTask scans only the packages it is given: all launcher apps but the white list
        // (AppSelectActivity in WHILE_LIST_VIRUS mode).
        ArrayList<String> packages = new ArrayList<>();
        // An app with several launcher activities appears once per activity in this query. The
        // contains check keeps one entry per package, in query order.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            if (!packages.contains(packageName) && !AlarmSettings.getIgnoredPackages().contains(packageName)) {
                packages.add(packageName);
            }
        }
        new VirusScanTask(this, SCAN_DELAY, this, packages).execute();
    }

    @Override
    public void showProgress(String packageName, String virusName, String lstPerm, String progress) {
        if (mAntivirusScanView != null) {
            // progress arrives as text and must hold a plain integer, or parseInt throws
            // NumberFormatException.
            mAntivirusScanView.showProgress(packageName, virusName, lstPerm, Integer.parseInt(progress));
        }
    }

    @Override
    public void onScanFinished(List<TaskInfo> safedCritical, List<TaskInfo> infectedCritical) {
        // When the scan view is gone, the results are dropped and the stored lists stay as they
        // were.
        if (mAntivirusScanView == null) {
            return;
        }
        dangerousApps = safedCritical;
        infectedApps = infectedCritical;
        mAntivirusScanView.stopScan();
        mAntivirusScanView.setVisibility(View.GONE);
        llBackground.setVisibility(View.VISIBLE);
        // The total is the sum of both lists: 2 infected plus 3 dangerous gives 5, which picks the
        // plural form. A total of 0 shows the no-issue text instead.
        int issues = infectedApps.size() + dangerousApps.size();
        tvTotalIssues.setText(issues == 0 ? getString(R.string.antivirus_no_issue)
                : getResources().getQuantityString(R.plurals.antivirus_issues, issues, issues));
        ((TextView) findViewById(R.id.tv_virus_number)).setText(String.valueOf(infectedApps.size()));
        tvDangerousNumber.setText(String.valueOf(dangerousApps.size()));
        // Each section is hidden when its list is empty, so its view button cannot be reached with
        // nothing to show.
        llVirus.setVisibility(infectedApps.isEmpty() ? View.GONE : View.VISIBLE);
        llDangerous.setVisibility(dangerousApps.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.imMenuToolbar:
                openVirusWhiteList();
                break;
            case R.id.tvViewVirus:
                showFragment(ListAppDangerousFragment.newInstance(getString(R.string.antivirus_virus_title), infectedApps),
                        ListAppDangerousFragment.class.getName());
                break;
            case R.id.tvViewDangerous:
                showFragment(ListAppDangerousFragment.newInstance(getString(R.string.antivirus_dangerous_title), dangerousApps),
                        ListAppDangerousFragment.class.getName());
                break;
            case R.id.tvDone:
                finish();
                break;
        }
    }
}
