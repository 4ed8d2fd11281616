/*
 * showNotification makes sure a low-importance channel exists, builds an ongoing notification on
 * it and moves the service into the foreground. cancelNotification takes the service out of the
 * foreground and removes that notification.
 */
package app.settings;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alravia.dfhu.peldevan.R;

/**
 * The ongoing notification that keeps the app-lock service in the foreground (API 26+).
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "app_lock";
    private static final int NOTIFICATION_ID = 1496;

    public static void showNotification(Service service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Creating a channel with an existing id does not add
            // a second one, so this runs on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.lock_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_lock)
                .setContentTitle(service.getString(R.string.lock_notification_title))
                .setOngoing(true)
                .build();
        // Because the id is fixed, a second call updates the same notification instead of adding
        // another one.
        service.startForeground(NOTIFICATION_ID, notification);
    }

    public static void cancelNotification(Service service) {
        service.stopForeground(true);
    }
}
