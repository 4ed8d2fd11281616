/*
 * init connects a RecyclerView to an AppListAdapter and asks LockMainPresenter to load the apps,
 * which come back through showAppLists. That method keeps only the entries whose system flag
 * matches showsSystemApps, so a subclass chooses its half of the list by overriding it.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.base.BaseFragment;
import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

import adapter.AppListAdapter;
import contract.LockListView;
import u6.LockMainPresenter;

/**
 * The "System Apps" tab of the lock list: it loads the list itself and shows the system apps,
 * each with its lock switch.
 */
public class AppListFragment extends BaseFragment implements LockListView {
    private AppListAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.layout_system_apps_fragment;
    }

    @Override
    public void init(View view) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_lock_apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AppListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The adapter must exist before loading starts, because showAppLists writes into it.
        new LockMainPresenter(this, getContext()).loadAppList(getContext());
    }

    /**
     * Which half of the list this tab shows.
     */
    protected boolean showsSystemApps() {
        return true;
    }

    @Override
    public void showAppLists(List<CommLockInfo> list) {
        List<CommLockInfo> apps = new ArrayList<>();
        for (CommLockInfo info : list) {
            // In this tab, for example, an entry whose isSysApp is true is kept and a user app is
            // dropped.
            if (info.isSysApp() == showsSystemApps()) {
                apps.add(info);
            }
        }
        adapter.setItems(apps);
    }

    @Override
    public void setLoading(boolean loading) {
    }
}
