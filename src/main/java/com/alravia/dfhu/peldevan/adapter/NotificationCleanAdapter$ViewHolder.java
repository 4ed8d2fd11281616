package com.alravia.dfhu.peldevan.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NotificationCleanAdapter$ViewHolder extends RecyclerView.ViewHolder {
   /**
    * RecyclerView.ViewHolder throws IllegalArgumentException for a null item view, so the row's
    * view is passed on.
    */
   protected NotificationCleanAdapter$ViewHolder(View itemView) {
      super(itemView);
   }
}
