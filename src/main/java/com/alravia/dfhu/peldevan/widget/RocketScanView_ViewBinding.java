/*
 * Connects a RocketScanView to the views of its scan layout and later releases them, following
 * ButterKnife's Unbinder contract. The constructor looks up each child of scanView by resource id
 * and writes it straight into the target's fields. The binding keeps the target so that unbind can
 * null the same fields afterwards. unbind must be called at most once.
 */
package com.alravia.dfhu.peldevan.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class RocketScanView_ViewBinding implements Unbinder {
    /**
     * This is the only reference the binding holds to the view, from construction until unbind.
     */
    private RocketScanView target;

    @UiThread
    public RocketScanView_ViewBinding(RocketScanView view, View scanView) {
        this.target = view;
        // A failed lookup throws an exception whose message names the field. This happens when the
        // id is absent or the view is not the requested class, so layout changes break here rather
        // than later.
        view.imRocket = Utils.findRequiredViewAsType(scanView, R.id.im_rocket, "field 'imRocket'", ImageView.class);
        view.imScanning = Utils.findRequiredViewAsType(scanView, R.id.im_scanning, "field 'imScanning'", ImageView.class);
        view.llAnimationDone = Utils.findRequiredViewAsType(scanView, R.id.ll_animation_done, "field 'llAnimationDone'", LottieAnimationView.class);
        // llAnimationStart, llMain and llProgress use findRequiredView with no class argument, unlike the
        // typed lookups around them.
        view.llAnimationStart = Utils.findRequiredView(scanView, R.id.ll_animation_start, "field 'llAnimationStart'");
        view.llMain = Utils.findRequiredView(scanView, R.id.ll_main, "field 'llMain'");
        view.llProgress = Utils.findRequiredView(scanView, R.id.ll_progress, "field 'llProgress'");
        view.mProgressBar = Utils.findRequiredViewAsType(scanView, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
        view.tvContent = Utils.findRequiredViewAsType(scanView, R.id.tv_content, "field 'tvContent'", TextView.class);
        view.tvPresent = Utils.findRequiredViewAsType(scanView, R.id.tv_present, "field 'tvPresent'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RocketScanView view = this.target;
        // Repeating unbind throws here instead of silently nulling fields a second time.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call is rejected by the
        // check above.
        this.target = null;
        view.imRocket = null;
        view.imScanning = null;
        view.llAnimationDone = null;
        view.llAnimationStart = null;
        view.llMain = null;
        view.llProgress = null;
        // Every field set in the constructor is nulled here, and a new field needs a matching line
        // in both places.
        view.mProgressBar = null;
        view.tvContent = null;
        view.tvPresent = null;
    }
}
