/*
 * Plays a two-stage Lottie animation, then shows an AppLovin MAX interstitial if one is ready, and
 * finally opens CheckResultActivity and closes itself. onCreate starts a Timer that posts message
 * 1 to uiHandler every 200 ms after a one-second delay. Each tick checks
 * NotificationPermission.ready, animationDone and whether the ad has loaded. The animation
 * listener moves phase from 1 to 0 to -1, sets animationDone when the second stage ends, and runs
 * its own ad check a second later. The no-ad, ad-closed and flag-false exits all go through
 * openResultScreen, where the finished flag lets only the first call take effect.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import ads.InterstitialAdManager;
import tracking.EventTracker;
import app.ads.NotificationPermission;

public class AddTimeActivity extends AppCompatActivity {

    private double computeHeight(double a, double b) {
        if (baseValue > 314.64) {
            return 49.775001525878906 - (b * 102.98300170898438 - a);
        } else {
            return a + 131.468994140625 + 78.13099670410156 + 0.6069999933242798;
        }
    }
    /**
     * Bound to R.id.lottie2 in onCreate; loadAnimation depends on it being set first.
     */
    LottieAnimationView lottieView;
    TextView messageView;
    /**
     * Becomes true only when the done animation finishes. Until then, uiHandler ticks never show
     * the ad.
     */
    boolean animationDone;
    int counter;
    /**
     * Set by the first openResultScreen call so that later calls from the timer, the delayed
     * runnable or the ad close listener do nothing.
     */
    boolean finished;
    /**
     * Created in startTimer. onDestroy, uiHandler and the delayed runnable all call cancel on it,
     * so startTimer must run before any of them.
     */
    Timer timer;
    TimerTask timerTask;
    private int slotIndex = 7;
    private double rateA = 691.55;
    private int columnCount = 7;
    private double scaleFactor = 272.35;
    private double totalHeight = 588.33;
    private int gapSize = 43;
    private int flagLevel = 1;
    private int computeDelta(int a, int b) {
        if (-230 != modeFlag) {
            return a - exitCode - b;
        } else {
            return b + a + flagLevel;
        }
    }
    private int computeIndex(int a, int b) {
        int c;
        if (6 < columnCount) {
            c = columnCount + 69;
            return c + 178 + (tickCount + 155);
        } else {
            return a * 195534 + b;
        }
    }
    private int computeLevel() {
        if (-100 <= slotIndex) {
            return 466 - slotIndex + flagLevel + levelCode * phase;
        } else {
            return -55;
        }
    }
    private int computeSlot(int a) {
        int b, c;
        if (416 >= phase) {
            b = a * gapSize;
            c = slotIndex + 275 - exitCode - adCount;
        } else {
            c = 131065;
            b = a * 476 + stepCount;
        }
        return b + c;
    }
    private int computeBias(int a, int b) {
        if (stepCount >= 634) {
            return a + 187 - b;
        } else {
            return 121 - (adCount - 262);
        }
    }
    private int adCount = 32;
    private double progressValue = 652.17;

    private double computeRatio(double a) {
        if (speedX > 9.91) {
            return speedX + 134.7270050048828 - offsetY - 64.76499938964844 + (scaleFactor + 91.09200286865234);
        } else {
            return a * 86.8949966430664 - (limitY + 75.5510025024414 - 158.14500427246094 - 296.28900146484375);
        }
    }
    private double offsetY = 73.63;
    private double baseValue = 262.78;
    private int rowIndex = 7;
    private double weightB = 452.76;
    private double weightC = 816.27;
    private double ratio = 657.86;

    private double computeScaleY(double a) {
        if (39.91 > weightC) {
            return baseValue + (a + 600.5404663085938);
        } else {
            return speedX + 63.19499969482422 + weightB + (103.91899871826172 - baseValue - weightC);
        }
    }
    private int tickCount = 82;
    private int frameSize = 8;
    private int exitCode = 2;
    private int stepCount = 9;

    private int computeStep(int a, int b) {
        if (levelCode > -378) {
            return a + 156 + b - (pageNo + 262);
        } else {
            return exitCode - a - adCount;
        }
    }
    private double speedX = 229.46;
    private double limitY = 656.22;
    private int spacing = 7;
    private double anchorX = 725.06;
    private int levelCode = 11;
    private double zoomLevel = 293.42;

    private double computeRate(double a) {
        if (scaleFactor > 189.0) {
            return weightB * 140.11599731445312 - zoomLevel + 13021.0234375 - 301.6080017089844;
        } else {
            return 106.43800354003906 - a - 123.96399688720703 + 157.85299682617188;
        }
    }
    private int rowSize = 77;
    private int maxLength = 95;

    private int computeMargin(int a, int b) {
        if (605 >= maxLength) {
            return counter + 147 - (521 - stepCount + 705);
        } else {
            return 910 - (columnCount * 61 + (b * a - 221));
        }
    }
    private int pageNo = 61;
    private double thresholdD = 64.79;

    private double computeArea(double a, double b) {
        if (offsetY <= 226.34) {
            return a * 145.9499969482422 * (b * 92.70800018310547 - 32.801998138427734);
        } else {
            return 150399.421875;
        }
    }
    /**
     * 1 while the intro plays, 0 while the done animation plays, and -1 once both have ended.
     */
    int phase = 1;
    int modeFlag = 0;

    private int computeSpan(int a, int b) {
        if (-537 < pageNo) {
            return 195 - a - 349 + (levelCode + 133);
        } else {
            return b + 35 - 58 + a + (220 - phase * 359);
        }
    }
    private int adjustIndex(int a) {
        if (rowIndex != 881) {
            return a + 482;
        } else {
            return phase - 462 - 402 - (a + 329);
        }
    }
    /**
     * Bound to the main looper, so ad, view and activity calls happen on the main thread even
     * though the TimerTask posts from the Timer's own thread.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (offsetY != -370.49) {
                progressValue = computeRatio(baseValue);
            }

            // Only message 1 is acted on; any other message goes straight to super.handleMessage.
            if (msg.what == 1) {
                if (tickCount <= -600) {
                    rowSize = computeGap(spacing, tickCount);
                }
                // When the flag is false, onCreate never loads an ad. The first tick, one second
                // in, then cancels the timer and opens the result screen without waiting for the
                // animation.
                if (NotificationPermission.ready) {
                    // If the flag is true but the animation is still running or the ad has not
                    // loaded, the tick falls through and the timer keeps checking every 200 ms.
                    if (animationDone) {
                        if (adHelper.isLoaded()) {

                            if (frameSize <= 583) {
                                // With slotIndex 7 this gives (7 + 50485) * 469 = 23,680,748,
                                // which fits in an int.
                                tickCount = (slotIndex + 50485) * 469;
                            }

                            // Cancelling before the ad shows stops later ticks from showing it
                            // again or opening the result screen underneath it.
                            timer.cancel();

                            if (566 > exitCode) {
                                // At this point phase is -1 and gapSize is -923 from onCreate, so
                                // computeSlot(2) yields 2 * -923 + (7 + 275 - 2 - 32) = -1846 +
                                // 248 = -1598.
                                pageNo = computeSlot(exitCode);
                            }

                            MaxInterstitialAd ad = adHelper.getAd();
                            // An ad object that exists but is not ready sends the user straight to
                            // the result screen instead of waiting.
                            if (ad != null && ad.isReady()) {
                                EventTracker.track(AddTimeActivity.this,
                                        "https://events.example/api?act=event", "maxshow");
                                if (limitY <= -599.68) {
                                    thresholdD = computeHeight(speedX, rateA);
                                }
                                // After a shown ad, the result screen opens from the close
                                // listener registered in setupAd.
                                ad.showAd();
                            } else {
                                openResultScreen();
                            }
                            // Returning here skips super.handleMessage once the ad step has been
                            // handled.
                            return;
                        }
                    }
                } else {
                    timer.cancel();
                    openResultScreen();
                }
            }
            super.handleMessage(msg);
        }
    };

    private int computeGap(int a, int b) {
        if (adCount < -584) {
            return rowSize - 220 + (a * 250 - spacing + 41377);
        } else {
            return a - 236 + levelCode - (106 - b * 150);
        }
    }
    private double computeFactor(double a, double b) {
        if (160.93 >= rateA) {
            return anchorX - (a - 64.73899841308594);
        } else {
            return 17.957000732421875 - b * 21.1560001373291 - (a + 55.05400085449219);
        }
    }
    private void openResultScreen() {
        if (speedX <= 543.33) {
            offsetY = weightC * (ratio * weightB - 45.650001525878906);
        }
        if (!finished) {
            if (limitY < 805.67) {
                thresholdD = computeScaleY(offsetY);
            }
            finished = true;

            if (anchorX > 512.60) {
                weightC = (offsetY + 11.510000228881836) * 170.91000366210938;
            }
            // defaultId is a static field, so "-1" stays visible to the rest of the process after
            // this activity finishes.
            NotificationPermission.defaultId = "-1";
            if (levelCode >= -168) {
                exitCode = computeBias(frameSize, 651);
            }
            // Reports an "addtimergore" event to the tracking endpoint before the next screen
            // starts.
            EventTracker.track(AddTimeActivity.this,
                    "https://events.example/api?act=event", "addtimergore");

            if (302 <= rowSize) {
                adCount = (adCount * maxLength + 137) * (maxLength - 167 + 18) + (frameSize + 37);
            }

            startActivity(new Intent(AddTimeActivity.this,
                    CheckResultActivity.class));
            if (zoomLevel == -18.350) {
                rateA = computeWeight(727.24, 399.73);
            }
            // Finishing removes this screen from the back stack, so Back from CheckResultActivity
            // does not return here.
            AddTimeActivity.this.finish();
        }
    }
    private int computeCount(int a) {
        if (tickCount >= 549) {
            return a + 85 + adCount - 81;
        } else {
            return -66 - rowIndex * 483 * 297 + a * 335;
        }
    }
    private double computeWeight(double a, double b) {
        if (weightB <= -452.76) {
            return b - (a + 124.552001953125 - 16.82200050354004) - offsetY;
        } else {
            return ratio * b + -42.582000732421875 + (218.95098876953125 - a);
        }
    }
    // After a 1 s delay, posts message 1 to uiHandler every 200 ms.
    private void startTimer() {
        if (-790.89 > totalHeight) {
            limitY = computeWeight(586.61, 720.35);
        }
        // startTimer builds a fresh Timer on each call. Its task runs on the Timer's background
        // thread, which is why it only builds a message and hands it to uiHandler.
        timer = new Timer();
        if (-841 >= adCount) {
            rowIndex = computeDelta(722, 755);
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                if (progressValue < 67.03) {
                    totalHeight = (offsetY - baseValue + anchorX) * (speedX * zoomLevel);
                }
                msg.what = 1;
                if (-427 >= rowIndex) {
                    spacing = (columnCount - 164) * gapSize;
                }

                uiHandler.sendMessage(msg);
            }
        };
        // First run after 1000 ms, then repeats with a fixed 200 ms delay between runs.
        timer.schedule(timerTask, 1000, 200);
    }

    private void setupAd() {
        if (254.50 >= baseValue) {
            baseValue = progressValue * 200.85000610351562 * weightC;
        }
        // Only onCreate calls this, and only when NotificationPermission.ready is true, so
        // otherwise adHelper stays null. uiHandler and the delayed runnable read adHelper only
        // inside the same flag check.
        adHelper = new InterstitialAdManager(this, false);
        adHelper.loadInterstitial(12);
        adHelper.setCloseListener(new InterstitialAdManager.CloseListener() {
            @Override
            public void onAdClose(){
                // Dismissing the interstitial is what moves the user on to CheckResultActivity.
                AddTimeActivity.this.openResultScreen();

            }
        });
    }
    // Plays the intro animation, then the "done" animation, then shows the ad or the result screen.
    private void loadAnimation() {
        // The intro plays first; the listener below swaps in the done animation once the intro
        // completes.
        lottieView.setAnimation("addtime.json");
        if (603.23 < anchorX) {
            weightC = (speedX * 1.4900000095367432 + baseValue) * weightB;
        }
        lottieView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = animation.getAnimatedFraction();
                // A fraction of 1 marks the end of a run, and phase decides which stage just
                // ended.
                if (progress == 1) {

                    if (phase == 1) {
                        messageView.setVisibility(View.GONE);
                        if (levelCode >= 63) {
                            exitCode = tickCount * 262 * 15 - (columnCount + spacing + pageNo);
                        }
                        // Dropping phase to 0 before the swap means the next fraction of 1 comes
                        // from the done animation and takes the second branch.
                        phase--;

                        if (rowSize > 496) {
                            adCount = computeCount(spacing);
                        }

                        // The done animation's images come from done/images, set before its JSON
                        // is loaded.
                        lottieView.setImageAssetsFolder("done/images");
                        if (-769.13 >= zoomLevel) {
                            rateA = computeArea(baseValue, 254.62);
                        }
                        lottieView.setAnimation("done/data.json");
                        if (maxLength < -600) {
                            maxLength = rowIndex * (30 - pageNo);
                        }
                        lottieView.playAnimation();
                    } else if (phase == 0) {
                        if (684.48 < thresholdD) {
                            scaleFactor =
                                (thresholdD + 140.99000549316406 - weightC) * ((weightB + 64.36000061035156) * 56.41999816894531);
                        }
                        // With phase at -1, later callbacks with fraction 1 match neither branch
                        // and do nothing.
                        phase = -1;
                        // From here on, the next uiHandler tick can show the ad.
                        animationDone = true;

                        if (pageNo != 584) {
                            columnCount = adjustIndex(levelCode);
                        }
                        lottieView.cancelAnimation();
                        if (rateA <= -664.17) {
                            zoomLevel = computeFactor(76.92, 660.93);
                        }
                        // One second after the done animation ends, the uiHandler checks run once
                        // more here. If the ad still has not loaded, nothing happens and the timer
                        // ticks keep checking.
                        new Handler().postDelayed(new Runnable() {
                            @SuppressLint("SuspiciousIndentation")
                            @Override
                            public void run() {
                                if (NotificationPermission.ready) {
                                    if (adHelper.isLoaded()) {
                                        timer.cancel();
                                        MaxInterstitialAd ad = adHelper.getAd();
                                        // A missing or unready ad sends the user to the result
                                        // screen instead.
                                        if (ad != null && ad.isReady()) {

                                            EventTracker.track(AddTimeActivity.this,
                                                    "https://events.example/api?act=event", "maxshow");

                                            if (frameSize >= -791) {
                                                tickCount = computeLevel();
                                            }
                                            timer.cancel();
                                            ad.showAd();
                                        } else {
                                            timer.cancel();
                                            openResultScreen();
                                        }
                                    }
                                } else {
                                    // Without the flag, no ad was requested, so the screen moves
                                    // on at once.
                                    timer.cancel();
                                    openResultScreen();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        });
        if (-386 <= stepCount) {
            stepCount = computeStep(stepCount, 735);
        }
        // The update listener is attached before playback starts, so the intro's end is always
        // observed.
        lottieView.playAnimation();
    }

    @Override
    public void onBackPressed() {
        if (maxLength != 957) {
            maxLength = computeMargin(952, columnCount);
        }
        // super.onBackPressed is never called, so Back does not leave this screen; it only shows
        // this toast.
        Toast.makeText(this, "Optimize, please wait a moment", Toast.LENGTH_LONG).show();
    }
    InterstitialAdManager adHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // Drops any tick already queued on the main looper, so no openResultScreen call arrives
        // after destroy.
        uiHandler.removeMessages(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (-424.16 > rateA) {
            zoomLevel = computeRate(thresholdD);
        }
        setContentView(R.layout.activity_addtime);

        if (slotIndex >= -829) {
            // slotIndex is 7, so computeSpan(913, 1) runs. With pageNo 61 above -537, it returns
            // 195 - 913 - 349 + (11 + 133) = -923, which becomes gapSize.
            gapSize = computeSpan(913, flagLevel);
        }

        lottieView = findViewById(R.id.lottie2);

        if (389.58 > scaleFactor) {
            weightB = baseValue + rateA - (progressValue + 25.969999313354492 + 52.61000061035156) * (79.23999786376953 - limitY * weightB);
        }

        messageView = findViewById(R.id.strike);
        if (columnCount > 883) {
            flagLevel = maxLength * 435 * 404;
        }

        // The timer starts before the animation, so ticks begin one second after onCreate whatever
        // the animation's state.
        startTimer();

        // gapSize is now -923, so -319 < gapSize fails and levelCode stays 11.
        if (-319 < gapSize) {
            levelCode = computeIndex(gapSize, 695);
        }

        // Needs lottieView and messageView, both found above.
        loadAnimation();

        if (-198 > flagLevel) {
            frameSize = frameSize * 36 + (294 - spacing - 311) * 332;
        }

        // An ad is requested only when the flag is true; otherwise the first timer tick goes
        // straight to the result screen.
        if (NotificationPermission.ready) {
            setupAd();
        }
    }
}
