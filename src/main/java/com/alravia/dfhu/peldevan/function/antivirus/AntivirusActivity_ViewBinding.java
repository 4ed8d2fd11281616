/*
 * Connects AntivirusActivity's view fields and its click handler to views found under a root view.
 * The constructor looks up each required view by id, stores most of them in the activity's fields,
 * and attaches a debouncing listener to four views, all forwarding to the activity's click method.
 * unbind reverses this by clearing the fields and removing the listeners, and works only once per
 * binding.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.widget.AntivirusScanView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AntivirusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call detect that the bindings are already
   * cleared.
   */
  private AntivirusActivity target;

  /**
   * Kept so unbind can remove the listener without going through the activity's fields.
   */
  private View menuToolbarView;

  private View firstClickableView;

  private View secondClickableView;

  private View thirdClickableView;

  /**
   * Each required lookup throws if the id is missing from source or has the wrong type, so a
   * layout change fails here rather than later.
   */
  @UiThread
  public AntivirusActivity_ViewBinding(final AntivirusActivity target, View source) {
    this.target = target;

    View view;
    target.imBackToolbar = Utils.findRequiredViewAsType(source, R.id.imBackToolbar, "field 'imBackToolbar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imMenuToolbar, "field 'imMenuToolbar' and method 'click'");
    // The same view is both stored on the activity and made clickable, so it is cast separately
    // after the plain lookup.
    target.imMenuToolbar = Utils.castView(view, R.id.imMenuToolbar, "field 'imMenuToolbar'", ImageView.class);
    menuToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.llBackground = Utils.findRequiredView(source, R.id.llBackground, "field 'llBackground'");
    target.llDangerous = Utils.findRequiredView(source, R.id.ll_dangerous, "field 'llDangerous'");
    target.llVirus = Utils.findRequiredView(source, R.id.ll_virus, "field 'llVirus'");
    target.mAntivirusScanView = Utils.findRequiredViewAsType(source, R.id.antivirus_scan_view, "field 'mAntivirusScanView'", AntivirusScanView.class);
    target.tvDangerousNumber = Utils.findRequiredViewAsType(source, R.id.tvDangerousNumber, "field 'tvDangerousNumber'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", TextView.class);
    target.tvTotalIssues = Utils.findRequiredViewAsType(source, R.id.tvTotalIssues, "field 'tvTotalIssues'", TextView.class);
    // These three views are never stored on the activity, so the fields here are the only
    // references unbind can use to detach their listeners.
    view = Utils.findRequiredView(source, R.id.tvViewDangerous, "method 'click'");
    firstClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'click'");
    secondClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewVirus, "method 'click'");
    thirdClickableView = view;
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
    AntivirusActivity target = this.target;
    // Nulling this.target before clearing anything makes a repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBackToolbar = null;
    target.imMenuToolbar = null;
    target.llBackground = null;
    target.llDangerous = null;
    target.llVirus = null;
    target.mAntivirusScanView = null;
    target.tvDangerousNumber = null;
    target.tvToolbar = null;
    target.tvTotalIssues = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    menuToolbarView.setOnClickListener(null);
    menuToolbarView = null;
    firstClickableView.setOnClickListener(null);
    firstClickableView = null;
    secondClickableView.setOnClickListener(null);
    secondClickableView = null;
    thirdClickableView.setOnClickListener(null);
    thirdClickableView = null;
  }
}
