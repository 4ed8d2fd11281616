/*
 * Drives the antivirus scan display: startScan resets it and starts both animations, showProgress
 * is fed once per scanned app, and stopScan pauses the animations and fills the bar. The virus and
 * dangerous marks start at 30 percent opacity and are raised to full only by showProgress, and
 * nothing dims them again until the next startScan.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

/**
 * The scanning part of the antivirus screen: the shield animation, the percent done, the app
 * being scanned, and two marks, dim until a virus or a dangerous app has been met.
 */
public class AntivirusScanView extends FrameLayout {

    LottieAnimationView animationProgress;
    LottieAnimationView animationScan;
    FrameLayout llDangerous;
    FrameLayout llVirus;
    ProgressBar mProgressBar;
    TextView tvAppName;
    TextView tvProgress;

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_antivirus_scan, this, true);
        ButterKnife.bind(this);
    }

    public void startScan() {
        setVisibility(VISIBLE);
        llVirus.setAlpha(0.3f);
        llDangerous.setAlpha(0.3f);
        setProgress("", 0);
        animationScan.playAnimation();
        animationProgress.playAnimation();
    }

    /**
     * Shows one step of VirusScanTask: the package scanned, what was found in it and the percent.
     */
    public void showProgress(String packageName, String virusName, String dangerousCount, int progress) {
        setProgress(packageName, progress);
        // Any non-empty virus name lights the virus mark, and it stays lit for the rest of the
        // scan.
        if (!TextUtils.isEmpty(virusName)) {
            llVirus.setAlpha(1f);
        }
        // The count arrives as text, so both an empty string and the text "0" leave the dangerous
        // mark dim.
        if (!TextUtils.isEmpty(dangerousCount) && !"0".equals(dangerousCount)) {
            llDangerous.setAlpha(1f);
        }
    }

    public void stopScan() {
        animationScan.pauseAnimation();
        animationProgress.pauseAnimation();
        // Keeps the last app name shown and only moves the bar and the percent text to 100.
        setProgress(tvAppName.getText().toString(), 100);
    }

    private void setProgress(String packageName, int progress) {
        mProgressBar.setProgress(progress);
        tvProgress.setText(getContext().getString(R.string.antivirus_progress, progress));
        tvAppName.setText(packageName);
    }
}
