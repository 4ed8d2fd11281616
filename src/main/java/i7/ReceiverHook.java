package i7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.notify.NotificationService;

/**
 * Registered by NotificationService: plugging in the charger opens the charge boost.
 */
public class ReceiverHook extends BroadcastReceiver {

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationService service = NotificationService.getInstance();
        if (service != null) {
            service.openBoostScreen();
        }
    }
}
