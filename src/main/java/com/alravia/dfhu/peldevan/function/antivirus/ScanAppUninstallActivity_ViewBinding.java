/*
 * Wires a ScanAppUninstallActivity to its layout: the constructor finds four views in source and
 * stores them on target fields, then gives three more views debounced listeners that all call
 * target.click with the tapped view. unbind undoes this by nulling those fields and detaching the
 * listeners; because it clears target first, a second call throws.
 */
package com.alravia.dfhu.peldevan.function.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanAppUninstallActivity_ViewBinding implements Unbinder {
  private ScanAppUninstallActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  @UiThread
  public ScanAppUninstallActivity_ViewBinding(final ScanAppUninstallActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted text names the
    // member in that error.
    target.imFan = Utils.findRequiredViewAsType(source, R.id.im_fan, "field 'imFan'", ImageView.class);
    target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llDeleting = Utils.findRequiredView(source, R.id.llDeleting, "field 'llDeleting'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'click'");
    firstClickView = view;
    // The debouncing listener ignores taps that arrive just after a handled one, so rapid double
    // taps reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClean, "method 'click'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolbar, "method 'click'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScanAppUninstallActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imFan = null;
    target.llContent = null;
    target.llDeleting = null;
    target.tvContent = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
