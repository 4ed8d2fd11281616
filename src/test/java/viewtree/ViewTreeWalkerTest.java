/*
 * Checks that ViewTreeWalker visits a shared view tree once, even when two registered plugins
 * return different views from it: a child and the root that holds it.
 */
package viewtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import manager.PluginManager;
import plugin.Plugin;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeWalkerTest {
    @Test
    public void walksEachRootOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // Both plugins resolve to views under the same root, so walking once per plugin would
        // visit that root twice.
        Plugin byChild = () -> child;
        Plugin byRoot = () -> root;
        PluginManager.getInstance().addPlugin(byChild);
        PluginManager.getInstance().addPlugin(byRoot);

        List<View> seen = new ArrayList<>();
        // The visitor only records each view it is handed; the null and false arguments pass no
        // extra settings.
        new ViewTreeWalker(null).walkChildren(null, new JSONObject(), (view, walker, json, state) -> seen.add(view), false, false);

        assertEquals(1, seen.size());
        // The one view walked is the shared root, not the child a plugin returned.
        assertSame(child.getRootView(), seen.get(0));
        // The plugins are removed from the shared PluginManager so that later tests do not see
        // them.
        PluginManager.getInstance().removePlugin(byChild);
        PluginManager.getInstance().removePlugin(byRoot);
    }
}
