package app.lockscreen;

import static com.alravia.dfhu.peldevan.lock.LockTestSupport.app;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.installApp;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.lockSwitch;
import static com.alravia.dfhu.peldevan.function.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.LockTestSupport;
import com.alravia.dfhu.peldevan.lock.activities.setting.LockSettingLockActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import storage.AppHistory;

@RunWith(RobolectricTestRunner.class)
public class LockMainActivityTest {
    @Rule
    public final ExternalResource backend = LockTestSupport.backend();

    @Before
    public void setUp() throws Exception {
        installApp("com.example.notes", "Notes", false);
        installApp("com.example.maps", "Maps", false);
        installApp("com.android.camera", "Camera", true);
    }

    @Test
    public void twoTabsWithCountsStoreTheSwitchesAndSearchActsTheSame() throws Exception {
        LockMainActivity main = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        waitFor("the app list", 10000, () -> tabs.getTabCount() == 2);
        assertEquals("System Apps (1)", tabs.getTabAt(0).getText().toString());
        assertEquals("User Apps (2)", tabs.getTabAt(1).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.root_layout).getVisibility());

        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor("the user tab", 5000, () -> main.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView userList = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserAppsFragment) {
                userList = f.getView().findViewById(R.id.rv_lock_apps);
            }
        }
        assertEquals(2, userList.getAdapter().getItemCount());
        lockSwitch(userList, "Notes").performClick();
        AppHistory history = new AppHistory(app());
        assertTrue(history.needsUnlock("com.example.notes"));
        assertFalse(history.needsUnlock("com.example.maps"));

        main.findViewById(R.id.lock_search_tip).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.edt_search)).setText("MA");
        RecyclerView found = search.findViewById(R.id.rv_lock_search);
        waitFor("the search", 5000, () -> found.getChildCount() == 1);
        lockSwitch(found, "Maps").performClick();
        assertTrue(history.needsUnlock("com.example.maps"));
        lockSwitch(found, "Maps").performClick();
        assertFalse(history.needsUnlock("com.example.maps"));
        search.findViewById(R.id.image_confirm).performClick();
        waitFor("the dismissed search", 5000, () -> !search.isShowing());

        main.findViewById(R.id.lock_setting).performClick();
        assertEquals(LockSettingLockActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
