/*
 * Each setter writes one value under its own key into the private ad_request preferences file.
 * apply updates the values in memory at once and writes them to disk in the background. The calls
 * can therefore come in any order, and a later call replaces an earlier one. create makes a new
 * builder on each call, but every builder uses the same file.
 */
package adconfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad-unit setup the splash hands over: each value is stored in the preference file
 * "ad_request".
 */
public class AdRequestBuilder {
    private final SharedPreferences prefs;

    private AdRequestBuilder(Context context) {
        // Going through the application context means the builder does not hold on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences("ad_request", Context.MODE_PRIVATE);
    }

    public static AdRequestBuilder create(Context context) {
        return new AdRequestBuilder(context);
    }

    public void enableDebug(boolean debug) {
        prefs.edit().putBoolean("debug", debug).apply();
    }

    public void setBannerId(String id) {
        prefs.edit().putString("banner_id", id).apply();
    }

    public void setNativeId(String id) {
        prefs.edit().putString("native_id", id).apply();
    }

    public void setSplashId(String id) {
        prefs.edit().putString("splash_id", id).apply();
    }

    public void setRewardId(String id) {
        prefs.edit().putString("reward_id", id).apply();
    }

    public void setInterstitialId(String id) {
        prefs.edit().putString("interstitial_id", id).apply();
    }

    public void setAppOpenId(String id) {
        prefs.edit().putString("app_open_id", id).apply();
    }

    public void setTag(String tag) {
        prefs.edit().putString("tag", tag).apply();
    }

    public void setRetryLimit(int limit) {
        prefs.edit().putInt("retry_limit", limit).apply();
    }

    public void setPriority(int priority) {
        prefs.edit().putInt("priority", priority).apply();
    }

    public void setTimeout(int timeout) {
        prefs.edit().putInt("timeout", timeout).apply();
    }
}
