package viewtree;

import android.view.View;

import org.json.JSONObject;

/**
 * Walks the children of a view, handing each to a callback, and gives the state of a view.
 */
public interface ViewWalker {
    void walkChildren(View view, JSONObject viewStateJson, ViewCallback callback, boolean includePlainText, boolean includeViewState);

    JSONObject getViewState(View view);
}
