/*
 * Forwards each result list from the presenter's SearchCallback to its SearchWatcher, which puts
 * it into the dialog's adapter.
 */
package app.lock.dialog;

import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.List;

import u6.LockMainPresenter;

class SearchResultListener implements LockMainPresenter.SearchCallback {
    final SearchWatcher watcher;

    SearchResultListener(SearchWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onResults(List<CommLockInfo> lockInfos) {
        watcher.onResults(lockInfos);
    }
}
