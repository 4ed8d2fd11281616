/*
 * Binds CommLockInfo entries to rows inflated from item_lock_app. Each row's switch writes the new
 * lock state into both the entry and AppHistory, keyed by package name. setItems swaps in the
 * given list and redraws every row.
 */
package adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

import storage.AppHistory;

/**
 * Rows of the lock list: the app's icon and name and its lock switch, which is stored at once.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private final Context context;
    private final AppHistory history;
    private List<CommLockInfo> items = new ArrayList<>();

    public AppListAdapter(Context context) {
        this.context = context;
        this.history = new AppHistory(context);
    }

    public void setItems(List<CommLockInfo> items) {
        // The list is kept, not copied, so later changes to it show only after another
        // notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lock_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommLockInfo info = items.get(position);
        holder.name.setText(info.getAppName());
        try {
            // A package that is not installed throws NameNotFoundException. The icon is then
            // cleared so a recycled row does not keep another app's icon.
            holder.icon.setImageDrawable(context.getPackageManager().getApplicationIcon(info.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            holder.icon.setImageDrawable(null);
        }
        // A recycled row still has the previous entry's listener. Removing it before setChecked
        // stops that listener from firing and storing the old entry's state when the switch is
        // reset for this entry.
        holder.lockSwitch.setOnCheckedChangeListener(null);
        holder.lockSwitch.setChecked(info.isLocked());
        holder.lockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both writes happen on every toggle, so the entry in memory matches storage when
                // the row is bound again.
                info.setLocked(isChecked);
                history.setLocked(info.getPackageName(), isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final SwitchCompat lockSwitch;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_app_icon);
            name = itemView.findViewById(R.id.tv_lock_app_name);
            lockSwitch = itemView.findViewById(R.id.switch_lock);
        }
    }
}
