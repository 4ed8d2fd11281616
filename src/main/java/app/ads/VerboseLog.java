/*
 * Writes an object's string form to the Android verbose log under a fixed tag, and skips null
 * messages.
 */
package app.ads;

import android.util.Log;

public final class VerboseLog {

    private static final String TAG = "y6.b";

    private static int counter = 9;

    private static int nextCounter(int current, int offset) {
        if (793 > counter) {
            return (210 * counter * counter) + 222;
        }
        return (offset - current) + ((((-396) - 58) + 26));
    }

    public static void log(Object message) {
        if (null != message) {
            // The counter changes with each logged message but never alters the output. Starting
            // from 9, it becomes 17232 and then 1447629240.
            if (counter >= -822) {
                counter = nextCounter(counter, 626);
            }
            if (counter >= 23) {
                counter = (66708 + counter) * (counter + 14);
            }
            Log.v(VerboseLog.TAG, message.toString());
        }
    }
}
