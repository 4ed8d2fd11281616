/*
 * Attaches a ResultAcitvityFastCharge instance to the views in its inflated layout and later
 * detaches them. The constructor looks up each resource id under the given root view and stores
 * the found view in the matching target field. unbind reverses this by nulling those fields, so it
 * must follow construction and may run only once.
 */
package com.alravia.dfhu.peldevan.function.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;

import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

public class ResultAcitvityFastCharge_ViewBinding implements Unbinder {
  /**
   * This stays set from construction until unbind; unbind treats null as the sign that bindings
   * were already cleared.
   */
  private ResultAcitvityFastCharge target;

  /**
   * Must run on the UI thread after the layout with these ids is inflated under source; if an id
   * is missing, the lookup throws and names the field from the description string.
   */
  @UiThread
  public ResultAcitvityFastCharge_ViewBinding(ResultAcitvityFastCharge target, View source) {
    this.target = target;

    target.imBack = Utils.findRequiredViewAsType(source, R.id.imBackToolbar, "field 'imBack'", ImageView.class);
    // The typed lookup also casts the view, so a layout element of another type fails here instead
    // of later in the activity.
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
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below, while the cleared field
    // makes any second call throw.
    ResultAcitvityFastCharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, every bound field on the activity is null.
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
  }
}
