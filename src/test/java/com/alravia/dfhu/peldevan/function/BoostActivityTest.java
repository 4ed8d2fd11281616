/*
 * Runs the boost flow end to end under Robolectric, with RunningApps standing in for the activity
 * manager. Tapping the main screen's battery-scan entry opens BoostActivity, which stops
 * background apps and reports the freed memory. It then leads to the check screen, its result
 * cards and the three features they open. Each screen is built from the intent the previous one
 * started, which nextScreen reads off the application's started-activity queue. Before each test
 * the backend stub is started and the static permission flag, the stopped list and the cached
 * preference store are reset, so no test sees another's state.
 */
package com.alravia.dfhu.peldevan.function;

import static com.alravia.dfhu.peldevan.function.RunningApps.nextScreen;
import static com.alravia.dfhu.peldevan.function.RunningApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.CheckActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.CheckResultActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.GameBoostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import app.ads.NotificationPermission;
import app.device.PreferenceStore;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningApps.class)
public class BoostActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        NotificationPermission.ready = false;
        RunningApps.stopped.clear();
        // PreferenceStore keeps the first application's preferences: start from this one's.
        ReflectionHelpers.setStaticField(PreferenceStore.class, "instance", null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void quickBoostStopsOtherAppsShowsFreedMemoryThenChecksAndOffersThreeFeatures() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Four packages, one for each case the boost must tell apart: music is a user app with a
        // service, kept is whitelisted, idle has no service and system carries FLAG_SYSTEM.
        RunningApps.install("com.example.music", "Music", false, true);
        RunningApps.install("com.example.kept", "Kept", false, true);
        RunningApps.install("com.example.idle", "Idle", false, false);
        RunningApps.install("com.example.system", "System", true, true);
        // The whitelist is a JSON array of package names under MyPreferences; commit writes it
        // before any activity reads it.
        app.getSharedPreferences("MyPreferences", 0).edit().putString("whitelist", "[\"com.example.kept\"]").commit();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 500 MiB available before the boost; each stop adds FREED_PER_APP (100 MiB), so stopping
        // one app gives the 100 MB checked below.
        memory.availMem = 500L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's posted setup run before its entry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_battery_scan).performClick();
        // Waits for the next started intent that names a component; permission requests are
        // skipped.
        Intent boostIntent = nextScreen(5000);
        assertEquals(BoostActivity.class.getName(), boostIntent.getComponent().getClassName());

        ActivityController<BoostActivity> controller = Robolectric.buildActivity(BoostActivity.class, boostIntent).setup();
        BoostActivity boost = controller.get();
        assertEquals(View.VISIBLE, boost.findViewById(R.id.layout).getVisibility());
        TextView result = boost.findViewById(R.id.result_text);
        // Only the user app with a service is stopped: not the whitelisted, the service-less or
        // the system app, nor this one.
        waitFor("the memory freed", 10000, () -> result.getText().length() > 0);
        // 100 MB is one stopped app times FREED_PER_APP, matching the single entry in stopped.
        assertEquals("Memory freed: 100 MB", result.getText().toString());
        assertEquals(Arrays.asList("com.example.music"), RunningApps.stopped);

        // The boost screen starts the check screen by itself after showing the result; the longer
        // timeout covers that delay.
        Intent check = nextScreen(20000);
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        controller.destroy();

        CheckActivity checkActivity = Robolectric.buildActivity(CheckActivity.class, check).setup().get();
        Intent checkResult = nextScreen(20000);
        assertEquals(CheckResultActivity.class.getName(), checkResult.getComponent().getClassName());

        CheckResultActivity cards = Robolectric.buildActivity(CheckResultActivity.class, checkResult).setup().get();
        // cardIds and opened pair up by index: clicking card i must start activity i.
        int[] cardIds = {R.id.game_btn, R.id.clean_btn, R.id.power_btn};
        Class<?>[] opened = {GameBoostActivity.class, JunkFileActivity.class, SmartChargerActivity.class};
        for (int i = 0; i < cardIds.length; i++) {
            cards.findViewById(cardIds[i]).performClick();
            assertEquals(opened[i].getName(), nextScreen(5000).getComponent().getClassName());
        }

        // A second boost within 30 minutes hides the screen instead of throwing.
        BoostActivity again = Robolectric.buildActivity(BoostActivity.class, boostIntent).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.layout).getVisibility());
    }
}
