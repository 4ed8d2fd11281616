/*
 * Walks the root views of the visible plugin views instead of the children of the given view.
 * walkChildren hands each root view, together with the delegate walker, to the callback.
 * collectRootViews gathers the roots from the PluginManager's plugins, drops repeats and orders
 * them by z. The state reported for any view is a bounds object of all zeros.
 */
package viewtree;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

import plugin.Plugin;

import manager.PluginManager;

import viewutil.BoundsJson;

import viewutil.ViewUtils;

public class ViewTreeWalker implements ViewWalker {
    private final ViewWalker delegate;

    public ViewTreeWalker(ViewWalker delegate) {
        this.delegate = delegate;
    }

    @Override
    public void walkChildren(View view, JSONObject viewStateJson, ViewCallback callback, boolean includePlainText, boolean includeViewState) {
        // The view argument is not consulted; the roots are gathered fresh on every call.
        ArrayList<View> rootViews = collectRootViews();
        for (View rootView : rootViews) {
            callback.onChildView(rootView, delegate, viewStateJson, includeViewState);
        }
    }

    // Distinct root views of the visible plugin views, sorted by ascending z.
    @NonNull
    ArrayList<View> collectRootViews() {
        ArrayList<View> result = new ArrayList<>();

        PluginManager manager = PluginManager.getInstance();
        // Without a PluginManager instance the list is empty, so walkChildren makes no callbacks.
        if (manager == null) {
            return result;
        }

        Collection<Plugin> plugins = manager.getPlugins();
        int capacity = plugins.size() * 2 + 3;
        // IdentityHashMap compares views by reference, so several plugins sharing one root add it
        // once even if views override equals.
        IdentityHashMap<View, View> visited = new IdentityHashMap<>(capacity);
        for (Plugin plugin : plugins) {
            View pluginView = plugin.getView();
            if (pluginView != null && ViewUtils.isVisible(pluginView)) {
                View candidate = pluginView.getRootView();
                if (candidate != null && !visited.containsKey(candidate)) {
                    visited.put(candidate, candidate);
                    float candidateZ = ViewUtils.getZ(candidate);
                    // Insertion sort by z: a candidate is placed after every entry with z not
                    // above its own, so equal z keeps plugin order; e.g. existing z [0, 2] and
                    // candidate 1 stops at index 1, giving [0, 1, 2].
                    int insertIndex = result.size();
                    while (insertIndex > 0 && ViewUtils.getZ(result.get(insertIndex - 1)) > candidateZ) {
                        insertIndex--;
                    }
                    result.add(insertIndex, candidate);
                }
            }
        }

        return result;
    }

    @Override
    public JSONObject getViewState(View view) {
        return BoundsJson.create(0, 0, 0, 0);
    }
}
