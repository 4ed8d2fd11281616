// Stand-in for the ad session registry of the ad-measurement (Open Measurement) SDK: the ad
// sessions in progress, in the order they were added.
package manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import plugin.AdSession;

public final class AdSessionRegistry {
    private static final AdSessionRegistry INSTANCE = new AdSessionRegistry();
    private final ArrayList<AdSession> adSessions = new ArrayList<>();

    public static AdSessionRegistry getInstance() {
        return INSTANCE;
    }

    public void addAdSession(AdSession adSession) {
        adSessions.add(adSession);
    }

    public void removeAdSession(AdSession adSession) {
        adSessions.remove(adSession);
    }

    public Collection<AdSession> getAdSessions() {
        return Collections.unmodifiableCollection(adSessions);
    }
}
