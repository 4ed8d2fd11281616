/*
 * Looks up a fixed set of views by resource id inside a given root view and stores them in fields
 * of a FragmentHome, then releases those references on request. The constructor performs every
 * lookup at once, so the layout passed as source must contain all twelve ids. unbind reverses the
 * constructor by nulling the same fields and is allowed to succeed only once.
 */
package com.alravia.dfhu.peldevan.function.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the binding as already cleared.
   */
  private FragmentHome target;

  @UiThread
  public FragmentHome_ViewBinding(FragmentHome target, View source) {
    this.target = target;

    // Assigned as a plain View with no cast; the quoted field name goes into the error raised if
    // the id is absent from source.
    target.control_native_ads = Utils.findRequiredView(source, R.id.control_native_ads, "field 'control_native_ads'");
    // The AsType form also casts the found view to the given class, so a layout element of another
    // type fails here.
    target.rvHomeFun1 = Utils.findRequiredViewAsType(source, R.id.rvHomeFun1, "field 'rvHomeFun1'", RecyclerView.class);
    target.llClean = Utils.findRequiredViewAsType(source, R.id.llClean, "field 'llClean'", LinearLayoutCompat.class);
    target.llClean1 = Utils.findRequiredViewAsType(source, R.id.llClean1, "field 'llClean1'", LinearLayoutCompat.class);
    target.cdHome = Utils.findRequiredViewAsType(source, R.id.cdHome, "field 'cdHome'", CardView.class);
    target.cdHome1 = Utils.findRequiredViewAsType(source, R.id.cdHome1, "field 'cdHome1'", CardView.class);
    target.ll_battery_scan = Utils.findRequiredViewAsType(source, R.id.ll_battery_scan, "field 'll_battery_scan'", LinearLayoutCompat.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", AppCompatTextView.class);
    target.mobbattermanger = Utils.findRequiredViewAsType(source, R.id.mobbattermanger, "field 'mobbattermanger'", AppCompatTextView.class);
    target.llBattery = Utils.findRequiredViewAsType(source, R.id.llBattery, "field 'llBattery'", ConstraintLayout.class);
    target.wifiScan = Utils.findRequiredViewAsType(source, R.id.wifiScan, "field 'wifiScan'", LinearLayoutCompat.class);
    target.wifiScan12 = Utils.findRequiredViewAsType(source, R.id.wifiScan12, "field 'wifiScan12'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHome target = this.target;
    // A second call throws, so each binding may be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding on to views of a layout it no longer
    // shows.
    target.control_native_ads = null;
    target.rvHomeFun1 = null;
    target.llClean = null;
    target.llClean1 = null;
    target.cdHome = null;
    target.cdHome1 = null;
    target.ll_battery_scan = null;
    target.tvMore = null;
    target.mobbattermanger = null;
    target.llBattery = null;
    target.wifiScan = null;
    target.wifiScan12 = null;
  }
}
