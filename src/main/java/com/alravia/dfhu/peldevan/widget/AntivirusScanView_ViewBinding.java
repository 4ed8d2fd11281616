/*
 * Binds seven view fields of an AntivirusScanView to child views found under a source view, and
 * later clears them. The constructor fills every field; unbind nulls them and drops the target, so
 * a second unbind throws.
 */
package com.alravia.dfhu.peldevan.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class AntivirusScanView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null means the bindings were already cleared.
     */
    private AntivirusScanView target;

    @UiThread
    public AntivirusScanView_ViewBinding(AntivirusScanView target, View source) {
        this.target = target;
        // Butter Knife's lookup throws if the id is absent or the view has another class; the
        // quoted text names the field in that error.
        target.animationProgress = Utils.findRequiredViewAsType(source, R.id.animationProgress, "field 'animationProgress'", LottieAnimationView.class);
        target.animationScan = Utils.findRequiredViewAsType(source, R.id.animationScan, "field 'animationScan'", LottieAnimationView.class);
        target.llDangerous = Utils.findRequiredViewAsType(source, R.id.llDangerous, "field 'llDangerous'", FrameLayout.class);
        target.llVirus = Utils.findRequiredViewAsType(source, R.id.llVirus, "field 'llVirus'", FrameLayout.class);
        // The layout id progressBar maps to the field mProgressBar.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AntivirusScanView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any repeated unbind call hit the exception above.
        this.target = null;
        target.animationProgress = null;
        target.animationScan = null;
        target.llDangerous = null;
        target.llVirus = null;
        target.mProgressBar = null;
        target.tvAppName = null;
        target.tvProgress = null;
    }
}
