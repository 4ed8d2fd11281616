package com.alravia.dfhu.peldevan.function.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import binding.ViewFinder;

/**
 * Uses the same ids as ResultAcitvityFastCharge_ViewBinding plus control_native_ads and ll_top, so
 * this layout needs two more views.
 */
public class ResultAcitvity_ViewBinding implements Unbinder {
  private ResultAcitvity target;

  /**
   * Main thread only; source must be the inflated layout holding every id below.
   */
  @UiThread
  public ResultAcitvity_ViewBinding(ResultAcitvity target, View source) {
    this.target = target;

    // This and the other untyped lookups return a plain View, so their fields must accept one.
    target.control_native_ads = ViewFinder.findRequiredView(source, 2131362053, "field 'control_native_ads'");
    target.imBack = ViewFinder.findRequiredViewAsType(source, 2131362192, "field 'imBack'", ImageView.class);
    target.imCongratulation = ViewFinder.findRequiredViewAsType(source, 2131362212, "field 'imCongratulation'", LottieAnimationView.class);
    target.imgDone = ViewFinder.findRequiredViewAsType(source, 2131362208, "field 'imgDone'", LottieAnimationView.class);
    target.llBackground = ViewFinder.findRequiredView(source, 2131362288, "field 'llBackground'");
    target.llDone = ViewFinder.findRequiredView(source, 2131362303, "field 'llDone'");
    target.llMainResut = ViewFinder.findRequiredView(source, 2131362311, "field 'llMainResut'");
    target.llToolbar = ViewFinder.findRequiredView(source, 2131362263, "field 'llToolbar'");
    target.rcvFunctionSuggest = ViewFinder.findRequiredViewAsType(source, 2131362663, "field 'rcvFunctionSuggest'", RecyclerView.class);
    target.rcvFunctionSuggestSecond = ViewFinder.findRequiredViewAsType(source, 2131362664, "field 'rcvFunctionSuggestSecond'", RecyclerView.class);
    target.scvInfor = ViewFinder.findRequiredViewAsType(source, 2131362308, "field 'scvInfor'", NestedScrollView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, 2131363238, "field 'tvTitle'", TextView.class);
    target.tvToolbar = ViewFinder.findRequiredViewAsType(source, 2131363239, "field 'tvToolbar'", TextView.class);
    // Unlike the other ll fields, ll_top is requested as LinearLayout, so the view at its id must
    // be one.
    target.ll_top = ViewFinder.findRequiredViewAsType(source, 2131362328, "field 'll_top'", LinearLayout.class);
  }
}
