/*
 * Scans one newly installed package, named by the intent extra, with VirusScanTask and turns the
 * result into a verdict screen. onCreate shows the app's icon, label and package name, shows the
 * scanning animation and starts the task. onScanFinished hides the animation, shows the verdict
 * and sets the infected flag. That flag decides whether the main button uninstalls the app or
 * opens it.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;

import app.base.CleanerActivity;
import app.tasks.VirusScanTask;

import java.util.List;

/**
 * Scans an app that has just been installed (package name in "package recerver data") and tells
 * whether it is safe or which virus it carries.
 */
public class ScanAppInstallActivity extends CleanerActivity implements VirusScanTask.ScanListener {

    /**
     * Delay handed to VirusScanTask for this single-package scan; it is longer than the full
     * scan's 100.
     */
    private static final long SCAN_DELAY = 1500;

    LottieAnimationView avScanView;
    ImageView imIconApp;
    ImageView imIconApp2;
    View llContent;
    View llScan;
    TextView tvAppName;
    TextView tvContent;
    TextView tvPkgName;
    TextView tvUseNow;
    TextView tvVirusName;

    private String packageName;
    /**
     * Set only in onScanFinished, so until then it is false and the main button opens the app.
     */
    private boolean infected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_app_install);
        ButterKnife.bind(this);
        packageName = getIntent().getStringExtra("package recerver data");
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            imIconApp.setImageDrawable(info.loadIcon(pm));
            imIconApp2.setImageDrawable(info.loadIcon(pm));
            tvAppName.setText(info.loadLabel(pm));
        } catch (Exception e) {
            tvAppName.setText(packageName);
        }
        tvPkgName.setText(packageName);
        llContent.setVisibility(View.GONE);
        llScan.setVisibility(View.VISIBLE);
        avScanView.playAnimation();
        // The content is hidden before the task starts, so no verdict shows while scanning.
        new VirusScanTask(this, packageName, SCAN_DELAY, this).execute();
    }

    /**
     * Step-by-step progress is not shown here; only the final result is used.
     */
    @Override
    public void showProgress(String packageName, String virusName, String lstPerm, String progress) {
    }

    @Override
    public void onScanFinished(List<TaskInfo> safedCritical, List<TaskInfo> infectedCritical) {
        if (avScanView == null) {
            return;
        }
        avScanView.pauseAnimation();
        llScan.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        infected = !infectedCritical.isEmpty();
        if (infected) {
            tvContent.setText(R.string.install_scan_infected);
            // Only the first infected entry's virus name is shown, so two matches still show one
            // name.
            tvVirusName.setText(infectedCritical.get(0).getVirusName());
            tvVirusName.setVisibility(View.VISIBLE);
            tvUseNow.setText(R.string.install_scan_uninstall);
        } else {
            tvContent.setText(R.string.install_scan_safe);
            tvVirusName.setVisibility(View.GONE);
            tvUseNow.setText(R.string.install_use_now);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_use_now:
                if (infected) {
                    startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
                } else {
                    Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
                    // A package with no launcher activity is not started.
                    if (launch != null) {
                        startActivity(launch);
                    }
                }
                // Whatever the button started, the screen finishes right after it.
                finish();
                break;
            case R.id.tv_scan_click:
                // Opens the full scan and closes this screen.
                startActivity(new Intent(this, AntivirusActivity.class));
                finish();
                break;
        }
    }
}
