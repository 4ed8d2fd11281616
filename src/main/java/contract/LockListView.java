package contract;

import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.List;

/**
 * A screen that shows the lock list LockMainPresenter loads.
 */
public interface LockListView {
    /**
     * The installed apps, as an ArrayList, on the main thread.
     */
    void showAppLists(List<CommLockInfo> list);

    /**
     * True while the list is loading, false once it is shown.
     */
    void setLoading(boolean loading);
}
