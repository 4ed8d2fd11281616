/*
 * Looks up the activity's views by id under a given root view and stores them in the activity's
 * fields. It also gives three clickable rows debounced listeners that all call the activity's
 * single click(View) method. unbind() undoes all of this: it clears the target, nulls every bound
 * field and detaches each listener. unbind() is meant to run once, after the constructor.
 */
package com.alravia.dfhu.peldevan.function.notDissturb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotDissturbActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings are already cleared, which
     * unbind checks.
     */
    private NotDissturbActivity target;
    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * own fields are nulled.
     */
    private View rlDNDStartView;
    private View rlDNDStopView;
    private View clickTargetView;

    @UiThread
    public NotDissturbActivity_ViewBinding(final NotDissturbActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        activity.imBack = Utils.findRequiredViewAsType(source, R.id.imBackToolbar, "field 'imBack'", ImageView.class);
        // The view is looked up once and then cast, so the same instance fills the field and
        // receives the listener.
        View startView = Utils.findRequiredView(source, R.id.rlDNDStart, "field 'rlDNDStart' and method 'click'");
        activity.rlDNDStart = Utils.castView(startView, R.id.rlDNDStart, "field 'rlDNDStart'", LinearLayout.class);
        this.rlDNDStartView = startView;
        // Each listener passes the clicked view through, so that view is all that tells click
        // which of the three rows was pressed.
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        });
        View stopView = Utils.findRequiredView(source, R.id.rlDNDStop, "field 'rlDNDStop' and method 'click'");
        activity.rlDNDStop = Utils.castView(stopView, R.id.rlDNDStop, "field 'rlDNDStop'", LinearLayout.class);
        this.rlDNDStopView = stopView;
        stopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        });
        activity.swDND = Utils.findRequiredViewAsType(source, R.id.swDND, "field 'swDND'", SwitchCompat.class);
        activity.tvDNDStart = Utils.findRequiredViewAsType(source, R.id.tvDNDStart, "field 'tvDNDStart'", TextView.class);
        activity.tvDNDStartSecond = Utils.findRequiredViewAsType(source, R.id.tvDNDStartSecond, "field 'tvDNDStartSecond'", TextView.class);
        activity.tvDNDStop = Utils.findRequiredViewAsType(source, R.id.tvDNDStop, "field 'tvDNDStop'", TextView.class);
        activity.tvDNDStopSecond = Utils.findRequiredViewAsType(source, R.id.tvDNDStopSecond, "field 'tvDNDStopSecond'", TextView.class);
        activity.tvEnable = Utils.findRequiredViewAsType(source, R.id.tvEnable, "field 'tvEnable'", TextView.class);
        activity.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", TextView.class);
        // The enable row gets a listener but no activity field, so only this binding keeps a
        // reference to it.
        View enableView = Utils.findRequiredView(source, R.id.rlDNDEnable, "method 'click'");
        this.clickTargetView = enableView;
        enableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotDissturbActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind call throw instead of clearing fields
        // again.
        this.target = null;
        activity.imBack = null;
        activity.rlDNDStart = null;
        activity.rlDNDStop = null;
        activity.swDND = null;
        activity.tvDNDStart = null;
        activity.tvDNDStartSecond = null;
        activity.tvDNDStop = null;
        activity.tvDNDStopSecond = null;
        activity.tvEnable = null;
        activity.tvToolbar = null;
        // Removing the listeners drops the anonymous classes, which capture the activity, from
        // views that may outlive the binding.
        this.rlDNDStartView.setOnClickListener(null);
        this.rlDNDStartView = null;
        this.rlDNDStopView.setOnClickListener(null);
        this.rlDNDStopView = null;
        this.clickTargetView.setOnClickListener(null);
        this.clickTargetView = null;
    }
}
