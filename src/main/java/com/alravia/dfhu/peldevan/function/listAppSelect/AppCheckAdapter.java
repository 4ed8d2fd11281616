/*
 * Binds a list of TaskInfo to rows showing the app icon, name, optional memory size and a check
 * box. A tap anywhere on a row flips the task's checked flag in place, redraws that row and tells
 * the optional listener, which owns any saving or counting. The adapter keeps no selection state
 * of its own, so the caller's list is the only source of truth.
 */
package com.alravia.dfhu.peldevan.function.listAppSelect;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;

import app.alarm.AppHelper;

import java.util.List;

/**
 * One row per app with its icon, name, optional memory and a check box bound to the TaskInfo's
 * checked flag. Used by the app pickers and the phone boost list.
 */
public class AppCheckAdapter extends RecyclerView.Adapter<AppCheckAdapter.ViewHolder> {

    public interface OnCheckListener {
        void onCheckChanged(TaskInfo task);
    }

    /**
     * This is the caller's list itself, so flags changed here are seen directly by the owning
     * screen.
     */
    private final List<TaskInfo> tasks;
    private final boolean showMemory;
    private final OnCheckListener listener;

    public AppCheckAdapter(List<TaskInfo> tasks, boolean showMemory, OnCheckListener listener) {
        this.tasks = tasks;
        this.showMemory = showMemory;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TaskInfo task = tasks.get(position);
        PackageManager pm = holder.itemView.getContext().getPackageManager();
        // The icon is loaded from PackageManager on every bind; nothing is cached.
        holder.ivIcon.setImageDrawable(task.getAppinfo().loadIcon(pm));
        holder.tvName.setText(task.getTitle());
        // When showMemory is false the size view is hidden and its text is left untouched.
        holder.tvSize.setVisibility(showMemory ? View.VISIBLE : View.GONE);
        if (showMemory) {
            holder.tvSize.setText(AppHelper.formatFileSize(task.getMem()));
        }
        holder.cbCheck.setChecked(task.isChceked());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is found by looking the task up in the list rather than by the bound
                // position, which can go stale once rows move.
                task.setChceked(!task.isChceked());
                notifyItemChanged(tasks.indexOf(task));
                // The listener may be null; the flag still toggles without it.
                if (listener != null) {
                    listener.onCheckChanged(task);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvSize;
        CheckBox cbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_app_icon);
            tvName = itemView.findViewById(R.id.tv_app_title);
            tvSize = itemView.findViewById(R.id.tv_app_memory);
            cbCheck = itemView.findViewById(R.id.cb_app_check);
        }
    }
}
