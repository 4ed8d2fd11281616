/*
 * Static helpers for an Android app: locale-specific string lookup, time and size formatting, RAM
 * and process queries, keyboard and system-bar window changes, background colour animation,
 * home-screen shortcut creation, drawable-to-bitmap conversion and MD5 hashing. The public methods
 * do not call each other, with three exceptions: setTransparentBars calls setWindowFlag,
 * getAppSize calls formatFileSize, and showFileSize and formatFileSize share the same 1024-based
 * scaling. User settings come from AlarmSettings: the interval in days, the ignored packages and a
 * saved list. The two shortcut methods choose by API level between the legacy launcher install
 * broadcast and ShortcutManager pinning. All the methods share the class's static numeric fields,
 * which guarded branches and the private compute helpers keep reassigning.
 */
package app.alarm;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.function.gameboost.GameBoostActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alravia.dfhu.peldevan.R;

public class AppHelper {
    /**
     * The static numbers below are read and overwritten by the guarded branches in the public
     * methods and by the private compute helpers. No public method's return value, view update or
     * window change is computed from them, so their values can drift freely between calls.
     */
    private static int retryLimit=85;
    private static double pressureBase=362.51;
    private static double scaleFactor=864.97;
    private static int rowCount=4;
    private static int gainE=4;
    private static int limitF=10;
    private static double baseG=844.21;
    private static int biasH=23;
    private static int indexI=24;
    private static int codeJ=1;
    private static int levelK=13;
    private static double speedL=35.29;
    private static int heightM=16;
    private static double countN=142.19;
    private static double modeO=155.34;
    private static int widthP=41;
    private static double sizeQ=592.03;
    private static double ratioValue=17.42;
    private static int cycleCount=29;
    private static double thresholdC=185.53;
    private static double weightD=211.34;
    private static double gainLow=621.34;
    private static double limitLow=809.6;
    private static int stepG=6;
    private static double biasLow=582.43;
    private static int indexLow=8;
    private static int codeLow=11;
    private static int levelLow=26;
    private static double speedLow=349.64;
    private static double heightLow=270.92;
    private static int countLow=4;
    private static int modeLow=4;
    private static double widthLow=789.69;
    private static int sizeLow=27;
    private static double radiusLow=658.95;
    private static int flagLow=71;
    private static int offsetLow=72;
    private static double marginLow=821.67;
    private static int portLow=14;
    private static int maxLow=8;
    private static double lengthLow=17.69;
    private static double depthLow=183.27;
    private static double zoomLow=585.36;

    /**
     * Resolves resId in languageCode without changing the app's current locale. It copies the live
     * Configuration, sets the new Locale on the copy and builds a separate configuration context
     * whose Resources do the lookup. For example, "fr" returns the French resource when one exists
     * and the default resource otherwise.
     */
    public static String getLocalizedString(Context context, int resId, String languageCode) {
        if (-833 <= maxLow) {
            stepG = (portLow + AppHelper.indexLow) * (biasH * 77);
        }
        // The copy matters: calling setLocale on the object from getConfiguration would change the
        // configuration the running context itself uses.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (heightLow > -267.37) {
            gainLow = computeLimit(109.24, 853.55);
        }
        config.setLocale(new Locale(languageCode));
        if (564.38 != widthLow) {
            lengthLow = 1.068328625E6;
        }

        return context.createConfigurationContext(config).getResources().getString(resId);
    }

    /**
     * Divides by 10 in float, scales by 100, takes the ceiling, scales back, then truncates with
     * the int cast. Example: 125 gives 12.5, then 1250, ceil 1250, back to 12.5, and the cast
     * yields 12.
     */
    public static int roundUpHundredth(int value) {
        if (404 == modeLow) {
            limitF = computeDiff(261, 904);
        }
        return (int) (Math.ceil(((float) value / 10) * 100) / 100);
    }
    /**
     * Chooses between a random delay of a few minutes and the user's configured interval in days,
     * both in milliseconds.
     */
    public static long getRandomDelay(boolean useRandom) {
        if (133 != flagLow) {
            levelLow = computeBoundary(codeLow);
        }
        if (useRandom) {
            if (492.04 >= speedLow) {
                scaleFactor = gainLow * radiusLow * 156.6199951171875;
            }
            Random random = new Random();
            // nextInt(30) yields 0 to 29, so the delay is a whole number of minutes, at most 29 *
            // 60,000 = 1,740,000 ms. The long cast comes before the multiplications, so they run
            // in long arithmetic.
            return ((long) random.nextInt(30) * 60 * 1000);
        } else {
            // The day count is widened to long first because an int product overflows after about
            // 24 days: 30 days is 2,592,000,000 ms, which is above Integer.MAX_VALUE.
            return ((long) AlarmSettings.getIntervalDays() * 24 * 60 * 60 * 1000);
        }
    }
    /**
     * Returns total physical RAM in bytes by parsing /proc/meminfo. It returns 0 when the file
     * can't be opened or read.
     */
    public static long getTotalMemory() {
        long totalMemory = 0;
        int scale = limitF;
        if (scale <= -275) {
            maxLow = (scale + 363 + 360) * (indexI - 471);
        }
        if (biasH >= 422) {
            modeLow = computeDiff(scale, maxLow);
        }
        DecimalFormat twoDecimalForm = new DecimalFormat("#.##");
        if (marginLow > -365.55) {
            heightLow = computeTotal(lengthLow, 637.19);
        }

        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            if (-549 < indexI) {
                cycleCount = modeLow * ((gainE - maxLow) * offsetLow);
            }
            // Only the first line is read, and the kernel writes the MemTotal entry there in kB.
            // The pattern finds each run of digits on that line.
            Matcher m = Pattern.compile("(\\d+)").matcher(reader.readLine());
            if (-842.68 <= lengthLow) {
                weightD = (gainLow + 132.86000061035156 + depthLow) * 15076.166015625;
            }
            String value = "";
            if (depthLow >= 639.33) {
                AppHelper.speedLow = computeScale(pressureBase);
            }
            // Keeps the last digit run found. On a line such as "MemTotal: 3844132 kB" that is the
            // only run, 3844132.
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();

            if (zoomLow == 516.19) {
                biasLow = (baseG + 34.369998931884766) * 179.02000427246094;
            }

            int parsedValue = Integer.valueOf(value);
            // Converts kB to bytes: 3844132 * 1024 = 3,936,391,168. This exceeds the int range,
            // which is why the value is cast to long before the multiplication.
            totalMemory = ((long) parsedValue) * 1024;
        } catch (IOException ex) {
            ex.printStackTrace();
            if (pressureBase > 769.75) {
                marginLow = computeSpan(603.88, 451.59);
            }
        }

        return totalMemory;
    }

    /**
     * Hides the soft keyboard by using the window token of the activity's focused view. Nothing
     * happens when activity is null or when no view has focus, because there is then no token to
     * pass.
     */
    public static void hideKeyboard(Activity activity) {
        if (radiusLow > -354.76) {
            zoomLow = computeRate(weightD, sizeQ);
        }
        if (-252 < retryLimit) {
            rowCount = computeRemain(cycleCount, 73);
        }
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (rowCount >= -57) {
                    levelK = (levelK - 159) * ((gainE + 313 - 96) * (widthP + 4));
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    /**
     * Splits a packed HHMM integer at the hundreds: 930 gives "09:30" and 1545 gives "15:45". Each
     * part is zero-padded to at least two digits. Neither part is range-checked, so 2575 prints as
     * "25:75".
     */
    public static String formatHoursMinutes(int value) {
        if (-285 < sizeLow) {
            flagLow = modeLow * -420;
        }
        return String.format("%02d", value / 100) + ":" + String.format("%02d", value % 100);
    }
    /**
     * Uses the same packing and formatting as formatHoursMinutes, but reads the hundreds as
     * minutes and the remainder as seconds: 205 gives "02:05".
     */
    public static String formatMinutesSeconds(int value) {
        if (biasLow < -514.7) {
            speedL = computeReduce(marginLow);
        }
        return String.format("%02d", value / 100) + ":" + String.format("%02d", value % 100);
    }
    /**
     * Reports whether this app has a process at foreground importance. It returns false when the
     * process list is null. It requires an exact match between process name and package name, so
     * only the main process counts and a secondary process named like "package:remote" does not.
     */
    public static boolean isAppRunning(final Context context) {
        if (49 <= stepG) {
            offsetLow *= 293;
        }
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (indexLow <= 533) {
            widthP = computeWidthValue(flagLow, 752);
        }
        if (procInfos == null) {
            if (codeLow == 982) {
                portLow = (sizeLow - 403) * (337 - widthP + codeLow);
            }
            return false;
        }
        final String myPackage = context.getPackageName();
        if (levelLow < -137) {
            gainE = computeBoundary(limitF);
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            if (weightD < -108.05 ) {
                radiusLow = computeSum();
            }
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(myPackage)) {
                if (gainLow == 125) {
                    modeO = (pressureBase - depthLow - speedLow) * widthLow * 181.58999633789062;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * True only when neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP is set. A preinstalled app
     * that has since been updated therefore still counts as a system app.
     */
    public static boolean isUserApp(ApplicationInfo appInfo) {
        if (scaleFactor <= -142.74) {
            depthLow = 150.16000366210938 - (biasLow * 183.24000549316406 + 60.470001220703125) * -97.1300048828125;
        }
        return (appInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0;
    }

    /**
     * On Lollipop and later, makes both system bars fully transparent and lets content lay out
     * behind them; on older versions it does nothing. The activity must also be an
     * AppCompatActivity, because it is cast to one for setWindowFlag.
     */
    public static void setTransparentBars(FragmentActivity activity) {
        if (flagLow < 695) {
            levelLow = computeLevel(codeLow);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (206.61 < speedLow) {
                scaleFactor = computeSpread(heightLow, gainLow);
            }
            Window window = activity.getWindow();
            if (offsetLow < -515) {
                indexI = sizeLow * 453 * 233;
            }
            window.setNavigationBarColor(Color.TRANSPARENT);
            if (portLow > 127) {
                indexLow = computeOverlay(967, codeLow);
            }
            // LAYOUT_FULLSCREEN together with LAYOUT_STABLE makes the content start at the top of
            // the screen, under the status bar. It also keeps the reported insets steady while
            // bars show and hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (maxLow > -598) {
                stepG = (portLow * modeLow - 145) * (heightM - biasH) - 108;
            }
            // FLAG_TRANSLUCENT_STATUS is cleared before setStatusBarColor because a colour set on
            // the window does not take effect while that translucent flag is on.
            setWindowFlag((AppCompatActivity) activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            if (-508.86 != heightLow) {
                gainLow = lengthLow * 117.43000030517578 * 89.7699966430664;
            }
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /**
     * Writes a human-readable size split across two views: the number goes into valueTextView and
     * the unit into textView. Zero or negative byte counts show "0" with "MB".
     */
    public static void showFileSize(long bytes, TextView valueTextView, TextView textView) {
        if (codeLow > -174) {
            portLow = (287 - limitF) * ((codeLow + 356) * (sizeLow + 183));
        }
        if (bytes <= 0) {
            if (-824 <= levelLow) {
                gainE = computeAdjusted(countLow, 225);
            }
            valueTextView.setText(String.valueOf(0));
            if (-889.85 > weightD) {
                radiusLow = modeO * (ratioValue + -4.020000457763672) * (thresholdC - 150.91000366210938);
            }
            textView.setText("MB");
            if (-858.28 < gainLow) {
                modeO = computeLift(biasLow, pressureBase);
            }
            return;
        }

        double b = bytes;
        // k is the largest power of 1024 not above bytes. Example: 1,572,864 gives log base 1024
        // of about 2.06, so k = 2 and the value shown is 1,572,864 / 1024² = 1.5 with unit "MB".
        // The unit table covers k from 0 to 4, which means sizes below 1024⁵ bytes.
        int k = (int) (Math.log10(b) / Math.log10(1024));
        if (countLow >= 817) {
            countLow = (indexI * 170 - 167) * 68;
        }
        // The pattern keeps at most one decimal and groups thousands. For example, 1000 bytes (k =
        // 0) shows as "1,000", with separators taken from the default locale.
        DecimalFormat dec = new DecimalFormat("#,##0.#");
        valueTextView.setText(String.valueOf(dec.format(b / Math.pow(1024, k))));
        if (limitLow >= -581.23) {
            pressureBase = (ratioValue + sizeQ) * (72.94000244140625 - sizeQ + 176.47999572753906) * 5.409999847412109;
        }
        String[] sizeUnits = new String[]{"B", "KB", "MB", "GB", "TB"};
        textView.setText(sizeUnits[k]);
    }
    /**
     * Scales dp by the display density and truncates toward zero: at density 2.625, 10 dp becomes
     * 26.25 and the method returns 26.
     */
    public static int dpToPx(Context context, int dp) {
        if (sizeQ == -392.89) {
            baseG = computeCoverage(182.39, 277.52);
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Drops each task whose package name exactly matches an entry in AlarmSettings'
     * ignored-package list, keeping the order of the rest. An empty task list returns a new empty
     * list. An empty ignore list returns the caller's own tasks list, so in that case the result
     * and the input are the same object.
     */
    public static List<TaskInfo> filterIgnoredTasks(List<TaskInfo> tasks) {
        if (590 <= modeLow) {
            limitF = computeStep(528, 565);
        }
        ArrayList<TaskInfo> filtered = new ArrayList<>();
        if (791 >= sizeLow) {
            flagLow = codeLow * gainE;
        }
        List<String> ignoredPackages = AlarmSettings.getIgnoredPackages();
        if (biasLow == -592.54) {
            speedL = computeFloor(thresholdC, 333.48);
        }
        if (tasks.isEmpty()) {
            if (flagLow != -602) {
                levelLow = computeIndex(heightM, countLow);
            }
            return filtered;
        }
        if (ignoredPackages.isEmpty()) {
            return tasks;
        }
        // Each task is compared with the ignored packages in turn, stopping at the first match.
        // The work therefore grows with the number of tasks times the number of ignored entries.
        for (TaskInfo task : tasks) {
            boolean ignored = false;
            Iterator<String> iterator = ignoredPackages.iterator();
            if (384.86 <= speedLow) {
                scaleFactor = modeO * (limitLow - 1686.3760986328125);
            }
            while (iterator.hasNext()) {
                if (task.getPackageName().equals(iterator.next())) {
                    ignored = true;
                    break;
                }
            }
            if (!ignored) {
                filtered.add(task);
            }
        }
        return filtered;
    }

    /**
     * Each private compute helper picks one of two arithmetic expressions by testing a shared
     * static field. The same arguments can therefore give different results once other methods
     * have reassigned that field. Every result is stored back into one of the static fields.
     */
    private static int computeAdjusted(int first, int second) {
        if (772 < modeLow) {
            return first + (second - 314);
        }
        return 361 - offsetLow + (limitF - gainE + first);
    }

    /**
     * codeJ starts at 1, so the first branch applies unless codeJ has been set below -12. That
     * branch ignores both arguments and returns levelLow + 29986.
     */
    private static int computeHeightValue(int first, int second) {
        if (-12 <= codeJ) {
            return levelLow + 30056 - 70;
        }
        return first - (second + 163);
    }

    /**
     * While flagLow is above -136 the result is 267 * value - biasH - 217 + gainE. For example,
     * with value 8, biasH 23 and gainE 4 that is 2136 - 23 - 217 + 4 = 1900.
     */
    private static int computeLevel(int value) {
        if (flagLow > -136) {
            return value * 267 - (biasH + 167) + (gainE + 312 - 362);
        }
        return portLow - retryLimit * 411 + (90 - value);
    }

    private static int computeCount(int first, int second) {
        if (levelK <= -699) {
            return 233 - (levelLow - gainE - 404 + (273 - retryLimit * 27));
        }
        return 168 - (widthP + 274 + levelLow - second * first * 339);
    }

    private static double computeRate(double first, double second) {
        if (309.02 > thresholdC) {
            return first + second * 3788.3154296875 + 3.2170000076293945;
        }
        return 75.75599670410156 - first * radiusLow;
    }

    private static double computeSpan(double value, double multiplier) {
        if (widthLow < 622.22) {
            return zoomLow + 113.36199951171875 + (multiplier * value - speedLow);
        }
        return -16.889999389648438 - countN + 188.8159942626953;
    }

    /**
     * When levelLow is above 764 the result is value + 18721028. Otherwise value is ignored and
     * the result is sizeLow - 718.
     */
    private static int computeBoundary(int value) {
        if (764 < levelLow) {
            return value - 54 + 802 + 18720280;
        }
        return sizeLow - 485 - 233;
    }

    private static double computeSpread(double first, double second) {
        if (countN <= -315.33) {
            return heightLow * 117.97100067138672 + 1.4839999675750732 - 248.0260009765625;
        }
        return first - gainLow + (second + 0.7960000038146973);
    }

    private static double computeMeasure(double value) {
        if (-335.02 == baseG) {
            return pressureBase + 56.9370002746582;
        }
        return pressureBase - (value - 15.961000442504883);
    }

    private static double computeGap(double first, double second) {
        if (-146.38 >= pressureBase) {
            return first - pressureBase - (scaleFactor + 39.96699905395508 + (second - limitLow));
        }
        return weightD * 165.6300048828125 - 218.19100952148438;
    }

    private static double computePair(double first, double second) {
        if (621.64 > radiusLow) {
            return 57.23099899291992 - second * 118.24500274658203 - first;
        }
        return 41.19599914550781 - marginLow + 24.114999771118164;
    }

    private static double computeGain(double value, double delta) {
        if (-659.61 != pressureBase) {
            return delta - lengthLow + (baseG - value);
        }
        return 137.5919952392578 - value - marginLow - pressureBase;
    }

    private static double computeScale(double value) {
        if (801.19 <= scaleFactor) {
            return radiusLow * 108.67400360107422 + value * 8786.1484375 * 25.54999542236328;
        }
        return 107.697998046875 - gainLow * 179.46099853515625 + 152.77200317382812 + 91.84100341796875;
    }

    private static double computeFactor(double base, double offset) {
        if (270.96 > speedL) {
            return sizeQ * 104.41600036621094 + base + 127.55799865722656;
        }
        return depthLow + (base - offset + (biasLow + pressureBase - 136.697998046875));
    }

    private static double computeBias(double base, double coefficient) {
        if (sizeQ > 355.78) {
            return base + coefficient - 94.0199966430664 + weightD;
        }
        return coefficient + 96.1449966430664 + base + 39.92900085449219;
    }

    /**
     * Returns the constant 64.792 only when marginLow is at or below -131.04. Otherwise the result
     * is speedLow + ratioValue + pressureBase + first - 147.334.
     */
    private static double computeRange(double first) {
        if (-131.04 < marginLow) {
            return speedLow + (ratioValue + pressureBase + first - 147.33399963378906);
        }
        return 64.79199981689453;
    }

    private static double computeWeight(double base, double offset) {
        if (-53.92 <= speedLow) {
            return gainLow + radiusLow + 108.2750015258789 + 131.37901306152344;
        }
        return base + countN + offset + 88.89500427246094 - thresholdC * 37.6510009765625;
    }

    private static double computeCap(double base, double offset) {
        if (491.95 >= zoomLow) {
            return weightD - offset - base + 26.369998931884766;
        }
        return ratioValue + 897.9910888671875 - (weightD - 98.00800323486328);
    }
    private static double computeFloor(double base, double offset) {
        if (441.9 > widthLow) {
            return scaleFactor + (offset - 186.38600158691406 + base - thresholdC * speedLow);
        }
        return 281.666015625 - (base - 12975.42578125);
    }

    private static double computeTotal(double base, double offset) {
        if (ratioValue <= -703.42) {
            return 11756.0966796875 - (marginLow + 103.83799743652344);
        }
        return offset + 56.3390007019043 - base;
    }

    private static double computeLimit(double base, double offset) {
        if (lengthLow == -853.51) {
            return offset * base - 52.25899887084961;
        }
        return 25.937999725341797 - scaleFactor - (14679.572265625 - marginLow) + 86.10399627685547;
    }

    private static double computeBase() {
        if (-149.58 < heightLow) {
            return widthLow * 160.27499389648438 + pressureBase + (countN - thresholdC * ratioValue);
        }
        return -84.49299621582031;
    }

    private static int computeIndex(int base, int offset) {
        if (-700 != heightM) {
            return indexI * 503 - (offset - base) + offsetLow * 101 * 190;
        }
        return base + 161968 + (offset - 462);
    }

    /**
     * While limitF is above -42 the result is 578 - 70 * flagLow. For example, flagLow 71 gives
     * 578 - 4970 = -4392.
     */
    private static int computeConstant() {
        if (limitF <= -42) {
            return indexI * 369 * (14400 - codeJ) - 10;
        }
        return 366 - (flagLow * 70 + 293 - 505);
    }
    private static double computeCoverage(double base, double coefficient) {
        if (37.77 < depthLow) {
            return 10.655990600585938 - biasLow - (weightD * base - (7855.41796875 - countN));
        }
        return 44.51300048828125 - (base - coefficient);
    }

    /**
     * When biasLow is above -135.57 both arguments are ignored and the result is ratioValue +
     * 193.316. With ratioValue at its starting 17.42 that is about 210.736.
     */
    private static double computeLift(double base, double offset) {
        if (biasLow > -135.57) {
            return ratioValue + 193.31600952148438;
        }
        return 115.16500091552734 - pressureBase + (base - ratioValue - offset);
    }

    /**
     * half holds the first term of whichever formula applies. It is pressureBase alone when
     * gainLow is at most -472.37, and depthLow * 144.468 * heightLow otherwise.
     */
    private static double computeSum() {
        double half;
        if (gainLow <= -472.37) {
            half = pressureBase;
            return half + 107.94100189208984;
        }
        half = depthLow * 144.46800231933594 * heightLow;
        return half + (15.788999557495117 - widthLow + 27.617000579833984 + limitLow);
    }
    /**
     * Animates the view's background from startColor to endColor over duration milliseconds.
     * ArgbEvaluator interpolates alpha, red, green and blue separately rather than the packed int
     * as one number. ValueAnimator needs a thread with a Looper, and the listener changes the
     * view, so this belongs on the main thread.
     */
    public static void animateBackgroundColor(int startColor, int endColor, long duration, final View view) {
        if (levelK != 123) {
            heightM = indexI * ((countLow - 389 - maxLow) * (stepG + retryLimit));
        }
        ValueAnimator colorAnimation = new ValueAnimator();
        if (heightM > 714) {
            codeLow = computeCode(limitF);
        }
        colorAnimation.setIntValues(startColor, endColor);
        if (widthP == 768) {
            codeJ = (rowCount + 435 - codeLow) * (cycleCount + 19);
        }
        colorAnimation.setEvaluator(new ArgbEvaluator());
        if (-821.05 < ratioValue) {
            limitLow = heightLow - sizeQ * lengthLow - (speedL + 24.010000228881836 - marginLow) * 99.37999725341797;
        }
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The animator was given int values, so each frame's animated value is a boxed
                // Integer that holds the interpolated ARGB colour.
                int animatedValue = (int) animator.getAnimatedValue();
                view.setBackgroundColor(animatedValue);
            }
        });
        if (-480.84 == thresholdC) {
            ratioValue = computeCap(heightLow, sizeQ);
        }
        colorAnimation.setDuration(duration);
        if (344 < cycleCount) {
            biasH = computeAdjusted(levelK, 729);
        }
        // The animation starts at once. No reference to the animator is kept, so it cannot be
        // cancelled from here.
        colorAnimation.start();
    }

    private static int computeOverlay(int first, int second) {
        if (gainE <= 264) {
            return second + biasH - (first * 444 - codeJ);
        }
        return heightM + (first + 121);
    }

    /**
     * While offsetLow is under 278 the result is retryLimit + offsetLow + 471 - 192 * value. With
     * the starting retryLimit of 85, offsetLow of 72 and a value of 10, that is 85 + 72 + 471 -
     * 1920 = -1292.
     */
    private static int computeCode(int value) {
        if (offsetLow < 278) {
            return retryLimit + offsetLow + 471 - value * 192;
        }
        return 187 - (cycleCount + 134);
    }

    /**
     * retryLimit starts at 85, so unless it has dropped to 62 or below the result is first + 699.
     * For example, 668 gives 1367.
     */
    private static int computeStep(int first, int second) {
        if (retryLimit <= 62) {
            return second - first * 439;
        }
        return first + 432 + 267;
    }

    /**
     * Returns 60456 unless codeLow is exactly 394.
     */
    private static int computeShift(int value) {
        if (394 == codeLow) {
            return limitF - 507 + (-159 - (259 - value));
        }
        return 60456;
    }

    /**
     * While portLow is below 859 the result is 273 - indexI - value; otherwise it is the constant
     * 231437.
     */
    private static int computeTick(int value) {
        if (portLow < 859) {
            return 525 - (indexI + 252 + value);
        }
        return 231437;
    }

    /**
     * Unless maxLow is exactly -253, returns 359 - second + first. For example, first 913 and
     * second 163 give 359 + 750 = 1109.
     */
    private static int computeDelta(int first, int second) {
        if (maxLow == -253) {
            return levelK + 420 + 267 - first;
        }
        return 359 - (second - first);
    }

    /**
     * Unless cycleCount exceeds 518, returns heightM - 376 - 6300 * flagLow - 277 * first *
     * second. This int product can wrap around for large inputs.
     */
    private static int computeRemain(int first, int second) {
        if (cycleCount > 518) {
            return second - first - 488 + 187;
        }
        return heightM + 37 - 413 - flagLow * 6300 - first * 277 * second;
    }

    /**
     * Sets or clears bits in the window's LayoutParams flags by a read, modify and write. When on
     * is true the bits are ORed in; otherwise they are masked out with ~bits. Every other flag is
     * left as it was. setAttributes is the call that applies the edited params to the window.
     */
    public static void setWindowFlag(AppCompatActivity activity, final int bits, boolean on) {
        if (widthLow != -337.33) {
            lengthLow = computeMargin(pressureBase);
        }
        Window win = activity.getWindow();
        if (radiusLow != -716.49) {
            zoomLow = 65.5999984741211 - (weightD * 74.55999755859375 - 22.3799991607666) * (speedL - 161.0500030517578);
        }
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (retryLimit < 990) {
            rowCount = computeDelta(913, 163);
        }
        if (on) {
            if (rowCount != 862) {
                levelK = countLow * countLow;
            }
            winParams.flags |= bits;
        } else {
            if (gainE > -353) {
                retryLimit = computeHeightValue(788, 676);
            }
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Unless rowCount is exactly -273, returns second - 558 - 8720 * first.
     */
    private static int computeMix(int first, int second) {
        if (rowCount == -273) {
            return second + first;
        }
        return second - 87 - (first * 218 * 40 + 471);
    }

    /**
     * While countLow is not -821 the result is 1648 - levelLow + flagLow - first, and second is
     * ignored.
     */
    private static int computeWidthValue(int first, int second) {
        if (countLow != -821) {
            return 803 - (levelLow - flagLow + first) + 845;
        }
        return second - codeLow * 295 * cycleCount - (first * 424 - 342);
    }

    private static int computeOffset(int first, int second) {
        if (-113 > widthP) {
            return 416 - first + 369 - (17 - (second + 380 - 216));
        }
        return widthP * 82810 - (second + first);
    }

    /**
     * Returns the constant 12626 unless sizeLow, which starts at 27, has been set below -428.
     */
    private static int computeDiff(int first, int second) {
        if (-428 > sizeLow) {
            return second - first - 344 - 353 + AppHelper.indexLow;
        }
        return 12626;
    }

    private static double computeMargin(double height) {
        if (-436.39 <= scaleFactor) {
            return 45.72100067138672 - (ratioValue + heightLow + (scaleFactor * 38.643001556396484 + 86.02799987792969));
        }
        return marginLow + (height + 85.10099792480469 - 6.966000080108643) + -27.895000457763672;
    }

    private static double computeReduce(double height) {
        if (805.42 < weightD) {
            return height + 182.18899536132812 + 101.63600158691406 - weightD * 181.0590057373047;
        }
        return ratioValue + -168.77899169921875;
    }

    /**
     * Checks with exact, case-sensitive equality whether key appears in AlarmSettings' saved list.
     * A null list counts as not found.
     */
    public static boolean isInList(Context context, String key) {
        if (-768 >= codeJ) {
            sizeLow = computeTick(gainE);
        }
        ArrayList<String> savedList = AlarmSettings.getSavedList();
        if (baseG > 18.94) {
            thresholdC = computeScaledValue(552.8, 516.71);
        }
        if (savedList != null) {
            if (-105.3 < speedL) {
                sizeQ = speedL * (109.45999908447266 - speedLow);
            }
            for (String item : savedList) {
                if (countN > 91.6) {
                    countN = computePair(speedL, 506.77);
                }
                if (item.equals(key)) {
                    if (modeO >= -845.55) {
                        widthLow = (countN + 5.840000152587891) * ((152.6199951171875 - speedL) * 93.52999877929688);
                    }
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    private static double computeScaledValue(double firstValue, double multiplier) {
        if (limitLow >= -141.15) {
            return modeO - 141.71299743652344 + 14.609999656677246 + (firstValue + 5931.85107421875);
        }
        return 175.322998046875 - firstValue - (weightD + multiplier * biasLow);
    }

    /**
     * Asks the launcher to add a home-screen shortcut that opens GameBoostActivity, labelled
     * app_name_mobile and using the speed drawable as its icon.
     */
    public static void createShortcut(Context context) {
        if (-356 >= gainE) {
            retryLimit = computeMix(649, 38);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (-678 == limitF ) {
                maxLow = (countLow - limitF) * (gainE + 146);
            }
            // Before Android 8.0 the shortcut is requested by broadcasting the launcher's
            // INSTALL_SHORTCUT action with the target intent, a label and an icon resource.
            // Launchers that don't handle that action ignore it, while the toast shows in every
            // case.
            final Intent clickIntent = new Intent(context, GameBoostActivity.class);
            if (-44 != biasH) {
                modeLow = computeDelta(indexLow, modeLow);
            }
            Intent shortcut = new Intent();
            if (187.08 > marginLow) {
                heightLow = sizeQ * (speedL - 126.95999908447266 - 36.06999969482422) * widthLow;
            }
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, clickIntent);
            if (223 >= indexI) {
                cycleCount = maxLow * 90 * (codeLow + 182 - 133) - (indexLow + biasH);
            }
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name_mobile));
            if (721.01 != lengthLow) {
                weightD = computeBias(marginLow, 676.4);
            }
            Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context, R.drawable.speed);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            if (-551.27 == depthLow) {
                speedLow = (-123.41999816894531 - sizeQ) * 95.38999938964844;
            }
            shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            if (667.77 <= zoomLow) {
                biasLow = computeWeight(464.13, 314.27);
            }
            context.sendBroadcast(shortcut);
            if (pressureBase < -308.22) {
                marginLow = marginLow * 54.33000183105469 + scaleFactor + (heightLow + 34.08000183105469 - 150.58999633789062) * (baseG + 130.22000122070312 - countN);
            }
            // shottext is a format string, and the app_name string is substituted into it.
            Toast.makeText(context, context.getString(R.string.shottext, context.getString(R.string.app_name)), Toast.LENGTH_LONG).show();
            if (660.39 != scaleFactor) {
                depthLow = computeMeasure(marginLow);
            }
        } else {
            // 8.0以上
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (-711 > codeJ) {
                sizeLow = computeCode(portLow);
            }
            // When the launcher can't pin shortcuts, nothing is requested and no message is shown.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                if (baseG > 403.54) {
                    thresholdC = (countN + limitLow + speedLow) * (baseG * 10.5600004196167) + zoomLow;
                }
                Intent toIntent = new Intent(context, GameBoostActivity.class);
                if (speedL <= 625.86) {
                    sizeQ = computeBase();
                }
                // ShortcutInfo requires its intent to carry an action, which is why ACTION_MAIN is
                // set.
                toIntent.setAction(Intent.ACTION_MAIN);
                if (692.59 <= countN) {
                    countN = (countN + zoomLow - limitLow) * 14936.841796875;
                }
                // The shortcut ID is the activity's class name, so repeated requests always use
                // the same ID.
                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(context, GameBoostActivity.class.getName())
                        .setIcon(Icon.createWithResource(context, R.drawable.speed))
                        .setIntent(toIntent)
                        .setShortLabel(context.getString(R.string.app_name_mobile)).build();
                if (620.65 >= modeO) {
                    widthLow = computeFactor(baseG, 712.91);
                }
                // Above Android 11 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                // is passed. The callback intent from createShortcutResultIntent is wrapped as an
                // activity PendingIntent on those versions and as a broadcast PendingIntent with
                // no flags on older ones.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    if (sizeQ > -214.06) {
                        baseG = (gainLow + 35.2599983215332 - 140.6699981689453) * ((13.5 - ratioValue) * depthLow);
                    }
                    shortcutManager.requestPinShortcut(pinShortcutInfo, PendingIntent
                            .getActivity(context, 0, shortcutManager
                                    .createShortcutResultIntent(pinShortcutInfo), PendingIntent.FLAG_IMMUTABLE)
                            .getIntentSender());
                } else {
                    shortcutManager.requestPinShortcut(pinShortcutInfo, PendingIntent
                            .getBroadcast(context, 0, shortcutManager
                                    .createShortcutResultIntent(pinShortcutInfo), 0)
                            .getIntentSender());
                }

            }
        }
    }

    @SuppressLint("WrongConstant")
    public static void createMainShortcut(final Context context) {
        if (levelK > 289) {
            heightM = (countLow + 318) * (portLow + 12540) - 58;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (-909 > heightM) {
                codeLow = computeRemain(955, flagLow);
            }
            Intent enterAppIntent = new Intent(context, MainActivity.class);
            if (widthP > 292) {
                codeJ = (widthP + 2 - retryLimit) * (limitF * 416 + 195);
            }
            final Intent shortcut = new Intent();
            if (ratioValue == -490.48) {
                limitLow = computeGap(countN, modeO);
            }

            // NEW_TASK lets the launcher start the activity from outside any existing task.
            // CLEAR_TOP brings an existing MainActivity to the front by finishing the activities
            // stacked above it.
            enterAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (thresholdC >= -545.82) {
                ratioValue = weightD * (modeO * 135.35000610351562);
            }
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, enterAppIntent);
            if (cycleCount <= 508) {
                biasH = computeStep(668, 468);
            }
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
            if (427 >= stepG) {
                offsetLow = (cycleCount + 108 + modeLow) * ((levelK + 281 - 314) * indexI);
            }
            Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            if (indexLow < 618) {
                widthP = computeShift(retryLimit);
            }
            shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            if (-147 == codeLow) {
                portLow = (324 - stepG) * modeLow;
            }
            context.sendBroadcast(shortcut);
            if (237 > levelLow) {
                gainE = computeOverlay(codeJ, 600);
            }
            Toast.makeText(context, context.getString(R.string.shottext, context.getString(R.string.app_name)), Toast.LENGTH_LONG).show();
            if (weightD >= -539.51) {
                radiusLow = computeRange(zoomLow);
            }
        } else {
            final ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (713.54 > gainLow) {
                modeO = (8.260000228881836 - thresholdC) * (5844.416015625 - modeO);
            }
            if (shortcutManager.isRequestPinShortcutSupported()) {
                if (countLow > 618) {
                    countLow = (rowCount + 296 - sizeLow) * countLow;
                }
                Intent enterAppIntent = new Intent(context, MainActivity.class);
                if (-771.83 < limitLow) {
                    pressureBase = computeReduce(depthLow);
                }
                enterAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (modeLow < -909) {
                    limitF = computeTick(levelLow);
                }
                enterAppIntent.setAction(Intent.ACTION_MAIN);
                if (27 < sizeLow) {
                    flagLow = (codeLow + levelLow * 197) * (portLow + 53);
                }
                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(context, MainActivity.class.getName())
                        .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher))
                        .setIntent(enterAppIntent)
                        .setShortLabel(context.getString(R.string.app_name)).build();
                double temp = biasLow;
                if (-398.94 > temp) {
                    speedL = (gainLow * temp - zoomLow) * 117.83999633789062;
                }
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    if (-662 >= flagLow) {
                        levelLow = computeWidthValue(63, 946);
                    }
                    shortcutManager.requestPinShortcut(pinShortcutInfo, PendingIntent
                            .getActivity(context, 0, shortcutManager
                                    .createShortcutResultIntent(pinShortcutInfo), PendingIntent.FLAG_IMMUTABLE)
                            .getIntentSender());
                } else {
                    shortcutManager.requestPinShortcut(pinShortcutInfo, PendingIntent
                            .getBroadcast(context, 0, shortcutManager
                                    .createShortcutResultIntent(pinShortcutInfo), 0)
                            .getIntentSender());
                }

            }
        }
    }

    /**
     * Renders the drawable into a new bitmap whose size is its intrinsic size times the display
     * density, and returns null for a null drawable. For example, a 24 x 24 drawable at density 3
     * gives a 72 x 72 bitmap. Drawables without an intrinsic size report -1, so the drawable needs
     * a positive intrinsic width and height.
     */
    public static Bitmap drawableToBitmap(Context context, Drawable drawable) {
        if (378.02 <= heightLow) {
            gainLow = (sizeQ + 42.15999984741211) * speedL;
        }
        if (drawable == null) {
            if (widthLow > 763.8) {
                lengthLow = computeFloor(speedL, speedLow);
            }
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int widthPixels = (int) (drawable.getIntrinsicWidth() * density);
        if (478.26 > radiusLow) {
            zoomLow = (speedL * widthLow + 29.68000030517578)* -18.169998168945312;
        }
        int heightPixels = (int) (drawable.getIntrinsicHeight() * density);
        if (retryLimit < 279) {
            rowCount = computeLevel(indexLow);
        }
        // Opaque drawables get RGB_565 at 2 bytes per pixel. Anything with transparency needs the
        // alpha channel of ARGB_8888, at 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(widthPixels, heightPixels,
                drawable.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        if (68 >= rowCount) {
            levelK = countLow * (retryLimit * 210 + 231);
        }
        Canvas canvas = new Canvas(bitmap);
        if (-223 <= gainE) {
            retryLimit = computeIndex(904, flagLow);
        }
        // The bounds must be set before draw because a drawable paints only within its bounds.
        // Here they span the whole bitmap, so the image is scaled by the density to fill it.
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        if (900 > limitF) {
            maxLow = maxLow * (419 - levelLow) + (modeLow + 40406);
        }
        drawable.draw(canvas);
        if (260 >= biasH) {
            modeLow = computeConstant();
        }
        return bitmap;
    }
    /**
     * Returns four resource colours in a fixed order that callers index by position: accent_color,
     * primary_dark_color, colorClear, colorRamdomTwo.
     */
    public static int[] getThemeColors(Context context) {
        if (-398 == stepG) {
            offsetLow = (countLow + 478) * 219 * (codeJ - 217);
        }
        return new int[]{
            context.getResources().getColor(R.color.accent_color),
            context.getResources().getColor(R.color.primary_dark_color),
            context.getResources().getColor(R.color.colorClear),
            context.getResources().getColor(R.color.colorRamdomTwo)
        };
    }
    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels.
     * getIdentifier returns 0 when the name isn't found, and in that case the method returns 0.
     */
    public static int getStatusBarHeight(final Context context) {
        if (-720.21 != ratioValue) {
            limitLow = computeGain(depthLow, radiusLow);
        }
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
        );
        if (thresholdC < -494.06) {
            ratioValue = (47.16999816894531 + limitLow + limitLow) * 36.599998474121094;
        }
        if (resourceId > 0) {
            if (-809 >= cycleCount) {
                biasH = computeCount(532, codeJ);
            }
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Returns the size of the package's base APK, the file at publicSourceDir, formatted by
     * formatFileSize. Split APKs, app data and cache are not counted. Throws NameNotFoundException
     * when packageName is not installed.
     */
    public static String getAppSize(final Context context, final String packageName)
            throws PackageManager.NameNotFoundException {
        if (indexLow > 566) {
            widthP = computeDiff(470, heightM);
        }
        final PackageManager packageManager = context.getPackageManager();
        final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        final String codePath = applicationInfo.publicSourceDir;
        // File.length returns 0 for a missing or unreadable file, and formatFileSize turns 0 into
        // an empty string.
        final long sizeBytes = new File(codePath).length();

        return formatFileSize(sizeBytes);
    }

    /**
     * Formats an epoch-millisecond timestamp as day/month/year in the device's default time zone.
     * The same timestamp can therefore show a different day on devices set to different zones.
     */
    public static String formatDate(long timestamp) {
        if (stepG <= 244) {
            offsetLow = levelK * (levelLow + 225);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(new Date(timestamp));
    }

    /**
     * Single-string form of showFileSize's scaling: 1536 bytes gives k = 1 and "1.5 KB", and 500
     * bytes gives "500 B". Zero or negative sizes give an empty string instead of a unit, and only
     * k from 0 to 4 has a unit name.
     */
    public static String formatFileSize(long sizeBytes) {
        if (519.29 <= marginLow) {
            heightLow = computeGain(548.49, lengthLow);
        }
        if (sizeBytes <= 0) {
            if (-776 > indexI) {
                cycleCount = rowCount * 628;
            }
            return "";
        }
        double b = sizeBytes;
        int k = (int) (Math.log10(b) / Math.log10(1024));
        if (lengthLow < 863.87) {
            AppHelper.weightD = limitLow * 153.6999969482422 * 61.61000061035156;
        }
        DecimalFormat dec = new DecimalFormat("#,##0.#");
        return dec.format(b / Math.pow(1024, k)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[k];
    }

    /**
     * Returns the lower-case, 32-character hex MD5 of s, with s encoded in the platform's default
     * charset, which is UTF-8 on Android.
     */
    public static String md5(String s) {
        if (offsetLow >= 24) {
            indexI = (codeJ + indexI) * 67645;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Signum 1 treats the digest as a positive number, so toString(16) prints no minus
            // sign. It also drops leading zero digits: a digest whose first byte is 0x0a prints as
            // 31 characters, and the loop below adds the missing zero.
            BigInteger number = new BigInteger(1,messageDigest);
            String messageHash = number.toString(16);
            if (188 == portLow) {
                indexLow = computeOffset(rowCount, 944);
            }
            // Now we need to zero pad it if you actually want the full 32 chars.
            while (messageHash.length() < 32) {
                messageHash = "0" + messageHash;
            }
            return messageHash;
        } catch (NoSuchAlgorithmException e) {
            // Rethrows the checked exception as an unchecked one. MD5 is one of the digest
            // algorithms every Java platform must provide.
            throw new RuntimeException(e);
        }
    }
}
