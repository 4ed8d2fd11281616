/*
 * Connects the views of the activity's layout to its fields and sends taps on two of those views
 * to its click method. The constructor looks up each view by id under the given source view, and
 * keeps the two clickable views so unbind can later detach their listeners. unbind clears every
 * field and listener set here, and works once per binding; a second call throws.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanAppInstallActivity_ViewBinding implements Unbinder {
  private ScanAppInstallActivity target;

  private View clickView;

  private View useNowView;

  @UiThread
  public ScanAppInstallActivity_ViewBinding(final ScanAppInstallActivity target, View source) {
    this.target = target;

    View view;
    target.avScanView = Utils.findRequiredViewAsType(source, R.id.av_scan_view, "field 'avScanView'", LottieAnimationView.class);
    target.imIconApp = Utils.findRequiredViewAsType(source, R.id.im_icon_app, "field 'imIconApp'", ImageView.class);
    target.imIconApp2 = Utils.findRequiredViewAsType(source, R.id.im_icon_app2, "field 'imIconApp2'", ImageView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llScan = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan'");
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPkgName = Utils.findRequiredViewAsType(source, R.id.tv_pkg_name, "field 'tvPkgName'", TextView.class);
    // This view is both a field and a click target, so it is found once untyped and then cast, and
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_use_now, "field 'tvUseNow' and method 'click'");
    target.tvUseNow = Utils.castView(view, R.id.tv_use_now, "field 'tvUseNow'", TextView.class);
    useNowView = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvVirusName = Utils.findRequiredViewAsType(source, R.id.tv_vi_name, "field 'tvVirusName'", TextView.class);
    // This view only receives clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_scan_click, "method 'click'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanAppInstallActivity target = this.target;
    // A null target means unbind already ran, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avScanView = null;
    target.imIconApp = null;
    target.imIconApp2 = null;
    target.llContent = null;
    target.llScan = null;
    target.tvAppName = null;
    target.tvContent = null;
    target.tvPkgName = null;
    target.tvUseNow = null;
    target.tvVirusName = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    useNowView.setOnClickListener(null);
    useNowView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
