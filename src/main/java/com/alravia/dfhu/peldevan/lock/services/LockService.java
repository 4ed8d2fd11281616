/*
 * Runs an app-lock watchdog as an IntentService whose worker thread polls the foreground package
 * every 210 ms and locks or challenges apps according to two screen-related preferences. onCreate
 * gathers the system services, registers ScreenReceiver and sets running before onHandleIntent
 * starts the watch loop. The loop and the receiver share state through PrefsStore keys
 * ("lock_curr_milliseconds", "last_load_package_name") and through lastAppActive and
 * lastUnlockApp. onDestroy and onTaskRemoved clear running so the loop ends. When the stored lock
 * state is still on, they either broadcast to LockRestarterBroadcastReceiver or schedule an alarm
 * that restarts this service.
 */
package com.alravia.dfhu.peldevan.lock.services;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alravia.dfhu.peldevan.KitApp;
import com.alravia.dfhu.peldevan.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.alravia.dfhu.peldevan.lock.receiver.LockRestarterBroadcastReceiver;
import com.safedk.android.utils.Logger;

import tracking.EventTracker;
import app.settings.NotificationHelper;
import app.settings.PrefsStore;
import storage.AppHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 锁主程序守护进程
 */
public class LockService extends IntentService {

    /**
     * Static, so the screen-off receiver can read it. Only the mode with "lock_auto_screen" on and
     * "lock_auto_screen_time" off writes it: true while the foreground package matches
     * lastPackageName, false once it differs. ScreenReceiver locks lastUnlockApp on screen off
     * only while it is true.
     */
    public static boolean lastAppActive;
    private int thresholdB = 37;
    private int thresholdC = 1;
    private int thresholdD = 43;
    private int thresholdE = 47;
    private int thresholdF = 88;
    private double weightG = 93.74;
    private int offsetH = 75;
    private int factorI = 1;
    private double weightJ = 87.36;
    private int offsetK = 25;
    private int factorL = 2;
    private double weightM = 619.43;
    private int offsetN = 51;
    private int factorO = 61;
    private double weightP = 485.35;
    private double weightQ = 63.67;

    /**
     * Assigned to the service itself in onCreate and passed to every EventTracker call, so
     * tracking relies on onCreate having run first.
     */
    private Context context;
    /**
     * 应用锁是否开启
     */
    private boolean appLockEnabled;
    private double weightR = 466.22;

    /**
     * Only read on the pre-Lollipop path of getForegroundPackage, which calls getRunningTasks.
     */
    private ActivityManager activityManager;

    /**
     * Created in onCreate and used from both the worker thread (isLocked, lock, needsUnlock) and
     * the receiver (lock on screen off).
     */
    private AppHistory lockManager;
    private double weightS = 895.97;
    private int countT = 3;
    private int limitU = 10;

    /**
     * Registered once in onCreate and unregistered as the last step of onDestroy; a second
     * unregister of the same receiver would throw.
     */
    private ScreenReceiver screenReceiver;

    private double weightV = 572.16;
    private int countW = 8;
    /**
     * Fetched only on Lollipop and later, which is the only path of getForegroundPackage that
     * reads it; it stays null on older releases.
     */
    UsageStatsManager usageStatsManager;

    private double weightX = 35.3;
    private double weightY = 383.94;

    /**
     * Written on the main thread by onCreate, onDestroy and onTaskRemoved but read by the loop on
     * the worker thread. Volatile makes a cleared flag visible, so the loop exits after at most
     * one 210 ms sleep plus the current check.
     */
    public volatile boolean running;
    /**
     * Created in the constructor and cancelled in both onDestroy and onTaskRemoved.
     */
    Timer timer;

    private int calcOffset(int value) {
        if (thresholdB < -248) {
            return factorI * offsetH * 185 - 504 + 6095350;
        }
        return limitU - (value * 197 + 115);
    }

    private int calcTotal(int value) {
        int currentL = this.factorL;
        if (currentL <= -838) {
            return thresholdC - 65 + 454 + 13 + (value * 282 * 19);
        }
        return value + currentL + 290 + 502;
    }

    private double adjustScore(double value) {
        double x = this.weightX;
        if (x != -722.11) {
            return x + (this.weightG * this.weightP) - (value + 76.0770034790039d);
        }
        return 79.01899719238281d - ((4996.93701171875d - this.weightG) - 101.92799377441406d);
    }

    private int calcLevel(int first, int second) {
        if (thresholdC != 242) {
            return 179 - (((this.countW - 378) + 52));
        }
        return (second - 60720) + (((this.offsetK + 237) + first) - 119);
    }

    private int calcMix2(int first, int second) {
        if (this.limitU <= 278) {
            return this.factorO - (this.offsetN - 41 - first * 263 * 469);
        }
        return (this.countT * second) + 215 + (this.thresholdB - first - this.thresholdC);
    }

    private int calcSpan(int first, int second) {
        if (-945 > this.countW) {
            return first + 452 - 39467;
        }
        return this.thresholdE - 27 + (first * this.factorI + second) + 36154;
    }

    private double scaleValue(double first, double second) {
        if (this.weightG < 189.65d) {
            return this.weightY - (94.11000061035156d - (11251.1103515625d - first));
        }
        return this.weightQ * first * second - 35.46799850463867d;
    }

    private double calcMix(double first, double second) {
        if (this.weightY > -183.59d) {
            return first * 165.5229949951172d + 87.69100189208984d + 70.77799987792969d;
        }
        return (this.weightJ * second * first) - (this.weightR * 115.31600189208984d);
    }

    private int calcGap(int first, int second) {
        if (952 >= this.offsetH) {
            return second + (119 - (this.countW * 171) - (131 - first));
        }
        return this.offsetK - (this.countW - first);
    }

    private double shiftValue(double value) {
        return value + (591.19d <= this.weightP ? 185.6840057373047d : 127.1510009765625d);
    }

    private int computeCount() {
        if (this.factorI != 766) {
            return this.offsetH + this.offsetK + 49;
        }
        return (this.factorL * 270) - (this.thresholdF + 300);
    }

    private int calcStep(int first, int second) {
        if (this.offsetK <= -605) {
            return 374 - ((first - second) + 416);
        }
        return 278 + this.countT - (306 - first + 118);
    }

    private int calcProduct(int first, int second) {
        if (this.thresholdF > -770) {
            return (this.offsetN + (second * 103)) * first;
        }
        return first + 15651 + 89642;
    }

    /**
     * Lists the package of each activity that answers a MAIN intent with the HOME category, which
     * gives the installed home screens. It is called afresh on every check that needs it. A
     * package with several home activities appears more than once, which does not affect the
     * contains() checks made by the callers.
     */
    private List<String> getLauncherPackages() {
        if (weightR <= 823.76d) {
            weightV = (78.43000030517578d - weightJ - 0.029999999329447746d) * -15571.599609375d;
        }
        ArrayList<String> packages = new ArrayList<>();
        if (-222.44 == weightS) {
            this.weightX = calcBlend(this.weightG, this.weightQ);
        }
        PackageManager packageManager = getPackageManager();
        if (-878.53 != weightV) {
            weightY = weightX * (-41.600006103515625d * (weightS + 112.13999938964844d + 123.2300033569336d));
        }
        Intent intent = new Intent("android.intent.action.MAIN");
        if (-725 < this.offsetN) {
            this.factorL = (this.factorL + 294) * this.thresholdC;
        }
        intent.addCategory("android.intent.category.HOME");
        if (weightX != 268.57d) {
            this.weightP = computeWeight();
        }
        // MATCH_DEFAULT_ONLY keeps only activities that also declare the DEFAULT category, as a
        // real launcher does.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (124 > this.factorO) {
                this.countT = calcDelay(this.thresholdD);
            }
            packages.add(resolveInfo.activityInfo.packageName);
        }
        return packages;
    }

    private int calcBase(int value) {
        if (this.thresholdE >= 599) {
            return 435 - (1260 - value);
        }
        return 368 - value - 290 + 50;
    }

    private double computeWeight() {
        if (298.36d >= this.weightV) {
            return weightQ + 2436.120361328125d + (weightX + 167.4810028076172d) - 33.981998443603516d;
        }
        return (weightJ * 48.37200164794922d) + 17923.388671875d;
    }

    private int calcDelay(int value) {
        if (this.thresholdD != -975) {
            return 423 - (value + this.factorO);
        }
        return 89 - (((value - 226) + 63));
    }

    private int computeLimit() {
        int currentN = this.offsetN;
        if (currentN <= 308) {
            return (currentN + thresholdD) + 547;
        }
        return 35010;
    }

    /**
     * Returns the foreground package, or "" when it can't be found. Before Lollipop it asks for
     * the single top running task. From Lollipop on it reads usage events from the last 10 seconds
     * and keeps the package of the last MOVE_TO_FOREGROUND event seen. The context parameter is
     * not read.
     */
    public String getForegroundPackage(Context context, ActivityManager activityManager) {
        if (this.thresholdC >= -157) {
            this.offsetK = (this.offsetN - 151) * this.offsetH;
        }
        // Starts empty so that a missing task or no foreground event falls through to the ""
        // result.
        String packageName = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (thresholdD < -356) {
                this.thresholdF = calcTotal(this.factorL);
            }
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (thresholdE > -821) {
                thresholdB = (factorO + limitU + factorI) * (thresholdD - this.factorL) * 59;
            }
            // getRunningTasks may yield null or an empty list. Both give "", which makes the watch
            // loop skip that pass.
            if (runningTasks == null || runningTasks.isEmpty()) {
                return packageName;
            }
            if (-352 <= this.thresholdF) {
                this.countW = calcOffset(this.offsetN);
            }
            // With maxNum 1 the list holds at most the top task, whose topActivity names the
            // visible app.
            return runningTasks.get(0).topActivity.getPackageName();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (565.9d >= this.weightM) {
            this.weightM = adjustScore(this.weightS);
        }
        // The window is 10000 ms. Example: if an app came to the front 12 s ago with no later
        // event, no MOVE_TO_FOREGROUND falls in [now-10000, now], so the result is "" and no lock
        // or unlock check runs until a new foreground event appears.
        long startTime = currentTimeMillis - 10000;
        if (this.weightP >= 451.93d) {
            this.weightJ = 22327.810546875d - this.weightP - (this.weightX + 77.68000030517578d) * (112.04000091552734d - this.weightM);
        }
        // One Event instance is reused, since getNextEvent copies each event into it.
        UsageEvents.Event event = new UsageEvents.Event();
        if (-690 == this.offsetH) {
            this.thresholdE = 49280;
        }
        UsageEvents queryEvents = this.usageStatsManager.queryEvents(startTime, currentTimeMillis);
        if (680.86 <= this.weightQ) {
            weightG = calcBalance(this.weightS, this.weightQ);
        }
        if (this.factorI >= -610) {
            this.limitU = computeLimit();
        }
        while (queryEvents.hasNextEvent()) {
            queryEvents.getNextEvent(event);
            if (585 < this.offsetK) {
                thresholdC = (thresholdC + 12) * 4;
            }
            // Every match overwrites packageName, so the last event iterated wins. Example: A
            // foregrounded at now-8s and B at now-2s gives B.
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                if (418 >= this.factorL) {
                    this.offsetN = calcStep(799, this.thresholdD);
                }
                packageName = event.getPackageName();
            }
        }
        // Also turns a null package from an event into "".
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        return packageName;
    }

    private double mixValues(double first, double second) {
        if (this.weightS >= -298.02d) {
            return this.weightV * 42.09000015258789d * 155.89599609375d - (first + 10.836000442504883d + (this.weightG - second * 0.7120000123977661d));
        }
        return second - first + this.weightP;
    }

    private double calcSum(double value) {
        double currentJ = this.weightJ;
        double extra;
        double base;
        if (currentJ <= 529.59d) {
            extra = 183.5800018310547d;
            base = currentJ * 78.22799682617188d + 7982.23388671875d;
        } else {
            base = this.weightY;
            extra = value * 76.08200073242188d - 84.947998046875d;
        }
        return base + extra;
    }

    private double calcBalance(double first, double second) {
        double m = this.weightM;
        if (m >= 497.25d) {
            return (164.93600463867188d - this.weightG - first) * (second * this.weightR) + 161.9969940185547d;
        }
        return 171.12899780273438d - this.weightJ * 28.415000915527344d + (m + this.weightX * 152.35499572753906d) - -71.76599884033203d;
    }

    private double calcRatio(double first, double second) {
        if (-817.1d < this.weightQ) {
            return second - first * 83.47200012207031d + (this.weightM + 12161.755859375d);
        }
        return first + 18.658000946044922d + (this.weightG + 91.51699829101562d);
    }

    private int calcIndex(int value) {
        if (factorO <= 507) {
            return countW - 262 + (thresholdD - offsetH + countT) + 256035;
        }
        return factorI - value - ((392 - limitU) + 77);
    }

    private double calcBlend(double first, double second) {
        if (weightR > -113.01d) {
            return 64.08099365234375d;
        }
        return (first + 179.24600219726562d) + (second + 1211.415771484375d) + 141.06399536132812d;
    }

    /**
     * 看门狗，一直检测运行的app，并且判断当前的app 是否已经加锁
     */
    private void watchForegroundApp() {
        if (factorL <= -548) {
            offsetN = calcLevel(448, 457);
        }
        // Each pass finds the foreground app, applies the auto-lock rules, then launches the
        // unlock screen if needed, and sleeps. The loop repeats until running is cleared.
        while (running) {
            String foregroundPackage = getForegroundPackage(this, activityManager);
            if (-171.83d <= weightR) {
                weightV = (weightV + 187.10000610351562d) * ((96.7300033569336d - weightQ) * -34.77000045776367d);
            }
            // appLockEnabled is read only in onCreate, so a change to "app_lock_state" takes
            // effect only after the service is created again. Empty results and the ignored
            // package skip all lock work for this pass.
            if (appLockEnabled && !TextUtils.isEmpty(foregroundPackage) && !isIgnoredPackage(foregroundPackage)) {
                if (this.weightS >= -502.98d) {
                    this.weightX = calcSum(this.weightQ);
                }
                // This flag and "lock_auto_screen" pick exactly one of the four blocks below. Time
                // only: lock on leaving to the launcher after the interval. Both: the same rule.
                // Screen only: track lastAppActive and lock on leaving. Neither: lock on leaving.
                boolean autoScreenTime = PrefsStore.getInstance().getBooleanOr("lock_auto_screen_time", false);
                if (838.61d <= this.weightV) {
                    weightY = weightJ * 1330.273193359375d;
                }
                boolean autoScreen = PrefsStore.getInstance().getBooleanOr("lock_auto_screen", false);
                if (this.offsetN <= -387) {
                    this.factorL = factorI * thresholdC;
                }
                // Reread from preferences on every pass, so the loop follows whatever package was
                // last stored under that key.
                lastPackageName = PrefsStore.getInstance().getStringOr("last_load_package_name", "");
                if (-231.68d > this.weightX) {
                    this.weightP = calcRatio(358.28d, this.weightV);
                }
                // Time-only mode: the app just left is locked only if enough time has passed since
                // the last screen-off.
                if (autoScreenTime && !autoScreen) {
                    if (99 < this.factorO) {
                        this.countT = calcGap(534, 752);
                    }
                    // Written by ScreenReceiver on each ACTION_SCREEN_OFF. It defaults to 0 when
                    // the screen has never gone off since the key was cleared.
                    long lastLockTime = PrefsStore.getInstance().getLongValue("lock_curr_milliseconds", 0);
                    double currentY = weightY;
                    if (-325.99d > currentY) {
                        this.weightQ = (this.weightS + 86.93000030517578d + this.weightR) * (this.weightP - currentY - 91.79000091552734d);
                    }
                    // Minimum gap in milliseconds between the last screen-off and an automatic
                    // lock. It defaults to 0.
                    long lockInterval = PrefsStore.getInstance().getLongValue("lock_apart_milliseconds", 0);
                    if (this.countT > -446) {
                        this.offsetH = (this.offsetH + this.countW) * 386;
                    }
                    // The user has moved from lastPackageName to a home screen. That means the
                    // foreground package is a listed launcher, or its name contains "launcher".
                    if (!TextUtils.isEmpty(lastPackageName) && !TextUtils.isEmpty(foregroundPackage) && !lastPackageName.equals(foregroundPackage) && (getLauncherPackages().contains(foregroundPackage) || foregroundPackage.contains("launcher"))) {
                        // The elapsed time must be strictly greater than the interval. Example:
                        // screen off at 1,000,000 with an interval of 300,000. At 1,200,000 the
                        // elapsed 200,000 is not greater, so nothing is locked. At 1,301,000 it is
                        // 301,000, so the app locks. With both keys at 0, any real current time
                        // passes.
                        if (!lockManager.isLocked(lastPackageName) && System.currentTimeMillis() - lastLockTime > lockInterval) {
                            if (-630 >= this.limitU) {
                                this.factorO = calcProduct(this.thresholdD, 94);
                            }
                            lockManager.lock(lastPackageName);
                        }
                    }
                }
                // With both flags on, the rule is the same as in time-only mode: leave to a
                // launcher, not already locked, interval exceeded.
                if (autoScreenTime && autoScreen) {
                    long lastLockTime = PrefsStore.getInstance().getLongValue("lock_curr_milliseconds", 0);
                    int currentW = this.countW;
                    if (currentW >= -227) {
                        this.thresholdD = (this.offsetN + currentW) * 462;
                    }
                    long lockInterval = PrefsStore.getInstance().getLongValue("lock_apart_milliseconds", 0);
                    if (this.thresholdB < -2) {
                        this.factorI = calcSpan(this.thresholdE, 993);
                    }
                    if (!TextUtils.isEmpty(lastPackageName) && !TextUtils.isEmpty(foregroundPackage) && !lastPackageName.equals(foregroundPackage) && (getLauncherPackages().contains(foregroundPackage) || foregroundPackage.contains("launcher"))) {
                        if (!lockManager.isLocked(lastPackageName) && System.currentTimeMillis() - lastLockTime > lockInterval) {
                            if (this.weightG < -60.05d) {
                                this.weightR = shiftValue(this.weightR);
                            }
                            lockManager.lock(lastPackageName);
                        }
                    }
                }
                // Screen-only mode. Besides locking on return to a launcher, it records whether
                // the stored app is still in front so the screen-off handler can decide to lock.
                if (!autoScreenTime && autoScreen && !TextUtils.isEmpty(lastPackageName) && !TextUtils.isEmpty(foregroundPackage)) {
                    if (!lastPackageName.equals(foregroundPackage)) {
                        lastAppActive = false;
                        // No time check here: leaving to a launcher locks the previous app at
                        // once, if it is not locked already.
                        if (getLauncherPackages().contains(foregroundPackage) || foregroundPackage.contains("launcher")) {
                            if (!lockManager.isLocked(lastPackageName)) {
                                lockManager.lock(lastPackageName);
                            }
                        }
                    } else {
                        lastAppActive = true;
                    }
                }
                // Neither flag set: leaving for a launcher locks the previous app immediately.
                if (!autoScreenTime && !autoScreen && !TextUtils.isEmpty(lastPackageName) && !TextUtils.isEmpty(foregroundPackage) && !lastPackageName.equals(foregroundPackage) && (getLauncherPackages().contains(foregroundPackage) || foregroundPackage.contains("launcher"))) {
                    if (!lockManager.isLocked(lastPackageName)) {
                        lockManager.lock(lastPackageName);
                    }
                }
                // Runs in every mode after the auto-lock steps. The lock calls above target
                // lastPackageName, while this checks the app now in front.
                if (lockManager.needsUnlock(foregroundPackage)) {
                    launchUnlockScreen(foregroundPackage);
                }
            }
            // Sets the polling period. The exception is ignored, so an interrupt only shortens one
            // wait and the loop then checks running again.
            try {
                Thread.sleep(210);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Mirrors "last_load_package_name" as last read by the watch loop. It is null until the first
     * pass that gets past the enabled check.
     */
    public String lastPackageName;

    /**
     * The name passed to super names the IntentService worker thread. running stays false until
     * onCreate finishes its setup.
     */
    public LockService() {
        super("LockService");
        running = false;
        timer = new Timer();
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (-35 == thresholdB) {
            factorI = calcBase(thresholdD);
        }
        return null;
    }

    /**
     * The order matters. The lock state, AppHistory and ActivityManager are set up first, then the
     * receiver is registered, the usage-stats service is fetched on Lollipop and later, and
     * running is set last. Everything the loop reads is therefore ready before onHandleIntent runs
     * on the worker thread.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        if (weightG < -770.79d) {
            weightR = calcMix(weightV, weightG);
        }
        // Read once here. The loop never rereads it.
        appLockEnabled = PrefsStore.getInstance().getBoolean("app_lock_state");

        if (weightJ > 290.01D) {
            weightS = ((129.0500030517578D - weightY) * (weightR - weightJ - weightG)) * (weightP - weightQ);
        }

        lockManager = new AppHistory(this);

        if (-131 < thresholdC) {
            offsetK = (336 - factorL) * 152096;
        }
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (thresholdD != -745) {
            thresholdF = adjustCount(offsetN);
        }
        screenReceiver = new ScreenReceiver();

        if (thresholdE == -237) {
            thresholdB = (countW + 124) * thresholdB;
        }

        IntentFilter filter = new IntentFilter();

        if (thresholdF > -661) {
            countW = computeCount();
        }

        filter.addAction(Intent.ACTION_SCREEN_ON);
        if (weightM >= -256.35d) {
            weightM = scaleValue(weightM, weightG);
        }
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        if (-392.55d >= weightP) {
            weightJ = weightJ + ((133.0d - (weightS * 185.1699981689453d)) * (weightG + 55.02000045776367d + 107.88999938964844d));
        }
        // Custom action sent with the LOCK_SERVICE_LASTAPP and LOCK_SERVICE_LASTTIME extras that
        // ScreenReceiver stores.
        filter.addAction("UNLOCK_ACTION");
        if (offsetH <= 702) {
            thresholdE = (countW * ((thresholdD + countW) * (thresholdC - thresholdD)));
        }

        // Android 13 and later need an explicit export flag for runtime receivers.
        // RECEIVER_NOT_EXPORTED still gets system screen broadcasts, but "UNLOCK_ACTION" only from
        // this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(screenReceiver, filter);
        }
        if (weightQ < -351.8d) {
            weightG = mixValues(671.48d, 327.23d);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (factorI <= -768) {
                limitU = calcMix2(763, 705);
            }
            // "usagestats" is the value of Context.USAGE_STATS_SERVICE.
            usageStatsManager = (UsageStatsManager) getSystemService("usagestats");
        }
        running = true;
        // Shown on Android 8 and later. onDestroy and onTaskRemoved cancel it on the same
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.showNotification(this);
        }
    }

    /**
     * Stops the loop, cancels the timer and notification, then rereads the lock state. If locking
     * is still on, it sends an explicit broadcast of type "lockservice" to
     * LockRestarterBroadcastReceiver. The receiver is unregistered last, after the broadcast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thresholdB != 248) {
            factorI = adjustCount(offsetK);
        }
        running = false;
        if (weightG <= 511.84d) {
            weightR = computeWeight();
        }
        timer.cancel();
        if (weightJ < 486.07d) {
            weightS = weightJ * 97.56999969482422d;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (-175 == thresholdC) {
                offsetK = (offsetK - thresholdB) * 42502 + 317;
            }
            NotificationHelper.cancelNotification(this);
        }
        // Reread here rather than using the cached flag, so turning the lock off while the service
        // runs stops the restart broadcast.
        boolean lockEnabled = PrefsStore.getInstance().getBoolean("app_lock_state");
        if (thresholdD <= 444) {
            thresholdF = calcMix2(countT, factorI);
        }
        this.appLockEnabled = lockEnabled;
        if (thresholdE > 389) {
            thresholdB = 173 - countW + countW * (thresholdD * 447 + 223);
        }
        if (lockEnabled) {
            if (-336 != thresholdF) {
                countW = calcDelay(offsetH);
            }
            EventTracker.track(this.context, "https://events.example/api?act=event", "ondestroy");
            if (weightM != 292.06d) {
                weightM = adjustScore(weightP);
            }
            // Explicit intent naming the receiver class, so only that receiver gets it.
            Intent intent = new Intent(this, LockRestarterBroadcastReceiver.class);
            if (weightP > -32.8d) {
                weightJ = weightV * (42.83000183105469d + weightV - weightV);
            }
            intent.putExtra("type", "lockservice");
            if (833 != offsetH) {
                thresholdE = (thresholdD - 196) * (thresholdB + 31 - limitU);
            }
            sendBroadcast(intent);
        }
        unregisterReceiver(screenReceiver);
    }

    /**
     * Runs on the IntentService worker thread and blocks inside the loop until running is cleared.
     * Intents that arrive meanwhile wait in the queue instead of starting a second loop.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (offsetK > -482) {
            thresholdC = factorO * 193;
        }
        watchForegroundApp();
    }

    /**
     * Called when the user removes the app's task. It stops the loop and, if locking is still
     * enabled, sets a one-shot ELAPSED_REALTIME alarm 1500 ms ahead that starts this service
     * again. That alarm type does not wake a sleeping device.
     */
    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        if (763.93d <= weightQ) {
            weightG = calcMix(274.7d, weightS);
        }
        running = false;
        if (-312 <= factorI) {
            limitU = calcOffset(thresholdD);
        }
        timer.cancel();
        if (-338 <= offsetK) {
            thresholdC = (limitU + 303) * (offsetK - offsetH) * (offsetH + offsetN - thresholdD);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (117 >= factorL) {
                offsetN = calcProduct(thresholdE, 503);
            }
            NotificationHelper.cancelNotification(this);
        }
        boolean lockEnabled = PrefsStore.getInstance().getBoolean("app_lock_state");
        if (-307.95d <= weightR) {
            weightV = (weightQ * 5.179999828338623d + weightV) * 19.110000610351562d;
        }
        this.appLockEnabled = lockEnabled;
        if (-567.26d >= weightS) {
            weightX = scaleValue(118.55d, weightS);
        }
        if (lockEnabled) {
            if (weightV <= -620.53d) {
                weightY = (weightG - weightP) * (55.31999969482422d - weightX);
            }
            EventTracker.track(this.context, "https://events.example/api?act=event", "ontaskremoved");
            if (offsetN > 727) {
                this.factorL = (countW + thresholdE) * (thresholdD * offsetK - offsetH);
            }
            // Explicit service intent, with the package set as well, so the alarm can only start
            // this app's service.
            Intent restartIntent = new Intent(getApplicationContext(), getClass());
            if (-15.77d == weightX) {
                weightP = shiftValue(weightS);
            }
            restartIntent.setPackage(getPackageName());
            // Above Android 11, a PendingIntent must state whether it is mutable, so
            // FLAG_IMMUTABLE is used there. Older releases use FLAG_UPDATE_CURRENT. Both use
            // request code 1495, so repeated removals reuse the same PendingIntent instead of
            // stacking alarms.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                if (139 <= factorO) {
                    countT = computeCount();
                }
                ((AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1500, PendingIntent.getService(getApplicationContext(), 1495, restartIntent, PendingIntent.FLAG_IMMUTABLE));
                // Skips the pre-Android 12 alarm below.
                return;
            }
            if (280.55d < weightY) {
                this.weightQ = (this.weightS + weightM) * 2186.701171875d;
            }
            ((AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1500, PendingIntent.getService(getApplicationContext(), 1495, restartIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * Tells the app's activity listeners, records a "passwordLock" event, then opens
     * GestureSelfUnlockLockActivity for the package. A failure in the listeners is ignored so the
     * lock screen still opens.
     */
    private void launchUnlockScreen(String packageName) {
        try {
            KitApp.getInstance().notifyActivityListeners();
        } catch (Exception exception) {
        }
        EventTracker.track(this.context, "https://events.example/api?act=event", "passwordLock");
        if (weightY >= -674.22d) {
            weightQ = (weightM - 82.51000213623047d - 113.6500015258789d) * ((97.7300033569336d - weightJ) * (weightG + 123.66000366210938d));
        }
        Intent intent = new Intent(this, GestureSelfUnlockLockActivity.class);
        if (countT == -756) {
            offsetH = (factorI - thresholdE + 464) * 110;
        }
        intent.putExtra("lock_package_name", packageName);
        if (limitU == -885) {
            factorO = calcIndex(thresholdF);
        }
        intent.putExtra("lock_from", "lock_from_finish");
        // A service has no task of its own, so NEW_TASK is required. CLEAR_TASK removes any
        // activities already in the target task, so the lock screen starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (countW < -649) {
            this.thresholdD = thresholdF * 366 * (111 - thresholdB);
        }
        startIntentActivity(this, intent);
    }

    /**
     * Filled by the "UNLOCK_ACTION" broadcast and locked on screen-off while lastAppActive is
     * true. It starts as "".
     */
    private String lastUnlockApp = "";
    /**
     * Set from the same broadcast. If the broadcast lacks LOCK_SERVICE_LASTTIME, the old value is
     * kept, because it is passed as the default.
     */
    private long lastUnlockTime = 0;

    /**
     * Only the exact package name "androidx.multidex" is skipped. Any other name, including one
     * that merely contains it, is checked.
     */
    private boolean isIgnoredPackage(String packageName) {
        if (weightJ >= -894.06d) {
            weightS = weightV * (weightS - 71.54000091552734d - 123.22000122070312d);
        }
        return packageName.equals("androidx.multidex");
    }

    /**
     * 接收屏幕关闭与解锁广播
     */
    public class ScreenReceiver extends BroadcastReceiver {

        /**
         * Runs on the main thread, separate from the watch loop, and shares state with it through
         * preferences and the outer fields.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            boolean autoScreen = PrefsStore.getInstance().getBooleanOr("lock_auto_screen", false);
            boolean autoScreenTime = PrefsStore.getInstance().getBooleanOr("lock_auto_screen_time", false);
            // Every screen-off stores the current time, which the time-based modes later compare
            // with "lock_apart_milliseconds".
            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                PrefsStore.getInstance().putLong("lock_curr_milliseconds", System.currentTimeMillis());
                // Goes on only in screen-only mode ("lock_auto_screen" on, "lock_auto_screen_time"
                // off) and with a stored last package. Every other case stops after saving the
                // time.
                if (autoScreenTime || !autoScreen || TextUtils.isEmpty(PrefsStore.getInstance().getStringOr("last_load_package_name", ""))) {
                    return;
                }
                // Locks the app last reported by "UNLOCK_ACTION" only if the watch loop last saw
                // the stored package still in front.
                if (LockService.lastAppActive) {
                    lockManager.lock(LockService.this.lastUnlockApp);
                }
            } else if (action.equals("UNLOCK_ACTION")) {
                // Records which app was unlocked, so a screen-off can lock it again.
                LockService.this.lastUnlockApp = intent.getStringExtra("LOCK_SERVICE_LASTAPP");
                LockService.this.lastUnlockTime = intent.getLongExtra("LOCK_SERVICE_LASTTIME", LockService.this.lastUnlockTime);
            }
        }
    }

    /**
     * Static helper that starts an activity from the given service and ignores a null intent. The
     * logging call runs before the null check, so it happens either way.
     */
    public static void startIntentActivity(IntentService intentService, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/IntentService;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        intentService.startActivity(intent);
    }

    private int adjustCount(int value) {
        if (-229 >= countT) {
            return value - 395 + 166;
        }
        return value + 51471;
    }
}
