/*
 * Binds the views of a JunkFileActivity layout to the activity's fields and sends taps on the
 * clean-up button to clickClean. The constructor looks up each id under the given source view, and
 * unbind later clears every field and removes the button's listener. A required lookup throws if
 * the id is absent or the view has the wrong type, and the quoted field text is used in that error
 * message. unbind may succeed only once per binding.
 */
package com.alravia.dfhu.peldevan.function.junkfile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.widget.AnimatedExpandableListView;
import com.alravia.dfhu.peldevan.widget.CleanJunkFileView;
import com.alravia.dfhu.peldevan.widget.RotateLoading;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JunkFileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it so a second unbind can be detected.
   */
  private JunkFileActivity target;

  /**
   * Kept apart from target.mBtnCleanUp because unbind nulls the activity's fields before it
   * detaches this view's listener.
   */
  private View viewCleanUp;

  /**
   * source must contain every id looked up below, or construction fails part-way with some fields
   * already set.
   */
  @UiThread
  public JunkFileActivity_ViewBinding(final JunkFileActivity target, View source) {
    this.target = target;

    View view;
    target.avProgress = Utils.findRequiredViewAsType(source, R.id.av_progress, "field 'avProgress'", LottieAnimationView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_clean_up, "field 'mBtnCleanUp' and method 'clickClean'");
    target.mBtnCleanUp = Utils.castView(view, R.id.btn_clean_up, "field 'mBtnCleanUp'", Button.class);
    viewCleanUp = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not start
    // clickClean several times.
    viewCleanUp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClean();
      }
    });
    target.mCleanJunkFileView = Utils.findRequiredViewAsType(source, R.id.clean_ring_view, "field 'mCleanJunkFileView'", CleanJunkFileView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content_scan, "field 'mRecyclerView'", AnimatedExpandableListView.class);
    target.mRotateloadingApks = Utils.findRequiredViewAsType(source, R.id.rotateloading_apks, "field 'mRotateloadingApks'", RotateLoading.class);
    target.mRotateloadingCache = Utils.findRequiredViewAsType(source, R.id.rotateloading_cache, "field 'mRotateloadingCache'", RotateLoading.class);
    target.mRotateloadingDownloadFiles = Utils.findRequiredViewAsType(source, R.id.rotateloading_downloadfiles, "field 'mRotateloadingDownloadFiles'", RotateLoading.class);
    target.mRotateloadingLargeFiles = Utils.findRequiredViewAsType(source, R.id.rotateloading_largefiles, "field 'mRotateloadingLargeFiles'", RotateLoading.class);
    target.mTvNoJunk = Utils.findRequiredViewAsType(source, R.id.tv_nojunk, "field 'mTvNoJunk'", TextView.class);
    target.mTvTotalCache = Utils.findRequiredViewAsType(source, R.id.tv_total_cache, "field 'mTvTotalCache'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // Left as a plain View with no cast, so any widget type at this id is accepted.
    target.mViewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    target.mtvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'mtvImage'", ImageView.class);
    target.tvCalculating = Utils.findRequiredViewAsType(source, R.id.tv_calculating, "field 'tvCalculating'", TextView.class);
    target.tvPkgName = Utils.findRequiredViewAsType(source, R.id.tv_pkg_name, "field 'tvPkgName'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JunkFileActivity target = this.target;
    // A second unbind, or an unbind after the first one failed, ends here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the activity's fields are cleared, so a repeat call fails at the check above.
    this.target = null;

    target.avProgress = null;
    target.imBack = null;
    target.mBtnCleanUp = null;
    target.mCleanJunkFileView = null;
    target.mRecyclerView = null;
    target.mRotateloadingApks = null;
    target.mRotateloadingCache = null;
    target.mRotateloadingDownloadFiles = null;
    target.mRotateloadingLargeFiles = null;
    target.mTvNoJunk = null;
    target.mTvTotalCache = null;
    target.mTvType = null;
    target.mViewLoading = null;
    target.mtvImage = null;
    target.tvCalculating = null;
    target.tvPkgName = null;
    target.tvToolbar = null;

    // Uses the saved view rather than mBtnCleanUp, which was already nulled above, so the listener
    // stops holding the activity.
    viewCleanUp.setOnClickListener(null);
    viewCleanUp = null;
  }
}
