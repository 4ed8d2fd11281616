/*
 * Binds a SmartChargerActivity's layout views to its fields and routes taps on three views to its
 * click method, then releases them again. The constructor looks up each view by id inside the
 * given source view and assigns fourteen fields on the target. It keeps the three clickable views
 * in this object's own fields so unbind can later detach their listeners. unbind works once; a
 * second call throws.
 */
package com.alravia.dfhu.peldevan.function.smartCharger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alravia.dfhu.peldevan.R;

public class SmartChargerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the flag that unbind checks to
   * detect a repeat call.
   */
  private SmartChargerActivity target;

  /**
   * Held only so unbind can remove the listener on the ll_setting view, since the target has no
   * field for it.
   */
  private View llSettingView;

  private View settingsTitleView;

  private View imgMenuView;

  @UiThread
  public SmartChargerActivity_ViewBinding(final SmartChargerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, naming the field in the message. The
    // AsType variant also fails if the view has a different class, so a layout mismatch shows up
    // here rather than as a later null.
    target.imBack = Utils.findRequiredViewAsType(source, R.id.img_back_main_top_bar, "field 'imBack'", ImageView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llSettingsCharger = Utils.findRequiredView(source, R.id.ll_settingsCharger, "field 'llSettingsCharger'");
    target.llSplashCharger = Utils.findRequiredView(source, R.id.ll_splashCharger, "field 'llSplashCharger'");
    target.swBluetooth = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth, "field 'swBluetooth'", SwitchCompat.class);
    target.swBrightness = Utils.findRequiredViewAsType(source, R.id.sw_brightness, "field 'swBrightness'", SwitchCompat.class);
    target.swChargingFinish = Utils.findRequiredViewAsType(source, R.id.sw_charging_finish, "field 'swChargingFinish'", SwitchCompat.class);
    target.swOnOff = Utils.findRequiredViewAsType(source, R.id.sw_on_off, "field 'swOnOff'", SwitchCompat.class);
    target.swSynchronized = Utils.findRequiredViewAsType(source, R.id.sw_synchronized, "field 'swSynchronized'", SwitchCompat.class);
    target.swWifi = Utils.findRequiredViewAsType(source, R.id.sw_wifi, "field 'swWifi'", SwitchCompat.class);
    target.tvStatusBluetooth = Utils.findRequiredViewAsType(source, R.id.txt_status_bluetooth, "field 'tvStatusBluetooth'", TextView.class);
    target.tvStatusBrightness = Utils.findRequiredViewAsType(source, R.id.txt_status_brightness, "field 'tvStatusBrightness'", TextView.class);
    target.tvStatusSync = Utils.findRequiredViewAsType(source, R.id.txt_status_sync, "field 'tvStatusSync'", TextView.class);
    target.tvStatusWifi = Utils.findRequiredViewAsType(source, R.id.txt_status_wifi, "field 'tvStatusWifi'", TextView.class);
    // The description says "method 'click'" because this view feeds only the click handler, not a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'click'");
    llSettingView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // burst of taps reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // All three listeners pass the tapped view, so click has to tell them apart, for example
        // by p.getId().
        target.click(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_txt_title_toolbar, "method 'click'");
    settingsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.click(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu_main_top_bar, "method 'click'");
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.click(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the target's fields can still be nulled after this.target is reset.
    SmartChargerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the check above and throws instead of
    // touching released views.
    this.target = null;

    target.imBack = null;
    target.llContent = null;
    target.llSettingsCharger = null;
    target.llSplashCharger = null;
    target.swBluetooth = null;
    target.swBrightness = null;
    target.swChargingFinish = null;
    target.swOnOff = null;
    target.swSynchronized = null;
    target.swWifi = null;
    target.tvStatusBluetooth = null;
    target.tvStatusBrightness = null;
    target.tvStatusSync = null;
    target.tvStatusWifi = null;

    // Listeners are removed from the views themselves, which may outlive the activity, so they
    // stop keeping the target reachable.
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    settingsTitleView.setOnClickListener(null);
    settingsTitleView = null;
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
