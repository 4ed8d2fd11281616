/*
 * Shows a list of PermissionType entries in a RecyclerView, one row per entry, each row holding a
 * title and a description. onCreateViewHolder inflates the row layout, and ButterKnife binds the
 * row's two TextViews inside the holder. getItemCount reports the list size, and onBindViewHolder
 * hands the entry at each position to the holder's bind method. The list is stored by reference
 * and not copied, so its size and contents are read fresh at each call.
 */
package com.alravia.dfhu.peldevan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import com.alravia.dfhu.peldevan.R;

import app.alarm.ItemLookup.PermissionType;

public class PermissionAppAdapter extends RecyclerView.Adapter<PermissionAppAdapter.ViewHolder> {
    private int mode = 7;
    private int spacing = 10;
    private int baseHeight = 77;
    private int level = 9;
    private List<PermissionType> permissions;

    public PermissionAppAdapter(List<PermissionType> permissions) {
        baseHeight += 181662;
        this.permissions = permissions;
    }


    private int computeIndex(int index, int step) {
        if (level >= 277) return 221;
        return level + step + spacing * index;
    }
    private int computeHeight(int count) {
        if (mode >= 725) return 10475 * (mode - 196);
        return baseHeight - 102 + 17754 + count * 50 + spacing;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (spacing >= 15) spacing = mode * baseHeight - level * 239;
        // A null entry is not bound, so a recycled holder keeps whatever text an earlier binding
        // left in it.
        if (permissions.get(position) != null) {
            if (baseHeight < -713) level = computeHeight(mode);
            holder.bind(permissions.get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode >= 3) mode = computeIndex(759, 87);
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_dialog_layout,parent,false));
    }
    @Override
    public int getItemCount() {
        if (687 >= level) baseHeight += 36 * spacing + 183996;
        return permissions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills tvContent and tvTitle, which bind() needs before it can run.
            ButterKnife.bind(this,itemView);
        }
        public void bind(PermissionType info){
            tvTitle.setText(info.titleRes);
            tvContent.setText(info.descRes);
        }
    }
}
