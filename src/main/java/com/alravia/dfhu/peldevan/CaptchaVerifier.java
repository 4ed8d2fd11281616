/*
 * Reports a captcha pass flag and score, reading a cached result from private shared preferences
 * when one exists. Without a cached score it loads a verification page in an off-screen WebView,
 * and the page's script calls back into Java through a JavaScript bridge with a JSON reply. The
 * reply's success flag and score are saved and then passed to the caller's ScoreCallback. The
 * static numeric fields and small helper methods only feed one another and never reach the values
 * handed to the callback.
 */
package com.alravia.dfhu.peldevan;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.activity.DeviceIdHelper;

import app.ads.NotificationPermission;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaVerifier {

    private static double scaleValue(double value) {

        if (498.31 != weightF) {
            return value * 68.197998046875 - 51.4119987487793 - (99.11599731445312 - (weightC + 7.796999931335449));
        } else {
            return value * 156.44400024414062 - 293.5769958496094 + 136.2100067138672;
        }
    }

    private static int seedA = 6;

    /**
     * With stepI at its starting 62 the test fails, so the result ignores both arguments: 25 - 89
     * + (6 + 272 - 62) = 152.
     */
    private static int mixInts(int x, int y) {

        if (stepI <= -415) {
            return y * x + 19994;
        } else {
            return 25 - seedB + (seedA + 272 - stepI);
        }
    }

    private static double weightC = 194.54;

    private static double adjustByH(double value) {

        if (weightD <= -29.66) {
            return weightE * 150.1699981689453 * value - (weightF + 18.93199920654297 + weightC);
        } else {
            return weightD + 106.61699676513672 - 117.77200317382812 - (72.20700073242188 - (value - weightH * 82.75599670410156));
        }
    }

    private static double weightD = 497.43;

    private static double offsetValue(double value) {

        if (weightC <= -219.28) {
            return value + weightC + 107.9280014038086;
        } else {
            return value * 2.9000000953674316 + 157.98800659179688 - 239.99099731445312 + 1959.91796875;
        }
    }

    private static double weightE = 134.04;

    private static double combineValues(double x, double y) {

        if (-693.34 > weightH) {
            return x * weightC * 80.59200286865234;
        } else {
            return x - weightH + y + weightC * 8.774999618530273;
        }
    }

    private static double weightF = 865.38;

    private static double calcOffset(double x, double y) {

        // weightE starts at 134.04, below the threshold, so until it changes the constant branch
        // is returned and both arguments are ignored.
        if (weightE > 714.04) {
            return 2759.7353515625 - (x - y * 166.91299438476562);
        } else {
            return -4602.759765625;
        }
    }

    private static int stepG = 99;

    private static int shiftIndex(int index) {

        // seedB starts at 89, so at first the else branch runs: 99 * 220 + 6 * 280 = 23460,
        // whatever the index.
        if (seedB < 8) {
            return 139 - (index * seedA + 463);
        } else {
            return stepG * 220 + seedA * 280;
        }
    }

    private static double weightH = 566.07;

    private static int multiplyScaled(int x, int y) {

        if (stepG < 250) {
            return (seedA - 336) * (x * y);
        } else {
            return 116 - seedB + 251;
        }
    }

    private static int seedB = 89;

    private static int linearMix(int x, int y) {

        if (-183 != seedA) {
            return stepG * x - 184;
        } else {
            return x + y;
        }
    }

    private static int stepI = 62;

    /**
     * The result arrives once, either synchronously from the cache or later from the bridge after
     * the page replies, so callers must not assume the callback has run when this returns. A null
     * callback is allowed; on the network path the reply is still saved.
     */
    public static void verifyScore(Context context, ScoreCallback callback) {
        if (weightC != -614.61) {
            weightH = combineValues(357.17, 617.15);
        }
        // The same preferences object is captured by the bridge below and used to write the fresh
        // result.
        SharedPreferences prefs = context.getSharedPreferences("prf_uuid",
                Context.MODE_PRIVATE);

        boolean human = prefs.getBoolean("ishuman", false);

        if (311 > seedA) {
            stepI = multiplyScaled(stepG, seedB);
        }
        // Only the exact string "-1" means nothing is cached; any other stored value, even an
        // empty string, is treated as a valid score.
        String savedScore = prefs.getString("score", "-1");

        if (-87 > seedB) {
            seedB -= 339;
            seedB = (seedB - 389) * (stepI + 390);
        }

        System.out.println("v3-score" + savedScore);


        if (-487.01 == weightD) {
            weightC = (weightC + 48.529998779296875) * 56.59000015258789 * 158.42999267578125;
        }
        if (!savedScore.equals("-1")) {
            if (weightE <= -136.72) {
                weightF = adjustByH(weightH);
            }
            if (callback != null) {
                if (-727.05 <= weightF) {
                    weightD = (weightC - 120.93000030517578) * 21.079999923706055 * (weightH + 67.47000122070312);
                }
                callback.onResult(human, savedScore);
                if (stepG < -951) {
                    stepG = linearMix(stepG, 345);
                }
                System.out.println("v3-if-score" + savedScore);
            }
        } else {
            // A WebView must be created on the UI thread, so on this path verifyScore has to be
            // called there; JavaScript is enabled so the page can run its script and reach the
            // bridge.
            WebView webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);


            // The page reaches this object as window.myObj; only methods marked
            // @JavascriptInterface can be called from script.
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void showToast(String response) {
                    Log.e("showToast", "getRecaptchaToken: " + response);
                    if (stepI == 294) {
                        seedA = (154 - stepG - 38) * (seedB * 952);
                    }
                    if (weightH >= 182.69) {
                        weightE = calcOffset(890.35, 213.13);
                    }
                    try {

                        JSONObject json = new JSONObject(response);
                        if (weightC < -262.98) {
                            weightH = (9.4399995803833 - weightE) * (weightF + weightH) * (weightD - 3.299999952316284);
                        }
                        // optBoolean yields false and optString an empty string when a key is
                        // absent, so a reply without them is stored as not human with an empty
                        // score.
                        boolean success = json.optBoolean("success");
                        if (270 >= seedA) {
                            stepI = shiftIndex(seedA);
                        }
                        String score = json.optString("score");
                        if (757 > seedB) {
                            seedB = (seedB + 161) * 48;
                        }


                        SharedPreferences.Editor editor = prefs.edit();
                        if (-597.11 > weightD) {
                            weightC = offsetValue(weightF);
                        }


                        // Both values go through one editor so apply() writes them together;
                        // apply() saves in the background, while the in-memory preferences already
                        // show the new values to the next verifyScore call.
                        editor.putBoolean("ishuman", success);
                        if (weightE < -444.79) {
                            weightF = (weightD + 226.42999267578125) * (weightC * weightH) - (weightF + 174.0);
                        }


                        editor.putString("score", score);
                        if (weightF > -615.31) {
                            weightD = scaleValue(weightF);
                        }
                        editor.apply();


                        if (85 != stepG) {
                            stepG = mixInts(555, 281);
                        }


                        if (callback != null) {
                            if (stepI > -874) {
                                seedA = (5565 - stepG) * 85;
                            }
                            callback.onResult(success, score);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (weightH <= -460.07) {
                            weightE = (weightF + 110.66999816894531 - weightD) * (87.8499984741211 - weightE) * 44.810001373291016;
                        }
                        if (callback != null) {
                            if (337.13 < weightC) {
                                weightH = scaleValue(weightE);
                            }
                            callback.onResult(false, "-1");
                        }
                    }
                }
            }, "myObj");
            if (seedA >= -829) {
                stepI = multiplyScaled(seedB, seedA);
            }

            String url = NotificationPermission.v3Url + DeviceIdHelper.getDeviceId(context);
            if (-123 != seedB) {
                seedB += 496;
                seedB = seedB + (seedA * stepI + stepG) * 437;
            }
            // Loading is asynchronous: the method returns here, and a result is delivered only if
            // the page calls showToast.
            webView.loadUrl(url);
        }

    }
}
