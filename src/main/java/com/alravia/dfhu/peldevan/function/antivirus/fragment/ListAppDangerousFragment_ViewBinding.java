package com.alravia.dfhu.peldevan.function.antivirus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import d.b_2;
import d.c_2;

public class ListAppDangerousFragment_ViewBinding implements Unbinder {
  private ListAppDangerousFragment target;

  private View backToolbarView;

  private View clickView;

  @UiThread
  public ListAppDangerousFragment_ViewBinding(final ListAppDangerousFragment target, View source) {
    this.target = target;

    View view;
    // The same view fills imBackToolbar and gets the click listener. It is also kept in
    // backToolbarView so unbind can still detach the listener after the field is nulled.
    view = c_2.c(source, 2131362192, "field 'imBackToolbar' and method 'click'");
    target.imBackToolbar = c_2.a(view, 2131362192, "field 'imBackToolbar'", ImageView.class);
    backToolbarView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.click(clicked);
      }
    });
    target.rcvApp = c_2.d(source, 2131362662, "field 'rcvApp'", RecyclerView.class);
    target.tvTitle = c_2.d(source, 2131363238, "field 'tvTitle'", TextView.class);
    target.tvToolbar = c_2.d(source, 2131363239, "field 'tvToolbar'", TextView.class);
    view = c_2.c(source, 2131363225, "method 'click'");
    clickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ListAppDangerousFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBackToolbar = null;
    target.rcvApp = null;
    target.tvTitle = null;
    target.tvToolbar = null;

    // Listeners are detached so the views no longer reach the fragment after unbind.
    backToolbarView.setOnClickListener(null);
    backToolbarView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
