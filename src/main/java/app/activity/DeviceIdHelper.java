/*
 * getInterstitialIds parses the text stored in DeviceInfo into a JSONArray. getAdUnitId then picks
 * one entry of that array by index.
 */
package app.activity;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONException;

import app.session.DeviceInfo;

/**
 * The device id sent to the captcha page, and the pick of an interstitial ad-unit id from the
 * stored ad setup.
 */
public class DeviceIdHelper {
    public static String getDeviceId(Context context) {
        // ANDROID_ID from secure settings, read through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The stored interstitial ids as a list; empty when none are stored.
     */
    public static JSONArray getInterstitialIds(DeviceInfo deviceInfo) throws JSONException {
        String ids = deviceInfo.getInterstitialIds();
        // Text that is not a valid JSON array throws JSONException to the caller.
        return ids == null ? new JSONArray() : new JSONArray(ids);
    }

    /**
     * The id at index, or the first one when the list is shorter; null for an empty list.
     */
    public static String getAdUnitId(JSONArray ids, int index) {
        if (ids.length() == 0) {
            return null;
        }
        // With three ids, index 1 gives the second id and index 5 falls back to the first.
        return ids.optString(index < ids.length() ? index : 0);
    }
}
