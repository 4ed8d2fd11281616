// Stand-in for an ad session of the ad-measurement (Open Measurement) SDK: the ad view it measures.
package plugin;

import android.view.View;

public interface Plugin {
    View getView();
}
