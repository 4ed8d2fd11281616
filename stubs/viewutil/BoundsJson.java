// Stand-in for the JSON helper of the ad-measurement (Open Measurement) SDK: the state of a view as
// {"x", "y", "width", "height"} in dp, using the screen density it is started with.
package viewutil;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class BoundsJson {
    private static float density = 1f;

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x / density);
            json.put("y", y / density);
            json.put("width", width / density);
            json.put("height", height / density);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
