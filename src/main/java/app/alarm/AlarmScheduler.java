/*
 * scheduleAlarm builds a broadcast intent for AlarmReceiver that carries the action. It arms a
 * wake-up alarm on the elapsed-realtime clock, which changes to the wall clock do not move.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.alravia.dfhu.peldevan.receiver.AlarmReceiver;

/**
 * Sets one-shot alarms that broadcast an action to AlarmReceiver after a delay, whether or not
 * NotificationService runs. Setting the same action again replaces its pending alarm.
 */
public class AlarmScheduler {

    public static void scheduleAlarm(Context context, String action, long delay) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(action);
        // The action's hash keeps one PendingIntent per action.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, action.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // delay is in milliseconds from now. set gives an inexact alarm that the system may defer,
        // so the broadcast can arrive late.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pendingIntent);
    }
}
