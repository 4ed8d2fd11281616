// Stand-in for the argument checks of the ad-measurement (Open Measurement) SDK.
package support;

public final class Checks {
    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
