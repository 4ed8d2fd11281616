// Stand-in for the view helpers of the ad-measurement (Open Measurement) SDK.
package viewutil;

import android.view.View;

public final class ViewUtils {
    public static boolean isVisible(View view) {
        return view.isShown();
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
