/*
 * Sends JSON POST requests through one shared Volley queue. track is a fire-and-forget wrapper
 * over post. Every URL first passes through resolve, which may point it at the backend.url
 * property.
 */
package tracking;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * The app's one event and HTTP helper: screens report named events, and the splash and progress
 * screens post their init and gate requests, through Volley. Answers arrive on the main thread.
 * When the system property "backend.url" is set (for example "http://127.0.0.1:8080"), it takes
 * the place of the scheme and host of the *.example URLs the code names; without it the code's
 * own URLs stand.
 */
public class EventTracker {
    private static RequestQueue queue;
    private static Context queueContext;

    private static synchronized RequestQueue queue(Context context) {
        // Rebuilt when a different application context comes in. The method is synchronized, so
        // threads share a single queue.
        if (queue == null || queueContext != context.getApplicationContext()) {
            queueContext = context.getApplicationContext();
            queue = Volley.newRequestQueue(queueContext);
        }
        return queue;
    }

    /**
     * Reports one event: a POST of {"event": name} to url. Nobody waits for the answer.
     */
    public static void track(Context context, String url, String event) {
        try {
            JSONObject body = new JSONObject();
            body.put("event", event);
            // Passing null listeners means both the answer and any failure are dropped.
            post(context, url, body, null, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs body as JSON to url. The answer's text goes to listener, a failure to errorListener.
     */
    public static void post(Context context, String url, JSONObject body,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(Request.Method.POST, resolve(url), listener, errorListener) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // The JSON text is sent as UTF-8 bytes, matching the charset in the content type.
                return body.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        queue(context).add(request);
    }

    /**
     * Points a *.example URL at "backend.url" when that property is set, keeping path and query.
     */
    static String resolve(String url) {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        // Only hosts ending in ".example" are rewritten; others pass through as given. URI.create
        // throws IllegalArgumentException on a malformed URL, which can only happen here while the
        // property is set.
        if (uri.getHost() == null || !uri.getHost().endsWith(".example")) {
            return url;
        }
        // An empty path becomes "/", so the result always has a path after the base.
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        // Trailing slashes on the base are stripped, so no double slash forms. Example: a base
        // ending in "/" plus path /v1/init and query x=1 gives the base without its slash,
        // followed by /v1/init?x=1.
        return base.replaceAll("/+$", "") + path + query;
    }
}
