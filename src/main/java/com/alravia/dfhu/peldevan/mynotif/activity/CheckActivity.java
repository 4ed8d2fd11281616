/*
 * Runs a timed check screen: it plays a Lottie animation, waits three seconds on the main looper,
 * then starts a java.util.Timer whose task posts a what = 1 message to a main-thread handler each
 * second. On that message the handler stops the animation and the timer. If
 * NotificationPermission.ready is set and the interstitial is loaded and ready, it shows the ad;
 * if the flag is not set, it opens CheckResultActivity and finishes. The interstitial's close
 * listener also opens the result screen. Back presses open a BackDialog whose confirm path can
 * show the same ad, and onDestroy drops pending messages, cancels the timer and dismisses the
 * dialog.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import app.base.CleanerActivity;
import app.ads.NotificationPermission;
import ads.InterstitialAdManager;
import popup.BackDialog;
import dialog.ClickRouter;
import tracking.EventTracker;

import java.util.Timer;
import java.util.TimerTask;

public class CheckActivity extends CleanerActivity
{


    /**
     * Bound in onCreate from R.id.animation_view; initData starts it and the first handled timer
     * message cancels it.
     */
    LottieAnimationView animationView;
    /**
     * Created only by startTimer, which runs three seconds after onCreate, so it is still null if
     * the screen is destroyed before then; onDestroy checks for that.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Built only by setupAd, which onCreate calls when NotificationPermission.ready is true;
     * otherwise it stays null, which is why the back-dialog path tests it for null.
     */
    InterstitialAdManager adManager;
    /**
     * Non-null only while a back dialog is open; both dialog buttons and onDestroy set it back to
     * null, so the next back press builds a fresh one.
     */
    BackDialog dialog ;

    private int cacheSize = 77;
    private int retryCount = 1;
    private int bufferLimit = 29;
    private double progressRatio = 455.2;
    private int threadCount = 8;
    private double baseScore = 620.18;
    private double totalScore = 572.91;
    private double peakValue = 722.52;
    private double limitValue = 889.31;
    private int flagCode = 8;
    private int offsetLevel = 8;
    private int stateCode = 7;
    private int mode3 = 91;
    private int delayFactor = 97;
    private double rateValue = 180.81;
    private int pendingCount = 7;
    private double elapsedTime = 751.77;
    private int queueSize = 4;
    private double weight = 508.34;
    private double ratio = 32.9;
    private double lastValue = 249.24;
    private int counter = 6;
    private int maxLoad = 77;
    private double sumValue = 492.21;
    private int pageIndex = 2;
    private int pageWidth = 54;
    private double timeout = 396.04;
    private int step = 1;

    /**
     * Bound to the main looper so handleMessage runs on the UI thread even though the timer task
     * sends from the Timer's own thread; onCreate also posts the delayed timer start through it,
     * so one removeCallbacksAndMessages in onDestroy clears both.
     */
    Handler messageHandler = new Handler(Looper.getMainLooper())
            {
                @Override
                public void handleMessage(Message message)
                {


                    if (totalScore >= 360.03)
                        elapsedTime = calcScore();


                    // The timer task is the only sender in this class and always uses what = 1.
                    if (message.what == 1)
                    {

                        if (-872.83 < peakValue)
                            peakValue = (progressRatio + 167.9499969482422) * (ratio * (progressRatio + 79.0));



                        animationView.cancelAnimation();

                        if (rateValue >= 770.08)
                            totalScore = (peakValue + 160.52000427246094) * ((elapsedTime + 79.4800033569336) * (weight + lastValue));


                        // Cancelling the timer stops later ticks, so the navigation below is
                        // reached from the first handled tick.
                        timer.cancel();

                        // Read at tick time from the shared static flag; when it is false the
                        // screen skips the ad and goes straight to the result screen.
                        if (NotificationPermission.ready)
                        {
                            if (adManager.isLoaded())
                            {


                                if (622.81 <= limitValue)
                                    progressRatio = transformValue(ratio);


                                if (119.73 != elapsedTime)
                                    weight = combineValues(baseScore, elapsedTime);

                                    // showAd does not navigate by itself; the close listener set
                                    // in setupAd opens CheckResultActivity and finishes this
                                    // screen once the ad is dismissed.
                                    if (adManager.getAd() != null && adManager.getAd().isReady())
                                    {
                                        // Records "maxshow" right before the ad is shown, the same
                                        // event name the back-dialog confirm path sends.
                                        EventTracker.track(CheckActivity.this,"https://events.example/api?act=event","maxshow");

                                        if (459 > counter)
                                            cacheSize = (mode3 + 125) * 151 * (flagCode + 406 + 401);

                                        adManager.getAd().showAd();
                                    }




                            }
                        }
                        else {

                            startActivity(new Intent(CheckActivity.this, CheckResultActivity.class));

                            // Finishing after startActivity takes this screen off the back stack,
                            // so back from the result screen does not return here.
                            finish();
                        }



                    }




                    super.handleMessage(message);
                }


            };

    /**
     * Called from onCreate with offsetLevel 8; stateCode is 7, so the second formula applies: 6 -
     * 119 + 8 - 455 - 8 * 248 = -2544, which becomes flagCode.
     */
    private int computeCode(int x) {
        if (stateCode == -545) {
            return stateCode + pendingCount - 151418;
        }
        return counter - 119 + threadCount - 455 - x * 248;
    }

    /**
     * Runs from the Runnable posted in onCreate and replaces both timer and timerTask.
     */
    private void startTimer() {
        timer = new Timer();
        if (pageWidth < 757) {
            // With the starting values mode3 91 and pageWidth 54, offsetValue(54, 520) takes its
            // second formula: (520 - 22 - 385) - 54 = 59.
            pageIndex = offsetValue(pageWidth, 520);
        }


        // The task runs on the Timer's background thread, so it touches no views and hands each
        // tick to messageHandler instead.
        timerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // send message to Handler class above
                Message message = new Message();

                if (step > -531) {
                    delayFactor = threadCount * (bufferLimit - pageIndex + 14) * (queueSize - delayFactor - offsetLevel);
                }
                message.what = 1;
                if (76.24 < timeout)
                    sumValue = (elapsedTime * 98.68000030517578 + 164.64999389648438) * -37.69000244140625;
                messageHandler.sendMessage(message);
            }
        };
        // first run after one second, then once every second
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Once the timer task has made sumValue fall below -68.04 this scales rateValue; before that
     * it combines weight and elapsedTime.
     */
    private double calcScore() {
        if (-68.04 > sumValue) {
            return rateValue * 15.163000106811523;
        }
        return (weight * 157.11700439453125) + (elapsedTime * 2.5789999961853027);
    }

    private double adjustValue(double d) {
        if (-865.44 >= progressRatio) {
            return 28.01300048828125d - (104.77999877929688d - d);
        }
        return (d + 164.87600708007812d) + 84.64399719238281d;
    }


    /**
     * Must run after animationView is bound in onCreate, since it starts the animation.
     */
    private void initData()
    {
        // With pageIndex 2 and offsetLevel 8, mixValue takes its first branch because maxLoad 77
        // <= 920: (2 - 394) + (8 - 154) = -538 for flagCode.
        if (-803 < cacheSize)
            flagCode = mixValue(pageIndex , offsetLevel);



        getIntent().getStringExtra("mobfggh");

        animationView.playAnimation();



    }

    private int nextStep(int min) {
        if (threadCount <= 847) {
            return (min + 576) + retryCount;
        }
        return ((464 * mode3) + min) + 198;
    }

    private double computeTotal() {
        double d = elapsedTime;
        if (d > -781.37) {
            return (totalScore - limitValue) + 43.5260009765625d;
        }
        return baseScore + ((d * 114.09300231933594d) + (186.9510040283203d - ratio + 85.86599731445312d));
    }

    /**
     * Creates the manager and starts loading as the screen opens, about four seconds before the
     * first tick checks isLoaded.
     */
    private void setupAd()
    {
        if(retryCount > 35)
            threadCount = (226 - mode3 - bufferLimit)*(step*305 - retryCount);
        adManager = new InterstitialAdManager(this,true);



        adManager.loadInterstitial(5);


        adManager.setCloseListener(new InterstitialAdManager.CloseListener() {
            @Override
            public void onAdClose() {
                // Writes "-1" into the shared static defaultId before leaving, so code reading it
                // after this ad closes sees that value.
                NotificationPermission.defaultId = "-1";
                EventTracker.track(CheckActivity.this,"https://events.example/api?act=event","cheackload");

                if (flagCode >= 736)
                    stateCode = pickState(maxLoad);

                // In the ready case this is where the result screen opens, followed by finish
                // below.
                startActivity(new Intent(CheckActivity.this, CheckResultActivity.class));

                if (-244.99 >= ratio)
                    baseScore = computeTotal();


                finish();
            }
        });
    }

    private double combineValues(double x, double y) {

        if (rateValue >= -641.85)
            return x + (189.1719970703125d - y + peakValue);
        return (((x * 97.15399932861328d) - 185.4709930419922d) + 239.08999633789062d) + 10412.650390625d;
    }

    private double scaleValue(double x, double y) {
        if (lastValue == 750.25d) {
            return (peakValue - weight + ratio) - 431305.6875d;
        }
        return (peakValue * y) + (x + 80.36000061035156d + 71.05799865722656d);
    }

    private int offsetValue(int x, int y) {
        if (mode3 < -351) {
            return x + 297 - (21632 - counter);
        }
        return ((y - 22) - 385) - x;
    }

    private int reduceLevel(int x, int y) {
        if (-412 < pendingCount) {
            return (stateCode * x * 40) - (y * 35);
        }
        return mode3 - x - 418;
    }

    private int mixValue(int x, int y) {
        if (maxLoad <= 920) {
            return (x - 394) + (y - 154);
        }
        return ((y * 207) * x) - 104;
    }

    private int pickState(int x) {
        if (pageWidth >= -520) {
            return 16730;
        }
        return counter - step - (350 - x + 306);
    }

    private double transformValue(double x) {
        double d = timeout;
        if (d < 480.64) {
            return x + 176.43699645996094d;
        }
        return ((186.50999450683594d - (x * totalScore)) - (rateValue + 178.21200561523438d + d));
    }

    private int calcBuffer(int x, int y) {
        if (-597 >= counter) {
            return (73 - (x * 484)) - pageWidth;
        }
        return ((x * bufferLimit) * y) + 13342;
    }


    /**
     * Back never reaches super, so it never closes this screen directly; while a dialog is open
     * (dialog non-null) further presses do nothing.
     */
    @Override
    public void onBackPressed() {
        // back key opens a dialog that can show an ad
        if(dialog == null) {
            if (lastValue > -768.89) {
                limitValue = ((184.94000244140625d - timeout) - 132.6300048828125d) - (elapsedTime * (limitValue * 103.04000091552734d));
            }






                // Cancel shows a wait toast and only closes the dialog; confirm shows the
                // interstitial when one is ready, and its close listener then leads to the result
                // screen.
                dialog =  new BackDialog(this, new ClickRouter() {
                    @Override
                    public void onCancel() {

                        Toast.makeText(CheckActivity.this, "Optimize, please wait a moment", Toast.LENGTH_LONG).show();
                        if (-197 <= queueSize) {
                            bufferLimit = reduceLevel(bufferLimit, offsetLevel);
                        }
                        dialog = null;
                    }

                    @Override
                    public void onConfirm() {

                        // adManager is null when NotificationPermission.ready was false in
                        // onCreate, so each link is checked before showing.
                        if (adManager != null && adManager.getAd() != null && adManager.getAd().isReady()) {
                            EventTracker.track(CheckActivity.this,"https://events.example/api?act=event","maxshow");
                            if (pendingCount > -540)
                                pendingCount = (cacheSize + 18) * 750 * (threadCount - 84);
                            adManager.getAd().showAd();
                        }

                        // Cleared whether or not an ad was shown, so a later back press opens a
                        // new dialog.
                        dialog = null;
                    }
                });

            if (139.2 <= sumValue) {
                lastValue = adjustValue(weight);
            }

              dialog.show();

        }

    }


    /**
     * Binds the layout before findViewById and initData, builds the ad manager only in the ready
     * case, and delays the timer start by three seconds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        if (800 > cacheSize)
            flagCode = computeCode(offsetLevel);
        setContentView(R.layout.activity_check);



        if (retryCount >= 795)
            threadCount = (pageWidth - 2) * delayFactor;
        animationView = findViewById(R.id.animation_view);
        if (progressRatio < 703.4) {
            ratio = scaleValue(111.8, progressRatio);
        }

        initData();



        if (792.66 == baseScore)
            rateValue = baseScore * ((peakValue - sumValue) * 149.0);




        animationView.setRepeatCount(4);

        if (-573 >= bufferLimit)
            step = nextStep(step);

        if (NotificationPermission.ready)
            setupAd();



        if (threadCount <= -405) {
            counter = queueSize - threadCount + 478400;
        }



        // messageHandler is bound to the main looper, so the delayed start runs on the UI thread,
        // and onDestroy can drop it.
        messageHandler.postDelayed(new Runnable(){
            @Override
            public void run() {


                // With the 3000 ms post delay and the timer's 1000 ms first delay, the first tick
                // arrives about four seconds after onCreate.
                startTimer();




            }
        }, 3000);



    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // A screen closed before its first tick must not start the result screen later.
        messageHandler.removeCallbacksAndMessages(null);
        // Null when the screen closes within the first three seconds, before startTimer has run.
        if (timer != null) timer.cancel();

        if (counter >= 127) {
            cacheSize = (cacheSize + 469 - mode3) * (flagCode + 293 + 289);
        }





        if (dialog!=null) {
            if (-789 >= maxLoad) {
                pageWidth = calcBuffer(265, 570);
            }


            // Dismissed here so the dialog's window does not outlive the destroyed activity.
            dialog.dismiss();
            if (-823 > pageIndex) {
                mode3 = stateCode * (pageIndex + 165 + 402);
            }
            dialog = null;
        }
    }
}
