/*
 * Binds the child views of a scan layout into a PowerScanView's fields and later clears them,
 * following ButterKnife's Unbinder contract. The constructor fills the fields from scanView by
 * resource id. unbind nulls those same fields and can run only once.
 */
package com.alravia.dfhu.peldevan.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class PowerScanView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind; a null value means the bindings were
     * already cleared.
     */
    private PowerScanView target;

    @UiThread
    public PowerScanView_ViewBinding(PowerScanView view, View scanView) {
        this.target = view;
        // Each required lookup throws, naming the field in its message, if the id is not under
        // scanView or the found view has the wrong class, so a layout mismatch fails at bind time.
        view.imIconApp = Utils.findRequiredViewAsType(scanView, R.id.im_icon_app, "field 'imIconApp'", RoundedImageView.class);
        view.layoutAnimContainer = Utils.findRequiredViewAsType(scanView, R.id.layout_anim_container, "field 'layoutAnimContainer'", RelativeLayout.class);
        view.llAnimationScan = Utils.findRequiredViewAsType(scanView, R.id.ll_animation_scan, "field 'llAnimationScan'", LottieAnimationView.class);
        view.llMain = Utils.findRequiredView(scanView, R.id.ll_main, "field 'llMain'");
        view.tvContent = Utils.findRequiredViewAsType(scanView, R.id.tv_content, "field 'tvContent'", TextView.class);
        view.tvContentDone = Utils.findRequiredViewAsType(scanView, R.id.tv_content_done, "field 'tvContentDone'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PowerScanView view = this.target;
        // A second unbind ends here, because the first one set target to null.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        view.imIconApp = null;
        view.layoutAnimContainer = null;
        view.llAnimationScan = null;
        view.llMain = null;
        view.tvContent = null;
        view.tvContentDone = null;
    }
}
