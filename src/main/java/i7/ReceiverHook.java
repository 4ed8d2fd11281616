/*
 * A power-connected receiver that only acts through the running NotificationService and the smart
 * charger switch. Its lifetime follows the register and unregister calls made by its owner.
 */
package i7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;

import app.alarm.AlarmSettings;
import app.notify.NotificationService;

/**
 * Registered by NotificationService: plugging in the charger opens the charge boost while the
 * smart charger switch is on.
 */
public class ReceiverHook extends BroadcastReceiver {

    public void register(Context context) {
        // Each register must be matched by one unregister on the same context. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationService service = NotificationService.getInstance();
        // A null instance means the service is not running, so the broadcast is ignored.
        if (service != null && AlarmSettings.isEnabled(SmartChargerActivity.KEY_SMART_CHARGER)) {
            service.openBoostScreen();
        }
    }
}
