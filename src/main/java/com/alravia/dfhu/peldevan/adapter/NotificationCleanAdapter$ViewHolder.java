package com.alravia.dfhu.peldevan.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class NotificationCleanAdapter$ViewHolder extends RecyclerView.ViewHolder {
   /**
    * RecyclerView.ViewHolder throws IllegalArgumentException for a null item view.
    */
   protected NotificationCleanAdapter$ViewHolder() {
      super(null);
   }
}
