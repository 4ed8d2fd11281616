/*
 * Generated ButterKnife binding that finds tv_content in the given root view and stores it in the
 * activity's tvContent. findRequiredViewAsType throws when the id is absent or is not a TextView.
 * unbind only drops the target reference.
 */
package com.alravia.dfhu.peldevan.function.guildPermission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alravia.dfhu.peldevan.R;

public class GuildMiuPermissionActivity_ViewBinding implements Unbinder {
    private GuildMiuPermissionActivity target;

    @UiThread
    public GuildMiuPermissionActivity_ViewBinding(GuildMiuPermissionActivity target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
