/*
 * An accessibility service that receives events and interrupts but takes no action on either.
 * getInstance returns its static instance field.
 */
package app.notify;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class AppAccessibilityService extends AccessibilityService {
    private static int seedB = 3;
    private static int seedC = 70;
    private static int seedD = 9;
    private static int seedE = 8;
    private static AppAccessibilityService instance;

    /**
     * Before returning, this recomputes seedE, since seedB stays 3 and is not 232. The first call
     * sets seedE to 70 - 3560 + 3798 = 308.
     */
    public static AppAccessibilityService getInstance() {
        if (232 != seedB) {
            seedE = computeOffset();
        }
        return instance;
    }

    private static int computeOffset() {
        int seedCopy = seedC;
        if (seedCopy <= -479) {
            return -314;
        }
        return seedCopy - seedE * 445 + seedD * 422;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
