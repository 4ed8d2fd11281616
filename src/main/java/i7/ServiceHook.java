/*
 * Listens for package add and remove broadcasts and sends each package name to the running
 * NotificationService. That service then opens the matching scanner. Register and unregister must
 * be called in pairs on the same context.
 */
package i7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.notify.NotificationService;

/**
 * Registered by NotificationService: an installed package opens the install scan, a removed one
 * the leftovers scan. Updates (a removal and an install marked as replacing) are skipped.
 */
public class ServiceHook extends BroadcastReceiver {

    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI in their data. Without this scheme the filter
        // would match none of them.
        filter.addDataScheme("package");
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationService service = NotificationService.getInstance();
        // Returns when the service is not running or there is no data. It also returns when
        // EXTRA_REPLACING is set, which is how both halves of an app update are dropped.
        if (service == null || intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        // For data "package:com.x" this yields "com.x".
        String pkg = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            service.openInstallScanner(pkg);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            service.openUninstallScanner(pkg);
        }
    }
}
