/*
 * Butter Knife binding for the notification row: the constructor finds the RoundedImageView with
 * id imIconApp in the row view and stores it on the holder, throwing if it is absent or of another
 * type; unbind nulls that field and the stored holder, so a repeated call only reassigns null.
 */
package com.alravia.dfhu.peldevan.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alravia.dfhu.peldevan.R;

public class NotificationCleanAdapter$ViewHolder_ViewBinding implements Unbinder {
   private NotificationCleanAdapter$ViewHolder target;

   @UiThread
   public NotificationCleanAdapter$ViewHolder_ViewBinding(NotificationCleanAdapter$ViewHolder holder, View view) {
      this.target = holder;
      holder.imIconApp = Utils.findRequiredViewAsType(view, R.id.imIconApp, "field 'imIconApp'", RoundedImageView.class);
   }

   @Override
   public void unbind() {
      if (target != null) {
         target.imIconApp = null;
      }
      this.target = null;
   }
}
