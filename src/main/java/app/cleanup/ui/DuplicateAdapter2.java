/*
 * Each group row holds its own nested RecyclerView. onCreateViewHolder gives that view a layout
 * manager once per holder, and onBindViewHolder fills it with a new DuplicateAdapter for the bound
 * group's copies.
 */
package app.cleanup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.Model.DataModel;
import com.alravia.dfhu.peldevan.R;

import java.util.ArrayList;

/**
 * One row per duplicate group: the group's title over a nested list of its copies, each bound by
 * DuplicateAdapter and laid out as layoutMode says. The groups list is kept, not copied, so a
 * change to it shows after notifyDataSetChanged; a null list shows nothing.
 */
public class DuplicateAdapter2 extends RecyclerView.Adapter<DuplicateAdapter2.GroupViewHolder> {
    private final Context context;
    private final LayoutMode layoutMode;
    private final ArrayList<DataModel> groups;

    public DuplicateAdapter2(Context context, LayoutMode layoutMode, ArrayList<DataModel> groups) {
        this.context = context;
        this.layoutMode = layoutMode;
        this.groups = groups;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView listView;

        public GroupViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.group_title);
            listView = view.findViewById(R.id.group_list);
        }
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GroupViewHolder holder = new GroupViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_duplicate_group, parent, false));
        // GRID uses two columns. Every other mode is a linear list, horizontal only for
        // LINEAR_HORIZONTAL and vertical otherwise. The manager is set here and not on bind: it
        // stays on the holder across rebinding, and layoutMode is fixed for this adapter.
        if (layoutMode == LayoutMode.GRID) {
            holder.listView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            holder.listView.setLayoutManager(new LinearLayoutManager(context,
                    layoutMode == LayoutMode.LINEAR_HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        DataModel group = groups.get(position);
        holder.titleView.setText(group.getTitleGroup());
        // A new inner adapter is made on each bind, so a recycled row drops the previous group's
        // copies.
        holder.listView.setAdapter(new DuplicateAdapter(context, group.getListDuplicate()));
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so onBindViewHolder, which reads groups without a null
        // check, is never called.
        return groups == null ? 0 : groups.size();
    }
}
