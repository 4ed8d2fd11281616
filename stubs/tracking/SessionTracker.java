// Stand-in for the ad-measurement (Open Measurement) SDK's session publisher: started once
// with the application context; it counts its starts.
package tracking;

import android.content.Context;

public final class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();
    private int starts;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        starts++;
    }

    public int getStarts() {
        return starts;
    }
}
