/*
 * Implements ScanAnimation for phone boost. startScan spins the scan image and shows a percentage,
 * showApp advances the percentage as apps are found, and startBoost stops the spin, hides the
 * percentage and sends a rocket up out of the main area before showing the done animation. The
 * progress field holds the last value set so that each found app can add to it.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;

import java.util.List;

/**
 * Phone boost animation: a turning ring with a percentage while the running apps are scanned, then
 * a rocket that lifts off while they are stopped, then the done animation.
 */
public class RocketScanView extends FrameLayout implements ScanAnimation {
    @BindView(R.id.im_rocket)
    ImageView imRocket;
    @BindView(R.id.im_scanning)
    ImageView imScanning;
    @BindView(R.id.ll_animation_done)
    LottieAnimationView llAnimationDone;
    @BindView(R.id.ll_animation_start)
    View llAnimationStart;
    @BindView(R.id.ll_main)
    View llMain;
    @BindView(R.id.ll_progress)
    View llProgress;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_present)
    TextView tvPresent;

    /**
     * Last value given to setProgress; showApp adds to it.
     */
    private int progress;

    public RocketScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_rocket_scan_view, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void startScan() {
        llAnimationStart.setVisibility(VISIBLE);
        llProgress.setVisibility(VISIBLE);
        imRocket.setVisibility(GONE);
        llAnimationDone.setVisibility(GONE);
        setProgress(0);
        tvContent.setText(R.string.scanning);
        // Ten full turns over 10 seconds, after which the image stops unless startBoost cancels it
        // first.
        imScanning.animate().rotationBy(3600).setDuration(10000).start();
    }

    @Override
    public void showApp(String title) {
        // Each app found moves the bar on; it stays short of 100 until the scan is over.
        setProgress(Math.min(95, progress + 5));
        tvContent.setText(title);
    }

    /**
     * Keeps the field, the bar and the percent text in step.
     */
    private void setProgress(int value) {
        progress = value;
        mProgressBar.setProgress(value);
        tvPresent.setText(getContext().getString(R.string.percent, value));
    }

    @Override
    public void startBoost(List<TaskInfo> tasks, final Runnable onDone) {
        imScanning.animate().cancel();
        llAnimationStart.setVisibility(VISIBLE);
        llProgress.setVisibility(GONE);
        llAnimationDone.setVisibility(GONE);
        imRocket.setVisibility(VISIBLE);
        // The rocket is put back at its start so a second boost lifts off from the bottom again.
        imRocket.setTranslationY(0);
        tvContent.setText(R.string.boosting);
        // It rises by the main area's height over 1200 ms; the end action shows the done state and
        // runs onDone 1500 ms later.
        imRocket.animate().translationY(-llMain.getHeight()).setDuration(1200).withEndAction(new Runnable() {
            @Override
            public void run() {
                llAnimationStart.setVisibility(GONE);
                llAnimationDone.setVisibility(VISIBLE);
                llAnimationDone.playAnimation();
                tvContent.setText(R.string.boost_done);
                postDelayed(onDone, 1500);
            }
        }).start();
    }
}
