package com.alravia.dfhu.peldevan.function.guildPermission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alravia.dfhu.peldevan.R;

/**
 * Binder for tv_content, which must be a TextView in the layout, or construction throws.
 */
public class GuildPermissionActivity_ViewBinding implements Unbinder {
    private GuildPermissionActivity target;

    @UiThread
    public GuildPermissionActivity_ViewBinding(GuildPermissionActivity target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // The bound view is cleared from the target, then the target reference is dropped; a
        // repeat call finds no target and does nothing.
        if (target != null) {
            target.tvContent = null;
        }
        this.target = null;
    }
}
