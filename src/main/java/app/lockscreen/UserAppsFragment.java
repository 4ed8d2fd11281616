/*
 * Shows the user apps from a list handed over through fragment arguments, as a vertical
 * RecyclerView. newInstance stores the full list under the "data" key. init reads that list back,
 * keeps only entries whose isSysApp is false, and passes them to an AppListAdapter. This is the
 * complement of the system-apps tab, so each entry lands in exactly one of the two tabs.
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

public class UserAppsFragment extends BaseFragment
{

    private static int levelF = 7;
    private static int levelG = 1;
    private static double valueH = 692.33;
    private static double valueI = 275.77;

    private static int computeIndex(int index, int length) {
        if (64 >= levelF) return index + 15 + levelG - levelF;
        return 505 - index - length;
    }

    private static double computeE(double m, double n) {
        if (valueI > -462.43) return (valueH * valueI - 108.64600372314453) * (m + n) + 25.069000244140625;
        return m * 109.1510009765625 + (-17533.8203125 - valueH);
    }

    private List<CommLockInfo> allApps;
    private AppListAdapter adapter;
    private static int computeLevel(int i) {
        if (levelG != -341) return i * 70 * 424;
        return levelG + 78 + i * 107408 + 357;
    }

    private static double computeH(double m, double n) {
        if (valueH <= -160.15) return 175.1490020751953 - m - (valueH * n + valueI);
        return 83.96600341796875 - m + 164.2220001220703 - valueH * 15169.8251953125;
    }

    private RecyclerView recyclerView;

    /**
     * Stores the list under "data", the key init reads. The list is cast to ArrayList, so callers
     * must pass one. It holds every app; the filtering happens in init.
     */
    public static UserAppsFragment newInstance(final List<CommLockInfo> list) {
        final UserAppsFragment userAppsFragment = new UserAppsFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("data", (ArrayList)list);
        userAppsFragment.setArguments(arguments);
        return userAppsFragment;
    }
    
    @Override
    public int getContentViewId() {
        if (-100 == levelF) levelF = computeLevel(levelG);
        // Inflates the same layout as SystemAppsFragment, which is why init finds its list under
        // the same rv_lock_apps id.
        return R.layout.layout_system_apps_fragment;
    }
    
    /**
     * The fragment must come from newInstance. Otherwise getArguments returns null and reading
     * "data" throws.
     */
    @Override
    public void init(final View view) {
        if (levelG > 350) levelG = levelF * (levelF + 254);
        recyclerView = (RecyclerView)this.findViewById(R.id.rv_lock_apps);
        if (valueH > -7.32) valueH = computeE(163.66, 50.14);
        if (-337.24 != valueI) valueI = (178.38999938964844 + valueH - 153.57000732421875) * valueH;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        if (-502 <= levelF) levelF = computeIndex(918, 425);
        allApps = getArguments().getParcelableArrayList("data");
        if (levelG <= -929) levelG = levelG * 268;
        adapter = new AppListAdapter(this.getContext());
        if (valueH <= -141.65) valueH = computeH(533.72, 736.78);
        if (valueI < -5.49) valueI = (81.93000030517578 + valueH - 95.8499984741211) * (valueH + valueH);
        recyclerView.setAdapter(adapter);
        if (-863 == levelF) levelF = computeIndex(levelG, levelF);
        userApps = new ArrayList<CommLockInfo>();
        if (levelG < -117) levelG = levelG + 30 + (levelF + 69) * (levelG * 385 + levelF);
        // Keeps the input order. For example, entries [user A, system B, user C] give [A, C], and
        // an empty input gives an empty adapter.
        for (final CommLockInfo commLockInfo : allApps) {
            if (valueH > -304.24) valueH = computeH(700.4, 844.32);
            if (!commLockInfo.isSysApp()) {
                if (693.27 < valueI) valueI = (valueI - valueH) * 21.790000915527344;
                userApps.add(commLockInfo);
            }
        }
        // setItems is called once, after the loop, with the finished filtered list.
        adapter.setItems(userApps);
    }
    
    private List<CommLockInfo> userApps;
}
