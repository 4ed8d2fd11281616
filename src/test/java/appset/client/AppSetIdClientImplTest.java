/*
 * Tests the App Set ID client. The first test installs a package record for the Play services
 * package and registers an AppSetIdService to answer a bind for the START action on that package.
 * It then reads the id and scope returned through the Task. The second test has nothing installed,
 * and the task fails at once with ApiException status 17.
 */
package appset.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.internal.AppSetIdService;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import availability.ServiceAvailability;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdClientImplTest {
    @Test
    public void answersWithTheServiceIdAndScope() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 220000000;
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        shadowOf(app.getPackageManager()).installPackage(gms);
        // A bindService call with exactly this intent connects to the given service, which answers
        // with id "abc-123" and scope 2.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.appset.service.START").setPackage(gms.packageName),
                new ComponentName(gms.packageName, "AppSetService"), new AppSetIdService("abc-123", 2));

        Task<AppSetIdInfo> task = new AppSetIdClientImpl(app, new ServiceAvailability()).getAppSetIdInfo();
        // The bind and the reply are delivered on the main looper, so the task completes only
        // after it is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The failure message shows the task's exception if it did not succeed.
        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        assertEquals("abc-123", task.getResult().getId());
        assertEquals(2, task.getResult().getScope());
    }

    @Test
    public void failsWithStatus17WithoutPlayServices() {
        Task<AppSetIdInfo> task = new AppSetIdClientImpl(RuntimeEnvironment.getApplication(), new ServiceAvailability()).getAppSetIdInfo();
        // The task is complete without any looper idling, so the failure is decided synchronously.
        assertTrue(task.isComplete());
        assertEquals(17, ((ApiException) task.getException()).getStatusCode());
    }
}
