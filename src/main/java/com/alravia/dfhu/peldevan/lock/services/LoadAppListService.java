/*
 * Handles each start intent on IntentService's worker thread by syncing the installed apps through
 * AppHistory; the intent's contents are ignored.
 */
package com.alravia.dfhu.peldevan.lock.services;

import android.app.IntentService;
import android.content.Intent;

import storage.AppHistory;

/**
 * Loads the installed launchable apps into the lock store, off the main thread.
 */
public class LoadAppListService extends IntentService {

    public LoadAppListService() {
        // IntentService uses this name for its worker thread.
        super("LoadAppListService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        new AppHistory(this).syncInstalledApps();
    }
}
