package com.alravia.dfhu.peldevan.function.gameboost;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.widget.circularprogressindicator.CircularProgressIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds GameBoostActivity's view fields and click handlers in the constructor. unbind releases
 * them all.
 */
public class GameBoostActivity_ViewBinding implements Unbinder {
    private GameBoostActivity target;
    private View firstClickView;
    private View secondClickView;

    @UiThread
    public GameBoostActivity_ViewBinding(GameBoostActivity target, View source) {
        this.target = target;
        target.cbHideNotification = Utils.findRequiredViewAsType(source, 2131362009, "field 'cbHideNotification'", SwitchCompat.class);
        target.imBackToolbar = Utils.findRequiredViewAsType(source, 2131362192, "field 'imBackToolbar'", ImageView.class);
        target.imIconApp = Utils.findRequiredViewAsType(source, 2131362197, "field 'imIconApp'", ImageView.class);
        target.imRocketBoost = Utils.findRequiredViewAsType(source, 2131362200, "field 'imRocketBoost'", ImageView.class);
        target.llAnimationBoost = Utils.findRequiredViewAsType(source, 2131362281, "field 'llAnimationBoost'", RelativeLayout.class);
        target.prgRamUsed = Utils.findRequiredViewAsType(source, 2131362654, "field 'prgRamUsed'", CircularProgressIndicator.class);
        target.rcvGameBoost = Utils.findRequiredViewAsType(source, 2131362665, "field 'rcvGameBoost'", RecyclerView.class);
        target.tvNumberApp = Utils.findRequiredViewAsType(source, 2131363207, "field 'tvNumberApp'", TextView.class);
        target.tvRamUsed = Utils.findRequiredViewAsType(source, 2131363218, "field 'tvRamUsed'", TextView.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, 2131363239, "field 'tvTitleToolbar'", TextView.class);
        // Two different views both call target.click. The handler has to tell them apart by the
        // View it receives.
        this.firstClickView = Utils.findRequiredView(source, 2131363194, "method 'click'");
        this.firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        this.secondClickView = Utils.findRequiredView(source, 2131363265, "method 'click'");
        this.secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is copied to a local and the field is nulled first. This makes a second
        // unbind fail at the check below.
        GameBoostActivity target = this.target;
        if (target != null) {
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
            // Listeners are removed before the views are dropped. Otherwise a clicked view could
            // still call into the unbound activity.
            this.firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            this.secondClickView.setOnClickListener(null);
            this.secondClickView = null;
            return;
        }
        // unbind may be called only once. A second call throws IllegalStateException.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
