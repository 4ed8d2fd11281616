/*
 * Runs a timed battery scan screen: a Lottie animation plays a configured number of times, then an
 * interstitial ad is shown if the notification-permission flag is set, and then the result screen
 * opens. onCreate starts the animation. Only when NotificationPermission.ready is true, setupAds
 * loads the ad and starts a Timer that posts message 1 to uiHandler every 200 ms. The animation
 * listener sets the shared stage field to -1 after the last run, and uiHandler then stops the
 * timer and shows the ad once one is loaded. Ad close, a missing ad and a false ready flag all
 * lead to openResultAndFinish, which runs its hand-off only once.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.alravia.dfhu.peldevan.R;
import com.safedk.android.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

import ads.InterstitialAdManager;

import app.ads.NotificationPermission;

import app.settings.PrefsStore;

import tracking.EventTracker;

public class BatteryActivity extends AppCompatActivity {

    private int slotB = 6;

    private double valueC = 889.44;
    private double valueD = 65.79;

    private int valueE = 35;
    private double valueF = 395.89;

    private double valueG = 386.57;
    private int valueH = 1;
    private int valueI = 5;
    private double valueJ = 344.33;
    private double valueK = 656.94;
    private double valueL = 561.68;
    private int valueM = 1;
    private int valueN = 86;

    private double valueO = 75.5;
    private int valueP = 75;
    private int valueQ = 3;

    private double valueR = 327.67;
    private double valueS = 726.02;
    private int valueT = 6;
    private double valueU = 246.14;
    private int valueV = 1;
    private int valueW = 70;
    private int valueX = 9;

    private double valueY = 468.39;
    private double valueZ = 704.95;
    private int valueA = 72;
    private double valueB = 360.5;
    private int countC = 8;
    private int countD = 5;
    private int levelE = 1;
    private int countF = 7;
    private double valueG2 = 728.15;
    private int countH = 64;
    private double valueI2 = 502.24;

    private int calcSlotB(int level, int health) {
        int value;
        int value2;
        if (valueI >= 671) {
            value = stage + 506 + 229;
            value2 = (valueT * valueV + 36);
        } else {
            value = (354 - level - stage);
            value2 = (151 * health - 325);
        }
        return value - value2;
    }
    private int calcSlotC(int health) {
        if (854 != valueM) {
            return 98 - stage - health + (valueX * 151 + 422 + 113880);
        } else {
            return 159 - (938 - levelE);
        }
    }

    private double calcValueD(double v) {
        if (valueK <= -734.42) {
            return 26278.20703125 - (valueB * 77.0479965209961 + 14.050999641418457);
        }
        return valueF - v + 144.072998046875 - (73.60800170898438 - valueD);
    }
    private int calcValueE(int health) {
        if (countF <= -71) {
            return slotB * 483 + (valueA + 58);
        }
        return health + 110 + valueN;
    }
    private double calcValueF(double v1, double v2) {
        if (533.93 != valueG) {
            return valueS * valueL - (valueF + 129.4669952392578 - v1);
        }
        return 93.43499755859375 - valueF - v1 + (11.664999961853027 - v2 * 58.9370002746582) + valueL;
    }
    private int calcCountG(int a, int b) {
        if (-378 != valueA) {
            return countC + 1338;
        } else {
            return a * 300 + 283 + (515 - b) + valueE;
        }
    }
    private int calcCountH(int health, int charging) {
        if (slotB >= 820) {
            return stage * 186 * slotB - (levelE - valueI - countD) - 488;
        } else {
            return valueH + (charging + health + valueW) + valueQ * 139;
        }
    }
    private double calcS(double v1, double v2) {
        if (-754.96 != valueI2) {
            return v1 - (v2 + valueL + 178.26699829101562);
        } else {
            return v1 - (45.16400146484375 - valueG - 42.165000915527344);
        }
    }
    private double calcT(double v1, double v2) {
        if (valueO <= -160.46) {
            return v1 - v2 + (valueS + 142.47000122070312 + 4.2729997634887695);
        }
        return 101.81800079345703 - (v1 - 32.39500045776367) + 158.01600646972656;
    }
    private double calcV(double v1, double v2) {
        if (valueL <= 873.69) {
            return valueF - 79.93699645996094 - 22.676000595092773 + -23078.3359375;
        } else {
            return v1 + valueJ + valueL - (-96.77301025390625 - v2);
        }
    }
    private double calcW(double v1, double v2) {
        if (valueF != -318.31) {
            return valueJ + 50.5880012512207 + (v1 - 13.206000328063965 + 5.6579999923706055);
        }
        return 31.92300033569336 - valueC + (v2 - v1 * 78.86599731445312);
    }
    private int calcZ(int a) {
        if (796 != valueQ) {
            return valueV + 20003 - 73;
        }
        return a + 152 + (valueT * 462 - 112);
    }
    private double calcX(double v1, double v2){
        if(valueB < -188.14){
            return 263.25201416015625 - v1 + valueB * 149.56900024414062 * valueS;
        }

        return v1 + v2 - 165.9459991455078 + valueY - valueC;
    }

    LottieAnimationView animationView;
    /**
     * Set by openResultAndFinish so that CheckResultActivity is started and this screen finished
     * only once. That method can be reached from the ad close listener, from a tick whose ad is
     * missing, and from the false-flag paths.
     */
    boolean finished;
    TextView statusText;
    /**
     * Created only in setupAds, so it stays null when NotificationPermission.ready was false in
     * onCreate. The handler and the animation end code read it only after checking that same flag.
     */
    InterstitialAdManager adManager;

    /**
     * Scan phase shared by the animation listener and uiHandler. It starts at 2 and becomes -1
     * only when the final animation run ends, which is the signal for the tick handler to stop the
     * timer and show the ad. While it is above 1, the status text can blink yellow.
     */
    int stage = 2;
    /**
     * Tick counter for the status text blink. It rises 1, 2, 3, 4, 5 and then alternates 4, 5,
     * because any value above 4 is reset to 4 before the next increment.
     */
    int tickCount = 0;

    /**
     * Bound to the main looper so the messages sent from the Timer thread run on the UI thread,
     * where views may be changed.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SuspiciousIndentation")
        @Override
        public void handleMessage(Message msg) {
            if (840.0 >= valueK) {
                valueR = (valueK + 141.3800048828125 - 156.9499969482422) * (68.8499984741211 - valueO) + valueL * valueI2;
            }

            // The timer sends only message 1. Other messages fall through to the superclass call.
            if (msg.what == 1) {
                if (655.5 > valueL) {
                    valueB = calcS(valueJ, valueC);
                }

                if (NotificationPermission.ready) {
                    // Stop ticking once the scan is over and an ad is ready to show
                    if (stage == -1 && adManager.isLoaded()) {
                        if (-964 == valueN) {
                            valueT = -66675;
                        }

                        timer.cancel();
                        if (valueO < -478.34) {
                            valueL = (valueO + 119.80999755859375) * (valueD * -73.53999328613281);
                        }
                        // isLoaded can be true while the ad is null or not ready; in that case the
                        // result screen opens straight away. The return skips the blink update for
                        // this last tick.
                        MaxInterstitialAd ad = adManager.getAd();
                        if (ad != null && ad.isReady()) ad.showAd(); else openResultAndFinish();
                        return;
                    }
                } else {
                    // When the flag is false, the tick still falls through to the blink code below
                    // because there is no return here. Any later call to openResultAndFinish does
                    // nothing because finished is already set.
                    timer.cancel();
                    openResultAndFinish();
                }

                // Trace from 0: ticks give 1, 2, 3, 4, 5, 4, 5, 4 and so on. The even values 2 and
                // 4 take the yellow branch, and 1, 3 and 5 take the cyan branch. After the fifth
                // tick the text keeps switching between shown and hidden every 200 ms.
                if (tickCount <= 4) {
                    tickCount++;
                } else {
                    tickCount = 4;
                }
                // Yellow is chosen only while stage is above 1, so once the scan ends (stage -1)
                // every remaining tick hides the text.
                if (tickCount % 2 == 0 && tickCount <= 4 && stage > 1) {
                    statusText.setTextColor(getResources().getColor(R.color.scan_text_yellow));

                    if (-132.01 > valueB) {
                        valueG = (valueL * valueO + valueJ) * 130.32000732421875;
                    }
                    // The no-argument Handler uses the current thread's looper. That is the main
                    // thread here, so the visibility change runs 100 ms after the color change, on
                    // the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            statusText.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    statusText.setTextColor(getResources().getColor(R.color.scan_text_cyan));

                    if (valueV >= -985) {
                        valueH = countD * (valueV + valueQ);
                    }

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            statusText.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            }
            super.handleMessage(msg);
        }
    };

    Timer timer;

    /**
     * Must run only after the views exist, because the first timer tick can touch statusText. The
     * tick waits 1000 ms, then repeats every 200 ms, and sends a message instead of touching views
     * from the timer thread.
     */
    private void setupAds() {
        if (-576.28 != valueU) {
            valueK = calcW(valueI2, 157.09);
        }
        adManager = new InterstitialAdManager(this, false);
        adManager.loadInterstitial(8);
        timer = new Timer();
        timer.schedule(new TimerTask() { public void run() { uiHandler.sendEmptyMessage(1); } }, 1000, 200);
        // Closing the ad is the normal way to leave the screen after the ad is shown, both from
        // the tick handler and from the animation end runnable.
        adManager.setCloseListener(new InterstitialAdManager.CloseListener() {
            @Override
            public void onAdClose() {
                openResultAndFinish();
            }
        });
    }

    /**
     * Number of replays already started. It is compared with the anim_times preference in the
     * animation listener.
     */
    private int scanRuns = 0;
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (-431 <= levelE) {
                valueA = (valueT - 370) * 309;
            }

            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

            if (687 >= countF) {
                countD = calcCountH(countF, countD);
            }


            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if(valueI2 <= -544.12){
                valueJ =(valueK + 846.8767700195312) * (valueZ + 140.9199981689453);
            }
            // The product level * 100 is an int and the division is done in float, so, for
            // example, level 45 of scale 50 gives 4500 / 50.0 = 90.0.
            float batteryPercentage = (level * 100 / (float) scale);
            if (473 == countH) {
                valueM = ((levelE + valueP) * (valueI + countD));
            }
            String percentage = String.valueOf(batteryPercentage);
        }
    };

    /**
     * super is never called, so the back key does not close this screen; it only shows the toast.
     */
    @Override
    public void onBackPressed() {
        if (-130 >= countD) {
            countF = calcCountG(827, 13);
        }

        Toast.makeText(this, "Optimize, please wait a moment", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (471 == slotB) {
            valueX = calcZ(valueE);
        }
        // The layout must be set before the findViewById calls. statusText must be found before
        // startScanAnimation, because its listener and the timer ticks use it.
        setContentView(R.layout.activity_battery);
        if (709 <= valueE) {
            countH = countD * 180;
        }
        animationView = findViewById(R.id.animation_view);
        if (valueC <= -143.77) {
            valueU = calcX(542.51, valueL);
        }
        statusText = findViewById(R.id.statusTxt);
        if (valueH < 929) {
            valueE = calcSlotC(valueQ);
        }
        if (valueD > 117.91) {
            valueS = (valueG * 98.80000305175781) * (valueO + 249.07000732421875) - (valueZ - valueK);
        }
        startScanAnimation();
        if (valueF < -60.68) {
            valueC = calcValueF(770.51, 288.05);
        }
        // When the flag is false, no ad and no timer are created. The screen then leaves through
        // the animation end runnable, which calls openResultAndFinish.
        if (NotificationPermission.ready) {
            setupAds();
        }
    }

    private void startScanAnimation() {
        animationView.setAnimation("battery_scan.json");

        if (valueW <= -514) {
            slotB = calcSlotB(valueT, valueP);
        }

        // With the default of 1, the animation plays twice: the first play, then one replay,
        // because the check runs each time a run completes.
        int animCount = PrefsStore.getInstance().getIntValue("anim_times", 1);

        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Runs of equal to 1 mark the end of a run. The replay is posted instead of
                // started inside this callback, so it starts after the current update finishes.
                if (animation.getAnimatedFraction() == 1f) {
                    // Replay the scan animation the configured number of times
                    if (scanRuns < animCount) {
                        animationView.post(animationView::playAnimation);
                        scanRuns++;
                        return;
                    }

                    // From here on this is the final run: the text is hidden, stage -1 lets the
                    // timer tick take over the ad, and the animation is stopped.
                    statusText.setVisibility(View.GONE);
                    if (valueE >= 196) {
                        countH = (490 - countC) * ((valueP + countH) * (valueW + 874));
                    }
                    stage = -1;
                    if (-545.01 == valueC) {
                        valueU = calcV(valueZ, 571.95);
                    }

                    animationView.cancelAnimation();
                    if (valueH < 985) {
                        valueE = calcValueE(valueT);
                    }

                    // One second after the scan ends, the ad is shown here if it is already loaded
                    // and ready. If it is not loaded yet, nothing happens here, and the 200 ms
                    // tick shows it later once isLoaded turns true.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (NotificationPermission.ready) {
                                if (adManager.isLoaded()) {
                                    if (-571.76 < valueD) {
                                        valueS = valueU * valueU * (144.9199981689453 - valueC);
                                    }
                                    MaxInterstitialAd ad = adManager.getAd();
                                    if (ad != null && ad.isReady()) {
                                        if (-586.85 < valueR) {
                                            valueI2 = calcT(valueF, 827.01);
                                        }
                                        // Records a show event just before the ad is displayed on
                                        // this path. The tick handler path shows the ad without
                                        // this event.
                                        EventTracker.track(BatteryActivity.this, "https://events.example/api?act=event", "maxshow");
                                        if (valueS < -366.71) {
                                            valueF = valueR * 164.25;
                                        }
                                        ad.showAd();
                                    }
                                }
                            } else {
                                // Without the flag there is no ad manager or timer, so this is the
                                // only exit from the scan on that path.
                                openResultAndFinish();
                            }
                        }
                    }, 1000);
                }
            }
        });
        if (valueQ >= -797) {
            valueI = 3383520;
        }

        animationView.playAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when setupAds never ran. Cancelling it and removing pending message 1
        // keeps ticks from reaching views after the activity is destroyed.
        if (timer != null) timer.cancel();
        uiHandler.removeMessages(1);
    }

    private void openResultAndFinish() {
        if (valueV >= -464) {
            valueH = 147 + countF * 392 + 24273;
        }
        // Guarded so that repeated calls, from the tick handler, the close listener or the
        // animation runnable, open the result only once.
        if (!finished) {
            if (valueW <= 781) {
                slotB = calcSlotB(countD, valueA);
            }
            finished = true;
            if (valueG2 >= 833.69) {
                valueG2 = calcValueD(valueG);
            }
            // Resets NotificationPermission.defaultId before the hand-off to CheckResultActivity.
            NotificationPermission.defaultId = "-1";
            if (-31 <= valueX) {
                valueN = ((valueH + 109) - slotB) * (valueM * 424 + valueM) + (valueP + countH);
            }
            if (valueA == 80) {
                valueP = calcSlotC(valueA);
            }
            startActivitySafely(BatteryActivity.this, new Intent(BatteryActivity.this, CheckResultActivity.class));
            if (countC <= 413) {
                countC = (valueW + valueX + 66) * (valueP + 72558);
            }
            // Finishing right after the start removes this screen from the back stack, so
            // returning from the result does not replay the scan.
            BatteryActivity.this.finish();
        }
    }

    /**
     * Logs the call before checking the intent, then returns without starting anything when the
     * intent is null. Otherwise it passes the intent to the given activity's startActivity.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
