/*
 * Binds a PinChargerView's three animation views and its text view from a root view by resource
 * id, and clears them in unbind. Each typed lookup checks the found view against the requested
 * class. unbind may run only once, because it nulls the stored target before clearing the fields.
 */
package com.alravia.dfhu.peldevan.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class PinChargerView_ViewBinding implements Unbinder {
  private PinChargerView target;

  @UiThread
  public PinChargerView_ViewBinding(PinChargerView target, View source) {
    this.target = target;

    target.llAnimationDone = Utils.findRequiredViewAsType(source, R.id.llAnimationDone, "field 'llAnimationDone'", LottieAnimationView.class);
    target.llAnimationStart1 = Utils.findRequiredViewAsType(source, R.id.llAnimationStart1, "field 'llAnimationStart1'", LottieAnimationView.class);
    target.llAnimationStart2 = Utils.findRequiredViewAsType(source, R.id.llAnimationStart2, "field 'llAnimationStart2'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PinChargerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.llAnimationDone = null;
    target.llAnimationStart1 = null;
    target.llAnimationStart2 = null;
    target.tvContent = null;
  }
}
