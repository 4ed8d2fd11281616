package com.alravia.dfhu.peldevan.function.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import binding.ViewFinder;

/**
 * Fills ResultAcitvityFastCharge's fields directly from this class, so those fields must not be
 * private.
 */
public class ResultAcitvityFastCharge_ViewBinding implements Unbinder {
  private ResultAcitvityFastCharge target;

  /**
   * Runs on the main thread only; source must already hold every id looked up below.
   */
  @UiThread
  public ResultAcitvityFastCharge_ViewBinding(ResultAcitvityFastCharge target, View source) {
    this.target = target;

    // Typed lookups need the view at each id to be of the given class.
    target.imBack = ViewFinder.findRequiredViewAsType(source, 2131362192, "field 'imBack'", ImageView.class);
    target.imCongratulation = ViewFinder.findRequiredViewAsType(source, 2131362212, "field 'imCongratulation'", LottieAnimationView.class);
    target.imgDone = ViewFinder.findRequiredViewAsType(source, 2131362208, "field 'imgDone'", LottieAnimationView.class);
    // Untyped lookups return a plain View, so these target fields must be declared as View.
    target.llBackground = ViewFinder.findRequiredView(source, 2131362288, "field 'llBackground'");
    target.llDone = ViewFinder.findRequiredView(source, 2131362303, "field 'llDone'");
    target.llMainResut = ViewFinder.findRequiredView(source, 2131362311, "field 'llMainResut'");
    target.llToolbar = ViewFinder.findRequiredView(source, 2131362263, "field 'llToolbar'");
    target.rcvFunctionSuggest = ViewFinder.findRequiredViewAsType(source, 2131362663, "field 'rcvFunctionSuggest'", RecyclerView.class);
    target.rcvFunctionSuggestSecond = ViewFinder.findRequiredViewAsType(source, 2131362664, "field 'rcvFunctionSuggestSecond'", RecyclerView.class);
    target.scvInfor = ViewFinder.findRequiredViewAsType(source, 2131362308, "field 'scvInfor'", NestedScrollView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, 2131363238, "field 'tvTitle'", TextView.class);
    target.tvToolbar = ViewFinder.findRequiredViewAsType(source, 2131363239, "field 'tvToolbar'", TextView.class);
  }
}
