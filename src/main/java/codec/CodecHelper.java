/*
 * Static decoder whose state is set by init. decodeString returns null until init has stored the
 * application context. Text starting with '{' is parsed as it is, and any other text is
 * Base64-decoded first. Parsing into a JSONObject and serializing it again means only a JSON
 * object comes out, in compact form, so its spacing may differ from the input.
 */
package codec;

import android.content.Context;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads back the config payload that IdentityStore keeps: JSON text, stored plain or Base64
 * encoded. Nothing is decoded before init.
 */
public class CodecHelper {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The payload's text without surrounding blanks, or null when there is no payload.
     */
    public static String unwrap(String payload) {
        // Text that is only whitespace counts as no payload.
        if (payload == null || payload.trim().isEmpty()) {
            return null;
        }
        return payload.trim();
    }

    /**
     * The JSON object text held in text (plain, or Base64 with the given android.util.Base64
     * flags), or null when there is none or it is not a JSON object.
     */
    public static String decodeString(String text, int flags) {
        if (appContext == null || text == null) {
            return null;
        }
        try {
            String json = text.startsWith("{") ? text
                    : new String(Base64.decode(text, flags), StandardCharsets.UTF_8);
            return new JSONObject(json).toString();
        } catch (IllegalArgumentException | JSONException e) {
            // Base64.decode reports bad input with IllegalArgumentException, and bad JSON raises
            // JSONException; both cases give null.
            return null;
        }
    }
}
