package com.alravia.dfhu.peldevan.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public class NotificationCleanAdapter$ViewHolder extends RecyclerView.ViewHolder {
   RoundedImageView imIconApp;

   /**
    * RecyclerView.ViewHolder throws IllegalArgumentException for a null item view, so the row's
    * view is passed on.
    */
   protected NotificationCleanAdapter$ViewHolder(View itemView) {
      super(itemView);
   }
}
