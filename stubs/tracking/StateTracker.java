// Stand-in for the ad-measurement (Open Measurement) SDK's app state watcher: started once
// with the application context; it counts its starts.
package tracking;

import android.content.Context;

public final class StateTracker {
    private static final StateTracker INSTANCE = new StateTracker();
    private int starts;

    public static StateTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        starts++;
    }

    public int getStarts() {
        return starts;
    }
}
