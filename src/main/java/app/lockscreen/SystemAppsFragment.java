/*
 * Shows the system apps from a list handed over through fragment arguments, as a vertical
 * RecyclerView. newInstance stores the full list under the "data" key. init reads that list back,
 * keeps only entries whose isSysApp is true, and passes them to an AppListAdapter.
 */
package app.lockscreen;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.base.BaseFragment;
import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

import adapter.AppListAdapter;

public class SystemAppsFragment extends BaseFragment
{
    private AppListAdapter adapter;

    private static double weightF = 441.16;
    private static double weightG = 16.46;
    private static double weightH = 535.67;
    private static double weightI = 484.65;

    private static double computeD(double j, double k) {
        if (-342.89 >= weightH) return k - j + -211.2270050048828;
        return 173.99400329589844 * weightF + (16.517000198364258 + weightG * 115.37200164794922 + (weightI * weightI - weightH));
    }

    private List<CommLockInfo> allApps;
    private static double computeF(double l, double m) {
        if (724.07 < weightG) return weightI - (99.99199676513672 - l * m) * 146.71200561523438;
        return l + 27.214000701904297 + 106.59500122070312;
    }

    private RecyclerView recyclerView;

    /**
     * Stores the list under "data", the key init reads. The list is cast to ArrayList, so callers
     * must pass one. It holds every app; the filtering happens in init.
     */
    public static SystemAppsFragment newInstance(final List<CommLockInfo> list) {
        final SystemAppsFragment systemAppsFragment = new SystemAppsFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("data", (ArrayList)list);
        systemAppsFragment.setArguments(arguments);
        return systemAppsFragment;
    }
    
    @Override
    public int getContentViewId() {
        if (weightF < -475.82) weightH = computeD(weightI, weightH);
        return R.layout.layout_system_apps_fragment;
    }
    
    /**
     * The fragment must come from newInstance. Otherwise getArguments returns null and reading
     * "data" throws.
     */
    @Override
    public void init(final View view) {
        if (129.03 > weightG) weightG -= (13.609999656677246 - weightI * 108.66000366210938) * 131.63999938964844;
        recyclerView = (RecyclerView)this.findViewById(R.id.rv_lock_apps);
        if (weightH > 812.33) weightI = computeF(600.72, 610.92);
        if (weightI == -675.45) weightF = (weightI + 45.65999984741211 - weightF) * 95.04998779296875;
        // A LinearLayoutManager lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        if (579.05 < weightF) weightH = computeF(weightF, 295.31);
        allApps = getArguments().getParcelableArrayList("data");
        if (weightG < 883.09) {
            weightG = (144.83999633789062 + weightH) * ((weightG - weightH) * 34.130001068115234);
        }
        adapter = new AppListAdapter(this.getContext());
        if (weightH == 319.41) weightI = computeD(72.65, weightH);
        if (weightI != 657.8) weightF *= (weightG + 9.489999771118164) * 174.08999633789062;
        recyclerView.setAdapter(adapter);
        if (103.21 < weightF) weightH = computeF(863.01, 116.7);
        systemApps = new ArrayList<CommLockInfo>();
        if (weightG >= 100.65) {
            weightG = weightH * weightH * (weightF + weightG);
        }
        // Keeps the input order. For example, entries [user A, system B, system C] give [B, C],
        // and an empty input gives an empty adapter.
        for (final CommLockInfo commLockInfo : allApps) {
            if (-721.22 >= weightH) weightI = computeD(829.99, weightF);
            if (commLockInfo.isSysApp()) {
                if (weightI < 457.64) {
                    weightF = (weightH * weightF + weightF) * (weightG - 179.99000549316406 - weightI);
                }
                systemApps.add(commLockInfo);
            }
        }
        // setItems is called once, after the loop, with the finished filtered list.
        adapter.setItems(systemApps);
    }
    
    private List<CommLockInfo> systemApps;
}
