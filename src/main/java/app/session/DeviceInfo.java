/*
 * A plain holder filled through its setters or by fromJson. toJson writes the three id texts and
 * the status, but not payload. fromJson keeps its whole source text as payload, and
 * IdentityStore.save sets payload to the text it stores.
 */
package app.session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad setup from the init reply: the native, banner and interstitial ad-unit ids (each a JSON
 * array in text form) and the status of the ads (1 = on). IdentityStore keeps it across launches.
 */
public class DeviceInfo {
    private String nativeIds;
    private String bannerIds;
    private String interstitialIds;
    private int status;
    private String payload;

    public void setNativeIds(String nativeIds) {
        this.nativeIds = nativeIds;
    }

    public void setBannerIds(String bannerIds) {
        this.bannerIds = bannerIds;
    }

    public void setInterstitialIds(String interstitialIds) {
        this.interstitialIds = interstitialIds;
    }

    public String getInterstitialIds() {
        return interstitialIds;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The setup as last stored by IdentityStore.save, or null while none was stored.
     */
    public String getPayload() {
        return payload;
    }

    String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // org.json's put removes the key when the value is null. A null id is therefore left out,
        // and fromJson's null fallback returns it as null again.
        json.put("nativeIds", nativeIds);
        json.put("bannerIds", bannerIds);
        json.put("interstitialIds", interstitialIds);
        json.put("status", status);
        return json.toString();
    }

    static DeviceInfo fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        DeviceInfo info = new DeviceInfo();
        info.nativeIds = json.optString("nativeIds", null);
        info.bannerIds = json.optString("bannerIds", null);
        info.interstitialIds = json.optString("interstitialIds", null);
        // A missing or non-numeric status reads as 0, which is not the on value 1.
        info.status = json.optInt("status");
        info.payload = text;
        return info;
    }

    void setPayload(String payload) {
        this.payload = payload;
    }
}
