// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailabilityLight:
// tells whether the Google Play services app is installed at a version the caller needs. It looks
// only at the installed package and its version code (no signature check).
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;

public class ServiceAvailability {
    /** Returns 0 (SUCCESS), or the ConnectionResult code that tells what is wrong. */
    public int checkAvailability(Context context, int minApkVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // A disabled Play services app still counts as available here, while the library
            // reports SERVICE_DISABLED for it.
            return info.versionCode < minApkVersion ? ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED : ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
