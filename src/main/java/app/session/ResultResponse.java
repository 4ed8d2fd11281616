/*
 * parseJson fills this object from the reply text and returns it, so the call can be chained onto
 * the constructor.
 */
package app.session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A backend reply of the form {"status": 200, "data": ...}.
 */
public class ResultResponse {
    private int status;
    private String data;

    public ResultResponse parseJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // A missing status reads as 0.
        status = object.optInt("status");
        Object value = object.opt("data");
        // opt gives null for a missing key. A JSON null value becomes the text "null".
        data = value == null ? null : value.toString();
        return this;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The "data" value as text: a JSON object's text, or the string itself.
     */
    public String getData() {
        return data;
    }
}
