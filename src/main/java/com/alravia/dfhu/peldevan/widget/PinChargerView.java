/*
 * Runs the charge boost animation in stages: startCharge shows the first stage and queues the
 * second 1500 ms later, and showDone cuts to the done animation wherever the sequence stands. Both
 * calls share the queued second stage, which showDone removes so it cannot reappear over the done
 * state.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

/**
 * Charge boost animation in two stages while the charging options are applied, then the done
 * animation.
 */
public class PinChargerView extends FrameLayout {
    @BindView(R.id.llAnimationDone)
    LottieAnimationView llAnimationDone;
    @BindView(R.id.llAnimationStart1)
    LottieAnimationView llAnimationStart1;
    @BindView(R.id.llAnimationStart2)
    LottieAnimationView llAnimationStart2;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Held in a field so the same instance can be posted by startCharge and removed by showDone.
     */
    private final Runnable secondStage = new Runnable() {
        @Override
        public void run() {
            llAnimationStart1.cancelAnimation();
            llAnimationStart1.setVisibility(GONE);
            llAnimationStart2.setVisibility(VISIBLE);
            llAnimationStart2.playAnimation();
        }
    };

    public PinChargerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pin_charger_view, this, true);
        ButterKnife.bind(this);
    }

    /** First stage, then the second one a moment later. */
    public void startCharge() {
        // All three animations are reset, so a repeated call starts again from the first stage.
        llAnimationStart1.setVisibility(VISIBLE);
        llAnimationStart2.setVisibility(GONE);
        llAnimationDone.setVisibility(GONE);
        tvContent.setText(R.string.charge_optimizing);
        llAnimationStart1.playAnimation();
        postDelayed(secondStage, 1500);
    }

    /** The done state; onDone runs once it has shown. */
    public void showDone(Runnable onDone) {
        removeCallbacks(secondStage);
        llAnimationStart1.cancelAnimation();
        llAnimationStart1.setVisibility(GONE);
        llAnimationStart2.cancelAnimation();
        llAnimationStart2.setVisibility(GONE);
        llAnimationDone.setVisibility(VISIBLE);
        llAnimationDone.playAnimation();
        tvContent.setText(R.string.charge_done);
        // onDone runs on the view's handler 1500 ms later, giving the done animation time to play.
        postDelayed(onDone, 1500);
    }
}
