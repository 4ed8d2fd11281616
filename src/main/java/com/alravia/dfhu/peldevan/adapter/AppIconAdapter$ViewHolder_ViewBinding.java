/*
 * Butter Knife binding whose constructor finds the row's ImageView with id imIconApp, throwing if
 * it is missing or of another type, and stores it on the holder; unbind clears that field and
 * drops the holder, so a second call returns at the null check.
 */
package com.alravia.dfhu.peldevan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.alravia.dfhu.peldevan.R;

public class AppIconAdapter$ViewHolder_ViewBinding implements Unbinder {
   private AppIconAdapter.ViewHolder viewHolder;

   @UiThread
   public AppIconAdapter$ViewHolder_ViewBinding(AppIconAdapter.ViewHolder viewHolder, View view) {
      this.viewHolder = viewHolder;
      viewHolder.imIconApp = Utils.findRequiredViewAsType(view, R.id.imIconApp, "field 'imIconApp'", ImageView.class);
   }

   @Override
   public void unbind() {
      if (viewHolder == null) {
         return;
      }
      viewHolder.imIconApp = null;
      viewHolder = null;
   }

}
