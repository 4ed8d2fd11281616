/*
 * Binds a CpuScanView's two animation views, its main container and its text view from a root
 * view, and releases them in unbind. Binding happens once in the constructor. unbind may run only
 * once, because it clears the stored target before nulling each field.
 */
package com.alravia.dfhu.peldevan.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class CpuScanView_ViewBinding implements Unbinder {
  private CpuScanView target;

  @UiThread
  public CpuScanView_ViewBinding(CpuScanView target, View source) {
    this.target = target;

    target.llAnimationDone = Utils.findRequiredViewAsType(source, R.id.llAnimationDone, "field 'llAnimationDone'", LottieAnimationView.class);
    target.llAnimationScan = Utils.findRequiredViewAsType(source, R.id.llAnimationScan, "field 'llAnimationScan'", LottieAnimationView.class);
    // llMain is looked up without a class, so it stays a plain View reference.
    target.llMain = Utils.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CpuScanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnimationDone = null;
    target.llAnimationScan = null;
    target.llMain = null;
    target.tvContent = null;
  }
}
