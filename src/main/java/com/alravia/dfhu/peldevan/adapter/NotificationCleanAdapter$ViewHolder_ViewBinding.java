package com.alravia.dfhu.peldevan.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alravia.dfhu.peldevan.R;

public class NotificationCleanAdapter$ViewHolder_ViewBinding implements Unbinder {
   @UiThread
   public NotificationCleanAdapter$ViewHolder_ViewBinding(NotificationCleanAdapter$ViewHolder holder, View view) {
      RoundedImageView iconView = Utils.findRequiredViewAsType(view, R.id.imIconApp, "field 'imIconApp'", RoundedImageView.class);
      // The constructor always throws NullPointerException after the lookup, so it never returns
      // an instance.
      throw null;
   }

   @Override
   public void unbind() {
   }
}
