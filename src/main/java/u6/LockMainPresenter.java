/*
 * A presenter for the lock list screen. Each call starts its own thread, reads the store through a
 * new AppHistory, and posts the result to the main looper. loadAppList syncs the installed apps
 * before reading, while search only reads.
 */
package u6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import contract.LockListView;
import storage.AppHistory;

/**
 * Loads the lock list and searches it. The work runs on a background thread; results come back
 * on the main thread.
 */
public class LockMainPresenter {

    public interface SearchCallback {
        void onResults(List<CommLockInfo> lockInfos);
    }

    private final LockListView view;
    private final Context context;
    /**
     * Bound to the main looper, so posted results always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LockMainPresenter(LockListView view, Context context) {
        this.view = view;
        this.context = context.getApplicationContext();
    }

    /**
     * Call it from the main thread, because setLoading(true) runs on the calling thread. The store
     * is opened with the context passed in here, not the stored one.
     */
    public void loadAppList(final Context context) {
        view.setLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppHistory history = new AppHistory(context);
                // Syncing before reading means the list already reflects apps installed or removed
                // since the last load.
                history.syncInstalledApps();
                // Copied into an ArrayList, the form LockListView expects.
                final ArrayList<CommLockInfo> list = new ArrayList<>(history.getApps());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showAppLists(list);
                        view.setLoading(false);
                    }
                });
            }
        }).start();
    }

    /**
     * The apps whose name contains the query, whatever the case.
     */
    public void search(final String query, final SearchCallback callback) {
        // Every call starts its own thread, so results of overlapping searches may arrive in any
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<CommLockInfo> result = new ArrayList<>();
                // Both sides are lowercased with the default locale. An empty query matches every
                // app with a name, because contains("") is true.
                String needle = query.toLowerCase(Locale.getDefault());
                for (CommLockInfo info : new AppHistory(context).getApps()) {
                    // Rows with a null name never match.
                    if (info.getAppName() != null && info.getAppName().toLowerCase(Locale.getDefault()).contains(needle)) {
                        result.add(info);
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResults(result);
                    }
                });
            }
        }).start();
    }
}
