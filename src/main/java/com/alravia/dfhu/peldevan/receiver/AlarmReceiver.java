/*
 * Handles five broadcast actions; register and unregister attach this receiver to a context for
 * all of them. In onReceive the service-restart action comes first and skips every check. Reminder
 * actions are then dropped if alarms are off, and put off through AlarmScheduler if the current
 * time is inside the quiet hours. Otherwise AlarmNotifier turns them into a notification.
 * delayToScheduleEnd turns the stored end time into a delay from now.
 */
package com.alravia.dfhu.peldevan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

import app.alarm.AlarmScheduler;
import app.alarm.AlarmSettings;
import app.alarm.ClickRouter;
import app.alarm.PermissionChecks;
import app.notify.AlarmNotifier;
import app.notify.NotificationService;

/**
 * Receives the alarms AlarmScheduler sets, also once NotificationService is gone: each reminder posts its
 * notification, or waits for the end of the quiet hours, and "action_repeat_service" starts the
 * service again if it is gone.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * register adds each of these to one filter; an action left out here never reaches onReceive
     * through that registration.
     */
    private static final String[] ACTIONS = {"alarm phone boost", "alarm cpu cooler",
            "alarm battery save", "alarm junk file", "action_repeat_service"};

    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The exported flag exists from API 33; not exported limits this runtime receiver to
            // broadcasts from the app itself.
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregister(Context context) {
        // Must be called on the same context that register used.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("action_repeat_service".equals(action)) {
            // Starts the service only when no instance exists, so repeated alarms do not start it
            // again.
            if (NotificationService.getInstance() == null) {
                ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
            }
            return;
        }
        if (!AlarmSettings.isEnabled()) {
            return;
        }
        // Inside the quiet hours the same action is scheduled again for their end, not dropped.
        if (!PermissionChecks.isOutsideSchedule()) {
            AlarmScheduler.scheduleAlarm(context, action, delayToScheduleEnd());
            return;
        }
        switch (action) {
            case "alarm phone boost":
                // Each reminder action passes its own fixed notification code to AlarmNotifier.
                AlarmNotifier.getInstance().showNotification(context, 10004);
                break;
            case "alarm battery save":
                AlarmNotifier.getInstance().showNotification(context, 10006);
                break;
            case "alarm junk file":
                AlarmNotifier.getInstance().showNotification(context, 10007);
                break;
            case "alarm cpu cooler":
                // AlarmNotifier has no layout of its own for the cooler: it posts the default one.
                AlarmNotifier.getInstance().refreshAlarm(context);
                break;
        }
    }

    /**
     * Milliseconds from now to the next end of the quiet hours.
     */
    private static long delayToScheduleEnd() {
        // The end time is stored as hours times 100 plus minutes: 2230 gives hour 22 and minute
        // 30.
        int end = ClickRouter.getScheduleEnd();
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, end / 100);
        at.set(Calendar.MINUTE, end % 100);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // An end at or before now moves to the next day: at 23:00 with an end of 700, the target
        // becomes 07:00 tomorrow, a delay of 28800000 ms.
        if (!at.after(now)) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Since the target is strictly after now, the result is always greater than zero.
        return at.getTimeInMillis() - now.getTimeInMillis();
    }
}
