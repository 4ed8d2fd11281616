/*
 * getDeviceInfo parses the stored device_info text back into a DeviceInfo. save serialises a
 * DeviceInfo with toJson and stores it under the same key.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.alravia.dfhu.peldevan.KitApp;

import org.json.JSONException;

/**
 * Keeps the DeviceInfo (the ad setup of the init reply) in the preference file "identity_store",
 * so a later launch finds it.
 */
public class IdentityStore {

    private static SharedPreferences prefs() {
        return KitApp.getInstance().getSharedPreferences("identity_store", Context.MODE_PRIVATE);
    }

    /**
     * The stored setup, or an empty one while none was stored.
     */
    public static DeviceInfo getDeviceInfo() {
        String saved = prefs().getString("device_info", null);
        try {
            // Missing or unparsable text gives a blank DeviceInfo instead of an exception, so
            // callers always get an object.
            return saved == null ? new DeviceInfo() : DeviceInfo.fromJson(saved);
        } catch (JSONException e) {
            return new DeviceInfo();
        }
    }

    public static void save(DeviceInfo info) {
        try {
            String json = info.toJson();
            // payload is set before storing, so the saved object reports the same text a later
            // getDeviceInfo would read. If toJson fails, nothing is stored.
            info.setPayload(json);
            prefs().edit().putString("device_info", json).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
