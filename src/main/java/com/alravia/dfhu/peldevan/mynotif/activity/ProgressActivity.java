package com.alravia.dfhu.peldevan.mynotif.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.alravia.dfhu.peldevan.CaptchaVerifier;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.BoostActivity;
import com.safedk.android.utils.Logger;

import ads.InterstitialAdManager;
import app.base.CleanerActivity;
import codec.CodecHelper;
import app.ads.NotificationPermission;
import app.ads.VerboseLog;
import adconfig.AdRequestBuilder;
import util.SizeFormatter;
import tracking.EventTracker;
import app.session.DeviceInfo;
import app.session.IdentityStore;
import app.session.ResultResponse;
import app.settings.PrefsStore;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgressActivity extends CleanerActivity {
    private double valueC0 = 836.46;

    private double valueD0 = 272.74;

    private int valueE0 = 34;

    private int valueF0 = 2;

    private int valueG0 = 46;

    private int valueH0 = 28;

    private int valueI0 = 23;

    private int valueJ0 = 16;

    private int valueK0 = 92;

    private int valueL0 = 2;

    private double valueM0 = 184.99;

    private double valueN0 = 822.76;

    private double valueO0 = 358.06;

    private int valueP0 = 89;

    private double valueQ0 = 878.57;

    private int valueR0 = 2;

    private double valueS0 = 194.58;

    private double valueT0 = 184.11;

    private int valueU0 = 1;

    private int valueV0 = 1;

    private int valueW0 = 54;

    private double valueX0 = 594.39;

    private double valueY0 = 886.54;

    private int valueZ0 = 4;

    private double lowerA1 = 94.47;

    private int lowerB1 = 55;

    private double lowerC1 = 226.84;

    private double lowerD1 = 839.3;

    private double lowerE1 = 104.84;

    private int lowerF1 = 13;

    private double lowerG1 = 367.68;

    private int lowerH1 = 3;

    private double lowerI1 = 786.86;

    private double lowerJ1 = 163.26;

    private int lowerK1 = 5;

    private double lowerL1 = 891.04;

    private double lowerM1 = 105.89;

    private double lowerN1 = 442.52;

    private double lowerO1 = 21.73;

    private int lowerP1 = 36;

    private double lowerQ1 = 795.94;

    private double lowerR1 = 552.9;

    private int lowerS1 = 7;

    private double lowerT1 = 80.12;

    private int lowerU1 = 9;

    private int lowerV1 = 62;

    private int lowerW1 = 6;

    private int lowerX1 = 56;

    private double lowerY1 = 545.75;

    private int lowerZ1 = 11;

    private double valueA1 = 50.23;

    private double valueB1 = 115.81;

    private int valueC1 = 48;

    private double valueD1 = 256.02;

    private int valueE1 = 9;

    private double valueF1 = 61.26;

    private int valueG1 = 15;

    private int valueH1 = 1;

    private double valueI1 = 116.22;

    private int valueJ1 = 8;

    private int valueK1 = 1;

    private double valueL1 = 380.79;

    private int valueM1 = 8;

    private double valueN1 = 155.53;

    private int valueO1 = 1;

    private double valueP1 = 782.71;

    private double valueQ1 = 633.21;

    private double valueR1 = 477.23;

    private int valueS1 = 28;

    private double valueT1 = 250.66;

    private double valueU1 = 13.25;

    TextView titleText;

    TextView adHintText;

    private InterstitialAdManager adManager;

    int progress = 0;

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressLint("SuspiciousIndentation")
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (progress < 100) {
                    progress++;
                    progressBar.setProgress(progress);
                    handler.sendEmptyMessageDelayed(1, 100L);

                } else {
                    progress = 100;
                    hideProgressBar();
                    timer.cancel();

                    if (NotificationPermission.ready && adManager != null) {
                        if (adManager.isLoaded()) {
                            hideProgressBar();
                            handler.removeMessages(1);
                            MaxInterstitialAd interstitialAd = adManager.getAd();
                            if (interstitialAd != null && interstitialAd.isReady()) {
                                adHintText.setVisibility(View.VISIBLE);
                                // 广告延迟1秒显示
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adManager.getAd().showAd();
                                    }
                                }, 1000L);
                            } else {
                                openNextScreen();
                                finish();
                            }
                        } else {
                            handler.sendEmptyMessageDelayed(1, 100L);
                        }
                    } else {
                        handler.removeMessages(1);
                        openNextScreen();
                        if (lowerH1 >= 503)
                            valueZ0 = calcLowerE2(valueO1, lowerP1);
                        finish();
                    }
                }
            }
            super.handleMessage(msg);
        }
    };
    ProgressBar progressBar;
    Timer timer;
    TimerTask timerTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (230 > valueE0) {
            valueJ1 = calcK2(lowerZ1, valueE1);
        }
        setContentView(R.layout.layout_progress_activity);
        if (valueF0 <= 165) {
            lowerF1 = (valueS1 - valueM1) * (valueO1 * valueC1) - (valueK1 - valueI0);
        }
        checkGate();
        if (789.41 <= valueC0) {
            valueX0 = calcG2(lowerJ1, lowerA1);
        }
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        if (-121.61 >= valueD0) {
            valueD0 = (lowerJ1 + lowerR1) * lowerG1 * 30.030000686645508;
        }
        CodecHelper.init(this);
        if (valueM0 < -466.18) {
            valueT1 = calcX2(lowerJ1);
        }
        progressBar = findViewById(R.id.progress_bar);
        if (valueG0 == -258) {
            lowerS1 = calcLowerD2(valueO1, lowerS1);
        }
        titleText = findViewById(R.id.progress_title);
        if (valueN0 != 595.94) {
            valueP1 = (valueD1 + lowerE1 + 43.279998779296875) * 161.82000732421875 * 185.91000366210938;
        }
        adHintText = findViewById(R.id.ad_hint_text);
        if (-770 > valueH0) {
            lowerX1 = (436 - lowerW1 - 162) * ((14 - valueI0) * (valueJ1 + 299));
        }
        adHintText.setVisibility(View.INVISIBLE);
        if (-145 <= valueI0) {
            valueC1 = calcLowerQ1();
        }
        startTimer();
        if (valueO0 != -763.81) {
            valueN0 = calcJ2(valueQ0);
        }
        loadConfig();
    }


    private double calcA2(double first, double second) {
        if (704.96 > lowerL1){
            return second - valueO0 + (valueD0 * first + valueC0);
        }
        return first * 98.56999969482422 - (valueM0 + 187.2259979248047 + 44.60900115966797);
    }
    private int calcB2() {
        if (lowerW1 > 109){
            return lowerK1 + 129 + valueC1;
        }
        return valueE1 + 155;
    }
    private int calcC2(int value) {
        if (valueC1 >= 682){
            return 585 - (valueV0 - 477);
        }
        return 309 - valueK0 + (212 - value + 430 - 437);
    }
    private double calcD2(double first, double second) {
        if (valueU1 >= 897.52){
            return valueQ0 * first + 69.86599731445312;
        }
        return second * 106.97000122070312 + first + 15149.146484375 - (178.06399536132812 - valueT1 - valueI1);
    }
    private double calcE2(double first, double second) {
        if (-610.07 < lowerD1){
            return second * valueT1 + 57.542999267578125 + first;
        }
        return first + (valueL1 + second * 112.27799987792969);
    }
    @SuppressLint("SuspiciousIndentation")
    private void loadInterstitialAd() {
        if (401.13 < lowerT1){
            lowerY1 = (lowerJ1 - lowerL1 - 142.80999755859375) * (valueQ0 * 136.77000427246094);
        }
        DeviceInfo sessionInfo = IdentityStore.getDeviceInfo();
        if (lowerY1 != -652.39){
            valueM0 = calcLowerU2(lowerA1, 287.38);
        }
        if (sessionInfo.getStatus() == 1) {

            adManager = new InterstitialAdManager(this, false);
            adManager.loadInterstitial(3);
            adManager.setCloseListener(new InterstitialAdManager.CloseListener() {
                @Override
                public void onAdClose() {

                    // 延迟300毫秒
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openNextScreen();
                            finish();
                        }
                    }, 300L);
                }
            });
        }
    }

    private double calcG2(double first, double second) {
        if (valueA1 != -555.28){
            return 43.53200149536133 - second * first - (valueD1 + valueQ1) - 39.12200164794922;
        }
        return lowerE1 - (second + 119.29499816894531 - 124.74400329589844 - first * 40.479000091552734 * 11.395999908447266);
    }
    private double calcH1(double first, double second) {
        if (-274.74 >= lowerG1){
            return lowerE1 + valueN0 + 55.38199996948242 + 366.43902587890625;
        }
        return second - first * 17.586999893188477 - (valueS0 + 174.46400451660156);
    }
    private int calcH2(int value) {
        if (-540 < valueI0){
            return valueV0 + 231 - (value + valueJ1);
        }
        return lowerU1 + (valueJ1 - (value + 249));
    }
    private double calcI1(double first, double second) {
        if (633.27 < lowerN1){
            return 80.23400115966797 - (lowerY1 + lowerI1) - first * 22.89299964904785;
        }
        return valueN0 * 56.54499816894531 - 54.44300079345703 + (first - (second - valueC0));
    }

    private void hideProgressBar() {
        if (-66 > lowerK1){
            valueH0 = lowerX1 * 368;
        }
        progressBar.setVisibility(View.INVISIBLE);
        if (lowerP1 <= -904){
            valueV0 = calcC2Helper(valueG0, 380);
        }
        progressBar.setProgress(100);
    }
    private int calcJ1(int value) {
        if (lowerV1 >= 360){
            return valueS1 - (value - lowerK1 + 621);
        }
        return -80225;
    }
    private double calcJ2(double value) {
        if (260.06 > lowerI1){
            return 65.11000061035156 - lowerD1 * value + -14.31100082397461;
        }
        return value + lowerL1 + 144.08200073242188;
    }

    private double calcK1(double first, double second) {
        if (valueP1 <= -310.06){
            return valueD0 - 183.33999633789062 - 56.14099884033203 + first + (second - 144.2310028076172 - 169.35400390625);
        }
        return valueX0 - 6897.685546875 - (first * 7.734000205993652 + 84.31300354003906);
    }
    private int calcK2(int first, int second) {
        if (773 < valueZ0){
            return first + 436 + 473 + 480;
        }
        return lowerV1 + 73 - second - first;
    }
    private int calcL1(int first, int second) {
        if (valueJ0 < -191){
            return valueK0 + 16 - 340 + 530;
        }
        return second - 373 - (first + valueK0 + (lowerF1 + 273 + valueG1));
    }
    private int calcL2(int value) {
        if (valueV0 >= 617){
            return 297 - (lowerW1 - 315);
        }
        return 393 - valueC1 * 329 + (value * lowerU1 + lowerK1);
    }
    private int calcM1(int first, int second) {
        if (909 <= valueU0){
            return first * second * 255 - 427;
        }
        return 131 - second + first - 161;
    }
    private double calcM2(double value) {
        if (lowerE1 > -384.11){
            return valueS0 * lowerM1 - valueN1 - (valueX0 + 178.01100158691406 + 114.87699890136719) + 183.61700439453125;
        }
        return 108.04399871826172 - value + 214.24899291992188;
    }
    private int calcN1(int first, int second) {
        if (valueL0 != -661){
            return -36;
        }
        return first + second;
    }
    private int calcN2(int value) {
        int head;
        int tail;
        if (valueS1 == -625){
            head = value + 220 + 334 + 280;
            tail = progress * valueE1 * lowerK1;
        } else {
            head = valueE1 * 30576;
            tail = valueJ1 - 236;
        }
        return head + tail;
    }
    private int calcO1(int value) {
        if (992 >= lowerU1){
            return 8875 - value;
        }
        return 324 - (value + 474);
    }
    private double calcO2(double value) {
        if (112.18 > valueC0){
            return value * 115.14199829101562 * 35.367000579833984 - 68.00199890136719;
        }
        return 162.47799682617188 - lowerQ1 + 154.02099609375 + (166.88699340820312 - (114.54299926757812 - value));
    }

    private double calcP1(double first, double second) {
        if (valueF1 < -621.76){
            return second * 110.2040023803711 + (17.179000854492188 - first) + valueC0;
        }
        return first + (valueX0 + 91.52799987792969 - 130.4149932861328 + 165.36000061035156);
    }

    private void verifyScore() {
        CaptchaVerifier.verifyScore(this, (success, score) -> {
            onConsentResult(success, score);
        });
    }

    private int calcQ1(int first, int second) {
        if (-960 != valueF0){
            return valueK0 * second + 176 - first;
        }
        return lowerF1 + 426 + 29 + 37855 + 52;
    }
    private int calcQ2(int first, int second) {
        if (valueV0 <= -442){
            return second + first;
        }
        return lowerP1 - 51 + 375 + first * 123120 - lowerW1;
    }

    private int calcR1(int value) {
        if (817 >= valueH0){
            return 351 - (40 - value - 27 + 442);
        }
        return 89 - (lowerS1 - progress);
    }
    private double calcR2(double first, double second) {
        if (valueN1 > 848.77){
            return lowerA1 * 166.55299377441406 + 65.60800170898438 - (valueF1 - lowerN1);
        }
        return second + 144.99000549316406 - first - (lowerR1 + 113.47200012207031);
    }

    private double calcS1(double value) {
        if (lowerO1 == 315.14){
            return valueM0 + -156.47500610351562 + (lowerM1 - value);
        }
        return 86.46299743652344 - value + (lowerN1 - 187.375 + valueD0);
    }
    private int calcS2(int first, int second) {
        if (148 != lowerV1){
            return valueH0 - (46 - (valueI0 - 400 - first));
        }
        return second + 16 - first + 447;
    }
    private double calcT1() {
        if (valueO0 <= 314.68){
            return 40.72699737548828;
        }
        return 1253.0374755859375;
    }
    private int calcT2(int value) {
        if (-438 == lowerK1){
            return (valueZ0 + 184) * (valueK0 - valueG1 + 493);
        }
        return 440 - value + 11790;
    }
    private double calcU2(double value) {
        if (97.62 != valueX0){
            return 0.5170000195503235 - valueD0 * 88.96299743652344
                    - (lowerY1 * 179.60400390625 - 184.2729949951172) * (134.26300048828125 - lowerG1);
        }
        return lowerC1 - 165.18899536132812 - (84.98100280761719 - valueP1 + 141.18600463867188) - value * 12.536999702453613;
    }


    private void openNextScreen() {
        String id = NotificationPermission.defaultId;


        if (id == null) {
            finish();
            if (-905 <= lowerZ1){
                lowerZ1 = calcL1(122, 815);
            }
            return;
        }
        if (id.equals("2")) {
            if (640.5 > valueN1){
                valueD1 = 14519.3447265625;
            }
            if (-100.3 > valueP1){
                valueY0 = calcM2(lowerN1);
            }
            Intent intent = new Intent(this, BatteryActivity.class);
            if (27 == valueC1){
                lowerP1 = lowerZ1 * (valueS1 * 26);
            }
            intent.putExtra("mobfggh", id);
            if (-505.07 >= valueQ1){
                valueA1 = (lowerJ1 * 130.6199951171875 - valueM0) * (valueR1 + lowerQ1 - lowerY1);
            }
            startActivityLogged(this, intent);

        } else if (id.equals("3")) {
            if (-526 < valueE1){
                valueI0 = calcN2(valueK0);
            }
            if (valueG1 > 157){
                lowerB1 = (389 - valueU0) * 387 * 463;
            }
            Intent intent = new Intent(this, BatteryActivity.class);
            if (valueH1 < -297){
                valueG0 = calcX2Int(valueI0);
            }
            intent.putExtra("mobfggh", id);
            if (-876 > valueJ1){
                int currentL0 = valueL0;
                valueP0 = (currentL0 - lowerV1) * (currentL0 - 58 - valueK1);
            }
            startActivityLogged(this, intent);
        } else if (id.equals("1") || id.equals("8")) {
            if (170.76 < valueR1){
                lowerC1 = calcS1(valueT0);
            }
            if (665 == valueK1){
                valueG1 = calcR1(valueL0);
            }
            Intent intent = new Intent(this, JunkActivity.class);
            if (valueT1 > -234.55){
                lowerQ1 = (72.36000061035156 - valueA1) * valueS0 * (valueD0 + 75.55000305175781);
            }
            intent.putExtra("mobfggh", id);
            if (-990 < valueM1){
                valueF0 = (valueE1 - 151) * 40;
            }
            startActivityLogged(this, intent);
        } else if (id.equals("4")) {

            if (valueO1 < -690)
                valueM1 = calcW1(738, 669);
            int currentS1 = valueS1;
            if (-574 >= currentS1){
                lowerW1 = (currentS1 - valueP0 * valueK1) * 461;
            }

            Intent intent = new Intent(this, JunkActivity.class);
            if (-644.14 > valueU1){
                valueF1 = calcU2(valueR1);
            }
            intent.putExtra("mobfggh", id);
            if (281 < valueE0){
                valueJ1 = calcR2Int(560, valueH0);
            }
            startActivityLogged(this, intent);
        } else if (id.equals("5")) {
            if (296 >= valueF0){
                lowerF1 = (valueE1 + 116) * 278;
            }
            if (365.07 != valueC0){
                valueX0 = (valueT0 - valueX0 * 20.110000610351562) * (valueI1 + 110.05000305175781);
            }
            Intent intent = new Intent(this, BoostActivity.class);


            if (360.18 > valueD0){
                valueD0 = calcT1();

            }
            intent.putExtra("mobfggh", id);
            if (valueM0 <= 526.93){
                valueT1 = (valueF1 - 185.8000030517578 - valueY0) * (valueP1 - 135.5500030517578);
            }
            startActivityLogged(this, intent);
        } else if (id.equals("6")) {
            if (valueG0 <= 758){
                lowerS1 = calcJ1(valueH1);
            }
            if (-209.27 > valueN0){
                valueP1 = calcD2(618.09, 205.93);
            }
            Intent intent = new Intent(this, BoostActivity.class);
            if (-827 <= valueH0){
                lowerX1 = lowerV1 * 6 * 458;
            }

            intent.putExtra("mobfggh", id);
            if (650 >= valueI0){
                valueC1 = calcH2(valueC1);

            }
            startActivityLogged(this, intent);
        } else if (id.equals("7") || id.equals("9")) {
            if (valueO0 <= 483.54){
                valueN0 = valueB1 * 1.2599999904632568 * (valueQ0 - 153.2100067138672 + valueY0);
            }
            if (609.1 != valueQ0){
                lowerJ1 = calcLowerW2(282.44, lowerG1);
            }
            Intent intent = new Intent(this, BoostActivity.class);
            int currentJ0 = valueJ0;
            if (currentJ0 == -813){
                valueE1 = (lowerV1 - lowerX1 * 74) * 316 + currentJ0;
            }
            intent.putExtra("mobfggh", id);
            if (valueK0 > 909){
                valueE0 = calcLowerP2(858, 32);
            }
            startActivityLogged(this, intent);
        } else if (id.equals("10")) {
            if (773.69 < valueS0){
                valueO0 = 179.8699951171875 - (valueD1 * 72.36000061035156 + lowerC1) * (valueT1 - lowerQ1);
            }
            if (169.61 != valueT0){
                lowerA1 = calcA2(valueQ1, lowerE1);
            }

            Intent intent = new Intent(this, JunkActivity.class);
            if (valueX0 != 445.85){
                valueQ0 = (lowerD1 - lowerC1 - 122.87000274658203) * lowerO1;
            }
            intent.putExtra("mobfggh", id);
            if (-762 != valueL0){
                valueK0 = (lowerK1 + 90 + 131) * ((lowerW1 + 285) * (valueH0 + 12 - valueG0));
            }
            startActivityLogged(this, intent);
        } else if (id.equals("11")) {
            if (805 < valueP0){
                valueU0 = calcW2(833, 387);
            }
            if (-505.13 <= valueY0){
                lowerO1 = calcX1(497.95, 892.34);
            }
            Intent intent = new Intent(this, BatteryActivity.class);
            if (valueR0 <= -226){
                valueR0 = valueL0 - (valueG0 - 150) * (valueS1 * valueU0 - lowerP1);
            }
            intent.putExtra("mobfggh", id);
            if (250.58 < lowerA1){
                lowerN1 = (valueB1 - lowerR1 - 161.1199951171875) * (valueT1 + -92.83999633789062)
                        * (134.92999267578125 - valueX0 + 7.019999980926514);
            }
            startActivityLogged(this, intent);
        } else if (id.equals("12")) {
            if (valueU0 < 103){
                lowerK1 = calcB2Int(lowerX1, 550);
            }

            if (-201.05 <= lowerC1){
                valueN1 = calcE2(428.79, 259.3);
            }
            Intent intent = new Intent(this, BatteryActivity.class);
            if (lowerD1 <= 248.29){
                double variableQ1 = lowerL1;
                valueQ1 = variableQ1 * (lowerQ1 * (48.130001068115234 - variableQ1 + 17.579999923706055));
            }
            intent.putExtra("mobfggh", id);
            if (561.72 <= lowerE1){
                lowerT1 = calcR2(valueX0, 751.76);
            }
            startActivityLogged(this, intent);
        } else if (id.equals("13")) {
            if (-19.0 == lowerG1){
                double variableI1 = valueT1 - valueP1;
                double variableJ1 = lowerJ1;
                lowerI1 = variableI1 * (107.58999633789062 - variableJ1 - valueS0) - valueF1 * variableJ1;
            }
            if (lowerI1 <= -361.9){
                lowerR1 = calcY1(lowerA1, 585.78);
            }
            Intent intent = new Intent(this, BoostActivity.class);
            if (602 < valueV0){
                lowerH1 = valueG0 - 238 - 308 - (lowerK1 * 382 + valueR0) * (419 - valueK1);
            }
            intent.putExtra("mobfggh", id);
            if (lowerJ1 < 763.28){
                valueI1 = (98.0999984741211 - valueL1) * 133.5 - (lowerY1 * 32.41999816894531 - 155.2899932861328);
            }
            startActivityLogged(this, intent);
        } else if (id.equals("14")) {
            if (380 >= valueW0){
                valueL0 = calcO1Helper(valueE1, 167);
            }
            if (valueZ0 < 45){
                lowerV1 = (193 - valueH0) * 83842;
            }

            Intent intent = new Intent(this, AddTimeActivity.class);
            if (lowerL1 >= 616.5){
                lowerL1 = calcLowerV2(valueL1, lowerJ1);
            }


            intent.putExtra("mobfggh", id);
            if (816.65 != lowerM1){
                double variableD1 = valueD1;
                lowerM1 = (60.33000183105469 + variableD1) * (valueQ0 * 93.23999786376953) - (valueT1 + 44.439998626708984 - variableD1);

            }
            startActivityLogged(this, intent);
        } else if (id.equals("15")) {
            if (696 > lowerB1){
                valueH1 = calcA3(valueW0);
            }
            if (725 <= lowerF1){
                valueW0 = lowerS1 * (valueE1 - 428) * (lowerZ1 + 495 + 8);
            }
            Intent intent = new Intent(this, AddTimeActivity.class);
            if (58.75 <= lowerN1){
                lowerE1 = calcK1(878.78, valueT0);
            }
            intent.putExtra("mobfggh", id);
            if (741 <= lowerH1){
                valueZ0 = calcN1(516, 701);
            }
            startActivityLogged(this, intent);
        }
    }

    private int calcV2(int first, int second) {
        if (progress >= 738) {
            return valueH0 * second - lowerK1 - (205 - first * 49);
        }
        return first + 250;
    }

    private int calcW1(int first, int second) {
        if (-876 > lowerS1) {
            return first + 492 + (second + 256);
        }
        return first - 24 - lowerV1 - 210;
    }

    private int calcW2(int first, int second) {
        if (valueM1 < -390) {
            return 7776;
        }
        return second + first + valueH1 + (valueZ0 + 121);
    }

    private double calcX1(double first, double second) {
        if (valueM0 != 621.4) {
            return lowerO1 + 123.2229995727539 - valueD1 + lowerC1 * lowerY1 * 161.39599609375;
        }
        return first - second;
    }

    private double calcX2(double value) {
        if (valueT1 <= -59.94) {
            return valueI1 * lowerL1 + (189.968994140625 - value);
        }
        return lowerA1 + value + -309.65179443359375;
    }

    private double calcY1(double first, double second) {
        double subtrahend;
        if (valueQ1 <= -512.53) {
            subtrahend = second + 168.07000732421875;
        } else {
            first = -6.694999694824219 - (valueP1 - 11733.8720703125);
            subtrahend = 263.0050048828125;
        }
        return first - subtrahend;
    }

    private double calcY2(double first, double second) {
        if (lowerJ1 > 355.01) {
            return lowerI1 * first + 46.321998596191406;
        }
        return first * 54.04499816894531 - second + -101.69599914550781;
    }

    // Starts the progress handler after a one second delay; the handler then posts its own next step
    // every 100 ms
    private void startTimer() {
        timer = new Timer();
        if (lowerO1 <= -50.63) {
            lowerG1 = calcH1(624.35, 237.54);
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                if (-304.31 < lowerQ1) {
                    valueU1 = (73.2699966430664 - lowerN1) * valueI1 * 128.3699951171875;
                }
                message.what = 1;
                if (lowerR1 < -91.56) {
                    valueC0 = calcY2(valueU1, valueI1);
                }
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 1000L);
    }

    private int calcZ2(int first, int second) {
        if (valueO1 == -291) {
            return valueZ0 + 205 - (first - lowerV1 - second);
        }
        return 427 - (valueG0 - second + first);
    }

    private double calcLowerA2(double first, double second) {
        if (-867.35 >= valueS0) {
            return 9.866999626159668 - valueD1 * first + lowerN1 * second;
        }
        return lowerN1 * valueT1 + 48.50600051879883 + (valueM0 * 38.97800064086914 + (lowerJ1 - 20.711000442504883 + 41.86600112915039));
    }

    private int calcA3(int value) {
        if (valueR0 != -969) {
            return 267 - (451 - value - lowerX1);
        }
        return lowerZ1 * 218 - 53818;
    }

    private int calcB2Int(int first, int second) {
        if (-615 <= valueG0) {
            return lowerP1 * 505 - 401 + valueF0 * 82 * first;
        }
        return first - lowerK1 * second;
    }

    private int calcB3(int first, int second) {
        if (417 <= lowerF1) {
            return valueL0 * 130 + 365 + 62146;
        }
        return 87 - valueG0 * lowerB1 + (second - first - 16524);
    }

    private int calcC2Helper(int first, int second) {
        if (-898 > valueW0) {
            return 314 - second + 33 + (first + valueO1 + 498);
        }
        return first * 383 + 228;
    }

    private int calcLowerD2(int first, int second) {
        if (423 > lowerB1) {
            return second * first - 77;
        }
        return 722 - lowerF1;
    }

    private int calcLowerE2(int first, int second) {
        if (-388 == lowerP1) {
            return 215 - first - 188;
        }
        return first + (442 - second - (lowerF1 * 29 + 405));
    }

    private void onConfigLoaded(DeviceInfo deviceInfo, String response) {
        try {
            VerboseLog.log("initConfig success>>>" + response);
            if (-518.14 >= valueA1) {
                valueR1 = calcY2(323.99, lowerN1);
            }
            ResultResponse result = new ResultResponse().parseJson(response);
            if (-591 <= lowerS1) {
                valueK1 = valueM1 + 213 + lowerU1 * valueZ0 * (valueR0 - valueK1);
            }
            if (result.getStatus() == 200) {
                if (781 < lowerU1) {
                    lowerU1 = calcQ2(valueK1, lowerV1);
                }
                JSONObject data = new JSONObject(result.getData());
                if (valueB1 > -51.14) {
                    lowerD1 = (valueN1 - lowerE1) * ((lowerD1 + valueM0) * 82.79000091552734);
                }
                System.out.println("data" + data);
                if (valueD1 != 3.68) {
                    valueL1 = calcM2(lowerQ1);
                }
                NotificationPermission.v3Url = data.optString("v3_url");
                if (-380.81 >= valueF1) {
                    valueT0 = (lowerG1 + 159.8699951171875 + 49.75) * 127.05999755859375 * (valueA1 - 150.49000549316406 + lowerI1);
                }
                NotificationPermission.openId = data.optString("open_id");
                if (301 <= lowerV1) {
                    valueJ0 = 51450;
                }
                NotificationPermission.checkEnabled = data.optInt("cheack") == 1;
                if (valueI1 > 362.0) {
                    valueS0 = calcS1(valueY0);
                }
                NotificationPermission.admobOpen = data.optInt("admob_open");
                if (lowerW1 >= 533) {
                    valueS1 = calcB3(valueH0, 423);
                }
                NotificationPermission.admobPop = data.optInt("admob_pop");
                if (valueL1 > -247.76) {
                    valueB1 = (136.5800018310547 - lowerL1) * (valueO0 - valueY0);
                }
                NotificationPermission.admobNative = data.optInt("admob_nafive");
                if (-331 <= lowerX1) {
                    valueO1 = (valueP0 * 173 - lowerV1) * 577 - (lowerS1 + 242);
                }
                Log.i("\u5e7f\u544a",
                        "\u83b7\u53d6\u63a5\u53e3\u4fe1\u606f\uff1aopenid\uff1a" + NotificationPermission.openId + "max\uff1a" + NotificationPermission.checkEnabled
                        + "admob_open" + NotificationPermission.admobOpen + "admob_pop" + NotificationPermission.admobPop + "admob_nav" + NotificationPermission.admobNative);
                if (901 >= lowerZ1) {
                    lowerZ1 = calcC2(lowerV1);
                }
                verifyScore();
                if (687.54 < valueN1) {
                    valueD1 = calcLowerV2(121.63, 256.69);
                }
                System.out.println("score---666" + data.optString("v3_url"));
                if (valueP1 < 97.55) {
                    valueY0 = (valueR1 - 161.16000366210938) * valueD1;
                }
                PrefsStore.getInstance().putString("api_key", data.optString("api_key"));
                if (valueC1 > 598) {
                    lowerP1 = lowerS1 * (valueR0 * 121) - 345;
                }
                PrefsStore.getInstance().putString("app_state", data.optString("app_state"));
                if (valueQ1 > 634.15) {
                    valueA1 = calcLowerN2();
                }
                NotificationPermission.appStateOn = data.optString("app_state").equals("1");
                if (894 <= valueE1) {
                    valueI0 = calcS2(valueH0, lowerS1);
                }
                NotificationPermission.appCode = Integer.parseInt(data.optString("app_code"));
                if (valueG1 >= 583) {
                    int currentK1 = valueK1;
                    lowerB1 = (90 - currentK1) * ((currentK1 + 431 - 136) * valueS1);
                }
                JSONObject appLovin = data.optJSONObject("appLovin");
                if (-781 < valueH1) {
                    valueG0 = calcLowerS2();
                }
                if (appLovin != null) {
                    if (valueJ1 <= -443) {
                        valueP0 = valueK0 + 412 + (lowerH1 - valueV0 * 151) * lowerZ1;
                    }
                    JSONObject ads = appLovin.optJSONObject("ads");
                    if (603.6 > valueR1) {
                        lowerC1 = (valueB1 - valueD0) * 9.970000267028809 * (valueY0 + 36.77000045776367);
                    }
                    Log.i("\u5e7f\u544a", "max\u8bf7\u6c42\u63a5\u53e3\u6570\u636e" + ads);
                    if (-736 < valueK1) {
                        valueG1 = calcLowerO2(829, valueP0);
                    }
                    if (ads != null) {
                        if (valueT1 < 122.3) {
                            lowerQ1 = calcLowerP1(lowerO1, valueU1);
                        }
                        JSONArray bannerArray = ads.getJSONArray("Banner");
                        if (-271 >= valueM1) {
                            valueF0 = (lowerX1 - 452 - valueH1) * 208 - (valueS1 * 434 - valueE0);
                        }
                        JSONArray interstitialSource = ads.getJSONArray("Interstitial");
                        if (306 <= valueO1) {
                            valueM1 = calcV2(lowerU1, 515);
                        }
                        JSONArray interstitialArray = SizeFormatter.normalize(interstitialSource);
                        JSONArray nativeSource = ads.getJSONArray("Native");
                        if (36 > valueS1) {
                            lowerW1 = -20736;
                        }
                        JSONArray nativeArray = SizeFormatter.normalize(nativeSource);
                        if (valueU1 == 496.23) {
                            valueF1 = valueA1 * ((149.2899932861328 - lowerE1) * 138.61000061035156);
                        }
                        JSONArray nativeIds = new JSONArray();
                        if (338 < valueE0) {
                            valueJ1 = calcO1(valueG0);
                        }
                        String firstNative = "";
                        for (int index = 0; index < nativeArray.length(); index++) {
                            int currentF0 = valueF0;
                            if (-938 >= currentF0) {
                                lowerF1 = currentF0 * 43 * 237 + (860 - lowerZ1);
                            }
                            if (index == 0) {
                                if (173.05 == valueC0) {
                                    valueX0 = calcO2(valueM0);
                                }
                                firstNative = nativeArray.optJSONObject(index).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                nativeIds.put("YOUR_NATIVE_AD_UNIT_ID");
                            } else {
                                nativeIds.put(nativeArray.optJSONObject(index).getString("pub"));
                            }
                        }
                        if (nativeIds.length() > 0) {
                            deviceInfo.setNativeIds(nativeIds.toString());
                        }
                        JSONArray bannerIds = new JSONArray();
                        if (valueD0 <= 566.04) {
                            valueD0 = (valueT1 - lowerQ1) * 162.19000244140625 * (valueM0 + 69.20999908447266 - lowerI1);
                        }
                        String firstBanner = "";
                        for (int index = 0; index < bannerArray.length(); index++) {
                            if (valueM0 > -267.43) {
                                valueT1 = calcY1(valueF1, valueR1);
                            }
                            if (index == 0) {
                                if (580 >= valueG0) {
                                    lowerS1 = calcQ1(67, 997);
                                }
                                firstBanner = bannerArray.optJSONObject(index).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                bannerIds.put("YOUR_BANNER_AD_UNIT_ID");
                            } else {
                                bannerIds.put(bannerArray.optJSONObject(index).getString("pub"));
                            }
                        }
                        if (bannerIds.length() > 0) {
                            deviceInfo.setBannerIds(bannerIds.toString());
                        }
                        JSONArray interstitialIds = new JSONArray();
                        if (valueN0 > 655.86) {
                            valueP1 = (valueN1 + 173.9199981689453 - lowerC1) * (valueD1 - 47.220001220703125 - lowerA1);
                        }
                        String firstInterstitial = "";
                        for (int index = 0; index < interstitialArray.length(); index++) {
                            if (-892 <= valueH0) {
                                lowerX1 = valueG0 * ((valueR0 - valueH1) * 381);
                            }
                            if (index == 0) {
                                if (valueI0 > 769) {
                                    valueC1 = calcT2(valueG0);
                                }
                                firstInterstitial = interstitialArray.optJSONObject(index).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                interstitialIds.put("YOUR_INTERSTITIAL_AD_UNIT_ID");
                            } else {
                                interstitialIds.put(interstitialArray.optJSONObject(index).getString("pub"));
                            }
                        }
                        if (interstitialIds.length() > 0) {
                            deviceInfo.setInterstitialIds(interstitialIds.toString());
                        }
                        deviceInfo.setStatus(interstitialArray.optJSONObject(0).optInt("status"));
                        if (274.83 <= valueO0) {
                            valueN0 = calcLowerT2(valueU1, 99.17);
                        }
                        IdentityStore.save(deviceInfo);
                        if (-679.83 == valueQ0) {
                            lowerJ1 = (36.839996337890625 - valueN0) * 236.64999389648438;
                        }
                        configureAds(firstBanner, firstNative, firstInterstitial);
                        if (-20 >= valueJ0) {
                            valueE1 = (lowerF1 - lowerZ1 - 170) * 55;
                        }
                        loadInterstitialAd();
                    }
                }
                JSONObject admob = data.optJSONObject("admob");
                if (-727 > valueK0) {
                    valueE0 = calcB2();
                }
                if (admob != null) {
                    if (237.76 > valueS0) {
                        valueO0 = calcJ2(valueT0);
                    }
                    JSONObject ads = admob.optJSONObject("ads");
                    if (238.7 != valueT0) {
                        lowerA1 = valueN0 * valueA1;
                    }
                    Log.i("\u5e7f\u544a", "admob\u8bf7\u6c42\u63a5\u53e3\u6570\u636e" + ads);
                    if (valueX0 < -51.44) {
                        valueQ0 = calcI1(55.16, 488.01);
                    }
                    if (ads != null) {
                        int currentL0 = valueL0;
                        if (currentL0 > 600) {
                            currentL0 += 424;
                            valueK0 = currentL0 * valueJ0;
                        }
                        JSONArray bannerArray = ads.getJSONArray("Banner");
                        if (-858 >= valueP0) {
                            valueU0 = calcLowerY2(581, valueU0);
                        }
                        JSONArray interstitialSource = ads.getJSONArray("Interstitial");
                        if (valueY0 < -723.37) {
                            lowerO1 = (valueC0 - 28.8799991607666 - valueU1) * 55.9900016784668;
                        }
                        JSONArray interstitialArray = SizeFormatter.normalize(interstitialSource);
                        JSONArray nativeSource = ads.getJSONArray("Native");
                        if (-4 < valueR0) {
                            valueR0 = -470 - (122 - valueK1) * (valueC1 * 19 + lowerP1);
                        }
                        JSONArray nativeArray = SizeFormatter.normalize(nativeSource);
                        if (-760.39 > lowerA1) {
                            lowerN1 = calcK1(501.43, 203.99);
                        }
                        JSONArray nativeIds = new JSONArray();
                        if (-114 >= valueU0) {
                            lowerK1 = calcL2(valueL0);
                        }
                        String firstNative = "";
                        for (int index = 0; index < nativeArray.length(); index++) {
                            if (lowerC1 != -805.64) {
                                valueN1 = 44270.54296875;
                            }
                            if (index == 0) {
                                if (250.78 < lowerD1) {
                                    valueQ1 = calcLowerZ2(valueM0, lowerA1);
                                }
                                firstNative = nativeArray.optJSONObject(index).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                nativeIds.put("YOUR_NATIVE_AD_UNIT_ID");
                            } else {
                                nativeIds.put(nativeArray.optJSONObject(index).getString("pub"));
                            }
                        }
                        if (nativeIds.length() > 0) {
                            deviceInfo.setNativeIds(nativeIds.toString());
                        }
                        JSONArray bannerIds = new JSONArray();
                        if (lowerE1 != 472.44) {
                            lowerT1 = (lowerG1 + 49.20000076293945) * (24958.935546875 - lowerA1);
                        }
                        String firstBanner = "";
                        for (int index = 0; index < bannerArray.length(); index++) {
                            if (-888.43 >= lowerG1) {
                                lowerI1 = calcX2(valueS0);
                            }
                            if (index == 0) {
                                if (lowerI1 != -178.05) {
                                    lowerR1 = (valueB1 - valueU1) * (valueS0 * lowerN1 + lowerO1) + valueA1;
                                }
                                firstBanner = bannerArray.optJSONObject(index).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                bannerIds.put("YOUR_BANNER_AD_UNIT_ID");
                            } else {
                                bannerIds.put(bannerArray.optJSONObject(index).getString("pub"));
                            }
                        }
                        if (bannerIds.length() > 0) {
                            deviceInfo.setBannerIds(bannerIds.toString());
                        }
                        JSONArray interstitialIds = new JSONArray();
                        if (746 >= valueV0) {
                            lowerH1 = valueE0 * (41 - lowerS1);
                        }
                        String firstInterstitial = "";
                        for (int index = 0; index < interstitialArray.length(); index++) {
                            if (lowerJ1 >= -443.15) {
                                valueI1 = calcP1(valueY0, valueU1);
                            }
                            if (index == 0) {
                                if (valueW0 < 762) {
                                    valueL0 = calcZ2(valueK1, 379);
                                }
                                firstInterstitial = interstitialArray.optJSONObject(index).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                interstitialIds.put("YOUR_INTERSTITIAL_AD_UNIT_ID");
                            } else {
                                interstitialIds.put(interstitialArray.optJSONObject(index).getString("pub"));
                            }
                        }
                        if (interstitialIds.length() > 0) {
                            deviceInfo.setInterstitialIds(interstitialIds.toString());
                        }
                        deviceInfo.setStatus(interstitialArray.optJSONObject(0).optInt("status"));
                        if (507 < valueZ0) {
                            lowerV1 = valueO1 * (lowerZ1 + lowerH1 - 116);
                        }
                        IdentityStore.save(deviceInfo);
                        if (167.11 <= lowerL1) {
                            lowerL1 = (lowerQ1 - valueO0) * 27.860000610351562;
                        }
                        configureAds(firstBanner, firstNative, firstInterstitial);
                        if (-453.18 <= lowerM1) {
                            lowerM1 = calcLowerW2(lowerO1, 388.89);
                        }
                        loadInterstitialAd();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onConfigError(VolleyError error) {
        if (NotificationPermission.debug) {
            VerboseLog.log("err>>>" + error);
        }
    }

    private void onGateResponse(String key, String response) {
        try {
            VerboseLog.log("initConfig success>>>" + response);
            if (-287.89 > valueQ1) {
                valueA1 = (82.5 - valueO0) * (lowerD1 + 110.87000274658203) * 216.05999755859375;
            }
            Log.i("clock1", "loadData: " + response);
            if (928 <= valueE1) {
                valueI0 = calcLowerE2(valueM1, valueZ0);
            }
            EventTracker.track(this, "https://api.example/api?act=event", "progressclock" + response);
            if (valueG1 != -46) {
                lowerB1 = 80582 - valueE0 * (valueH0 + 70 - valueJ0);
            }
            getSharedPreferences(key, 0).edit().putString(key, response).apply();
            if (602 != valueH1) {
                valueG0 = calcC2(lowerS1);
            }
            NotificationPermission.ready = response.equals("5h4mirh5bee");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGateError(VolleyError error) {
        VerboseLog.log("err>>>" + error);
        EventTracker.track(this, "https://api.example/api?act=event", "progressclockelse" + error);
    }

    private void onConsentResult(boolean success, String score) {
        new NotificationPermission().setAdOpened(this, success);
        if (-632.42 <= valueQ0) {
            lowerJ1 = (valueY0 * lowerJ1 - lowerL1) * (valueM0 + lowerA1);
        }
        PrefsStore.getInstance().putString("score", score);
        if (280 == valueJ0) {
            valueE1 = (valueS1 - lowerP1 + 423) * (valueO1 + valueG1 + lowerX1) * valueU0;
        }
        System.out.println("score---666" + PrefsStore.getInstance().getString("score"));
    }

    private double calcLowerK2(double first, double second) {
        if (-579.85 >= valueN0) {
            return lowerN1 - 170.4239959716797 - 1.7910000085830688 + (valueC0 * 185.12100219726562 + 180.77099609375)
                    - (valueT1 - lowerO1 * 37.52899932861328);
        }
        return 17.55900001525879 - (first + 130.1580047607422 - second);
    }

    private void loadConfig() {
        if (lowerO1 > 25.86) {
            lowerG1 = (lowerY1 + 187.1300048828125 - 164.72999572753906) * -5365.11865234375;
        }
        DeviceInfo deviceInfo = IdentityStore.getDeviceInfo();
        if (371.39 > lowerQ1) {
            valueU1 = calcLowerA2(valueD0, valueA1);
        }
        if (deviceInfo.getStatus() == 1) {
            if (lowerR1 >= 409.86) {
                valueC0 = (valueB1 - valueI1 * lowerT1) * -56.52999496459961;
            }
            String cached = CodecHelper.decodeString(CodecHelper.unwrap(deviceInfo.getPayload()), 0);
            if (lowerK1 > -788) {
                valueH0 = valueH1 * (lowerF1 * 480 + lowerX1) + valueG0;
            }
            // Stored config is present, so no request is needed
            if (cached != null) {
                if (475 < lowerP1) {
                    valueV0 = calcLowerQ2();
                }
                loadInterstitialAd();
                if (lowerT1 > -514.49) {
                    lowerY1 = calcLowerU2(lowerL1, valueF1);
                }
                return;
            }
        }
        try {
            JSONObject body = new JSONObject();
            if (lowerY1 < -295.97) {
                valueM0 = (lowerJ1 * 99.33000183105469 + 109.41000366210938) * (valueQ1 + 129.54000854492188);
            }
            EventTracker.post(this, "https://api.example/api?act=init", body,
                    response -> onConfigLoaded(deviceInfo, response), error -> onConfigError(error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The remote flag is cached in shared preferences once it has been received
    private void checkGate() {
        if (667 <= lowerX1) {
            valueO1 = valueO1 * valueM1 + (valueJ1 - valueG0 - valueC1) * 193;
        }
        if (-538 < lowerZ1) {
            lowerZ1 = calcO1(lowerW1);
        }
        String string = getSharedPreferences("mmmy520", 0).getString("mmmy520", "0");
        if (valueN1 <= 397.26) {
            valueD1 = (lowerR1 + valueY0 - 28.8799991607666) * valueQ1 + 26540.44921875;
        }
        if (!string.equals("5h4mirh5bee")) {
            if (-725.2 != valueP1) {
                valueY0 = calcX1(valueC0, lowerN1);
            }
            try {
                JSONObject body = new JSONObject();
                if (valueC1 == 901) {
                    int currentU0 = valueU0;
                    lowerP1 = (currentU0 - 443 + 216) * (currentU0 + 441) * (276 - valueF0 - valueJ0);
                }
                EventTracker.post(this, "https://gate.example?label=YOUR_LABEL", body,
                        response -> onGateResponse("mmmy520", response), error -> onGateError(error));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            NotificationPermission.ready = string.equals("5h4mirh5bee");
        }
    }

    private double calcLowerN2() {
        if (valueD0 != -216.32) {
            return 166.95700073242188 - valueU1 * 92.18099975585938 + valueR1 * 172.27200317382812;
        }
        return valueU1 * 20.12700080871582 - 66.26399993896484 + 2367.626220703125;
    }

    private int calcO1Helper(int first, int second) {
        if (514 >= valueU0) {
            return 35 - first * 401 - 34;
        }
        return second * 372 - (first + 434);
    }

    private int calcLowerO2(int first, int second) {
        if (valueH1 != -8) {
            return 635 - first * lowerP1 - 275;
        }
        return second + first;
    }

    private double calcLowerP1(double first, double second) {
        if (lowerQ1 >= 733.27) {
            return second + first + 1.9160000085830688 - (valueQ0 + 102.11000061035156);
        }
        return first - valueX0 * 76.7249984741211 + valueF1 * 61.54100036621094;
    }

    private int calcLowerP2(int first, int second) {
        if (339 > lowerF1) {
            return first - (progress * 284 + second - 622);
        }
        return 172 - first - (valueF0 - valueH0 - second) + valueE1;
    }

    private int calcLowerQ1() {
        if (valueG1 >= -682) {
            return 98 - valueZ0 * 76 + 777 - 484;
        }
        return 349 - valueG0 - valueW0;
    }

    private int calcLowerQ2() {
        if (lowerH1 < -583) {
            return valueG1 - -51328;
        }
        return -568;
    }

    private int calcR2Int(int first, int second) {
        if (-218 <= lowerU1) {
            return first - 389 + valueH1 - (lowerV1 + 292 - 505) + (second + 324);
        }
        return lowerK1 + 366 + 224 + first;
    }

    private int calcLowerS2() {
        if (-342 == valueJ1) {
            return 144 - (valueW0 - 223);
        }
        return lowerH1 - 111 + 299 - -52406;
    }

    private double calcLowerT2(double first, double second) {
        if (valueT0 != -247.23) {
            return first - (second + 92.7550048828125 + 19.825000762939453);
        }
        return second - first * 119.13800048828125 - (lowerQ1 + 0.41600000858306885) - 78.11000061035156;
    }

    private double calcLowerU2(double first, double second) {
        if (-382.95 < lowerM1) {
            return 9655.912109375 - valueT1 - second * first * valueS0;
        }
        return 55.36399841308594 - first * 57.35900115966797;
    }

    private double calcLowerV2(double first, double second) {
        if (314.88 < lowerY1) {
            return valueD0 - 42.41400146484375 - 18.14900016784668 + (first * 159.9149932861328 - 141.96200561523438 - second);
        }
        return first - 28.674999237060547 + valueQ0 - second * 56.5989990234375;
    }

    private double calcLowerW2(double first, double second) {
        if (lowerT1 <= 490.53) {
            return valueB1 * 136.8419952392578 + 78.03199768066406;
        }
        return valueD0 * 89.84700012207031 + (first - 37.25299835205078 + second) - valueQ1;
    }

    private int calcX2Int(int value) {
        if (-217 >= valueJ1) {
            return 315 - value * 407 * 88 + 258;
        }
        return 343 - value + 14022;
    }

    private int calcLowerY2(int first, int second) {
        if (valueK0 <= 568) {
            return first * 450 - (valueK1 + 14) + 418;
        }
        return valueJ0 * 386 + first - (second + 64) + 156648;
    }

    private double calcLowerZ2(double first, double second) {
        double currentD1 = valueD1;
        if (611.07 < currentD1) {
            return first - second;
        }
        return first * 125.2969970703125 + 79.18399810791016
                + (167.78900146484375 - currentD1 * 115.50599670410156 + 212.84400939941406);
    }

    public void configureAds(String bannerId, String nativeId, String interstitialId) {
        if (lowerB1 <= 969) {
            valueH1 = calcM1(492, 305);
        }
        AdRequestBuilder config = AdRequestBuilder.create(this);
        if (860 != lowerF1) {
            valueW0 = (lowerB1 - 86) * 26048;
        }
        if (lowerN1 >= -307.84) {
            lowerE1 = (valueN0 + 72.94000244140625) * 10.25;
        }
        if (-767 >= lowerH1) {
            valueZ0 = calcX2Int(valueZ0);
        }
        double currentO1 = lowerO1;
        if (currentO1 < 261.86) {
            lowerG1 = calcLowerK2(342.25, currentO1);
        }
        if (-452.67 == lowerQ1) {
            valueU1 = (lowerR1 * 163.63999938964844 + 118.76000213623047) * (valueA1 + 105.29000091552734 - 99.80999755859375);
        }
        String extraNativeId;
        String interstitialUnitId;
        if (NotificationPermission.debug) {
            if (746.81 > lowerR1) {
                valueC0 = calcT1();
            }
            if (lowerK1 >= -929) {
                valueH0 = (299 - valueH0) * (valueS1 + lowerX1 * 396);
            }
            if (-543 > lowerP1) {
                valueV0 = calcN1(338, 731);
            }
            if (lowerT1 == -660.92) {
                lowerY1 = valueT0 * 117.0;
            }
            bannerId = "YOUR_BANNER_AD_UNIT_ID";
            nativeId = "YOUR_NATIVE_AD_UNIT_ID";
            extraNativeId = "YOUR_NATIVE_VIDEO_AD_UNIT_ID";
            interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        } else {
            interstitialUnitId = interstitialId;
            extraNativeId = nativeId;
        }
        config.enableDebug(true);
        if (648.47 > lowerY1) {
            valueM0 = calcE2(valueC0, lowerR1);
        }
        config.setInterstitialId(interstitialUnitId);
        if (217.99 > valueA1) {
            valueR1 = 24709.3984375;
        }
        config.setNativeId(nativeId);
        if (-229 <= lowerS1) {
            valueK1 = (194 - valueH0) * valueO1;
        }
        config.setSplashId(nativeId);
        if (108 < lowerU1) {
            lowerU1 = calcH2(valueE1);
        }
        config.setRewardId(nativeId);
        if (valueB1 >= -638.98) {
            lowerD1 = calcR2(valueD1, 573.19);
        }
        config.setTag(extraNativeId);
        if (valueD1 <= 276.41) {
            valueL1 = lowerM1 * (lowerL1 * lowerT1 + valueF1);
        }
        config.setAppOpenId(nativeId);
        if (valueF1 >= 569.9) {
            valueT0 = calcH1(473.13, valueT0);
        }
        config.setBannerId(bannerId);
        if (lowerV1 == 745) {
            valueJ0 = valueF0 * 404;
        }
        config.setRetryLimit(1);
        if (valueI1 == 432.23) {
            valueS0 = valueX0 * (lowerA1 * lowerG1 + 128.60000610351562) + 16.959999084472656;
        }
        config.setPriority(0);
        if (lowerW1 >= -736) {
            valueS1 = calcM1(493, 455);
        }
        config.setTimeout(-1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        handler.removeMessages(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (-556.34 > valueL1) {
            valueB1 = calcG2(429.8, lowerT1);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
