/*
 * Exercises the reminder alarms that NotificationService sets, under Robolectric, by reading the
 * application's shadow AlarmManager and NotificationManager. Starting the service should schedule
 * four reminders at whole-minute delays that AlarmSettings stores, and firing them posts
 * notifications whose taps open MainActivity with a feature code. Other cases check that a stored
 * zero skips one reminder, that reminders and a repeat alarm outlive the destroyed service, and
 * that quiet hours set through ClickRouter hold a reminder back. tearDown puts back the default
 * time zone and destroys whatever service a test left running.
 */
package com.alravia.dfhu.peldevan.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.alravia.dfhu.peldevan.function.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import app.alarm.AlarmSettings;
import app.alarm.ClickRouter;
import app.alarm.ItemLookup;
import app.alarm.PermissionChecksTest;
import app.notify.NotificationService;
import app.notify.NotificationServiceTest;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    /**
     * Captured once when the class loads, so tearDown can restore the default zone whatever a test
     * set it to.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();
    /**
     * Kept in a field so tearDown can destroy it; a test that destroys it itself either replaces
     * it or sets it to null, so it is not destroyed twice.
     */
    private ServiceController<NotificationService> service;

    @After
    public void tearDown() {
        TimeZone.setDefault(ZONE);
        if (service != null) {
            service.destroy();
        }
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Returns the first scheduled alarm whose pending intent carries this action, or null when
     * none does.
     */
    private static ShadowAlarmManager.ScheduledAlarm pending(String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    /** Each pending alarm's action and its delay from now. */
    private static Map<String, Long> pendingDelays() {
        Map<String, Long> delays = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // Subtracting elapsedRealtime turns each trigger time into a delay, e.g. a trigger
            // 120000 ms after now gives 120000; two alarms with the same action leave only the
            // last one seen.
            delays.put(shadowOf(alarm.operation).getSavedIntent().getAction(), alarm.getTriggerAtMs() - SystemClock.elapsedRealtime());
        }
        return delays;
    }

    @Test
    public void firstRunSetsFourRemindersThatPostNotificationsOpeningTheirFeature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        Map<String, Long> delays = pendingDelays();
        assertEquals(Set.of("alarm phone boost", "alarm cpu cooler", "alarm battery save", "alarm junk file"), delays.keySet());
        for (long delay : delays.values()) {
            // Each delay must be a multiple of 60000 ms from 0 to 1740000, e.g. a draw of 17
            // minutes gives 1020000.
            assertTrue("whole minutes 0..29: " + delay, delay >= 0 && delay <= 29 * 60000L && delay % 60000 == 0);
        }
        // Three delays must equal the stored times; the junk-file delay is held only to the range
        // above.
        assertEquals(AlarmSettings.getBoostTime(), (long) delays.get("alarm phone boost"));
        assertEquals(AlarmSettings.getCoolerTime(), (long) delays.get("alarm cpu cooler"));
        assertEquals(AlarmSettings.getBatteryTime(), (long) delays.get("alarm battery save"));

        // Each alarm goes off (fired by hand: a draw of 0 minutes would go off before it is seen).
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            alarms().fireAlarm(alarm);
        }
        // Idling the main looper lets the fired broadcasts run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // None of the fired reminders may have scheduled itself again.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // The cooler alarm posts the default reminder (10003), which opens nothing.
        assertTrue(notifications().getNotification(10003) != null);
        // Each row pairs a notification id with the feature code its tap must put in the "alarm
        // open funtion" extra.
        int[][] reminders = {{10004, ItemLookup.ScanCategory.PHONE_BOOST.code},
                {10006, ItemLookup.ScanCategory.POWER_SAVING.code},
                {10007, ItemLookup.ScanCategory.JUNK_FILES.code}};
        for (int[] reminder : reminders) {
            notifications().getNotification(reminder[0]).contentIntent.send();
            // The started intent is read right after each send, so it is checked against that
            // row's notification.
            Intent open = NotificationServiceTest.nextStarted();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(reminder[1], open.getIntExtra("alarm open funtion", 0));
        }

        // A stored 0 skips that reminder on the next start and draws a new time.
        service.destroy();
        // Storing 0 for the cooler before the new start is what should leave its alarm out of the
        // set below.
        AlarmSettings.setCoolerTime(0);
        AlarmSettings.setBoostTime(60000);      // the others hold a time, whatever the first draws were
        AlarmSettings.setBatteryTime(60000);
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        assertEquals(Set.of("alarm phone boost", "alarm battery save", "alarm junk file"), pendingDelays().keySet());
        // The redraw is only required to be non-negative, so a new draw of 0 would pass too.
        assertTrue(AlarmSettings.getCoolerTime() >= 0);
    }

    @Test
    public void withTheServiceGoneADueReminderPostsAndTheRepeatAlarmStartsTheService() throws Exception {
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        // onTaskRemoved and then destroy take the service away; the field is cleared so tearDown
        // does not destroy it again.
        service.get().onTaskRemoved(null);
        service.destroy();
        service = null;
        // The reminder alarm set by the first start is still pending and now fires with no service
        // running.
        alarms().fireAlarm(pending("alarm phone boost"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notifications().getNotification(10004) != null);

        // The repeat alarm is also still pending, and its broadcast must start NotificationService
        // again.
        alarms().fireAlarm(pending("action_repeat_service"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
    }

    @Test
    public void aReminderDueInTheQuietHoursWaitsForTheirEnd() throws Exception {
        // Quiet hours from 22:00 to 07:00 span midnight, and the clock is then set to 23:30,
        // inside them.
        ClickRouter.setScheduleEnabled(true);
        ClickRouter.setScheduleStart(2200);
        ClickRouter.setScheduleEnd(700);
        PermissionChecksTest.at(2330);
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        alarms().fireAlarm(pending("alarm phone boost"));
        shadowOf(Looper.getMainLooper()).idle();
        // The fired reminder posts nothing and instead re-arms its own alarm.
        assertNull(notifications().getNotification(10004));
        long wait = pendingDelays().get("alarm phone boost");
        // From 23:30 to 07:00 is 7.5 h, 27000000 ms; the bounds allow just under one minute less,
        // e.g. 26970000 passes.
        assertTrue("7.5 h to 07:00: " + wait, wait > 7.5 * 3600000 - 60000 && wait <= 7.5 * 3600000);

        // At 07:00, the end of the window, the same reminder posts.
        PermissionChecksTest.at(700);
        alarms().fireAlarm(pending("alarm phone boost"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notifications().getNotification(10004) != null);
    }
}
