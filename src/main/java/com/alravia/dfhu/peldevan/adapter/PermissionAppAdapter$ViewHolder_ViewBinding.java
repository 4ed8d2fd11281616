/*
 * Connects a PermissionAppAdapter.ViewHolder's two TextView fields to views looked up by id in an
 * item view, and clears them on unbind. The constructor must run before unbind, and each binding
 * can be unbound only once.
 */
package com.alravia.dfhu.peldevan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.R;

import butterknife.internal.Utils;

public class PermissionAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PermissionAppAdapter.ViewHolder target;

  @UiThread
  public PermissionAppAdapter$ViewHolder_ViewBinding(PermissionAppAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionAppAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;
  }
}
