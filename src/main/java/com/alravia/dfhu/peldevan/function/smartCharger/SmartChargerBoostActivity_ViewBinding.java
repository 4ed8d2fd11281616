/*
 * Binds SmartChargerBoostActivity's views in the same way: the constructor fills four view fields
 * on the target from ids in source and wires the menu icon's taps to target.click. unbind nulls
 * those fields and detaches that single listener. It works once; a second call throws.
 */
package com.alravia.dfhu.peldevan.function.smartCharger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.widget.PinChargerView;

public class SmartChargerBoostActivity_ViewBinding implements Unbinder {
  private SmartChargerBoostActivity target;

  /**
   * Kept apart from target.imMenuToolbar because unbind nulls that field but still needs the view
   * to remove its listener.
   */
  private View imMenuToolbarView;

  @UiThread
  public SmartChargerBoostActivity_ViewBinding(final SmartChargerBoostActivity target,
      View source) {
    this.target = target;

    View view;
    target.imBackToolbar = Utils.findRequiredViewAsType(source, R.id.img_back_main_top_bar, "field 'imBackToolbar'", ImageView.class);
    // One lookup serves both a field and a click handler. castView then checks the type, and a
    // wrong class throws with imMenuToolbar named in the message.
    view = Utils.findRequiredView(source, R.id.img_menu_main_top_bar, "field 'imMenuToolbar' and method 'click'");
    target.imMenuToolbar = Utils.castView(view, R.id.img_menu_main_top_bar, "field 'imMenuToolbar'", ImageView.class);
    imMenuToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.click(p);
      }
    });
    target.mPinChargerView = Utils.findRequiredViewAsType(source, R.id.pinview_charger, "field 'mPinChargerView'", PinChargerView.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartChargerBoostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws at the check above.
    this.target = null;

    target.imBackToolbar = null;
    target.imMenuToolbar = null;
    target.mPinChargerView = null;
    target.tvTitleToolbar = null;

    imMenuToolbarView.setOnClickListener(null);
    imMenuToolbarView = null;
  }
}
