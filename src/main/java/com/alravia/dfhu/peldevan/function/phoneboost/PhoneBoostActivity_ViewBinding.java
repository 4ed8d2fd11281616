/*
 * Binds the phone boost screen's views to a PhoneBoostActivity's fields and sends clicks on three
 * of them to the activity's click method. The constructor looks up each view by id inside source
 * and checks its type, throwing if a view is missing or of the wrong class. The three clickable
 * views are also kept in this object so unbind can detach their listeners. unbind clears
 * everything and may run only once; a second call throws IllegalStateException.
 */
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

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.widget.CpuScanView;
import com.alravia.dfhu.peldevan.widget.PowerScanView;
import com.alravia.dfhu.peldevan.widget.RocketScanView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneBoostActivity_ViewBinding implements Unbinder {
  private PhoneBoostActivity target;

  /**
   * unbind nulls the activity's own fields before removing listeners, so this reference and the
   * two below are what it uses to reach the clickable views.
   */
  private View cbSelectAllView;

  private View imMenuToolbarView;

  private View tvBoostView;

  @UiThread
  public PhoneBoostActivity_ViewBinding(final PhoneBoostActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when source has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.cbSelectAll, "field 'cbSelectAll' and method 'click'");
    target.cbSelectAll = Utils.castView(view, R.id.cbSelectAll, "field 'cbSelectAll'", CheckBox.class);
    cbSelectAllView = view;
    // The debouncing listener ignores rapid repeat clicks. It passes the clicked view along, so
    // the one shared click method can tell the checkbox, menu icon and boost text apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // This is a lookup with a type check only and attaches no listener, unlike the three clickable
    // views.
    target.imBack = Utils.findRequiredViewAsType(source, R.id.imBackToolbar, "field 'imBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imMenuToolbar, "field 'imMenuToolbar' and method 'click'");
    target.imMenuToolbar = Utils.castView(view, R.id.imMenuToolbar, "field 'imMenuToolbar'", ImageView.class);
    imMenuToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.llPhoneBooster = Utils.findRequiredViewAsType(source, R.id.llPhoneBooster, "field 'llPhoneBooster'", RelativeLayout.class);
    target.mCpuScanView = Utils.findRequiredViewAsType(source, R.id.cpuScanView, "field 'mCpuScanView'", CpuScanView.class);
    target.mPowerScanView = Utils.findRequiredViewAsType(source, R.id.powerScanView, "field 'mPowerScanView'", PowerScanView.class);
    target.mRocketScanView = Utils.findRequiredViewAsType(source, R.id.rocketScanView, "field 'mRocketScanView'", RocketScanView.class);
    target.rcvAppRunning = Utils.findRequiredViewAsType(source, R.id.rcvApp, "field 'rcvAppRunning'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBoost, "field 'tvBoost' and method 'click'");
    target.tvBoost = Utils.castView(view, R.id.tvBoost, "field 'tvBoost'", TextView.class);
    tvBoostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvContentHeader = Utils.findRequiredViewAsType(source, R.id.tvContentHeader, "field 'tvContentHeader'", TextView.class);
    target.tvNumberAppKill = Utils.findRequiredViewAsType(source, R.id.tvNumberAppKill, "field 'tvNumberAppKill'", TextView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBoostActivity target = this.target;
    // target also serves as the bound flag: null means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding none of its views after unbind.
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

    // Each anonymous listener captured target, so leaving it attached would keep the activity
    // reachable and still forward clicks to it.
    cbSelectAllView.setOnClickListener(null);
    cbSelectAllView = null;
    imMenuToolbarView.setOnClickListener(null);
    imMenuToolbarView = null;
    tvBoostView.setOnClickListener(null);
    tvBoostView = null;
  }
}
