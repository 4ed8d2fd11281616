/*
 * Implements ScanAnimation for power saving. startScan shows the scanning animation; startBoost
 * posts one timed step per stopped app, each setting that app's icon and title, and a last step
 * that hides the animation and shows how many apps were stopped. All steps are posted at once on
 * the view's handler, each with its own delay, rather than chained.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Power saving animation: the scan animation while the apps are found, then the icon of each app
 * in turn as it is stopped, then the done text.
 */
public class PowerScanView extends FrameLayout implements ScanAnimation {
    @BindView(R.id.im_icon_app)
    RoundedImageView imIconApp;
    @BindView(R.id.layout_anim_container)
    RelativeLayout layoutAnimContainer;
    @BindView(R.id.ll_animation_scan)
    LottieAnimationView llAnimationScan;
    @BindView(R.id.ll_main)
    View llMain;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_done)
    TextView tvContentDone;

    public PowerScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_power_scan_view, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void startScan() {
        layoutAnimContainer.setVisibility(VISIBLE);
        tvContentDone.setVisibility(GONE);
        tvContent.setText(R.string.scanning);
        llAnimationScan.playAnimation();
    }

    @Override
    public void showApp(String title) {
        tvContent.setText(title);
    }

    @Override
    public void startBoost(final List<TaskInfo> tasks, final Runnable onDone) {
        startScan();
        // Looked up once and shared by the posted steps, which load each icon only when their step
        // runs.
        final PackageManager pm = getContext().getPackageManager();
        for (int i = 0; i < tasks.size(); i++) {
            final TaskInfo task = tasks.get(i);
            // Step i runs at i times 300 ms: four apps show at 0, 300, 600 and 900 ms.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    imIconApp.setImageDrawable(task.getAppinfo().loadIcon(pm));
                    tvContent.setText(task.getTitle());
                }
            }, i * 300L);
        }
        // The done step waits 300 ms past the last app's step: four apps give 1500 ms, an empty
        // list 300 ms; onDone follows 1500 ms after that.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                llAnimationScan.cancelAnimation();
                layoutAnimContainer.setVisibility(GONE);
                tvContentDone.setVisibility(VISIBLE);
                tvContentDone.setText(getContext().getString(R.string.power_done, tasks.size()));
                postDelayed(onDone, 1500);
            }
        }, tasks.size() * 300L + 300);
    }
}
