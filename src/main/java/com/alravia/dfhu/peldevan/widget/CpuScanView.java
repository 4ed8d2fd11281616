/*
 * Implements ScanAnimation for CPU cooling with two Lottie animations and a status line. startScan
 * shows the scan animation, showApp only changes the text, and startBoost reuses startScan and
 * then swaps to the done animation on a timer.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;

import java.util.List;

/**
 * CPU cooling animation: the scan animation while the apps are found and stopped, then the done
 * animation.
 */
public class CpuScanView extends FrameLayout implements ScanAnimation {
    /**
     * Filled by ButterKnife.bind in the constructor from the inflated layout.
     */
    @BindView(R.id.llAnimationDone)
    LottieAnimationView llAnimationDone;
    @BindView(R.id.llAnimationScan)
    LottieAnimationView llAnimationScan;
    @BindView(R.id.llMain)
    View llMain;
    @BindView(R.id.tvContent)
    TextView tvContent;

    public CpuScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_cpu_scan_view, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void startScan() {
        llAnimationScan.setVisibility(VISIBLE);
        llAnimationDone.setVisibility(GONE);
        tvContent.setText(R.string.scanning);
        llAnimationScan.playAnimation();
    }

    @Override
    public void showApp(String title) {
        tvContent.setText(title);
    }

    @Override
    public void startBoost(List<TaskInfo> tasks, final Runnable onDone) {
        // startScan resets the animations and sets the scanning text, which the next line replaces
        // at once.
        startScan();
        tvContent.setText(R.string.cooling);
        // After 2000 ms the scan animation is cancelled and hidden and the done animation shown;
        // onDone runs 1500 ms later, so 3.5 seconds after this call.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                llAnimationScan.cancelAnimation();
                llAnimationScan.setVisibility(GONE);
                llAnimationDone.setVisibility(VISIBLE);
                llAnimationDone.playAnimation();
                tvContent.setText(R.string.cpu_done);
                postDelayed(onDone, 1500);
            }
        }, 2000);
    }
}
