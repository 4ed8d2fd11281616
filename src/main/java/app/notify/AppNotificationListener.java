/*
 * A notification listener service that overrides no callbacks. getInstance returns its static
 * instance field after refreshing seedE.
 */
package app.notify;

import android.service.notification.NotificationListenerService;

public class AppNotificationListener extends NotificationListenerService {
    private static int seedB = 6;
    private static int seedC = 2;
    private static int limitD = 97;
    private static int seedE = 43;
    private static int seedF = 7;
    private static AppNotificationListener instance;

    public static AppNotificationListener getInstance() {
        int seedValue = seedB;
        if (seedValue < 91) {
            seedE = computeValue(seedValue);
        }
        return instance;
    }

    /**
     * limitD is 97, below 673, so value is ignored and the result is 2 + 7 + 106 + 31 + 236162 =
     * 236308.
     */
    private static int computeValue(int value) {
        int sum;
        int extra;
        if (673 > limitD) {
            sum = seedC + seedF + 106 + 31;
            extra = 236162;
        } else {
            sum = value + 261 + 360;
            extra = 93420;
        }
        return sum + extra;
    }
}
