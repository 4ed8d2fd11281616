package com.alravia.dfhu.peldevan.function.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.VolleyError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.alravia.dfhu.peldevan.CaptchaVerifier;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.ScoreCallback;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.PrivacyPolicyActivity;
import com.safedk.android.utils.Logger;

import app.session.DeviceInfo;
import app.session.IdentityStore;
import app.session.ResultResponse;

import java.util.Timer;
import java.util.TimerTask;

import util.SizeFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.InterstitialAdManager;

import app.ads.NotificationPermission;
import app.ads.VerboseLog;
import app.settings.PrefsStore;
import app.settings.ToastHelper;
import activity.ActivityHelper;
import app.textlink.LinkTextHelper;
import adconfig.AdRequestBuilder;
import tracking.EventTracker;

/**
 * Splash screen flow: the privacy gate, the remote config fetch, a progress count from 0 to 100,
 * then an interstitial whose close opens MainActivity. Most numeric fields here only feed each
 * other and do not decide that flow.
 */
@SuppressLint("SetTextI18n")
public class SplashActivity extends AppCompatActivity {
    ProgressBar progressBar;
    TextView progressText;
    LinearLayout splashLayout;
    TextView privacyText;
    private int offsetB = 8;
    private double offsetC = 397.69d;
    private int offsetD = 2;
    private int offsetE = 68;
    private double offsetF = 678.5d;
    private double offsetG = 167.74d;
    private int offsetH = 20;
    private int offsetI = 25;
    private double offsetJ = 241.54d;
    private int offsetK = 42;
    private double offsetL = 724.54d;
    private double offsetM = 80.23d;
    private int offsetN = 16;
    private double offsetO = 348.36d;
    private int offsetP = 89;
    private int offsetQ = 3;
    private double offsetR = 897.41d;
    private int offsetS = 87;
    private double offsetT = 414.41d;
    private double offsetU = 465.06d;
    private int offsetV = 22;
    private int offsetW = 1;
    private int offsetX = 3;
    private int offsetY = 58;
    private double offsetZ = 224.06d;
    private double scaleA = 59.92d;
    private int scaleB = 61;
    private int scaleC = 67;
    private double scaleD = 232.48d;
    private double scaleE = 125.42d;
    private int scaleF = 6;
    private int scaleG = 55;
    private int scaleH = 8;
    private int scaleI = 85;
    private double scaleJ = 581.48d;
    private double scaleK = 60.57d;
    private double scaleL = 851.9d;
    private int scaleM = 87;
    private int scaleN = 16;
    private int scaleO = 6;
    private double scaleP = 462.25d;
    private int scaleQ = 22;
    private int scaleR = 87;
    private double scaleS = 195.08d;
    private double scaleT = 206.24d;
    // Name of the preference file and key that store the privacy consent
    private final String privacyKey = "privacy";
    /**
     * Counts timer ticks. The handler raises it by one per tick up to 100 and then holds it at
     * 100.
     */
    int progressCount = 0;
    private InterstitialAdManager interstitialAd;

    TextView startButton;
    /**
     * Assigned in onCreate, so it refers to the most recently created splash instance.
     */
    public static SplashActivity instance;
    /**
     * Created together with timer in startTimer. Both stay null until the privacy consent path
     * starts the progress.
     */
    TimerTask timerTask;
    /**
     * Cancelled by showNetworkError, on every tick once the gate at 100 opens, and in onDestroy.
     * Timer.cancel may be called repeatedly, and later calls have no effect.
     */
    Timer timer;

    private double calcOffsetA(double f, double f2) {
        if (-449.9d <= this.offsetM) {
            return 147.34500122070312d - f2 * 157.0260009765625d + f;
        }
        return this.scaleD * this.scaleJ + (this.offsetF + 130.08900451660156d + f + 65.53399658203125d);
    }

    private double calcOffsetB(double f, double f2) {
        if (765.89d > this.offsetR) {
            return f + f2;
        }
        return f2 + 74.52100372314453d + (f * 181.04299926757812d * this.offsetC + -1360.1202392578125d);
    }

    private double calcOffsetC(double f, double f2) {
        double d, d2;
        if (this.offsetZ <= 605.44d) {
            d = (103.19499969482422d - this.scaleK);
            d2 = (f - 49.11899948120117d + -167.0760040283203d);
        } else {
            d = ((f2 - f) - 130.031005859375d);
            d2 = -5.3639984130859375d;
        }
        return d + d2;
    }

    private double calcOffsetD(double f, double f2) {
        double d = this.scaleA;
        return d <= 77.7d ? (d + 1485.90869140625d + (172.1179962158203d - this.scaleL)) : ((f2 - f) + 32.582000732421875d);
    }

    private double calcOffsetE(double f, double f2) {
        if (this.offsetU > -104.71d) {
            return 21.32699966430664d + (this.scaleL * 117.81300354003906d);
        }
        return f - 186.73300170898438d + 43.67100143432617d + (f2 + 119.7300033569336d) + 274.5979919433594d;
    }

    private int adjustIndexD(int i) {
        if (this.offsetV < 856) {
            return i * 378 + 53 + this.scaleH * 215 + 201;
        }
        return 247 - this.scaleR * 209 + 198;
    }

    /**
     * Ends the splash on any config failure. The timer may still be null here when the privacy
     * screen is showing, hence the null check.
     */
    private void showNetworkError() {
        double d = this.offsetF;
        if (d > -65.4d) {
            this.scaleJ = ((this.offsetU - d) - this.scaleJ) * ((155.11000061035156d - d) - 3.450000047683716d);
        }
        if (this.timer != null) {
            if (this.offsetB <= -253) {
                this.scaleN = ((this.scaleN - this.scaleB) + 419) * (((this.offsetE - 405) + this.scaleH) * (59 - this.scaleR - 133));
            }
            this.timer.cancel();
        }
        Toast.makeText(this, "Networking error", Toast.LENGTH_LONG).show();
        if (this.offsetD <= 808) {
            this.offsetX = computeIndexU();
        }
        finish();
    }

    private int adjustIndexF(int i) {
        if (this.offsetS >= 164) {
            return 168 + (-285) + (-i);
        }
        return this.offsetE + i + 41 + (0);
    }

    private int adjustIndexG(int i) {
        if (-337 < this.scaleN) {
            return 264 - this.offsetD - 155 + 69;
        }
        return i + 448 + ((this.scaleM * 110) - 33);
    }

    private int adjustIndexH(int i) {
        if (this.scaleG < -945) {
            return this.offsetN - 65;
        }
        return this.offsetE + 403 + (400 - i + this.scaleR);
    }

    private int adjustIndexI(int i, int i2) {
        if (this.offsetH <= -798) {
            return 82344 + (this.scaleO + this.offsetP);
        }
        return ((487 - 302) + i2) + (this.offsetX * i * 359);
    }

    private int computeIndexJ() {
        int i = this.scaleO;
        if (i >= 399) {
            return -152 - (this.scaleG * 169 + 304);
        }
        return (this.offsetB - this.scaleI + 391) + (i - 71);
    }

    private double computeValueK(double f, double f2) {
        if (357.69d >= this.scaleT) {
            return this.offsetL - (this.offsetJ * 17.266000747680664d + 87.82499694824219d);
        }
        return f2 - f;
    }

    private int computeIndexL() {
        if (-394 != this.scaleH) {
            return -42702;
        }
        return this.progressCount - 61 + this.offsetK - (this.offsetH - 483) + this.offsetV;
    }

    private double computeValueM(double f, double f2) {
        if (this.offsetM == 2.75d) {
            return this.offsetZ - (f2 + f);
        }
        return this.scaleP + 35.25699996948242d + (f + this.offsetT * 138.42599487304688d);
    }

    private int adjustIndexN(int i) {
        if (35 >= this.offsetN) {
            return 35 - this.scaleR + this.offsetE + 212;
        }
        return ((36375 - this.scaleO) - this.offsetB) - (i * 410);
    }

    private double computeValueO() {
        if (this.scaleJ < -410.96d) {
            return 5289.0791015625d - (this.offsetT - 65.3489990234375d) - 81.46800231933594d;
        }
        return 21095.05859375d;
    }

    private int combineIndexQ(int i, int i2) {
        if (this.progressCount > -126) {
            return (i2 + i) - 451;
        }
        return i + i2;
    }

    private double computeValueR(double f, double f2) {
        if (this.offsetL > 124.69d) {
            return this.scaleP + this.scaleJ - this.offsetR + (f - f2);
        }
        return ((100.33999633789062d * this.offsetG) * this.offsetF) + 177.49000549316406d;
    }

    /**
     * Starts the visible progress. This runs from initPrivacyScreen when consent was already
     * given, or from the start button on first launch.
     */
    private void startTimer() {
        if (-7.69d >= this.offsetR) {
            this.offsetO = 2023.8389892578125d;
        }
        // INVISIBLE hides the privacy block and keeps its space in the layout.
        this.splashLayout.setVisibility(View.INVISIBLE);
        if (46.78d <= this.offsetT) {
            this.scaleD = computeValueW();
        }
        this.progressBar.setVisibility(View.VISIBLE);
        if (-683.85d > this.offsetU) {
            this.offsetZ = (71.68000030517578d * (this.scaleE + 125.70999908447266d)) * (this.offsetG - this.scaleD);
        }
        this.timer = new Timer();
        if (-627 != this.offsetS) {
            this.scaleG = adjustIndexF(this.scaleC);
        }
        // Timer runs this task on its own background thread, so it only posts a message. The views
        // are updated by uiHandler on the main looper.
        this.timerTask = new TimerTask() {

            @Override
            public void run() {
                Message msg = new Message();
                if (offsetV == 488) {
                    offsetI = 12690330;
                }
                // what = 1 is the only message code that uiHandler reacts to.
                msg.what = 1;
                if (SplashActivity.this.offsetZ >= -571.28d) {
                    SplashActivity.this.offsetT = SplashActivity.this.computeValueZ1(SplashActivity.this.offsetU, SplashActivity.this.offsetL);
                }
                SplashActivity.this.uiHandler.sendMessage(msg); // 向Handler发送消息，更新UI
            }
        };
        // The first tick comes after 500 ms, then one every 80 ms. Reaching 100 takes about 0.5 s
        // + 100 × 80 ms ≈ 8.5 s.
        SplashActivity.this.timer.schedule(SplashActivity.this.timerTask, 500, 80);
    }

    private double computeValueT() {
        double d, d2;
        if (this.scaleE == 328.85d) {
            d = (this.offsetU * this.offsetT * this.scaleP);
            d2 = 76.68899536132812d;
        } else {
            d = (104.44999694824219d - this.offsetJ);
            d2 = 175.92599487304688d;
        }
        return d + d2;
    }

    private int computeIndexU() {
        if (234 < this.scaleF) {
            return 170 - (this.offsetD * 326) + 4977 + (0);
        }
        return this.offsetK * this.offsetX + 396 + 555 + (this.scaleI + 67 + 51);
    }

    private int computeIndexV(int i, int i2) {
        if (365 > this.scaleM) {
            return (i - 537) + 486 + (0);
        }
        return i * i2 + (this.scaleH - 45) - (this.offsetB * 43 + 140);
    }

    private double computeValueW() {
        if (this.offsetF >= 682.96d) {
            return 218.72100830078125d;
        }
        return this.scaleD + 81.86199951171875d - this.offsetR;
    }

    private int computeIndexX(int i) {
        if (this.offsetD < 825) {
            return this.offsetB * 275 + (42 - i - this.offsetI) + 168;
        }
        return -116 - (((325 - this.offsetX) + this.scaleM) - 0);
    }

    private int computeIndexY(int i, int i2) {
        if (-113 <= this.scaleB) {
            return (258 * i) + -253 + (0) + (-418);
        }
        return 214 - this.scaleI * 373 + this.scaleR * this.offsetP * i - (i2 * 14 + 460);
    }

    /**
     * Parses the init response and fills static ad settings, DeviceInfo and the ad unit IDs. Any
     * exception from a missing array, a non-object entry or a non-numeric app_code ends up in the
     * catch below. Values assigned before the throw stay assigned, and everything after it is
     * skipped.
     */
    private void handleConfigResponse(DeviceInfo deviceInfo, String response) {
        try {
            VerboseLog.log("initConfig success>>>" + response);
            if (57 == this.scaleG) this.offsetD = adjustIndexG(this.scaleM);
            ResultResponse resultResponse = new ResultResponse().parseJson(response);
            if (-854 == this.scaleH) {
                this.offsetH = (this.offsetP * (405 + this.offsetN)) * (this.offsetV + 328);
            }
            // Only status 200 is processed. Any other status is dropped without a toast, and the
            // progress timer keeps running.
            if (resultResponse.getStatus() == 200) {
                if (123.46d == this.scaleL) {
                    this.offsetC = computeValueQ1(834.28d, this.offsetJ);
                }
                JSONObject configJson = new JSONObject(resultResponse.getData());
                if (859 > this.scaleI) {
                    this.scaleF = adjustIndexI(147, this.offsetV);
                }
                // optString yields "" and optInt yields 0 for a missing key, so absent settings
                // become empty or zero rather than throwing.
                NotificationPermission.v3Url = configJson.optString("v3_url");
                if (-149.24d > this.scaleP) {
                    this.scaleP = ((174.64999389648438d + this.scaleJ) * (176.5500030517578d - this.offsetU - this.offsetC)) * ((92.02999877929688d - this.offsetL) + 165.27000427246094d);
                }
                NotificationPermission.openId = configJson.optString("open_id");
                if (-812.02d >= this.scaleS) {
                    this.scaleL = computeValueT();
                }
                // checkEnabled is true only when "cheack" is exactly 1. A missing key gives 0, and so
                // false.
                NotificationPermission.checkEnabled = configJson.optInt("cheack") == 1;
                if (-317 >= this.scaleM) {
                    this.scaleR = (this.offsetQ * 494 + this.offsetD) * (73 - this.scaleG - 180);
                }
                NotificationPermission.admobOpen = configJson.optInt("admob_open");
                if (this.scaleN < 863) {
                    this.offsetV = computeIndexX(this.scaleF);
                }
                NotificationPermission.admobPop = configJson.optInt("admob_pop");
                if (-604 < this.scaleO) {
                    this.scaleI = (140 - this.offsetE) * (137 + 4);
                }
                NotificationPermission.admobNative = configJson.optInt("admob_nafive");
                NotificationPermission.appEvents = configJson.optString("app_events");
                // Stored as 0 when the key is absent.
                PrefsStore.getInstance().putInt("anim_times", configJson.optInt("anim_times"));
                if (-975 > this.scaleQ) {
                    this.offsetW = computeIndexY(46, 311);
                }
                Log.i("广告", "获取接口信息：openid：" + NotificationPermission.openId + "max：" + NotificationPermission.checkEnabled + "admob_open：" + NotificationPermission.admobOpen + "admob_pop：" + NotificationPermission.admobPop + "admob_nav：" + NotificationPermission.admobNative + "v3:" + NotificationPermission.v3Url);
                if (scaleT >= 101.58d) {
                    scaleK = (offsetL * 8.869999885559082d * scaleE);
                }
                // Starts the score check while parsing continues. Its result arrives later through
                // onConsentResult.
                requestConsent();
                if (this.scaleR != -961) {
                    this.scaleC = (356 - this.offsetK) * (251 + 10);
                }
                PrefsStore.getInstance().putString("api_key", configJson.optString("api_key"));
                if (-800.37d > this.offsetC) {
                    this.offsetF = computeValueJ1(this.offsetL, 672.74d);
                }
                PrefsStore.getInstance().putString("app_state", configJson.optString("app_state"));
                double d = this.offsetF;
                if (d < 259.93d) {
                    this.scaleJ = this.offsetZ * ((127.05000305175781d + d) - this.offsetO);
                }
                // True only for the exact string "1". A missing key gives "", and so false.
                NotificationPermission.appStateOn = configJson.optString("app_state").equals("1");
                if (this.offsetB <= 286) {
                    this.scaleN = adjustIndexN(this.offsetQ);
                }
                // parseInt throws on "" or on non-digits. A missing app_code therefore skips the
                // whole appLovin and admob setup below.
                NotificationPermission.appCode = Integer.parseInt(configJson.optString("app_code"));
                if (-169 > this.offsetD) {
                    this.offsetX = (this.offsetD + 53) * 380;
                }
                // Both the appLovin and the admob blocks are optional. A null object skips that
                // block only.
                JSONObject max = configJson.optJSONObject("appLovin");
                if (this.offsetG > 14.64d) {
                    this.offsetL = computeValueM(this.scaleK, 32.38d);
                }
                if (max != null) {
                    if (-262 > this.offsetE) {
                        this.offsetN = computeIndexL();
                    }
                    JSONObject maxIdObject = max.optJSONObject("ads");
                    if (71.71d >= this.offsetJ) {
                        this.scaleS = (this.scaleT - 44.70000076293945d) * 37.400001525878906d;
                    }
                    Log.i("广告", "max请求接口数据" + maxIdObject);
                    if (-672 < this.offsetH) {
                        this.offsetE = this.offsetB * this.scaleR + this.offsetK + this.offsetQ * 236;
                    }
                    if (maxIdObject != null) {
                        if (946 >= this.offsetI) {
                            this.offsetP = computeIndexX1(this.scaleI);
                        }
                        // getJSONArray throws when "Interstitial" or "Native" is missing. That
                        // also skips the admob block further down.
                        JSONArray interstitial = maxIdObject.getJSONArray("Interstitial");
                        int kValue = this.offsetK;
                        if (kValue == 965) {
                            kValue += 13;
                            this.scaleH = (kValue + 51) * (this.scaleQ * this.offsetD - this.offsetD);
                        }
                        JSONArray maxInterstitialIds = SizeFormatter.normalize(interstitial);
                        if (-49 < this.offsetN) {
                            this.offsetK = adjustIndexF(this.scaleB);
                        }
                        JSONArray native2 = maxIdObject.getJSONArray("Native");
                        if (this.offsetL >= -899.08d) {
                            this.scaleE = calcOffsetE(509.35d, 351.68d);
                        }
                        JSONArray maxNativeIds = SizeFormatter.normalize(native2);
                        if (this.offsetP >= 849) {
                            this.offsetQ = (this.offsetV + 190 - 472) * (this.scaleC + 777);
                        }
                        JSONArray nativeUrls = new JSONArray();
                        if (this.offsetM < 695.65d) {
                            this.offsetU = this.offsetL * (this.scaleP * 189.6699981689453d);
                        }
                        // Holds the "pub" of the first native entry. It stays "" when the array is
                        // empty.
                        String nativeId = "";
                        for (int i = 0; i < maxNativeIds.length(); i++) {
                            if (this.offsetQ != 296) {
                                this.scaleB = computeIndexH1(676, this.scaleR);
                            }
                            // The first entry's ID is read before the debug check. nativeId
                            // therefore holds the configured ID even when the list below is filled
                            // with fixed test IDs.
                            if (i == 0) {
                                if (141.55d < this.offsetO) {
                                    this.offsetG = computeValueO();
                                }
                                nativeId = maxNativeIds.optJSONObject(i).getString("pub");
                            }
                            // With debug, every entry is replaced by the same fixed test ID.
                            // The list keeps one item per configured entry, so the count still
                            // matches.
                            if (NotificationPermission.debug) {
                                nativeUrls.put("ca-app-pub-0000000000000000/1111111111");
                            } else {
                                if (this.offsetR <= -741.22d) {
                                    this.offsetO = -39.536590576171875d;
                                }
                                // optJSONObject returns null for an entry that is not an object,
                                // and getString then throws. Both lead to the catch below.
                                nativeUrls.put(maxNativeIds.optJSONObject(i).getString("pub"));
                            }
                        }
                        // An empty list leaves the DeviceInfo field untouched instead of writing
                        // "[]".
                        if (nativeUrls.length() > 0) {
                            deviceInfo.setNativeIds(nativeUrls.toString());
                        }
                        JSONArray interstitialUrls = new JSONArray();
                        if (265.28d < this.offsetT) {
                            this.scaleD = computeValueI1(this.offsetC);
                        }
                        // Holds the "pub" of the first interstitial entry. It is later passed as
                        // splashId to registerAdUnits.
                        String splashId = "";
                        for (int i = 0; i < maxInterstitialIds.length(); i++) {
                            if (this.offsetU < -549.73d) {
                                this.offsetZ = (this.scaleD - 83.58000183105469d) * this.offsetF;
                            }
                            if (i == 0) {
                                if (-205 < this.offsetS) {
                                    this.scaleG = (this.offsetD - this.scaleF) * (262 - this.offsetD);
                                }
                                splashId = maxInterstitialIds.optJSONObject(i).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                interstitialUrls.put("ca-app-pub-0000000000000000/2222222222");
                            } else {
                                if (this.offsetV > -753) {
                                    this.offsetI = computeIndexV(this.offsetQ, 327);
                                }
                                interstitialUrls.put(maxInterstitialIds.optJSONObject(i).getString("pub"));
                            }
                        }
                        if (interstitialUrls.length() > 0) {
                            deviceInfo.setInterstitialIds(interstitialUrls.toString());
                        }
                        // Needs at least one interstitial entry. optJSONObject(0) is null on an
                        // empty array, and the call then throws. A missing "status" gives 0.
                        deviceInfo.setStatus(maxInterstitialIds.optJSONObject(0).optInt("status"));
                        if (125.88d < this.offsetZ) {
                            this.offsetT = computeValueJ1(757.75d, 383.85d);
                        }
                        // Registered here and again after the admob block, each time after its own
                        // ID fields are set.
                        IdentityStore.save(deviceInfo);
                        if (this.offsetW == -689) {
                            this.scaleO = (this.scaleF - 302) * this.offsetH - (this.offsetH * 200 + this.offsetS);
                        }
                        // The app-open ID is always passed as "" from this call site.
                        registerAdUnits("", nativeId, splashId);
                    }
                }
                JSONObject admob = configJson.optJSONObject("admob");
                if (this.offsetX <= 131) {
                    this.offsetY = computeIndexJ();
                }
                if (admob != null) {
                    double currentScaleA = this.scaleA;
                    if (currentScaleA > -582.13d) {
                        this.scaleA = ((currentScaleA - this.scaleT) * 9.710006713867188d) * (114.83999633789062d + this.offsetG + this.offsetT);
                    }
                    JSONObject admobIdObject = admob.optJSONObject("ads");
                    if (this.scaleD != 481.86d) {
                        this.offsetM = calcOffsetA(this.scaleK, 155.48d);
                    }
                    Log.i("广告", "admob请求接口数据" + admobIdObject);
                    if (-245 < this.offsetY) {
                        this.offsetB = this.scaleH * (263 + this.scaleR);
                    }
                    if (admobIdObject != null) {
                        if (this.scaleE >= 107.94d) {
                            this.offsetJ = this.scaleD * this.scaleL;
                        }
                        // Same extraction as the appLovin block. The native IDs go to
                        // setNativeIds and the interstitial IDs to setInterstitialIds.
                        JSONArray interstitial2 = admobIdObject.getJSONArray("Interstitial");
                        if (-986 < this.scaleB) {
                            this.offsetS = adjustIndexD(this.offsetX);
                        }
                        JSONArray admobInterstitialIds = SizeFormatter.normalize(interstitial2);
                        if (this.scaleJ > 206.71d) {
                            this.scaleT = computeValueV1(this.offsetJ, 534.32d);
                        }
                        JSONArray native3 = admobIdObject.getJSONArray("Native");
                        if (-414.1d <= this.scaleK) {
                            this.offsetR = (this.scaleA - 23.219999313354492d) * 30.90999984741211d;
                        }
                        JSONArray admobNativeIds = SizeFormatter.normalize(native3);
                        if (292 <= this.scaleC) {
                            this.scaleQ = this.offsetB * 39 * (this.offsetN - 68);
                        }
                        JSONArray nativeUrls2 = new JSONArray();
                        if (this.scaleF <= 148) {
                            this.scaleM = computeIndexE1(this.scaleH);
                        }
                        String nativeId2 = "";
                        for (int i = 0; i < admobNativeIds.length(); i++) {
                            if (this.scaleG != -804) {
                                this.offsetD = (this.offsetE + this.offsetP) * 365;
                            }
                            if (i == 0) {
                                if (this.scaleH < 997) {
                                    this.offsetH = computeIndexU1(66, this.offsetK);
                                }
                                nativeId2 = admobNativeIds.optJSONObject(i).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                nativeUrls2.put("ca-app-pub-0000000000000000/1111111111");
                            } else {
                                if (this.scaleL <= 33.13d) {
                                    this.offsetC = computeValueW();
                                }
                                nativeUrls2.put(admobNativeIds.optJSONObject(i).getString("pub"));
                            }
                        }
                        if (nativeUrls2.length() > 0) {
                            deviceInfo.setNativeIds(nativeUrls2.toString());
                        }
                        JSONArray interstitialUrls2 = new JSONArray();
                        if (this.scaleI == -536) {
                            this.scaleF = 329220;
                        }
                        String splashId2 = "";
                        for (int i = 0; i < admobInterstitialIds.length(); i++) {
                            if (this.scaleP < 773.31d) {
                                this.scaleP = 2997.140625d + this.scaleL - (this.scaleL - 110.12999725341797d) * 48.400001525878906d;
                            }
                            if (i == 0) {
                                if (592.66d >= this.scaleS) {
                                    this.scaleL = calcOffsetB(this.scaleJ, 68.09d);
                                }
                                splashId2 = admobInterstitialIds.optJSONObject(i).getString("pub");
                            }
                            if (NotificationPermission.debug) {
                                interstitialUrls2.put("ca-app-pub-0000000000000000/2222222222");
                            } else {
                                if (122 > this.scaleM) {
                                    this.scaleR = combineIndexQ(437, 480);
                                }
                                interstitialUrls2.put(admobInterstitialIds.optJSONObject(i).getString("pub"));
                            }
                        }
                        if (interstitialUrls2.length() > 0) {
                            deviceInfo.setInterstitialIds(interstitialUrls2.toString());
                        }
                        // Reads the second interstitial entry, so at least two entries are
                        // required to get past this line. It replaces the channel set from the
                        // appLovin block.
                        deviceInfo.setStatus(admobInterstitialIds.optJSONObject(1).optInt("status"));
                        if (this.scaleN <= -478) {
                            this.offsetV = (this.offsetY - 307 + this.scaleN) * 317;
                        }
                        // Creates a new interstitial manager and replaces any created after SDK
                        // initialisation.
                        loadInterstitialAd();
                        if (-762 <= this.scaleO) {
                            this.scaleI = adjustIndexH(this.offsetQ);
                        }
                        IdentityStore.save(deviceInfo);
                        if (-364 <= this.scaleQ) {
                            this.offsetW = (this.offsetS + this.offsetY) * this.scaleC;
                        }
                        // Runs after the appLovin registration, this time with the admob native
                        // and first interstitial IDs.
                        registerAdUnits("", nativeId2, splashId2);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (this.scaleT == 633.29d) {
                this.scaleK = (this.offsetU * this.offsetO) - ((64.52999877929688d + this.scaleT) * 130.00999450683594d);
            }
        }
    }

    /**
     * Logs the Volley error only when debug is set. The splash is closed either way.
     */
    private void handleConfigError(VolleyError volleyError) {
        if (NotificationPermission.debug) {
            VerboseLog.log("err>>>" + volleyError);
        }
        if (-381 > this.scaleR) {
            this.scaleC = adjustIndexI(this.offsetN, this.offsetP);
        }
        showNetworkError();
    }

    /**
     * Stores the score reply and reports it. onCreate of a later launch sends this stored score
     * again in its own tracking event.
     */
    private void onConsentResult(boolean result, String scoreResponse) {
        new NotificationPermission().setAdOpened(this, result);
        if (this.offsetB < 885) {
            this.scaleN = (this.scaleG * 135 + this.scaleQ) * (this.scaleG + 483 - this.scaleQ);
        }
        PrefsStore.getInstance().putString("score", scoreResponse);
        if (483 > this.offsetD) {
            this.offsetX = computeIndexW1(this.offsetQ);
        }
        EventTracker.track(this, "https://backend.example/api?act=event", "SplashActivity_v3  " + PrefsStore.getInstance().getString("score"));
        if (this.offsetG <= 390.21d) {
            this.offsetL = computeValueL1(this.offsetL, this.scaleS);
        }
        Log.i("log--666", "requestV3: " + scoreResponse + result);
    }

    private int computeIndexC1(int i, int i2) {
        if (this.offsetE < 341) {
            return i - (this.offsetB - 278 + i2);
        }
        return 332 - (this.progressCount - 136);
    }

    /**
     * Sends an empty JSON body to the init endpoint. It is called at the end of onCreate whether
     * or not privacy consent exists yet, so the config can arrive while the privacy screen is
     * still shown.
     */
    private void requestConfig() {
        if (814.19d != this.scaleK) {
            this.offsetR = (this.scaleD + this.offsetO) * (this.scaleJ * 11.220000267028809d + this.offsetM);
        }
        try {
            JSONObject requestBody = new JSONObject();
            if (this.scaleC < -327) {
                this.scaleQ = computeIndexC1(201, this.offsetN);
            }
            DeviceInfo deviceInfo = IdentityStore.getDeviceInfo();
            if (120 == this.scaleF) {
                this.scaleM = ((this.scaleO - this.offsetY) + this.offsetH) * 188622 - 376;
            }
            // Both callbacks capture the DeviceInfo fetched above. handleConfigResponse writes the
            // ad IDs into that same object.
            EventTracker.post(this, "https://backend.example/api?act=init", requestBody,
                    response -> handleConfigResponse(deviceInfo, response),
                    volleyError -> handleConfigError(volleyError));
            // The gate reply that the progress waits for at 100, stored as ProgressActivity's checkGate does.
            EventTracker.post(this, "https://gate.example?label=YOUR_LABEL", new JSONObject(), response -> {
                getSharedPreferences("mmmy520", 0).edit().putString("mmmy520", response).apply();
                NotificationPermission.ready = response.equals("5h4mirh5bee");
            }, volleyError -> handleConfigError(volleyError));
        } catch (Exception exception) {
            exception.printStackTrace();
            if (-189.54d >= this.offsetC) {
                this.offsetF = computeValueG1(this.offsetJ, this.offsetR);
            }
            showNetworkError();
        }
    }

    private int computeIndexE1(int i) {
        if (this.offsetP == -840) {
            return this.scaleF + 223 + 30210 + 16001126 + (0);
        }
        return ((-721) - (i + this.scaleH)) + this.offsetD;
    }

    private int computeIndexF1(int i, int i2) {
        if (284 < this.scaleR) {
            return i + 351 - (this.scaleC - i2);
        }
        return 28016;
    }

    private double computeValueG1(double f, double f2) {
        if (this.offsetT > 550.38d) {
            return this.scaleL * 141.58099365234375d + 49.63100051879883d - 7.0920000076293945d + 1514.885498046875d;
        }
        return this.scaleT * 174.03799438476562d + 29.868999481201172d + (f2 - f + this.offsetR) + 204.2969970703125d;
    }

    private int computeIndexH1(int i, int i2) {
        if (997 < this.offsetY) {
            return this.offsetV * 99 + 131 + (51 - i * 435);
        }
        return i2 * 319 + 372 + 9009 - (i - 158);
    }

    private double computeValueI1(double f) {
        if (this.offsetO < -439.5d) {
            return this.scaleP - 53.0359992980957d + (this.offsetJ * 177.0489959716797d - 122.96700286865234d);
        }
        return this.scaleS + (f + this.offsetL);
    }

    private double computeValueJ1(double f, double f2) {
        if (this.offsetJ <= 47.21d) {
            return f + f2 + -1991.1822509765625d;
        }
        return f + (this.offsetO + this.offsetG) - -146.96798706054688d;
    }

    private int computeIndexK1(int i, int i2) {
        if (this.scaleC > -520) {
            return 126847;
        }
        return (82 - (i + 343 + i2)) - (0);
    }

    private double computeValueL1(double f, double f2) {
        if (this.offsetC != -179.32d) {
            return this.offsetJ * 43.125999450683594d + (f2 - this.scaleD - f);
        }
        return f + f2;
    }

    private int computeIndexM1() {
        if (this.offsetQ < 700) {
            return (this.offsetW - 38 - 273) * 93 + 80;
        }
        return this.offsetX + (348 - (this.offsetV - this.scaleN * 235));
    }

    private double computeValueN1(double f, double f2) {
        if (this.scaleL >= 837.97d) {
            return this.scaleS + 40.72700119018555d + 213.69198608398438d;
        }
        return f * this.scaleT + f2 - 30.06399917602539d;
    }

    /**
     * Each call builds a new manager and replaces the field. This method runs after SDK
     * initialisation and again from the admob config block.
     */
    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAdManager(this, false);
        this.interstitialAd.loadInterstitial(0);
        this.interstitialAd.setCloseListener(new InterstitialAdManager.CloseListener() {

            @Override
            public void onAdClose() {
                EventTracker.track(SplashActivity.this, "https://backend.example/api?act=event", "SplashActivity_main    ");
                if (SplashActivity.this.scaleR != 238) {
                    SplashActivity.this.scaleC = SplashActivity.this.computeIndexY(SplashActivity.this.scaleM, 196);
                }
                // MainActivity is opened only after the interstitial closes. finish() then takes
                // the splash off the back stack.
                startActivitySafely(SplashActivity.this, new Intent(SplashActivity.this, MainActivity.class));
                if (516.57d >= SplashActivity.this.offsetC) {
                    SplashActivity.this.offsetF = SplashActivity.this.computeValueN1(51.39d, 753.69d);
                }
                SplashActivity.this.finish();
            }

            // Logs the call and starts the activity unless the intent is null
            public static void startActivitySafely(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });
    }

    @SuppressLint({"SuspiciousIndentation"})
    private void requestConsent() {
        // The score check reports asynchronously. Success and the raw reply are both forwarded to
        // onConsentResult.
        CaptchaVerifier.verifyScore(this, new ScoreCallback() {
            @Override // com.alravia.dfhu.peldevan.ScoreCallback
            public void onResult(boolean success, String scoreInfo) {
                onConsentResult(success, scoreInfo);
            }
        });
    }

    private double computeValueQ1(double f, double f2) {
        if (379.73d >= this.scaleK) {
            return this.offsetL - 4.933000087738037d + 84.6709976196289d + (this.scaleL * 113.98200225830078d - 213.95700073242188d);
        }
        return f2 + this.offsetU - f;
    }

    /**
     * Without stored consent, this shows the privacy block and returns without starting the timer.
     * The start button then starts it. With consent, the progress starts at once.
     */
    private void initPrivacyScreen() {
        if (this.offsetE == -494) {
            this.offsetN = this.offsetW + this.offsetP - this.offsetX * 247 * 451;
        }
        // Preference file "privacy" opened in mode 0 (MODE_PRIVATE). The key "privacy" defaults to
        // false, so a fresh install shows the privacy screen.
        boolean accepted = getSharedPreferences("privacy", Context.MODE_PRIVATE).getBoolean("privacy", false);
        if (220.2d < this.offsetJ) {
            this.scaleS = (this.offsetU + this.scaleD) * (this.offsetJ * (this.offsetO + this.offsetC - 36.16999816894531d));
        }
        if (!accepted) {
            if (this.offsetH == 761) {
                this.offsetE = adjustIndexH(this.offsetQ);
            }
            this.splashLayout.setVisibility(View.VISIBLE);
            if (-100 >= this.offsetI) {
                this.offsetP = this.scaleG * this.offsetV + this.offsetY - this.offsetB * 98;
            }
            if (this.offsetK > -700) {
                this.scaleH = computeIndexV(840, this.scaleF);
            }
            if (this.offsetN < -384) {
                this.offsetK = (-332 - this.offsetE) * (this.offsetK + 420 + this.offsetW) * (this.offsetI + 464);
            }
            double d = this.offsetL;
            if (d <= -336.08d) {
                this.scaleE = calcOffsetB(this.scaleL, this.scaleK);
            }
            if (590 == this.offsetP) {
                this.offsetQ = computeIndexM1();
            }
            LinkTextHelper.setClickableText(this.privacyText, R.string.title_page_text, true, R.color.color_font_2, 33, 47, 16, new View.OnClickListener() {
                // Logs the call and starts the activity unless the intent is null
                public static void startActivitySafely(Activity activity, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    activity.startActivity(intent);
                }

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    Log.e("TAG", "onClick: ");
                    if (SplashActivity.this.offsetM <= -419.38d) {
                        SplashActivity.this.offsetU = (0.9900000095367432d - SplashActivity.this.offsetJ * SplashActivity.this.offsetL) * SplashActivity.this.scaleJ;
                    }
                    EventTracker.track(SplashActivity.this, "https://backend.example/api?act=event", "SplashActivity_privacy");
                    if (SplashActivity.this.offsetQ == -389) {
                        SplashActivity.this.scaleB = SplashActivity.this.scaleB * SplashActivity.this.scaleI + (SplashActivity.this.offsetH + SplashActivity.this.offsetQ) * 893;
                    }
                    startActivitySafely(SplashActivity.this, new Intent(SplashActivity.this, PrivacyPolicyActivity.class));
                }
            });
            // Leaves the timer unstarted until the start button is pressed.
            return;
        }
        if (-503.68d > this.offsetO) {
            this.offsetG = calcOffsetA(this.scaleL, 641.31d);
        }
        startTimer();
    }

    private double computeValueS1(double f) {
        if (-142.24d < this.scaleD) {
            return this.scaleL * 64.56999969482422d * 123.68499755859375d - (this.scaleE * this.scaleS + this.offsetR);
        }
        return (this.offsetJ * f) + this.offsetC + 269.8940124511719d;
    }

    /**
     * Hides the bar, pins it at 100 and shows "wait...". It is called once the 100 gate opens and
     * again just before the ad is shown.
     */
    private void resetProgress() {
        if (this.offsetW > 329) {
            this.scaleO = computeIndexK1(this.offsetW, this.offsetI);
        }
        this.progressBar.setVisibility(View.INVISIBLE);
        if (-681 < this.offsetX) {
            this.offsetY = (this.offsetY - this.offsetP) * 122;
        }
        this.progressBar.setProgress(100);
        if (-4.07d >= this.scaleA) {
            this.scaleA = this.offsetR * 213.87998962402344d;
        }
        this.progressText.setText("wait...");
    }

    /**
     * With debug, all IDs are replaced by fixed test IDs. Otherwise splashId becomes the
     * banner ID, and nativeId fills the native, splash, reward, interstitial and app-open slots.
     * appOpenId is only used as the tag.
     */
    public void registerAdUnits(String appOpenId, String nativeId, String splashId) {
        if (860.42d <= this.offsetG) {
            this.offsetL = computeValueZ1(174.78d, 527.12d);
        }
        AdRequestBuilder configManager = AdRequestBuilder.create(this);
        if (212 != this.offsetE) {
            this.offsetN = this.scaleF * this.offsetB * 338;
        }
        if (98.37d > this.offsetJ) {
            this.scaleS = 3221615.5d;
        }
        if (this.offsetH >= -886) {
            this.offsetE = computeIndexM1();
        }
        if (this.offsetI == 583) {
            this.offsetP = (395 + this.scaleI) * 264;
        }
        if (this.offsetK == 185) {
            this.scaleH = computeIndexW1(this.offsetX);
        }
        String interstitialId;
        String bannerId;
        if (NotificationPermission.debug) {
            if (this.offsetN >= 977) {
                this.offsetK = (this.offsetE - 491) * (this.offsetE - 203) * 166;
            }
            double bVar = this.offsetL;
            if (bVar <= -192.35d) {
                this.scaleE = computeValueL1(bVar, this.scaleK);
            }
            if (-472 < this.offsetP) {
                this.offsetQ = computeIndexK1(321, 136);
            }
            double bVar2 = this.offsetM;
            if (614.47d > bVar2) {
                this.offsetU = (this.offsetF + bVar2) * (bVar2 + 169.61000061035156d);
            }
            appOpenId = "ca-app-pub-0000000000000000/3333333333";
            nativeId = "ca-app-pub-0000000000000000/1111111111";
            interstitialId = "ca-app-pub-0000000000000000/4444444444";
            bannerId = "ca-app-pub-0000000000000000/2222222222";
        } else {
            // The caller passes the first interstitial "pub" as splashId, so that ID becomes the
            // banner ID.
            bannerId = splashId;
            interstitialId = nativeId;
        }
        configManager.enableDebug(true);
        if (this.offsetQ >= 936) {
            this.scaleB = this.offsetY * this.scaleF * 710;
        }
        configManager.setBannerId(bannerId);
        if (-490.57d >= this.offsetO) {
            this.offsetG = computeValueR(this.offsetM, this.offsetZ);
        }
        configManager.setNativeId(nativeId);
        if (-470.25d != this.offsetR) {
            this.offsetO = (this.offsetO + 41.709999084472656d) * (this.offsetT + 144.5399932861328d + this.scaleE);
        }
        configManager.setSplashId(nativeId);
        if (-465.4d == this.offsetT) {
            this.scaleD = computeValueT();
        }
        configManager.setRewardId(nativeId);
        if (this.offsetU > -527.27d) {
            this.offsetZ = (this.offsetR * (this.offsetF + this.offsetF)) * 95.25d;
        }
        configManager.setInterstitialId(interstitialId);
        if (582 > this.offsetS) {
            this.scaleG = computeIndexY1(this.scaleI);
        }
        configManager.setAppOpenId(nativeId);
        if (this.offsetV <= -743) {
            this.offsetI = this.scaleC - this.offsetI + 235 + 4418799;
        }
        configManager.setTag(appOpenId);
        if (this.offsetZ >= 136.5d) {
            this.offsetT = computeValueK(430.6d, 172.93d);
        }
        configManager.setRetryLimit(1);
        if (653 <= this.offsetW) {
            this.scaleO = computeIndexC1(274, 458);
        }
        configManager.setPriority(0);
        if (397 == this.offsetX) {
            this.offsetY = (this.scaleB + this.offsetN + this.scaleO) * 32846;
        }
        configManager.setTimeout(-1);
    }

    /**
     * super is not called, so back never closes the splash. The user only sees the toast.
     */
    @Override
    public void onBackPressed() {
        if (this.scaleA != 234.15d) {
            this.scaleA = (this.scaleP - this.offsetG) * ((this.scaleE - this.offsetT - 155.6699981689453d) * this.offsetL);
        }
        ToastHelper.show("Please wait a moment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters below: the content view must be set before any findViewById. The views
        // must be bound before initPrivacyScreen and requestConfig use them.
        super.onCreate(savedInstanceState);
        if (82.7d >= this.offsetC) {
            this.offsetF = calcOffsetC(this.offsetF, this.offsetT);
        }
        // Set before any callback that may read it.
        instance = this;
        if (898.66d == this.offsetF) {
            this.scaleJ = (166.49000549316406d + this.scaleK) * (172.6199951171875d - this.scaleK * 36.619998931884766d);
        }
        ActivityHelper.init(this);
        if (this.offsetB > -349) {
            this.scaleN = computeIndexX(this.scaleF);
        }
        // Resets this flag to false on every splash launch.
        PrefsStore.getInstance().putBoolean("app_lock_alow", false);
        if (this.offsetD == -403) {
            this.offsetX = (180 - this.scaleG - this.scaleB) * (this.offsetH - 371 - 88);
        }
        setContentView(R.layout.activity_splash);
        if (this.offsetG > 323.0d) {
            this.offsetL = computeValueG1(650.89d, 75.67d);
        }
        if (this.offsetE >= 694) {
            this.offsetN = computeIndexY1(this.scaleN);
        }
        EventTracker.track(this, "https://backend.example/api?act=event", "spl");
        if (this.offsetJ == -401.39d) {
            this.scaleS = this.offsetO * (this.offsetF + this.offsetM - 173.64999389648438d) * 97.75d;
        }
        // The mediation provider is set before initializeSdk so that initialisation uses it.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        if (-738 > this.offsetH) {
            this.offsetE = (this.offsetH + this.offsetP) * 119091;
        }
        // The interstitial manager is created only after the SDK reports it is ready. Until then
        // interstitialAd stays null.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
            public void onSdkInitialized(AppLovinSdkConfiguration config) {
                SplashActivity.this.loadInterstitialAd();
            }
        });
        if (597 != this.offsetI) {
            this.offsetP = adjustIndexN(this.offsetD);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (this.offsetK < 526) {
                this.scaleH = (this.scaleI - this.offsetX) * 88;
            }
            // The storage permission request runs only on API 33 and above, with request code 123.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (339 > this.offsetN) {
                    this.offsetK = computeIndexU1(200, this.scaleN);
                }
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
            }
        }
        this.progressBar = findViewById(R.id.progressBar);
        if (68.5d > this.offsetL) {
            this.scaleE = computeValueO();
        }
        this.progressText = findViewById(R.id.tv_text);
        if (this.offsetP >= -10) {
            this.offsetQ = (252 + this.scaleC + this.scaleG) * 218 * (99 - this.scaleF);
        }
        this.privacyText = findViewById(R.id.privacy_tv);
        if (-467.16d != this.offsetM) {
            this.offsetU = this.offsetJ * 1111.9541015625d;
        }
        this.splashLayout = findViewById(R.id.layout_splash);
        if (this.offsetQ == 98) {
            this.scaleB = computeIndexF1(620, 849);
        }
        this.startButton = findViewById(R.id.start_tv);
        if (this.offsetO == 400.84d) {
            this.offsetG = computeValueV1(736.58d, 49.45d);
        }

        // First-launch path: this stores consent with apply(), which writes asynchronously, and
        // then starts the progress timer.
        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                SplashActivity.this.getSharedPreferences("privacy", Context.MODE_PRIVATE).edit().putBoolean("privacy", true).apply();
                if (SplashActivity.this.offsetR > -296.91d) {
                    SplashActivity.this.offsetO = 97.05999755859375d * (SplashActivity.this.offsetR - 47.119998931884766d);
                }
                EventTracker.track(SplashActivity.this, "https://backend.example/api?act=event", "SplashActivity_start   ");
                if (SplashActivity.this.offsetT != 273.83d) {
                    SplashActivity.this.scaleD = SplashActivity.this.calcOffsetD(21.88d, SplashActivity.this.scaleJ);
                }
                SplashActivity.this.startTimer();
            }
        });
        if (295.22d > this.offsetU) {
            this.offsetZ = (this.offsetT - this.offsetC + this.scaleK) * -196.82000732421875d * 15.520000457763672d;
        }
        // Sends the score saved by an earlier consent check, if any. This launch's own check only
        // starts after the config response arrives.
        EventTracker.track(this, "https://backend.example/api?act=event", "SplashActivity_v3  " + PrefsStore.getInstance().getString("score"));
        if (-849 != this.offsetS) {
            this.scaleG = (this.offsetP + 188) * this.scaleF * 692;
        }
        // The bar and its text stay hidden until startTimer shows the bar, so nothing shows
        // progress while the privacy screen is up.
        this.progressBar.setVisibility(View.INVISIBLE);
        if (this.offsetV <= -211) {
            this.offsetI = combineIndexQ(this.scaleG, this.offsetN);
        }
        this.progressText.setVisibility(View.INVISIBLE);
        if (-688.48d != this.offsetZ) {
            this.offsetT = computeValueI1(this.scaleL);
        }
        // Must run after all views above are bound. It reads splashLayout and privacyText, and
        // startTimer uses progressBar.
        initPrivacyScreen();
        if (-145 > this.offsetW) {
            this.scaleO = (this.scaleR + this.scaleR) * 345 * -27;
        }
        // Runs last so the config request goes out whether or not the timer was started.
        requestConfig();
    }

    /**
     * Bound to the main looper so timer ticks can update views. It is built when the activity
     * object is constructed, before onCreate.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressLint({"SuspiciousIndentation"})
        public void handleMessage(Message msg) {
            if (SplashActivity.this.offsetX != -712) {
                SplashActivity.this.offsetY = SplashActivity.this.computeIndexL();
            }
            if (msg.what == 1) {
                if (525.51d < SplashActivity.this.scaleA) {
                    SplashActivity.this.scaleA = ((SplashActivity.this.scaleD - SplashActivity.this.offsetO) + SplashActivity.this.offsetR) * 136.35000610351562d * SplashActivity.this.offsetL;
                }
                // Below 100, each tick adds one and shows the new value. Values run 1 to 100.
                if (SplashActivity.this.progressCount < 100) {
                    if (SplashActivity.this.scaleD >= 226.65d) {
                        SplashActivity.this.offsetM = SplashActivity.this.computeValueK(SplashActivity.this.offsetC, SplashActivity.this.offsetJ);
                    }
                    if (SplashActivity.this.offsetY > 87) {
                        SplashActivity.this.offsetB = (34 - SplashActivity.this.offsetV + 145) * (SplashActivity.this.offsetD * 260 + 209);
                    }
                    int progress = ++SplashActivity.this.progressCount;
                    SplashActivity.this.progressBar.setProgress(progress);
                    if (SplashActivity.this.scaleE != -347.76d) {
                        SplashActivity.this.offsetJ = 514730.78125d;
                    }
                    SplashActivity.this.progressText.setText(SplashActivity.this.progressCount + "");
                    if (-670 == SplashActivity.this.scaleB) {
                        SplashActivity.this.offsetS = SplashActivity.this.adjustIndexD(offsetD);
                    }
                } else {
                    // Holds the count at 100. Ticks keep arriving while the gate below is closed.
                    SplashActivity.this.progressCount = 100;
                    // The gate opens only when the "mmmy520" preference holds something other than
                    // "0". With the default "0", ticks continue and the screen stays at 100.
                    String string = getSharedPreferences("mmmy520", 0).getString("mmmy520", "0");
                    if (SplashActivity.this.scaleF <= 758) {
                        SplashActivity.this.scaleM = SplashActivity.this.computeIndexU();
                    }
                    if (!string.equals("0")) {
                        if (SplashActivity.this.scaleG == -361) {
                            SplashActivity.this.offsetD = 4942800;
                        }
                        SplashActivity.this.resetProgress();
                        if (-615.59d < SplashActivity.this.scaleL) {
                            SplashActivity.this.offsetC = SplashActivity.this.computeValueS1(SplashActivity.this.scaleT);
                        }
                        // Cancelling again on later retries has no effect, because Timer.cancel
                        // ignores repeat calls.
                        SplashActivity.this.timer.cancel();
                        // interstitialAd is only assigned once the SDK or the admob config has
                        // created the manager. Until then the check retries as for an unloaded ad.
                        if (SplashActivity.this.interstitialAd != null && SplashActivity.this.interstitialAd.isLoaded()) {
                            SplashActivity.this.resetProgress();
                            // Drops queued ticks so the gate does not run again after the ad is
                            // shown.
                            SplashActivity.this.uiHandler.removeMessages(1);
                            MaxInterstitialAd maxAd = SplashActivity.this.interstitialAd.getAd();
                            if (maxAd != null && maxAd.isReady()) {
                                SplashActivity.this.interstitialAd.getAd().showAd();
                            } else {
                                // A load that failed leaves no ad to close: home opens as after one.
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            }
                        } else {
                            // Ad not loaded yet: retry the same check every 100 ms and show "wait"
                            // meanwhile.
                            SplashActivity.this.uiHandler.sendEmptyMessageDelayed(1, 100L);
                            SplashActivity.this.progressText.setText("wait");
                            SplashActivity.this.progressText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks and the 100 ms retry, which would otherwise outlive this screen.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.uiHandler.removeMessages(1);
    }

    private int computeIndexU1(int value, int offset) {
        if (964 > this.offsetX) {
            return 85 - (this.offsetI + value);
        }
        return value - offset * 456 - 195;
    }

    private double computeValueV1(double f, double f2) {
        if (this.scaleS != 359.57d) {
            return f2 - f;
        }
        return -334.28497314453125d;
    }

    private int computeIndexW1(int value) {
        if (this.offsetK < -259) {
            return this.scaleN * 18644 + 308;
        }
        return 317 - this.scaleG + (390 - value) + (0);
    }

    private int computeIndexX1(int value) {
        if (-715 <= this.offsetW) {
            return this.scaleI * 42387 - this.offsetX * 193 + 155;
        }
        return 307 - this.scaleG * 53 + (this.offsetS + 17 + 63) - this.offsetY * value;
    }

    private int computeIndexY1(int value) {
        if (-143 <= this.offsetB) {
            return 5004 - this.scaleM - (value - this.scaleN - (66 - this.scaleB));
        }
        return (value - 49) - 37298 - 99;
    }

    private double computeValueZ1(double d2, double d3) {
        if (-223.44d < this.scaleP) {
            return (22.777999877929688d + d2) * d3;
        }
        return d2 - this.offsetO - this.scaleK;
    }

}
