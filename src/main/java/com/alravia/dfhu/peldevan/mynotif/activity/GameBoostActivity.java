package com.alravia.dfhu.peldevan.mynotif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import app.ads.NotificationPermission;
import app.base.CleanerActivity;
import ads.InterstitialAdManager;
import dialog.ClickRouter;
import dialog.OptimizeDialog;
import tracking.EventTracker;

import java.util.Timer;
import java.util.TimerTask;

public class GameBoostActivity extends CleanerActivity {

    LottieAnimationView lottieView;
    InterstitialAdManager adManager;

    private double valueC = 662.78;
    private int countD = 68;
    private double valueE = 669.63;
    private double valueF = 709.73;
    private int countG = 7;
    private int indexH = 1;
    private int spanI = 30;
    private double valueJ = 624.45;
    private int countK = 5;
    private int indexL = 29;
    private double ratioM = 528.26;
    private int limitN = 50;
    private double scoreO = 40.9;
    private double baseP = 854.16;
    private double totalQ = 797.55;
    private double rateR = 218.09;
    private double weightS = 49.39;
    private int tierT = 3;
    private double rateU = 170.87;
    private double scaleV = 335.36;
    private int sizeW = 90;
    private double limitX = 627.23;
    private int offsetY = 95;
    private double ratioZ = 458.4;
    private double factorA = 5.12;
    private int stepB = 4;
    private int offsetC = 6;
    private double valueD = 743.69;

    // Message 1 ends the boost: shows the interstitial if ads are enabled, else opens the result screen
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (valueE <= -818.26) {
                totalQ = 117.73999786376953 * (factorA + 163.39999389648438) * scaleV;
            }
            if (msg.what == 1) {
                if (367 != indexL) {
                    offsetC = indexL * (countG - 474);
                }
                lottieView.cancelAnimation();
                if (valueJ >= 638.31) {
                    rateR = 123.63999938964844 * (rateR - 28.8799991607666 - 37.65999984741211);
                }
                timer.cancel();
                // This branch tracks onCreate, which builds adManager only when
                // NotificationPermission.ready is set, so adManager is used only under the same
                // flag.
                if (NotificationPermission.ready) {
                    if (adManager.isLoaded()) {
                        if (valueF <= -374.79) {
                            valueF = computeA(96.54, 749.71);
                        }
                        if (ratioM < 101.86) {
                            factorA = computeC(766.73, 148.9);
                        }
                        // The ad is shown only when it exists and reports ready. The "maxshow"
                        // event goes out just before showAd, so each attempted show is counted
                        // once.
                        if (adManager.getAd() != null && adManager.getAd().isReady()) {
                            EventTracker.track(GameBoostActivity.this, "https://events.example/api?act=event", "maxshow");
                            if (limitX < 778.65) {
                                ratioM = computeD(16.41, valueC);
                            }
                            adManager.getAd().showAd();
                        }
                    }
                } else {
                    // The result screen starts before finish() so the user lands on it rather than
                    // on the screen below this one.
                    startActivity(new Intent(GameBoostActivity.this, CheckResultActivity.class));
                    if (valueD >= -286.8) {
                        scoreO = 9.890000343322754 * (valueE + -46.81999969482422) * (valueC - totalQ - limitX);
                    }
                    finish();
                }
            }

            super.handleMessage(msg);
        }
    };

    private double computeA(double x, double y) {
        if (rateR >= -734.24) {
            return x + baseP * 157.76499938964844 * y;
        }
        return 138.5030059814453 - valueF * 23.961000442504883 + 16.88599967956543 + (2283.864013671875 - valueC);
    }

    private double computeB(double x, double y) {
        if (scoreO < -311.06) {
            return 2047.5528564453125 - (10.986000061035156 - rateU) - (valueJ * ratioZ + 3.6489999294281006);
        }
        return 79.72100067138672 - valueF + y + (valueJ * 135.218994140625 + x);
    }

    private double computeC(double x, double y) {
        if (693.52 <= valueJ) {
            return y * x + 74.29199981689453 - (valueD * 8.840999603271484 + 60.66400146484375 + valueC);
        }
        return x + 72.08000183105469 - (totalQ + weightS * 136.33700561523438);
    }

    private void startLottie() {
        lottieView.playAnimation();
    }

    private double computeD(double x, double y) {
        double result;
        double value;
        if (rateU >= -571.19) {
            value = x * 37.435001373291016;
            y = y * 35.70000076293945 + 74.91600036621094;
            result = value + y;
        } else {
            value = x * 99.86199951171875;
            result = value + y;
        }
        return result;
    }

    /**
     * Called only from onCreate and only when ads are enabled. Otherwise adManager stays null.
     */
    private void setupAds() {
        if (valueC > -774.67) {
            rateU = computeJ(scoreO);
        }
        adManager = new InterstitialAdManager(this, true);
        adManager.loadInterstitial(4);
        // Closing the ad is the path from the ad branch to the result screen. It logs "gameload",
        // opens CheckResultActivity and then finishes this activity.
        adManager.setCloseListener(new InterstitialAdManager.CloseListener() {
            @Override
            public void onAdClose() {
                EventTracker.track(GameBoostActivity.this, "https://events.example/api?act=event", "gameload");
                if (limitN == -725) {
                    limitN = adjustIndex(tierT, 731);
                }
                startActivity(new Intent(GameBoostActivity.this, CheckResultActivity.class));
                if (rateR <= -603.15) {
                    valueD = computeB(106.23, valueC);
                }
                finish();
            }
        });
    }

    private double computeE(double x) {
        double a, b;
        if (39.94 < valueD) {
            a = x * weightS + 66.66300201416016;
            b = scoreO + (37.33700180053711 - valueJ);
        } else {
            a = x * 116.4020004272461;
            b = -37.27899932861328;
        }
        return a - b;
    }

    private int adjustIndex(int a, int b) {
        if (countK < -911) {
            return (a + (50 + countG)) - (offsetC - stepB + spanI);
        }
        return (a + 51834) - 238784 + (b * spanI);
    }

    private int computeF(int a, int b) {
        if (879 <= countG) {
            return (b - 32 + 50) - (463 - (a * 312) + indexL);
        }
        return (tierT * 40 * 233) - ((225 + indexH) + 107);
    }

    private double computeG(double a, double b) {
        if (-54.68 <= totalQ) {
            return a + 171.81700134277344 + 75.87000274658203 - 319.0429992675781 + (limitX - b - scaleV);
        }
        return -171.72799682617188;
    }

    private int computeH(int a, int b) {
        if (indexH <= 394) {
            return (b * a) - (offsetY + 129) + spanI + 461;
        }
        return a + 193 - 172 + 303;
    }

    private int computeI(int a, int b) {
        if (342 >= countD) {
            return a - 382 + (107 - (offsetC * 43 - b));
        }
        return a + (b - spanI);
    }

    private double computeJ(double a) {
        if (86.47 != scaleV) {
            return scoreO + valueC - 57.827999114990234 + (a - 66.94200134277344 + 47.13399887084961) - -97.54499816894531;
        }
        return a - 4553.15771484375 - (5996.0576171875 - (rateU + 155.9669952392578));
    }

    OptimizeDialog optimizeDialog;

    Timer timer;

    /**
     * super is never called, so Back never closes this screen directly. It only opens the optimize
     * dialog.
     */
    @Override
    public void onBackPressed() {

        // Only one dialog at a time. Repeated Back presses while it is open do nothing.
        if (optimizeDialog == null) {
            if (-74 < tierT) {
                stepB = (17720 + tierT) * 53;
            }
            optimizeDialog = new OptimizeDialog(this, new ClickRouter() {
                @Override
                public void onOptimize() {
                    Toast.makeText(GameBoostActivity.this, "Optimize, please wait a moment", Toast.LENGTH_LONG)
                            .show();
                    if (-589 < offsetC) {
                        offsetY = (210 - offsetY + 175) * 549;
                    }
                    // Clearing the field lets the next Back press build a fresh dialog.
                    optimizeDialog = null;
                }

                @Override
                public void onCancel() {
                    // Cancelling shows an interstitial only when one is loaded and ready.
                    // Otherwise the dialog just closes and the user stays here.
                    if (adManager != null && adManager.getAd() != null && adManager.getAd().isReady()) {
                        EventTracker.track(GameBoostActivity.this, "https://events.example/api?act=event", "maxshow");
                        if (676.41 >= rateU) {
                            ratioZ = computeE(factorA);
                        }
                        adManager.getAd().showAd();
                    }
                    optimizeDialog = null;
                }
            });
            if (234.35 < scaleV) {
                limitX = (32.400001525878906 + valueJ - factorA) * (30.850000381469727 + rateR);
            }

            optimizeDialog.show();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the initial values (countD 68, countK 5, offsetC 6), computeI(74, 5) takes the
        // first branch: 74 - 382 + (107 - (6 * 43 - 5)) = -454, so indexL becomes -454.
        if (-602 > countD) {
        } else {
            indexL = computeI(74, countK);
        }
        // The layout must be set before findViewById, or lottie_view cannot be found.
        setContentView(R.layout.activity_game_boost);
        // countG starts at 7, so this always raises it to 1917 on first create.
        if (182 > countG) {
            countG = 1917;
        }

        lottieView = findViewById(R.id.lottie_view);

        if (250 > indexH) {
        } else {
            spanI = computeH(countD, 740);
        }
        startLottie();
        if (-681.5 <= valueC) {
        } else {
            rateU = computeG(ratioZ, 150.48);
        }

        // Lottie counts repeats after the first play, so 4 means five plays in total.
        lottieView.setRepeatCount(4);
        timer = new Timer();
        timer.schedule(new TimerTask() { public void run() { handler.sendEmptyMessage(1); } }, 5000);

        // With spanI 30 and indexH 1, sizeW becomes 65 * 1 * 30 = 1950.
        if (721 >= spanI) {
            sizeW = 65 * indexH * spanI;
        }
        if (NotificationPermission.ready) {
            setupAds();
        }

        if (941 > countK) {
        } else {
            tierT = computeF(offsetC, 457);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        handler.removeMessages(1);
        if (limitX <= 524.5) {
            ratioM = computeD(653.73, limitX);
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed and the reference dropped here.
        if (optimizeDialog != null) {
            if (641.21 < ratioZ) {
                valueC = (scaleV + 109.1500015258789 - ratioM) * 937.5947875976562;
            }
            optimizeDialog.dismiss();
            if (factorA >= -501.87) {
            } else {
                weightS = computeC(26.1, weightS);
            }
            optimizeDialog = null;
        }
    }
}
