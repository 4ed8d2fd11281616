/*
 * Checks the battery reading task under Robolectric. read() runs BatteryTask asynchronously and
 * pumps the main looper until its callback delivers a value. battery() posts sticky battery
 * broadcasts, and later reads pick them up. The test covers the fallback values used when no
 * broadcast or no readings exist, the integer rounding of level and temperature, and the zero
 * answer for the "voltage" type.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryTaskTest {

    /** Runs the task as its callers do and returns what its callback hears on the main thread. */
    private static int read(String type) throws InterruptedException {
        // A one-element array lets the lambda store the result; null means nothing has been heard
        // yet.
        Integer[] heard = new Integer[1];
        new BatteryTask(RuntimeEnvironment.getApplication(), type, value -> heard[0] = value).execute();
        // Five-second deadline, so a task that never answers fails with "no battery reading"
        // instead of hanging the run.
        long end = System.currentTimeMillis() + 5000;
        while (heard[0] == null) {
            assertTrue("no battery reading", System.currentTimeMillis() < end);
            // Idling the main looper runs the posted callback; the sleep gives the task's
            // background work time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard[0];
    }

    private static void battery(Intent extras) {
        // The broadcast is sticky, so it stays in place and each later read sees the most recent
        // one; a new broadcast replaces the earlier extras entirely.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(extras.setAction(Intent.ACTION_BATTERY_CHANGED));
    }

    @Test
    public void levelAndTemperatureComeFromTheBatteryBroadcastWithFallBacks() throws Exception {
        // No battery broadcast yet, then one without the readings.
        assertEquals(50, read("level"));
        assertEquals(20, read("temperature"));
        battery(new Intent());
        assertEquals(50, read("level"));
        assertEquals(20, read("temperature"));

        // Level over scale as a whole percent, tenths of a degree to whole degrees, both cut down.
        battery(new Intent().putExtra(BatteryManager.EXTRA_LEVEL, 1).putExtra(BatteryManager.EXTRA_SCALE, 3)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 369));
        // 1 over 3 is 33.3 percent and 369 tenths is 36.9 degrees, so both results show truncation
        // rather than rounding.
        assertEquals(33, read("level"));
        assertEquals(36, read("temperature"));
        battery(new Intent().putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 250));
        // 45 over 50 divides exactly to 90, and 250 tenths is 25.
        assertEquals(90, read("level"));
        assertEquals(25, read("temperature"));
        // "voltage" answers 0 even while a broadcast with readings is present.
        assertEquals(0, read("voltage"));
    }
}
