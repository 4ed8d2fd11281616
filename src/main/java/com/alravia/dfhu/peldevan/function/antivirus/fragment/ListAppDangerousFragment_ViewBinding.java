/*
 * Binds a ListAppDangerousFragment to its layout: the constructor finds the back icon, app list
 * and two text views into target fields, and routes taps on the back icon and on the uninstall-all
 * view to target.click. unbind nulls the fields and removes both listeners, throwing if called
 * again.
 */
package com.alravia.dfhu.peldevan.function.antivirus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListAppDangerousFragment_ViewBinding implements Unbinder {
  private ListAppDangerousFragment target;

  private View backToolbarView;

  private View clickView;

  @UiThread
  public ListAppDangerousFragment_ViewBinding(final ListAppDangerousFragment target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once as a plain View, cast to ImageView for the field, and the
    // same instance gets the listener; castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.imBackToolbar, "field 'imBackToolbar' and method 'click'");
    target.imBackToolbar = Utils.castView(view, R.id.imBackToolbar, "field 'imBackToolbar'", ImageView.class);
    backToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.rcvApp = Utils.findRequiredViewAsType(source, R.id.rcvApp, "field 'rcvApp'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", TextView.class);
    // The uninstall-all view has no field on target, so clickView is the only reference unbind can
    // use.
    view = Utils.findRequiredView(source, R.id.tvUninstallAll, "method 'click'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ListAppDangerousFragment target = this.target;
    // Clearing target before the views makes a second unbind throw rather than dereference null
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBackToolbar = null;
    target.rcvApp = null;
    target.tvTitle = null;
    target.tvToolbar = null;

    backToolbarView.setOnClickListener(null);
    backToolbarView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
