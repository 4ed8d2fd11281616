/*
 * A RecyclerView adapter for the relock delay choices. It marks the row whose title equals the
 * title set through setTitle. It reports taps to an optional listener together with a flag for the
 * last row.
 */
package q6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.model.LockAutoTime;

import java.util.List;

/**
 * Rows of the relock delay choices; the current one is marked. A tap reports the choice and
 * whether it is the last row.
 */
public class AutoTimeAdapter extends RecyclerView.Adapter<AutoTimeAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(LockAutoTime info, boolean isLast);
    }

    /**
     * Held by reference, not copied. Changes made by the caller need a notify call before they
     * show.
     */
    private final List<LockAutoTime> items;
    private final Context context;
    private String title;
    private ItemClickListener listener;

    public AutoTimeAdapter(List<LockAutoTime> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Rebinds every row, because any row's radio state may change. A null title leaves no row
     * checked.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auto_time, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LockAutoTime info = items.get(position);
        holder.title.setText(info.getTitle());
        // Matching is by title text, so two choices with the same title would both be checked.
        holder.selected.setChecked(info.getTitle().equals(title));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // isLast uses the position captured at bind time against the current list
                    // size. Taps do nothing while no listener is set.
                    listener.onItemClick(info, position == items.size() - 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RadioButton selected;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_auto_title);
            selected = itemView.findViewById(R.id.rb_auto_selected);
        }
    }
}
