/*
 * Drives the game boost screen under Robolectric: pinning its shortcut, showing memory use from a
 * faked ActivityManager, adding a game through the app picker, keeping that pick and the
 * hide-notification switch, and boosting a game. The helpers install fake launchable apps into the
 * shadow package manager and lay a RecyclerView out so that view holders exist before rows are
 * clicked. Picked games and the switch reach a second, freshly built screen only through what the
 * app stores. That is why the count and the switch are checked again on a new instance.
 */
package com.alravia.dfhu.peldevan.function.gameboost;

import static com.alravia.dfhu.peldevan.function.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.listAppSelect.AppSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class GameBoostTest {
    /**
     * The application context, shared by the helpers and by every shadow lookup in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();


    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // The list is measured 320 px wide and at most 4000 px tall so that every position used
        // here gets a view holder; for a row that was not laid out,
        // findViewHolderForAdapterPosition gives null and this line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 320, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user app with a launcher activity, and a service when it runs in the background. */
    private void install(String pkg, String label, boolean running) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        ServiceInfo service = new ServiceInfo();
        service.packageName = pkg;
        service.name = pkg + ".Sync";
        service.applicationInfo = info.applicationInfo;
        // A null services array stands for an app with nothing running; here only Racer gets the
        // Sync service.
        info.services = running ? new ServiceInfo[]{service} : null;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Each app gets its own ColorDrawable instance as its icon, which the test later compares
        // with the icon the boost overlay shows.
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(label.length()));
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        // A Main activity with a MAIN/LAUNCHER filter makes the package resolvable as launchable,
        // and the boost is expected to start exactly this component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void theShortcutButtonPinsAShortcutThatOpensThisScreen() {
        GameBoostActivity screen = Robolectric.buildActivity(GameBoostActivity.class).setup().get();
        // Tapping create-shortcut must pin exactly one shortcut, and its intent is then used to
        // build a new screen, which proves that the shortcut reopens this activity.
        screen.findViewById(R.id.tvCreateShortcut).performClick();
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent shortcut = pinned.get(0).getIntent();
        assertEquals(GameBoostActivity.class.getName(), shortcut.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, shortcut.getAction());
        GameBoostActivity opened = Robolectric.buildActivity(GameBoostActivity.class, shortcut).setup().get();
        // The count is 0 because no game has been picked in this test.
        assertEquals("0 games", ((TextView) opened.findViewById(R.id.tvNumberApp)).getText().toString());
    }

    @Test
    public void gamesArePickedKeptCountedAndBoostedWithTheMemoryInUse() throws Exception {
        install("com.example.racer", "Racer", true);
        install("com.example.chess", "Chess", false);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB free give 3 GiB in use, and 3/4 shows as "75%"; the ring's private
        // current and max fields hold those byte counts, read by reflection with a tolerance of 1.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);

        ActivityController<GameBoostActivity> controller = Robolectric.buildActivity(GameBoostActivity.class).setup();
        GameBoostActivity screen = controller.get();
        RecyclerView games = screen.findViewById(R.id.rcvGameBoost);
        assertEquals("75%", ((TextView) screen.findViewById(R.id.tvRamUsed)).getText().toString());
        View ring = screen.findViewById(R.id.prgRamUsed);
        assertEquals(3.0 * (1L << 30), (double) ReflectionHelpers.getField(ring, "current"), 1);
        assertEquals(4.0 * (1L << 30), (double) ReflectionHelpers.getField(ring, "max"), 1);
        // With no games picked, the adapter holds only the add cell, which sits at position 0.
        assertEquals(1, games.getAdapter().getItemCount());
        assertEquals("0 games", ((TextView) screen.findViewById(R.id.tvNumberApp)).getText().toString());

        // The add cell opens the picker for games; picking Racer keeps it.
        row(games, 0).performClick();
        // Idling runs the work the click posted, so that the picker intent has been started before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppSelectActivity.class.getName(), pick.getComponent().getClassName());
        AppSelectActivity picker = Robolectric.buildActivity(AppSelectActivity.class, pick).setup().get();
        // The picker loads installed apps off the main thread, and the wait ends when its progress
        // view is gone.
        waitFor("the installed apps", 10000, () -> picker.findViewById(R.id.google_progress).getVisibility() == View.GONE);
        RecyclerView apps = picker.findViewById(R.id.rcv_app);
        // Rows are matched by their title, so the test does not depend on the order in which the
        // picker lists Racer and Chess.
        for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
            View item = row(apps, i);
            if ("Racer".equals(((TextView) item.findViewById(R.id.tv_app_title)).getText().toString())) {
                item.performClick();
            }
        }
        // Pausing and resuming makes the screen reload its games, which then gives the add cell
        // plus Racer.
        controller.pause().resume();
        assertEquals(2, games.getAdapter().getItemCount());
        assertEquals("1 games", ((TextView) screen.findViewById(R.id.tvNumberApp)).getText().toString());
        ((SwitchCompat) screen.findViewById(R.id.cbHideNotification)).performClick();

        // A fresh instance has no view state from the first one, so its count and switch can only
        // come from stored data.
        GameBoostActivity again = Robolectric.buildActivity(GameBoostActivity.class).setup().get();
        assertEquals("1 games", ((TextView) again.findViewById(R.id.tvNumberApp)).getText().toString());
        assertTrue(((SwitchCompat) again.findViewById(R.id.cbHideNotification)).isChecked());

        // Tapping the game shows the rocket over its icon, frees memory, then opens the game.
        row(again.findViewById(R.id.rcvGameBoost), 0).performClick();
        // The rocket overlay must be visible straight after the tap and must show the tapped
        // game's own icon drawable.
        assertEquals(View.VISIBLE, again.findViewById(R.id.llAnimationBoost).getVisibility());
        assertEquals(app.getPackageManager().getApplicationIcon("com.example.racer"),
                ((ImageView) again.findViewById(R.id.imIconApp)).getDrawable());
        Intent[] launched = new Intent[1];
        // The game is started only after the boost animation, so this polls for up to 15 s until
        // an intent is started.
        waitFor("the game", 15000, () -> (launched[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(new ComponentName("com.example.racer", "com.example.racer.Main"), launched[0].getComponent());
        assertEquals(View.GONE, again.findViewById(R.id.llAnimationBoost).getVisibility());
        // The shadow's background package is the one the boost asked the activity manager to stop,
        // and that package is the game itself.
        assertEquals("com.example.racer", shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
        // The boost screen stays open after it launches the game.
        assertFalse(again.isFinishing());
    }
}
