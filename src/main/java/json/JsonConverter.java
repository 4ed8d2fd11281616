package json;

import org.json.JSONArray;
import org.json.JSONException;

import java.lang.reflect.Array;

/**
 * Turns arrays of strings into JSON text and back, for the lists the app stores in its
 * preferences.
 */
public class JsonConverter {

    /**
     * Reads a JSON array into a new array of the given array type, such as String[].class.
     */
    public Object fromJson(String json, Class<?> type) {
        try {
            JSONArray array = new JSONArray(json);
            Object result = Array.newInstance(type.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(result, i, array.isNull(i) ? null : array.getString(i));
            }
            return result;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Writes an array of strings as a JSON array.
     */
    public String toJson(String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array.toString();
    }
}
