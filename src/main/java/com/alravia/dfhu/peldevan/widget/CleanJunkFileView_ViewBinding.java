/*
 * Binds a CleanJunkFileView's animation, icon and main container fields to views found by resource
 * id inside the given root view, and clears them again in unbind. unbind may run only once, and
 * afterwards the view's fields are null.
 */
package com.alravia.dfhu.peldevan.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class CleanJunkFileView_ViewBinding implements Unbinder {
  private CleanJunkFileView target;

  @UiThread
  public CleanJunkFileView_ViewBinding(CleanJunkFileView target, View source) {
    this.target = target;

    target.avCleanJunk = Utils.findRequiredViewAsType(source, R.id.av_clean_junk, "field 'avCleanJunk'", LottieAnimationView.class);
    target.imIconApp = Utils.findRequiredViewAsType(source, R.id.imIconApp, "field 'imIconApp'", RoundedImageView.class);
    target.llMain = Utils.findRequiredView(source, R.id.llMain, "field 'llMain'");
  }

  @Override
  public void unbind() {
    CleanJunkFileView target = this.target;
    // A second unbind fails here because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avCleanJunk = null;
    target.imIconApp = null;
    target.llMain = null;
  }
}
