/*
 * Tests that the lock settings screen writes its switches and its relock delay into PrefsStore
 * under the keys LockService reads, and that the lock switch starts and stops the service.
 * pickDelay drives the delay picker. It opens the dialog, scrolls its RecyclerView until the
 * wanted row is bound, taps that row, and checks that the dialog has closed.
 */
package com.alravia.dfhu.peldevan.lock.activities.setting;

import static com.alravia.dfhu.peldevan.lock.LockTestSupport.startedService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.LockTestSupport;
import com.alravia.dfhu.peldevan.lock.services.LockService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.settings.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class LockSettingLockActivityTest {
    @Rule
    public final ExternalResource backend = LockTestSupport.backend();

    /** Opens the delay dialog and taps the row at the position. */
    private static void pickDelay(LockSettingLockActivity settings, int position) {
        settings.findViewById(R.id.layout_lock_delay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_lock_search);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // first and then idling lets the row get bound before it is tapped.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storesLockStateScreenOffAndRelockDelayWhereLockServiceReadsThem() {
        PrefsStore prefs = PrefsStore.getInstance();
        // The lock starts out on, so the first switch click turns it off.
        prefs.putBoolean("app_lock_state", true);
        LockSettingLockActivity settings = Robolectric.buildActivity(LockSettingLockActivity.class).setup().get();
        TextView delay = settings.findViewById(R.id.tv_lock_delay);
        assertEquals("Immediately", delay.getText().toString());

        // Takes any earlier service start, so the following null and non-null checks only see what
        // each switch click did.
        startedService(LockService.class);
        settings.findViewById(R.id.switch_lock_state).performClick();
        assertFalse(prefs.getBoolean("app_lock_state"));
        assertNull(startedService(LockService.class));
        settings.findViewById(R.id.switch_lock_state).performClick();
        assertTrue(prefs.getBoolean("app_lock_state"));
        assertNotNull(startedService(LockService.class));

        settings.findViewById(R.id.switch_lock_screen_off).performClick();
        assertTrue(prefs.getBoolean("lock_auto_screen"));

        // Row 2 stores 60000 ms, turns timed relock on and shows "1 minute". Row 7 stores 0 and
        // turns timed relock off, so that row means no delay.
        pickDelay(settings, 2);
        assertEquals(60000L, prefs.getLongValue("lock_apart_milliseconds", -1));
        assertTrue(prefs.getBoolean("lock_auto_screen_time"));
        assertEquals("1 minute", delay.getText().toString());
        pickDelay(settings, 7);
        assertEquals(0L, prefs.getLongValue("lock_apart_milliseconds", -1));
        assertFalse(prefs.getBoolean("lock_auto_screen_time"));
    }
}
