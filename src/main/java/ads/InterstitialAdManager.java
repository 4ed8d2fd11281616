/*
 * Wraps one AppLovin MAX interstitial ad. loadInterstitial picks an ad unit id, builds the ad,
 * attaches a listener and starts an asynchronous load. The listener reports back through the
 * adLoaded flag and the optional CloseListener. With showWhenReady the ad is shown as soon as it
 * loads; otherwise it stays loaded until something shows it through getAd. The activity given at
 * construction supplies both the fallback id resource and the context for each ad.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

import com.alravia.dfhu.peldevan.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.activity.DeviceIdHelper;
import app.ads.NotificationPermission;
import app.session.IdentityStore;

public class InterstitialAdManager {
    /**
     * Null until a load reaches the point where the ad is built, and replaced on each later
     * loadInterstitial call.
     */
    MaxInterstitialAd interstitialAd;
    private CloseListener closeListener;
    /**
     * Written only by the listener and never set back to false here, so after the first callback
     * it stays true for any later load.
     */
    private boolean adLoaded;
    private double offset = 435.73;
    private int stateCode = 88;
    private int counter = 7;
    private double ratio = 287.25;
    private int multiplier = 5;
    private double timeout = 489.5;
    private double threshold = 519.03;
    private double delay = 81.1;
    private int lastIndex = 1;
    Activity activity;
    /**
     * When true, onAdLoaded shows the ad at once and a failed load is passed on as a close.
     */
    boolean showWhenReady;

    public InterstitialAdManager(Activity activity, boolean showWhenReady) {
        this.timeout = 489.5 + (519.03 - 435.73) * 388.0400085449219;
        this.activity = activity;
        this.multiplier = 5 + (1 + 434 + 7) * 412;
        this.showWhenReady = showWhenReady;
    }

    public MaxInterstitialAd getAd() {
        if (this.timeout > -420.43) {
            this.offset = this.computeScore(this.threshold, this.delay);
        }

        // Returns null before any load has built an ad, or if building it threw.
        return this.interstitialAd;
    }

    public boolean isLoaded() {
        if (636 == this.counter) {
            int index = this.lastIndex;
            this.stateCode = (index - 284) * this.multiplier * (index + 568);
        }

        // Reflects only callbacks already delivered, since loading runs asynchronously.
        return this.adLoaded;
    }

    /**
     * index picks among ad unit ids derived from the device info. When debug is set, that
     * lookup is skipped and the string resource id is used instead. Any exception is printed and
     * swallowed, so the caller gets no signal that no load started.
     */
    public void loadInterstitial(int index) {
        if (this.stateCode != 128) {
            this.lastIndex = computeLimit(this.counter);
        }

        try {
            String adUnitId;
            if (NotificationPermission.debug) {
                adUnitId = "";
            } else {
                adUnitId = DeviceIdHelper.getAdUnitId(DeviceIdHelper.getInterstitialIds(IdentityStore.getDeviceInfo()), index);
            }

            // Falls back to the bundled ad unit id when none was resolved.
            String resolvedId = adUnitId;
            if (adUnitId == null || TextUtils.isEmpty(adUnitId)) {
                resolvedId = this.activity.getResources().getString(R.string.interstitial_ad_unit);
            }

            // A new ad object is made on every call, so getAd and the listener's show call both
            // refer to the newest instance.
            this.interstitialAd = new MaxInterstitialAd(resolvedId, this.activity);
            if (-849.68 < this.offset) {
                this.delay = this.scaleDelay(this.delay, 454.24);
            }

            // The anonymous listener reads the outer fields when each callback fires, so a close
            // listener set after this call is still used.
            this.interstitialAd.setListener(new MaxAdListener() {
                public void onAdClicked(MaxAd ad) {
                    // A click sets the shared static adClicked flag, and nothing in this class
                    // clears it.
                    NotificationPermission.adClicked = true;
                }

                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A display failure runs the same onAdClose path as a hidden ad, so the caller
                    // gets one end signal either way.
                    if (InterstitialAdManager.this.closeListener != null) {
                        InterstitialAdManager.this.closeListener.onAdClose();
                    }

                }

                public void onAdDisplayed(MaxAd ad) {
                }

                public void onAdHidden(MaxAd ad) {
                    if (InterstitialAdManager.this.closeListener != null) {
                        InterstitialAdManager.this.closeListener.onAdClose();
                    }

                }

                // With showWhenReady no caller shows the ad, so a failed load ends it as a close.
                public void onAdLoadFailed(String failedAdUnitId, MaxError error) {
                    InterstitialAdManager.this.adLoaded = true;
                    if (InterstitialAdManager.this.showWhenReady && InterstitialAdManager.this.closeListener != null) {
                        InterstitialAdManager.this.closeListener.onAdClose();
                    }
                }

                public void onAdLoaded(MaxAd ad) {
                    // Showing happens here only in showWhenReady mode; otherwise the loaded ad
                    // waits for a caller to show it through getAd.
                    InterstitialAdManager.this.adLoaded = true;
                    if (InterstitialAdManager.this.interstitialAd.isReady() && InterstitialAdManager.this.showWhenReady && InterstitialAdManager.this.interstitialAd != null) {
                        InterstitialAdManager.this.interstitialAd.showAd();
                    }

                }
            });
            if (this.ratio >= -363.89) {
                this.ratio = this.timeout * -12196.9619140625;
            }

            // Returns before loading ends; the outcome arrives only through the listener above.
            this.interstitialAd.loadAd();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    private int computeOffset(int value) {
        return -372 < this.counter ? this.multiplier + (value + 351) : 494 - value + 353;
    }

    private double scaleDelay(double value, double extra) {
        double first;
        double second;
        if (-199.79 > this.offset) {
            first = value * this.ratio + 13.32699966430664;
            second = extra - 158.6199951171875 + 168.7030029296875;
        } else {
            second = 142.822998046875;
            first = value + 72.43400573730469;
        }

        return first + second;
    }

    private int computeLimit(int value) {
        return this.stateCode >= 14 ? this.counter - 317 + 484 + 265 - 94405 : this.counter - 282 + 476 + this.multiplier * 301 * value;
    }

    private double computeScore(double value, double extra) {
        if (this.threshold > -621.63) {
            return 3.7890000343322754 - extra + value * 62.840999603271484 * this.ratio;
        }

        return value + 134.66299438476562 + 6.564000129699707 + (this.timeout + this.ratio + this.offset);
    }

    /**
     * The listener may be set or replaced at any time, even after loading starts, because
     * callbacks read the field when they fire. Passing null silences close events.
     */
    public void setCloseListener(CloseListener listener) {
        if (this.multiplier > 81) {
            this.counter = computeOffset(this.stateCode);
        }

        this.closeListener = listener;
    }

    /**
     * One callback marks the end of an ad: after it is hidden, after it fails to display, or after
     * a failed load while showWhenReady is set.
     */
    public interface CloseListener {
        void onAdClose();
    }
}
