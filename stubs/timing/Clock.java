// Stand-in for Google Play services' com.google.android.gms.common.util.DefaultClock: the wall
// clock in milliseconds.
package timing;

public final class Clock {
    private static final Clock INSTANCE = new Clock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
