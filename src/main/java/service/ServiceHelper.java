/*
 * A process-wide helper for starting and checking services. with must be called first to store a
 * context, and the last with call wins for every user of the shared instance.
 */
package service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.alravia.dfhu.peldevan.lock.services.LockService;

import app.settings.PrefsStore;

/**
 * Starts and checks the app's own services for a context: ServiceHelper.getInstance().with(ctx).
 */
public class ServiceHelper {
    private static final ServiceHelper instance = new ServiceHelper();
    private Context context;

    public static ServiceHelper getInstance() {
        return instance;
    }

    /**
     * Stores the application context, so no activity is kept alive by the shared instance.
     */
    public ServiceHelper with(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against the services that ActivityManager reports
        // as running.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void startService(Class<?> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    /**
     * Restarts LockService so that it reads the lock switch (app_lock_state) again; with the lock
     * off it only stops it.
     */
    public void refresh() {
        // Stopping first means a running LockService always starts fresh. If the preference is
        // missing it counts as off, and the service stays stopped.
        context.stopService(new Intent(context, LockService.class));
        if (PrefsStore.getInstance().getBooleanOr("app_lock_state", false)) {
            startService(LockService.class);
        }
    }
}
