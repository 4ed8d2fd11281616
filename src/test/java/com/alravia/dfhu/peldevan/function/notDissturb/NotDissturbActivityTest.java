/*
 * Checks that the do-not-disturb screen shows its switch and its start and stop times, and that it
 * stores the same schedule the reminder notifications read. Each setting is changed through the
 * views, with pick driving the time dialog. The values are then read back through ClickRouter and
 * PermissionChecks and checked by refreshing AlarmNotifier at two clock times.
 */
package com.alravia.dfhu.peldevan.function.notDissturb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.TimeZone;

import app.alarm.ClickRouter;
import app.alarm.PermissionChecks;
import app.alarm.PermissionChecksTest;
import app.notify.AlarmNotifier;

@RunWith(RobolectricTestRunner.class)
public class NotDissturbActivityTest {
    /**
     * Captured once so restoreZone can put the default zone back after each test, which keeps any
     * zone change made during a test out of later tests.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    private static String text(NotDissturbActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the row and idles so the dialog appears, then sets hour and minute on the latest dialog
     * and confirms. The last idle lets the chosen time reach the views and storage.
     */
    private static void pick(NotDissturbActivity activity, int row, int hour, int minute) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchAndTimesAreShownAndStoredWhereTheRemindersReadThem() {
        NotDissturbActivity activity = Robolectric.buildActivity(NotDissturbActivity.class).setup().get();
        assertEquals("Off", text(activity, R.id.tvEnable));
        assertEquals("22:00", text(activity, R.id.tvDNDStartSecond));
        assertEquals("07:00", text(activity, R.id.tvDNDStopSecond));

        // Tapping the row, not the switch, must flip swDND, the label and the stored schedule flag
        // together.
        activity.findViewById(R.id.rlDNDEnable).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.swDND.isChecked());
        assertTrue(ClickRouter.isScheduleEnabled());
        assertEquals("On", text(activity, R.id.tvEnable));
        pick(activity, R.id.rlDNDStart, 23, 0);
        pick(activity, R.id.rlDNDStop, 6, 30);
        // Times are stored as hour times 100 plus minute: 23:00 becomes 2300 and 06:30 becomes
        // 630.
        assertEquals(2300, ClickRouter.getScheduleStart());
        assertEquals(630, ClickRouter.getScheduleEnd());
        assertEquals("23:00", text(activity, R.id.tvDNDStartSecond));
        assertEquals("06:30", text(activity, R.id.tvDNDStopSecond));

        // The reminders read the same window: held back at 06:29, posted at 06:30.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        // The argument uses the same hour-and-minute form, so 629 is one minute before the window
        // ends.
        PermissionChecksTest.at(629);
        AlarmNotifier.getInstance().refreshAlarm(activity);
        assertNull(notifications.getNotification(10003));
        PermissionChecksTest.at(630);
        assertTrue(PermissionChecks.isOutsideSchedule());
        AlarmNotifier.getInstance().refreshAlarm(activity);
        assertTrue(notifications.getNotification(10003) != null);
    }
}
