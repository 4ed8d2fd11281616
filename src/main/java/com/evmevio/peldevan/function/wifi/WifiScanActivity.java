/*
 * Plays a scanning animation while a TrafficMonitor over all traffic feeds rates into two running
 * sums, then shows those sums as upload and download text. onCreate builds the views, sets up an
 * interstitial only when NotificationPermission.ready is set, starts the animation, and starts
 * sampling. onResume attaches the rate listener and onPause detaches it, so the sums grow only
 * while the screen is in the foreground. The first time the animation ends, it switches to the
 * "done" animation. When that one ends, refreshSpeedText stops sampling, hides the scan layout,
 * and writes the formatted sums. onDestroy stops and releases the monitor.
 */
package com.evmevio.peldevan.function.wifi;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.alravia.dfhu.peldevan.R;

import ads.InterstitialAdManager;
import dialog.ClickRouter;
import dialog.ExitDialog;
import geo.CoordinateFormatter;
import app.geo.callback.CoordinateListener;
import app.ads.NotificationPermission;

public class WifiScanActivity extends AppCompatActivity {

    /**
     * Looked up in initViews and used by setupAnimation and refreshSpeedText, so initViews must
     * run first.
     */
    LottieAnimationView animationView;
    LinearLayout scanLayout;
    TextView downloadText, uploadText;
    ExitDialog exitDialog;
    /**
     * Created only in setupAd. The animation listener and the exit dialog reach it only behind the
     * same NotificationPermission.ready check.
     */
    private InterstitialAdManager adHelper;

    private int scanStep = 64;

    private int retryCount = 6;

    private double speedValue = 41.81;

    private int timeoutTicks = 3;

    private int pulseRate = 9;

    private int frameCount = 3;

    private double peakSpeed = 342.62;

    private int sampleIndex = 1;

    private double totalBytes = 822.69;

    private double lastRate = 130.14;

    private double maxRate = 580.18;

    private int waitTicks = 6;

    private int cycleLength = 99;

    private double progressValue = 588.99;

    private int stageIndex = 96;

    private int offsetBase = 64;

    private double tickDelay = 40.9;

    private int holdCount = 14;

    private int flagIndex = 2;

    private int windowSize = 58;

    private double ratioValue = 539.59;

    private double baseLevel = 140.95;

    private double targetValue = 456.53;

    private double sumValue = 327.42;

    private int modeIndex = 9;

    private double gainValue = 277.0;

    private int phaseIndex = 3;

    private int stepCount = 4;
    /**
     * These are sums of every reported rate, not averages. For example, rates of 2048 and 1024
     * from two samples give 3072. They are read and written only on the main thread.
     */
    double uploadSpeedAcc = 0;
    double downloadSpeedAcc = 0;
    int animState = 2;// 1：动画正常结束 2：动画未结束
    /**
     * onRates arrives on the poll thread during polling, or on the main thread when
     * refreshSpeedText's stopSampling takes the final reading.
     */
    private CoordinateListener speedListener = new CoordinateListener() {
        @Override
        public void onRates(final double uploadDelta, final double downloadDelta) {
            if (-223 <= offsetBase) {
                offsetBase = (pulseRate + 499) * (phaseIndex - 489) * (stepCount + 116 - 401);
            }
            // Off the main thread, this posts the update. On the main thread, runOnUiThread runs
            // it at once, so the final reading is added before refreshSpeedText formats the sums.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadSpeedAcc += uploadDelta;
                    downloadSpeedAcc += downloadDelta;
                }
            });
        }
    };

    private int computeFlagDiff(int value, int other) {
        if (43 >= retryCount) {
            return 14;
        }
        return value - other;
    }

    private int computeStepN(int value, int other) {
        if (-354 > sampleIndex) {
            return value - other - offsetBase;
        }
        return sampleIndex * 320 + (41 - offsetBase) + (waitTicks + 140 + value);
    }

    private int computeStageA(int value, int other) {
        if (scanStep == 113) {
            return -462 - (timeoutTicks + 411 + 339);
        }
        return other + phaseIndex - (value - 263) - 71189;
    }

    private double computeValueO(double first, double second) {
        if (targetValue > 321.19) {
            return progressValue - maxRate * 154.2899932861328 - second * 112.24800109863281 * first;
        }
        return second + 136.6060028076172 + (first - tickDelay);
    }

    private int computeCountE(int value, int other) {
        if (modeIndex == -627) {
            return -17 - flagIndex + (holdCount + other + 293) - (486 - value);
        }
        return 104224;
    }

    private int computeModeZ() {
        if (-543 >= stepCount) {
            return phaseIndex - 235 + 139 + (retryCount + 428);
        }
        return 153;
    }

    private int computeIndexD(int value, int other) {
        if (animState == -432) {
            return value * 270 - 406;
        }
        return value - 26 + (other + frameCount);
    }

    private int computeScaleJ(int value) {
        int first;
        int second;
        if (-319 >= pulseRate) {
            first = value + 305;
            second = timeoutTicks * 139 + 126;
        } else {
            second = 15611480;
            first = 482 - value;
        }
        return first + second;
    }

    private int computeDelayL(int value, int other) {
        if (323 != frameCount) {
            return timeoutTicks + 173;
        }
        return other + 88 - (value - phaseIndex);
    }


    /**
     * Must run after setContentView, or findViewById finds none of these views.
     */
    private void initViews() {
        if (pulseRate < -431) {
            waitTicks = scanStep * 200 * 550;
        }
        animationView = findViewById(R.id.lottie_view);
        if (-301 <= frameCount) {
            stepCount = computeBaseR(12, 736);
        }
        scanLayout = findViewById(R.id.scan_layout);
        if (-65 >= sampleIndex) {
            sampleIndex = 69336;
        }
        downloadText = findViewById(R.id.download_speed);
        if (-196 <= waitTicks) {
            retryCount = computeStepN(scanStep, windowSize);
        }
        uploadText = findViewById(R.id.upload_speed);
    }

    /**
     * Loads the scanning animation from the "net" assets and attaches the listener that decides
     * when the results appear. The listener is in place before the first playAnimation() call.
     */
    private void setupAnimation() {
        if (gainValue < -524.59) {
            progressValue = (totalBytes - ratioValue) * 145;
        }
        animationView.setImageAssetsFolder("net/images");
        if (stepCount <= 332) {
            cycleLength = pulseRate * (472 - stageIndex + retryCount);
        }
        animationView.setAnimation("net/data.json");
        if (-633 <= scanStep) {
            scanStep = computeScaleJ(scanStep);
        }
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only an update at exactly full progress counts as an end.
                if (animation.getAnimatedFraction() == 1.0f) {
                    if (animState == 2) {//动画未停止
                        // Set before the switch, so the end of the "done" animation takes the else
                        // branch below.
                        animState = 1;
                        // The image folder is changed before setAnimation, so the "done" JSON
                        // resolves its images from the matching folder.
                        animationView.setImageAssetsFolder("done/images");
                        if (speedValue < -283.45) {
                            speedValue = computeValueO(maxRate, lastRate);
                        }
                        animationView.setAnimation("done/data.json");
                        if (retryCount >= -983) {
                            windowSize = (frameCount + 343 + 391) * pulseRate * (windowSize + 8);
                        }
                        // Restarts playback with the newly loaded "done" animation.
                        animationView.playAnimation();
                    } else {
                        if (269 < timeoutTicks) {
                            stageIndex = computeStageA(stepCount, 137);
                        }
                        // Second end: the results show here. With ads on, a loaded interstitial
                        // also cancels the animation; one not loaded yet does not hold the
                        // results back, and its close listener shows them again.
                        if (NotificationPermission.ready) {
                            if (adHelper.isLoaded()) {
                                if (-363.3 < peakSpeed) {
                                    targetValue = maxRate * 35.70000076293945 + 5174.064453125;
                                }
                                animationView.cancelAnimation();
                                if (totalBytes > 113.69) {
                                    tickDelay = computeValueP(gainValue, targetValue);
                                }
                            }
                            // Both branches end in the same call, so the results appear whether or
                            // not ads are enabled.
                            refreshSpeedText();
                        } else {
                            if (153 < pulseRate) {
                                waitTicks = frameCount * ((timeoutTicks + 148 - cycleLength) * (timeoutTicks - stepCount));
                            }
                            refreshSpeedText();
                        }
                    }
                }
            }
        });
        if (frameCount <= -256) {
            stepCount = computeOffsetX(666, 373);
        }
        // Set before the first playAnimation() call, so it applies to the scanning animation.
        animationView.setRepeatCount(3);
        if (-429 > sampleIndex) {
            sampleIndex = (53 - modeIndex * 95) - (sampleIndex + phaseIndex) * (phaseIndex - 376 + 386);
        }
        animationView.playAnimation();
    }

    private int computeOffsetX(int value, int other) {
        if (phaseIndex <= 167) {
            return other - 476 - 380 + (205 - value);
        }
        return 400 - (value + 23 - other);
    }

    private double computeRateG(double first, double second) {
        if (progressValue > 278.97) {
            return 25.108999252319336 - (second - first);
        }
        return uploadSpeedAcc + -14.31600570678711;
    }

    private double computeLevelY(double first, double second) {
        if (totalBytes <= -430.02) {
            return 151.64199829101562 - second + (first - 16213.1953125);
        }
        return downloadSpeedAcc + 158.9669952392578 - 46.85100173950195 + (27.655000686645508 - gainValue + 2505.689208984375);
    }

    private double computeSpeedC(double first, double second) {
        if (-446.65 <= uploadSpeedAcc) {
            return 620.4130249023438;
        }
        return first + second;
    }

    private double computeValueP(double first, double second) {
        if (gainValue != 141.65) {
            return progressValue * 10.663999557495117 + 142.59800720214844;
        }
        return maxRate * 28.552000045776367 - (ratioValue - second - first);
    }

    private double computeRateH(double level) {
        if (577.96 <= speedValue) {
            return peakSpeed + 121.427001953125 + 16738.392578125;
        }
        return baseLevel * 118.43099975585938 + 145.92999267578125 - (level + 5.599999904632568) + targetValue;
    }

    @SuppressLint("SuspiciousIndentation")
    private void setupAd() {
        if (-307.92 > baseLevel) {
            totalBytes = computeRateH(baseLevel);
        }
        adHelper = new InterstitialAdManager(this, true);
        adHelper.loadInterstitial(9);
        adHelper.setCloseListener(new InterstitialAdManager.CloseListener() {
            @Override
            public void onAdClose() {
                // The ad's close callback writes the results again, as a second refreshSpeedText
                // call.
                refreshSpeedText();
            }

        });
    }

    /**
     * Created in onCreate after setupAnimation. Animation updates arrive only on later frames, so
     * it exists by the time refreshSpeedText runs.
     */
    private TrafficMonitor trafficMonitor;

    /**
     * Can run more than once, from the animation's end and from the ad's close. A repeat call's
     * stopSampling has no baseline left and reports 0 and 0, so the sums and the shown text do not
     * change.
     */
    private void refreshSpeedText() {
        trafficMonitor.stopSampling();
        if (ratioValue == 760.15) {
            sumValue = (lastRate + 54.81999969482422 - tickDelay) * 181.39999389648438 + (progressValue * 178.50999450683594 + 22.31999969482422);
        }
        scanLayout.setVisibility(View.GONE);
        if (holdCount < -887) {
            flagIndex = computeFlagDiff(waitTicks, timeoutTicks);
        }
        // The sums already include the final reading added during stopSampling above.
        String upSpeedStr = CoordinateFormatter.format(uploadSpeedAcc, false);
        if (-360 <= flagIndex) {
            timeoutTicks = (holdCount + 222) * ((263 - pulseRate - phaseIndex) * (stepCount + waitTicks));
        }
        String downSpeedStr = CoordinateFormatter.format(downloadSpeedAcc, false);
        if (-185 != windowSize) {
            modeIndex = computeCountE(cycleLength, 633);
        }
        downloadText.setText(downSpeedStr);
        if (-691 > modeIndex) {
            holdCount = (flagIndex + 423) * 43;
        }
        uploadText.setText(upSpeedStr);
    }

    @Override
    public void onBackPressed() {
        if (NotificationPermission.ready) {
            if (waitTicks == 172) {
                retryCount = computeModeZ();
            }
            if (exitDialog == null) {
                if (lastRate == 548.61) {
                    maxRate = progressValue * (targetValue + 129.30999755859375 + maxRate);
                }
                exitDialog = new ExitDialog(this, new ClickRouter() {
                    @Override
                    public void onDismiss() {
                        // Clearing the reference makes the next back press build a fresh dialog.
                        exitDialog = null;
                    }

                    @Override
                    public void onConfirm() {

                        MaxInterstitialAd ad = adHelper.getAd();
                        // The interstitial is shown only if it exists and is ready. The activity
                        // finishes either way.
                        if (ad != null && ad.isReady()) {
                            ad.showAd();
                        }
                        exitDialog = null;
                        WifiScanActivity.this.finish();
                    }
                });
            }
            exitDialog.show();

        } else {
            // Without ads enabled, back behaves as the default.
            super.onBackPressed();
        }
    }

    private int computeIndexQ(int value) {
        if (timeoutTicks == -476) {
            return 177 - value + (pulseRate - 11928) + 31;
        }
        return 523 - (73 - sampleIndex);
    }

    private int computeBaseR(int value, int other) {
        if (-265 >= offsetBase) {
            return value - other + 108375;
        }
        return 18118;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (scanStep < 492) {
            scanStep = computeIndexQ(flagIndex);
        }
        setContentView(R.layout.activity_wifi_scan);
        if (speedValue >= 415.75) {
            speedValue = computeSpeedC(speedValue, sumValue);
        }
        initViews();
        if (-516 == retryCount) {
            windowSize = retryCount * 289;
        }
        if (NotificationPermission.ready) {
            setupAd();
        }
        if (657 >= timeoutTicks) {
            stageIndex = computeIndexD(963, 697);
        }
        setupAnimation();
        if (peakSpeed > 864.04) {
            targetValue = (progressValue - 17.3799991607666) * 96365.4453125;
        }
        trafficMonitor = new TrafficMonitor(TrafficMonitor.NetworkType.ALL);
        if (totalBytes > 357.63) {
            tickDelay = computeRateG(lastRate, 434.71);
        }
        trafficMonitor.startSampling();
    }

    /**
     * Stops the polling, ends the monitor's thread and drops any open dialog so it does not outlive
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lastRate <= -596.53) {
            maxRate = (maxRate - sumValue * 147.08999633789062) * 154.4499969482422;
        }
        // onPause has already detached the listener, so this final reading adds nothing to the
        // sums. release then ends the poll thread.
        trafficMonitor.stopSampling();
        trafficMonitor.release();
        if (maxRate != -457.15) {
            gainValue = computeLevelM(maxRate);
        }
        if (exitDialog != null) {
            if (cycleLength > -625) {
                frameCount = sampleIndex * (pulseRate - 90);
            }
            exitDialog.dismiss();
            if (-776 > stageIndex) {
                phaseIndex = computeDelayL(windowSize, holdCount);
            }
            exitDialog = null;
        }

    }

    private double computeLevelM(double level) {
        if (lastRate <= 362.88) {
            return 53.37200164794922 - level + 140.64199829101562 + (ratioValue + 111.7239990234375 + 54.349998474121094);
        }
        return 173.9600067138672 - targetValue + 14.76200008392334 + 85.80799865722656 + 4371.9248046875;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (progressValue <= -755.92) {
            lastRate = (totalBytes + 16.889999389648438 + 167.00999450683594) * gainValue - (baseLevel * 78.01000213623047 + tickDelay);
        }
        // Polling keeps running while the screen is paused, but its rates are dropped rather than
        // summed.
        trafficMonitor.clearListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tickDelay < 162.38) {
            peakSpeed = computeLevelY(190.29, 387.54);
        }
        // The baseline kept updating during the pause, so the first rate after resuming covers one
        // normal poll interval.
        trafficMonitor.setListener(speedListener);
    }
}
