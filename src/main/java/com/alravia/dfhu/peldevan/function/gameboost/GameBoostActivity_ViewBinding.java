/*
 * Connects a GameBoostActivity to the views of its layout: the constructor looks up each view by
 * id under a root view, stores it in the matching activity field and hooks two text views' clicks
 * to the activity's click method. unbind reverses this by clearing the fields and listeners, and
 * may run only once.
 */
package com.alravia.dfhu.peldevan.function.gameboost;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.widget.circularprogressindicator.CircularProgressIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binding object that holds the activity and both clickable views until unbind is called.
 */
public class GameBoostActivity_ViewBinding implements Unbinder {
    private GameBoostActivity target;
    /**
     * Kept so unbind can remove the listener from the "create shortcut" view.
     */
    private View firstClickView;
    private View secondClickView;

    @UiThread
    public GameBoostActivity_ViewBinding(GameBoostActivity target, View source) {
        this.target = target;
        // Each lookup fails at once if the layout lacks the id or the view has another type; the
        // quoted text names the field in that error.
        target.cbHideNotification = Utils.findRequiredViewAsType(source, R.id.cbHideNotification, "field 'cbHideNotification'", SwitchCompat.class);
        target.imBackToolbar = Utils.findRequiredViewAsType(source, R.id.imBackToolbar, "field 'imBackToolbar'", ImageView.class);
        target.imIconApp = Utils.findRequiredViewAsType(source, R.id.imIconApp, "field 'imIconApp'", ImageView.class);
        target.imRocketBoost = Utils.findRequiredViewAsType(source, R.id.imRocketBoost, "field 'imRocketBoost'", ImageView.class);
        target.llAnimationBoost = Utils.findRequiredViewAsType(source, R.id.llAnimationBoost, "field 'llAnimationBoost'", RelativeLayout.class);
        target.prgRamUsed = Utils.findRequiredViewAsType(source, R.id.prgRamUsed, "field 'prgRamUsed'", CircularProgressIndicator.class);
        target.rcvGameBoost = Utils.findRequiredViewAsType(source, R.id.rcvGameBoost, "field 'rcvGameBoost'", RecyclerView.class);
        target.tvNumberApp = Utils.findRequiredViewAsType(source, R.id.tvNumberApp, "field 'tvNumberApp'", TextView.class);
        target.tvRamUsed = Utils.findRequiredViewAsType(source, R.id.tvRamUsed, "field 'tvRamUsed'", TextView.class);
        // The field tvTitleToolbar is bound to the id tvToolbar, so the two names differ here.
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvTitleToolbar'", TextView.class);
        // Only the view is kept, not an activity field; "method 'click'" names the handler in the
        // error if the id is missing.
        this.firstClickView = Utils.findRequiredView(source, R.id.tvCreateShortcut, "method 'click'");
        // The debouncing listener drops taps that arrive before the previous one has been handled,
        // so a fast double tap runs click once.
        this.firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both buttons call the same method with the tapped view, so the activity has to
                // tell "create shortcut" from "add game" by that view.
                target.click(clicked);
            }
        });
        // Same lookup and wiring as above, for the "add game" view.
        this.secondClickView = Utils.findRequiredView(source, R.id.tvAddGame, "method 'click'");
        this.secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    /**
     * Clears every bound field so the activity no longer holds views; a second call finds target
     * already null and throws.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        GameBoostActivity target = this.target;
        if (target != null) {
            // target is cleared first, which is what makes any later call reach the exception.
            this.target = null;
            target.cbHideNotification = null;
            target.imBackToolbar = null;
            target.imIconApp = null;
            target.imRocketBoost = null;
            target.llAnimationBoost = null;
            target.prgRamUsed = null;
            target.rcvGameBoost = null;
            target.tvNumberApp = null;
            target.tvRamUsed = null;
            target.tvTitleToolbar = null;
            // The anonymous listeners capture the activity, so removing them stops the views from
            // keeping it reachable after unbinding.
            this.firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            this.secondClickView.setOnClickListener(null);
            this.secondClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
