// Stand-in for the ad-measurement (Open Measurement) SDK's screen observer: started once
// with the application context; it counts its starts.
package tracking;

import android.content.Context;

public final class ContextObserver {
    private static final ContextObserver INSTANCE = new ContextObserver();
    private int starts;

    public static ContextObserver getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        starts++;
    }

    public int getStarts() {
        return starts;
    }
}
