package viewtree;

import android.view.View;

import org.json.JSONObject;

/**
 * Told of each child view a ViewWalker reaches, with the walker to go on with.
 */
public interface ViewCallback {
    void onChildView(View view, ViewWalker walker, JSONObject parentState, boolean includeViewState);
}
