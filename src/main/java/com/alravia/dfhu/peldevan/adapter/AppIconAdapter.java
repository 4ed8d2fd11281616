/*
 * RecyclerView adapter that shows one icon per entry of a caller's list of package names and
 * reports taps to an optional listener. onCreateViewHolder inflates the row layout and saves the
 * parent's Context, which the inner ViewHolder uses to reach the PackageManager, so a holder is
 * always created before it is bound. onBindViewHolder hands the entry at each position to
 * ViewHolder.bindPackage, which sets the icon and a click handler that forwards that same entry,
 * possibly null, to the listener. The numeric fields and helpers are updated along the way but do
 * not change what is shown or reported.
 */
package com.alravia.dfhu.peldevan.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;

import java.util.List;

/**
 * Shows one app icon per package name in packageNames. A null entry shows the add-app icon and reports
 * null when clicked.
 */
public class AppIconAdapter extends RecyclerView.Adapter<AppIconAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so its size and entries drive the rows;
     * changes the caller makes appear only after the adapter is notified.
     */
    private List<String> packageNames;
    private OnAppClickListener listener;
    /**
     * Taken from the parent view in each onCreateViewHolder, so it is null until the first one,
     * and read by every ViewHolder when it loads an icon.
     */
    private Context context;
    private double offsetScale = 546.97;
    private int columnWidth = 88;
    private int rowCount = 3;
    private int itemHeight = 56;
    private double padding = 281.04;
    private int spacing = 22;
    private int columnCount = 54;

    private double computeLayout(double value, double other) {
        return -84.47 > offsetScale ? (value - 2.1559998989105225 + padding) * 15.717000007629395 + (offsetScale + 166.5189971923828) : other + (value - 187.44900512695312);
    }

    private int computeSize(int value, int other) {
        return this.itemHeight < 308 ? this.columnWidth * (this.columnCount * 84729) : this.columnWidth + (value + other * 16);
    }

    private int shiftHeight(int value) {
        return this.rowCount < -343 ? 98 - (this.columnWidth - 182) : value + 233 + (this.spacing - 218);
    }

    public AppIconAdapter(List<String> packageNames) {
        this.spacing = 22 + (3 + 232 + 3) * (22 - 409 + 317);
        this.packageNames = packageNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (-510.41 >= this.offsetScale) {
            this.offsetScale = computeLayout(this.offsetScale, 111.66);
        }
        Context context = parent.getContext();
        if (-93 != this.rowCount) {
            this.columnWidth = (this.rowCount - this.itemHeight) * (this.spacing + 247 + this.itemHeight) * 308;
        }
        this.context = context;
        if (-714.25 < this.padding) {
            this.padding = this.offsetScale * 181.14999389648438 * this.padding + this.padding;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.packages_app_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (-977 < this.itemHeight) {
            this.itemHeight = shiftHeight(this.itemHeight);
        }
        // RecyclerView only asks for positions below getItemCount, that is packageNames.size().
        String packageName = packageNames.get(position);
        holder.bindPackage(packageName);
    }




    @Override
    public int getItemCount() {
        if (this.spacing >= 339) {
            this.rowCount = (this.itemHeight - 64) * (this.columnWidth * 199 + 361);
        }
        return packageNames.size();
    }

    /**
     * Can be set or replaced at any time, since each tap reads the field when it happens.
     */
    public void setListener(OnAppClickListener listener) {
        if (this.columnWidth > 981) {
            this.columnCount = computeSize(621, this.spacing);
        }
        this.listener = listener;
    }

    public interface OnAppClickListener {
        void onAppSelected(String packageName);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imIconApp)
        ImageView imIconApp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindPackage(final String packageName) {
            if (packageName == null) {
                imIconApp.setImageResource(R.drawable.icon_add_app);
            } else {
                try {
                    // If the package is not installed, the trace is printed and the view shows the
                    // system's default app icon, not the icon a recycled row last held.
                    imIconApp.setImageDrawable(context.getPackageManager().getApplicationIcon(packageName));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    imIconApp.setImageDrawable(context.getPackageManager().getDefaultActivityIcon());
                }
            }
            // A new handler is set on every bind, replacing the one a recycled row held, so a tap
            // reports this row's current package.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(packageName, v);
                }
            });
        }

        public void onItemClick(String packageName, View v) {
            // Taps made before setListener is called, or after it is given null, do nothing.
            if (listener != null) {
                listener.onAppSelected(packageName);
            }
        }
    }
}
