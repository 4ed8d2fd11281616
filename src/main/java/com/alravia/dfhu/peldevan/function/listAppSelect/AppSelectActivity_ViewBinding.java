/*
 * Binds the views of an AppSelectActivity layout to the activity's fields and routes taps on the
 * toolbar action image to clickBack, passing along the tapped view. unbind reverses this once,
 * clearing the fields and removing the listener. A second unbind throws.
 */
package com.alravia.dfhu.peldevan.function.listAppSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppSelectActivity_ViewBinding implements Unbinder {
  private AppSelectActivity target;

  private View viewActionToolbar;

  /**
   * Every id below must exist under source with the stated type, or the required lookup throws.
   */
  @UiThread
  public AppSelectActivity_ViewBinding(final AppSelectActivity target, View source) {
    this.target = target;

    View view;
    // This view is both stored in a field and given the click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.im_action_toolbar, "field 'imActionToolbar' and method 'clickBack'");
    target.imActionToolbar = Utils.castView(view, R.id.im_action_toolbar, "field 'imActionToolbar'", ImageView.class);
    viewActionToolbar = view;
    // Debounced, so quick repeat taps do not call clickBack more than once per burst.
    viewActionToolbar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.mGoogleProgressBar = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
    target.rcvApp = Utils.findRequiredViewAsType(source, R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSelectActivity target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imActionToolbar = null;
    target.imBack = null;
    target.mGoogleProgressBar = null;
    target.rcvApp = null;
    target.tvContent = null;
    target.tvToolbar = null;

    // Detached through the saved reference because imActionToolbar on the activity is already null
    // at this point.
    viewActionToolbar.setOnClickListener(null);
    viewActionToolbar = null;
  }
}
