/*
 * Checks that the lock list, once unlocked, shows only the user apps on its second tab and stores
 * the lock switch that is tapped there. Two packages are installed through LockTestSupport and the
 * activity is built while the backend rule is active. The pager is then moved to tab 1, and the
 * fragments are polled until a HomeFragment's list has bound rows. Clicking the switch on the
 * Notes row must leave AppHistory, read fresh over the application context, reporting that package
 * as needing unlock.
 */
package com.alravia.dfhu.peldevan.function.fixjd;

import static com.alravia.dfhu.peldevan.lock.LockTestSupport.app;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.installApp;
import static com.alravia.dfhu.peldevan.lock.LockTestSupport.lockSwitch;
import static com.alravia.dfhu.peldevan.function.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.LockTestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launcher.HomeFragment;
import storage.AppHistory;

@RunWith(RobolectricTestRunner.class)
public class FeedAllBackActivityTest {
    /**
     * ExternalResource wraps each test, so the backend is up before the activity is built and
     * taken down after the assertions.
     */
    @Rule
    public final ExternalResource backend = LockTestSupport.backend();

    @Test
    public void lockListAfterUnlockShowsUserAppsAndStoresTheirSwitch() throws Exception {
        // Only one of these two packages may reach the user list, as the single-item count below
        // requires; the third argument is what sets them apart.
        installApp("com.example.notes", "Notes", false);
        installApp("com.android.camera", "Camera", true);
        FeedAllBackActivity feed = Robolectric.buildActivity(FeedAllBackActivity.class).setup().get();
        TabLayout tabs = feed.findViewById(R.id.tab_layout);
        assertEquals("User Apps", tabs.getTabAt(1).getText().toString());
        ((ViewPager) feed.findViewById(R.id.view_pager)).setCurrentItem(1);
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found list back to the test.
        RecyclerView[] userList = new RecyclerView[1];
        waitFor("the user apps", 10000, () -> {
            // The page's fragment and its view may not exist yet when polling starts, so the
            // search runs again on every poll.
            for (Fragment f : feed.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) {
                    userList[0] = f.getView().findViewById(R.id.rv_lock_apps);
                }
            }
            // The wait ends only once the adapter has laid out rows, not merely when the
            // RecyclerView exists, because lockSwitch needs a bound row.
            return userList[0] != null && userList[0].getChildCount() > 0;
        });
        assertEquals(1, userList[0].getAdapter().getItemCount());
        lockSwitch(userList[0], "Notes").performClick();
        // A new AppHistory reads back what the click stored, so the lock state must persist beyond
        // the row's view.
        assertTrue(new AppHistory(app()).needsUnlock("com.example.notes"));
    }
}
