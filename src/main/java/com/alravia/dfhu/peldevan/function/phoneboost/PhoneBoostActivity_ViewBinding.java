package com.alravia.dfhu.peldevan.function.phoneboost;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.widget.CpuScanView;
import com.alravia.dfhu.peldevan.widget.PowerScanView;
import com.alravia.dfhu.peldevan.widget.RocketScanView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PhoneBoostActivity's view fields from source and routes clicks on three of those views to
 * target.click. unbind reverses both steps.
 */
public class PhoneBoostActivity_ViewBinding implements Unbinder {
  private PhoneBoostActivity target;

  private View view2131362011;

  private View view2131362188;

  private View view2131363184;

  /**
   * This must run on the UI thread. Each lookup's message string names the field, and the click
   * method, that its view is bound to.
   */
  @UiThread
  public PhoneBoostActivity_ViewBinding(final PhoneBoostActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131362011, "field 'cbSelectAll' and method 'click'");
    target.cbSelectAll = Utils.castView(view, 2131362011, "field 'cbSelectAll'", CheckBox.class);
    // The view is also kept here so unbind can still remove its listener after target's fields are
    // nulled.
    view2131362011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views share target.click, which receives the clicked view to tell
        // them apart.
        target.click(clickedView);
      }
    });
    target.imBack = Utils.findRequiredViewAsType(source, 2131362192, "field 'imBack'", ImageView.class);
    view = Utils.findRequiredView(source, 2131362188, "field 'imMenuToolbar' and method 'click'");
    target.imMenuToolbar = Utils.castView(view, 2131362188, "field 'imMenuToolbar'", ImageView.class);
    view2131362188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.llPhoneBooster = Utils.findRequiredViewAsType(source, 2131362312, "field 'llPhoneBooster'", RelativeLayout.class);
    target.mCpuScanView = Utils.findRequiredViewAsType(source, 2131362058, "field 'mCpuScanView'", CpuScanView.class);
    target.mPowerScanView = Utils.findRequiredViewAsType(source, 2131362651, "field 'mPowerScanView'", PowerScanView.class);
    target.mRocketScanView = Utils.findRequiredViewAsType(source, 2131362698, "field 'mRocketScanView'", RocketScanView.class);
    target.rcvAppRunning = Utils.findRequiredViewAsType(source, 2131362662, "field 'rcvAppRunning'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131363184, "field 'tvBoost' and method 'click'");
    target.tvBoost = Utils.castView(view, 2131363184, "field 'tvBoost'", TextView.class);
    view2131363184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvContentHeader = Utils.findRequiredViewAsType(source, 2131363192, "field 'tvContentHeader'", TextView.class);
    target.tvNumberAppKill = Utils.findRequiredViewAsType(source, 2131363206, "field 'tvNumberAppKill'", TextView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, 2131363223, "field 'tvSelectAll'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, 2131363239, "field 'tvToolbar'", TextView.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneBoostActivity target = this.target;
    // Bindings can be cleared only once. A second call throws here, before any listener clearing
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelectAll = null;
    target.imBack = null;
    target.imMenuToolbar = null;
    target.llPhoneBooster = null;
    target.mCpuScanView = null;
    target.mPowerScanView = null;
    target.mRocketScanView = null;
    target.rcvAppRunning = null;
    target.tvBoost = null;
    target.tvContentHeader = null;
    target.tvNumberAppKill = null;
    target.tvSelectAll = null;
    target.tvToolbar = null;

    // Removing the listeners drops the anonymous ClickListeners, which hold target, from views
    // that may outlive the binding.
    view2131362011.setOnClickListener(null);
    view2131362011 = null;
    view2131362188.setOnClickListener(null);
    view2131362188 = null;
    view2131363184.setOnClickListener(null);
    view2131363184 = null;
  }
}
