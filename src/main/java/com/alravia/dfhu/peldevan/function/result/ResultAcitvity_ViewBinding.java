/*
 * Attaches a ResultAcitvity instance to the views of its result layout and detaches them on
 * unbind. This includes an ad container and a top LinearLayout besides the shared result widgets.
 * The constructor resolves each id under the supplied root view into a target field, and unbind
 * clears the same set of fields. Binding must come first, and unbind may run only once per
 * instance.
 */
package com.alravia.dfhu.peldevan.function.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;

import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

public class ResultAcitvity_ViewBinding implements Unbinder {
  /**
   * This is held until unbind; null afterwards, which lets unbind reject a second call.
   */
  private ResultAcitvity target;

  /**
   * Must run on the UI thread once the layout is inflated under source; an absent id throws, with
   * the quoted field name in the message.
   */
  @UiThread
  public ResultAcitvity_ViewBinding(ResultAcitvity target, View source) {
    this.target = target;

    // The ad container and the ll* views are bound as plain View, so only View methods apply to
    // them without a cast.
    target.control_native_ads = Utils.findRequiredView(source, R.id.control_native_ads, "field 'control_native_ads'");
    target.imBack = Utils.findRequiredViewAsType(source, R.id.imBackToolbar, "field 'imBack'", ImageView.class);
    target.imCongratulation = Utils.findRequiredViewAsType(source, R.id.im_congratulation, "field 'imCongratulation'", LottieAnimationView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'imgDone'", LottieAnimationView.class);
    target.llBackground = Utils.findRequiredView(source, R.id.llBackground, "field 'llBackground'");
    target.llDone = Utils.findRequiredView(source, R.id.llDone, "field 'llDone'");
    target.llMainResut = Utils.findRequiredView(source, R.id.llMainResult, "field 'llMainResut'");
    target.llToolbar = Utils.findRequiredView(source, R.id.llToolbar, "field 'llToolbar'");
    target.rcvFunctionSuggest = Utils.findRequiredViewAsType(source, R.id.rcvFunctionSuggest, "field 'rcvFunctionSuggest'", RecyclerView.class);
    target.rcvFunctionSuggestSecond = Utils.findRequiredViewAsType(source, R.id.rcvFunctionSuggestSecond, "field 'rcvFunctionSuggestSecond'", RecyclerView.class);
    target.scvInfor = Utils.findRequiredViewAsType(source, R.id.scvInfor, "field 'scvInfor'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", TextView.class);
    // ll_top is bound to LinearLayout, so the layout must use that type at this id or the cast
    // fails during binding.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before the field is cleared, so the nulling below still reaches the
    // activity.
    ResultAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared here, including control_native_ads and ll_top, which matches the
    // bindings made in the constructor.
    target.control_native_ads = null;
    target.imBack = null;
    target.imCongratulation = null;
    target.imgDone = null;
    target.llBackground = null;
    target.llDone = null;
    target.llMainResut = null;
    target.llToolbar = null;
    target.rcvFunctionSuggest = null;
    target.rcvFunctionSuggestSecond = null;
    target.scvInfor = null;
    target.tvTitle = null;
    target.tvToolbar = null;
    target.ll_top = null;
  }
}
