/*
 * Runs the main screen of a cleaner app. onCreate builds a one-page home pager, wires the drawer
 * and alert buttons, and routes launch extras to a result, function or alarm screen. It also adds
 * launcher shortcuts on first run and starts a notification service. The activity registers with
 * ActionBus as an ActionObserver in onCreate and onResume and unregisters in onPause and
 * onDestroy, and notifyAction passes result events to handleAction. Lifecycle callbacks can open
 * ProgressActivity, and onResume switches the alert icon by permission state. Private static
 * counters and ratios are rewritten by small arithmetic helpers and guarded assignments placed
 * between these steps.
 */
package com.alravia.dfhu.peldevan.function.main;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.Duplicate_Photos;
import com.alravia.dfhu.peldevan.KitApp;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.about.AboutActivity;
import com.alravia.dfhu.peldevan.function.about.PerMgrActivity;
import com.alravia.dfhu.peldevan.function.antivirus.AntivirusActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.main.home.FragmentHome;
import com.alravia.dfhu.peldevan.function.splash.SplashActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.PrivacyPolicyActivity;
import com.alravia.dfhu.peldevan.mynotif.activity.ProgressActivity;
import app.notify.NotificationService;
import com.alravia.dfhu.peldevan.widget.CustomViewPager;

import app.cleanup.ui.CachePagerAdapter;

import ads.AdManager;

import app.base.CleanerActivity;

import action.ActionBus;
import action.ActionObserver;

import app.activity.ActivityChecker;
import app.activity.ConfigChecker;

import app.ads.NotificationPermission;
import app.ads.VerboseLog;

import event.ActionEvent;
import event.ResultEvent;

import app.alarm.AlarmScheduler;
import app.alarm.AlarmSettings;
import app.alarm.ItemLookup;
import app.alarm.ItemLookup.ScanCategory;
import app.alarm.PermissionChecks;

import app.notify.AlarmNotifier;

import app.session.IdentityStore;

import java.util.Random;

import app.settings.PrefsStore;

import tracking.EventTracker;

/**
 * Implements ActionObserver so that ActionBus can call notifyAction while this activity is
 * registered; the lint suppression covers the whole class.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends CleanerActivity implements ActionObserver {
    /**
     * Default shared preferences, assigned in createShortcuts and used there to read and then set
     * the isAppInstalled flag.
     */
    SharedPreferences prefs;
    /**
     * Found in onCreate before setupPager runs, because setupPager turns off swiping on it and
     * attaches the adapter.
     */
    CustomViewPager viewPager;
    /**
     * Adapter holding the pager's pages; setupPager adds only the home fragment, so its count is
     * one.
     */
    private CachePagerAdapter pagerAdapter;
    /**
     * Taken from FragmentHome.getInstance() in setupPager rather than built here.
     */
    private FragmentHome homeFragment;
    Context activityContext;
    /**
     * Assigned in onNewIntent just before all of the app's notifications are cancelled.
     */
    NotificationManager notificationManager;
    AdManager adManager;
    /**
     * Found in onCreate after routeLaunchExtras. The menu button opens it, and each navigation
     * item closes it before acting, so it must be set before any click arrives.
     */
    DrawerLayout drawerLayout;
    AppCompatImageView headerImage;
    /**
     * Local copy of the isAppInstalled preference, read once in createShortcuts.
     */
    boolean isAppInstalled = false;
    /**
     * Starts true. routeLaunchExtras sets it false whenever a launch extra routes to a screen, and
     * an ActionEvent sets it true again.
     */
    private boolean resultPending = true;

    /**
     * Picks one of two formulas by comparing ratioF1 with 866.76. With the declared values,
     * ratioF1 is 368.97, so the first branch gives 627.47 + 112.272 + 44.169 - 368.69 × 58.543,
     * about -20800.
     */
    private static double calcOffsetA() {
        if (ratioF1 < 866.76) {
            return ratioO1 + 112.27200317382812 + 44.16899871826172 - ratioLowerB1 * 58.542999267578125;
        }
        return 186.47900390625 - (ratioLowerB1 + 131.80299377441406 - 149.6510009765625);
    }

    /**
     * Reads the second argument only when ratioW0 equals -19.72 exactly. Otherwise it returns
     * first + 109.327 + ratioW0 - (ratioY1 × 3.089 - ratioK1). With the declared fields and first
     * = 404.87, as onResume passes, that is 514.617 - 824.505, about -309.9.
     */
    private static double calcWeighted(double first, double second) {
        double base = ratioW0;
        if (base == -19.72) {
            return second + 140.61700439453125 + first + 141.02499389648438;
        }
        return first + 109.3270034790039 + base - (ratioY1 * 3.0889999866485596 - ratioK1);
    }

    /**
     * The argument is used only when ratioZ1 is at most -661.54. With the declared ratioZ1 of
     * 713.51, the result is 713.51 + 417.59 - 82.215 - 3543.405, about -2494.5, whatever value is
     * passed.
     */
    private static double calcBias(double value) {
        double ratioZ = MainActivity.ratioZ1;
        if (ratioZ <= -661.54) {
            return value * 115.68399810791016 + 166.5749969482422 - (71.13200378417969 - ratioF1);
        }
        return ratioZ + ratioY1 - 82.21499633789062 - 3543.404541015625;
    }

    /**
     * Returns value + 11989 only when countL1 is exactly 33. Otherwise it returns countV1 + 67735
     * + countV0 × 341, which with the declared values is 1 + 67735 + 14663 = 82399. All arithmetic
     * is int and wraps on overflow.
     */
    private static int adjustSeed(int value) {
        if (33 != countL1) {
            return countV1 + 67735 + countV0 * 341;
        }
        return value + 11989;
    }

    /**
     * The branch depends on countLowerA1 being above 300. With the declared 4, the second formula
     * applies; for mixValues(79, 921) with countY0 = 4 and countV1 = 1 it gives 22041 + 80 + 3683
     * - 408 = 25396.
     */
    private static int mixValues(int value, int other) {
        if (300 < countLowerA1) {
            return value - countV0 + 101088;
        }
        return value * 279 + 80 + (countY0 * other - countV1) - 408;
    }

    /**
     * With the declared countS1 of 88 (above -237), it returns countR0 - countQ0 × value + other;
     * for (810, 208) that is 12 - 7290 + 208 = -7070.
     */
    private static int mixRange(int value, int other) {
        if (-237 < countS1) {
            return countR0 - countQ0 * value + other;
        }
        return countR1 + 132 + countW1 - (424 - value + countP0);
    }

    /**
     * Uses its arguments only when countP0 is exactly 141. Otherwise, with the declared values,
     * the result is 24 × 336 + 483 - (19 + 608) = 7920.
     */
    private static int offsetByTotal(int value, int other) {
        if (141 == countP0) {
            return value - countS0 + other;
        }
        return countN0 * 336 + 483 - (countW1 + (489 - countN1 + 127));
    }

    /**
     * Returns 229 only when countH1 is at most -86. With the declared countH1 of 79 it returns 4 +
     * 165 - 207 + (445 - 7) = 400.
     */
    private static int pickDelay() {
        if (-86 >= countH1) {
            return 229;
        }
        return countLowerA1 + 165 - 207 + (445 - countS0);
    }

    /**
     * When ratioO0 is not below -313.58, the second argument is subtracted after the first is
     * scaled by ratioW0, then a constant of about 23580 is added.
     */
    private static double scaleRatio2(double first, double second) {
        if (-313.58 > ratioO0) {
            return first * second + 176.88600158691406;
        }
        return first * ratioW0 - second + 23580.03515625;
    }

    /**
     * While countB1 is at least -849 (the declared value is 1), both arguments are ignored and the
     * result is 376 - countQ0 + 12836090, which is 12836457 with countQ0 = 9.
     */
    private static int combineCount(int value, int other) {
        if (countB1 >= -849) {
            return 376 - countQ0 + 12836090;
        }
        return 11040 - other + (value * 30 - 275 + 57);
    }

    /**
     * Static fields, so their values are shared across instances and survive activity recreation
     * within one process. The helper formulas read them, and the guarded blocks throughout the
     * lifecycle methods overwrite them.
     */
    private static int countA1 = 3, countB1 = 1, countN0 = 24;
    private static double ratioO0 = 807.76;
    private static int countP0 = 17;
    private static int countQ0 = 9, countR0 = 12, countS0 = 7;
    private static double ratioT0 = 377.7;
    private static double ratioU0 = 51.4;
    private static int countV0 = 43;
    private static double ratioW0 = 0.42;
    private static int countX0 = 6, countY0 = 4, countZ0 = 9;
    private static int countLowerA1 = 4;
    private static double ratioLowerB1 = 368.69;
    private static int countLowerC1 = 47, countLowerD1 = 2;
    private static double ratioE1 = 190.47;
    private static double ratioF1 = 368.97;
    private static double ratioG1 = 504.11;
    private static int countH1 = 79;
    private static double ratioI1 = 262.17;
    private static double ratioJ1 = 455.97;
    private static double ratioK1 = 465.43;
    private static int countL1 = 49;
    private static double ratioM1 = 6.93;
    private static int countN1 = 8;
    private static double ratioO1 = 627.47;
    private static double ratioP1 = 530.92;
    private static int countQ1 = 3;
    private static int countR1 = 6;
    private static int countS1 = 88, countT1 = 6;
    private static double ratioU1 = 290.89;
    private static int countV1 = 1;
    private static int countW1 = 19;
    private static int countX1 = 6;
    private static double ratioY1 = 417.59;
    private static double ratioZ1 = 713.51;

    @Override
    public void notifyAction(Object event) {
        if (countLowerD1 == -77) {
            countLowerA1 = (countR1 * 154 + 428) * 344 + (countR0 - countS0 - countQ0);
        }
        if (event instanceof ResultEvent) {
            if (countH1 <= 996) {
                countY0 = computeStep(countN0);
            }
            handleAction(((ResultEvent) event).category);
        } else if (event instanceof ActionEvent) {
            if (758 > countL1) {
                countL1 = (countA1 + 166) * 261414;
            }
            resultPending = true;
            if (countN1 > -949) {
                countR1 = nextCodeR(countB1);
            }
            if (-823.85 >= ratioM1) {
                ratioE1 = computeRate(ratioG1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) sends the whole task behind others, even when this activity is not
        // the task root, and keeps this screen. The default back handling, which finishes it, runs
        // only if the task could not be moved.
        if (!moveTaskToBack(true)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The order matters here. setContentView must come before every findViewById. viewPager
        // must be found before setupPager. Launch extras are routed before the drawer and buttons
        // are wired, and setupClickListeners comes last.
        super.onCreate(bundle);
        if (410 == countA1) {
            countV1 = nextCodeR(countP0);
        }
        setContentView(R.layout.activity_main);
        if (-494 <= countB1) {
            countV0 = (countA1 - 195) * 406 * (countN0 - 478);
        }
        // Asks for notification permission before any view setup, so the request starts as soon as
        // the screen is created.
        NotificationPermission.requestNotificationPermission(this);
        if (ratioO0 >= -529.97) {
            ratioO1 = (110.54000091552734 - ratioE1 + 165.2100067138672) * ((ratioP1 + 94.80999755859375 - 115.37999725341797) * ratioU0);
        }
        headerImage = findViewById(R.id.header_image);
        if (ratioT0 != -9.58) {
            MainActivity.ratioG1 = calcBias(ratioLowerB1);
        }
        viewPager = findViewById(R.id.mainPager);
        if (countN0 < -28) {
            countQ0 = offsetByTotal(364, 843);
        }
        activityContext = this;
        if (865.22 > ratioU0) {
            double lead = ratioI1 + 67.33000183105469;
            double gain = MainActivity.ratioG1;
            ratioU1 = lead * (ratioK1 + gain + gain);
        }
        adManager = AdManager.create(this);
        double ratioW = ratioW0;
        if (ratioW == -267.07) {
            ratioI1 = weightedSum2(ratioW, ratioE1);
        }
        // Clears app_lock_alow for as long as this activity exists; onDestroy sets it back to
        // true.
        PrefsStore.getInstance().putBoolean("app_lock_alow", false);
        if (-239 > countP0) {
            int lowerD = MainActivity.countLowerD1;
            countN1 = (412 - lowerD - countA1) * (countN0 * (lowerD + 479 - countL1));
        }
        // When SplashActivity still holds a live instance, that instance is finished so back
        // navigation cannot return to the splash screen.
        if (SplashActivity.instance != null) {
            if (-488 < countQ0) {
                countX0 = pickLimit(178, 180);
            }
            SplashActivity.instance.finish();
        }
        // The stable fullscreen layout flags, together with the transparent status bar set below,
        // let the content draw behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (countR0 >= 276) {
            countLowerC1 *= 147;
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (countS0 > 632) {
            countZ0 = scaleCount(countP0, 673);
        }
        ButterKnife.bind(this);
        if (countV0 > -764) {
            countX1 = (countV1 - countQ1 + 164) * 458 * 490;
        }
        // First registration with the bus. onResume registers again, and onPause and onDestroy
        // each unregister.
        ActionBus.getInstance().register(this);
        if (-688.67 > ratioLowerB1) {
            ratioP1 = ratioE1 * ((153.08999633789062 - ratioM1) * (ratioI1 + 135.52000427246094));
        }
        setupPager();
        if (ratioE1 <= -1.09) {
            ratioY1 = adjustSpan(657.97, MainActivity.ratioG1);
        }
        // Reads the launch intent and may call handleAction or openResultScreen before the drawer
        // and click listeners exist.
        routeLaunchExtras();
        if (ratioF1 > -219.07) {
            ratioO0 = (ratioZ1 - 187.1999969482422) * 94.7300033569336 * 170.0399932861328;
        }
        drawerLayout = findViewById(R.id.drawerLayout);
        if (126 > countX0) {
            countB1 = pickDelay();
        }
        // The menu button logs a tracking event and opens the drawer.
        findViewById(R.id.btnOpenMenuDraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_menus");
                if (ratioG1 < -438.2) {
                    MainActivity.ratioW0 = MainActivity.scaleSpan(MainActivity.ratioT0);
                }
                drawerLayout.open();
            }
        });
        if (ratioI1 <= -28.54) {
            ratioT0 = (4585.46533203125 - ratioK1) * (ratioZ1 + 144.50999450683594) + 183.25;
        }
        // The alert button logs a tracking event and opens PerMgrActivity. onResume sets its image
        // according to which permissions are granted.
        findViewById(R.id.btnAlert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_alert");
                if (countY0 == -430) {
                    countN0 = countZ0 * 268;
                }
                startActivity(new Intent(MainActivity.this, PerMgrActivity.class));
            }
        });

        if (countZ0 > -409) {
            countR0 = mixValues(countH1, 921);
        }
        // Runs on every create, but it adds shortcuts only while the isAppInstalled preference is
        // unset.
        createShortcuts();
        if (ratioJ1 < -718.17) {
            ratioZ1 = computeLevel(617.72, ratioF1);
        }
        // Starts NotificationService each time the activity is created; the call is
        // version-dependent, see startLockService.
        startLockService();
        if (-652 != countLowerA1) {
            int lowerI = countS0;
            countP0 = (lowerI - countA1) * ((countV0 - lowerI) * countV1);
        }
        // The return value is ignored here. routeLaunchExtras above and this call both read the
        // same launch intent, so one launch can open a routed screen and also ProgressActivity.
        handleNewIntentExtra();
        if (ratioK1 < -384.81) {
            ratioF1 = ratioY1 * 27.540000915527344 * 157.0399932861328;
        }
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        // Restores app_lock_alow to true, undoing the value set in onCreate, and then drops the
        // bus registration.
        super.onDestroy();
        if (-224.05 <= ratioJ1) {
            ratioZ1 = deriveLevel(ratioU0);
        }
        PrefsStore.getInstance().putBoolean("app_lock_alow", true);
        int lowerA = MainActivity.countLowerA1;
        if (lowerA > 907) {
            lowerA += 411;
            countP0 = lowerA + (countP0 + 63) * 30923;
        }
        ActionBus.getInstance().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (240 == countQ1) {
            countA1 = (countN0 - countS1 * 93) * countR0 - countT1;
        }
        // Reads the extra from the newly delivered intent. getIntent() still returns the launch
        // intent, because setIntent is not called here, so handleNewIntentExtra never sees this
        // value.
        String extraId = intent.getStringExtra("mobfggh");
        if (countR1 < -948) {
            countS1 = pickDelay();
        }
        VerboseLog.log("onNewIntent : " + extraId);
        if (countS1 >= 240) {
            countT1 = countY0 * 125623;
        }
        // A non-null id replaces the shared NotificationPermission.defaultId, even when the block
        // below does not run.
        if (extraId != null) {
            NotificationPermission.defaultId = extraId;
        }
        // Acts only when an id is present and ActivityChecker reports this activity running. It
        // then clears all of the app's notifications and posts the progress screen.
        if (extraId != null && ActivityChecker.isRunning(this, MainActivity.class)) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (470 == countT1) {
                countS0 = mixValues(927, countLowerC1);
            }
            notificationManager.cancelAll();
            if (-92.42 > ratioO1) {
                double ratioE = MainActivity.ratioE1;
                ratioM1 = (123.29000091552734 * ratioE + ratioM1) * 91.87999725341797 + ratioE;
            }
            // Handler() with no argument binds to the calling thread's looper, here the main
            // thread. Tracking and the ProgressActivity start run about 100 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_alert");
                    if (ratioP1 <= -297.01) {
                        ratioK1 = computeExtra(ratioF1);
                    }
                    startActivity(new Intent(MainActivity.this, ProgressActivity.class));
                }
            }, 100);
        }
    }

    /**
     * Returns the constant 9080.907 unless ratioY1 equals -613.58 exactly; only in that case are
     * the argument and the other ratios read.
     */
    private static double computeExtra(double v) {
        if (ratioY1 != -613.58) {
            return 9080.9072265625;
        }
        return v + ratioP1 - ratioU0 + (ratioE1 + 19653.970703125) + 4203.76220703125;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ratioK1 <= -193.92) {
            double ratio = MainActivity.ratioI1;
            ratioF1 = (129.2100067138672 + ratio) * (ratioP1 - ratio);
        }
        // Pairs with the registration in onResume, so events stop reaching notifyAction while the
        // activity is paused.
        ActionBus.getInstance().unregister(this);
        if (480 < countLowerC1) {
            countLowerD1 = pickDelay();
        }
        Log.v("LifeCycle", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (509 > countV1) {
            countW1 = countLowerA1 * countX0;
        }
        // The progress screen can open on this path only when NotificationPermission.ready is set
        // and the device status is 1. Any other state falls through to the config check below.
        if (NotificationPermission.ready && IdentityStore.getDeviceInfo().getStatus() == 1) {
            if (countW1 <= -620) {
                countH1 = scaleCount(289, 961);
            }
            Log.e("TAG", "registActivityLife onRestart: " + KitApp.startedActivities);
            if (countX1 <= 0) {
                countQ1 = (countLowerD1 * countX0 - 301) * 579 + (355 - countW1 + countN1);
            }
            // KitApp.startedActivities must be zero for the progress screen to open on restart.
            if (KitApp.startedActivities == 0) {
                if (-826.83 <= ratioU1) {
                    ratioLowerB1 = ratioO0 * 123.08000183105469 * 62.709999084472656;
                }
                // adClicked works as a one-shot skip. A restart that finds it set clears it and
                // opens nothing, so only the next restart shows the progress screen.
                if (NotificationPermission.adClicked) {
                    if (ratioY1 > 287.28) {
                        ratioJ1 = deriveTotal(ratioG1);
                    }
                    NotificationPermission.adClicked = false;
                    if (ratioZ1 == -811.87) {
                        ratioU0 = ratioU0 * 97.08999633789062 * 404.5199890136719;
                    }
                } else {
                    startActivity(new Intent(this, ProgressActivity.class));
                }
            }
        } else if (ConfigChecker.isEnabled(this)) {
            // Reached only when the readiness check above fails and the config switch is on. The
            // same one-shot adClicked skip applies before tracking and opening the progress
            // screen.
            if (NotificationPermission.adClicked) {
                NotificationPermission.adClicked = false;
                return;
            }
            EventTracker.track(this, "https://tracker.example/api?act=event", "mainactivity_leavbuad");
            if (-238 != countA1) {
                countV1 = choosePair(218, 524);
            }
            startActivity(new Intent(this, ProgressActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on every resume to balance the unregister in onPause.
        ActionBus.getInstance().register(this);
        if (countS0 > 146) {
            countZ0 = nextCodeR(countB1);
        }

        // Three permission checks decide the alert icon: usage-stats access, the notification
        // listener and drawing over other apps.
        boolean usageAccess = PermissionChecks.hasUsageStatsAccess(this);
        boolean notificationAccess;
        boolean displayOverApps = true;
        if (countV0 > 75) {
            int level = countZ0;
            countX1 = (countV0 - level - 455) * (countQ1 - level * countS0) + (countP0 + 329);
        }
        notificationAccess = PermissionChecks.isNotificationListenerEnabled(this);
        if (580.44 < ratioLowerB1) {
            ratioP1 = (MainActivity.ratioI1 * 135.11000061035156 + 155.52999877929688) * (ratioJ1 - 177.60000610351562);
        }
        // Before API 23 the overlay check is skipped and displayOverApps stays true, so only the
        // first two checks count there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                displayOverApps = false;
            }
        }

        if (ratioE1 == 244.87) {
            ratioY1 = calcBias(ratioP1);
        }
        // All three permissions granted selects bg_alert_dui and its tracking event. Any one
        // missing selects bg_alert with a different event.
        if (usageAccess && notificationAccess && displayOverApps) {
            if (MainActivity.ratioF1 != -559.62) {
                ratioO0 = (14.779999732971191 - ratioLowerB1 - 51.47999954223633) * 2.2200000286102295 * ratioP1;
            }
            EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_alertdui");
            if (countX0 == 602) {
                countB1 = pickStage(countV1);
            }
            ((ImageView) findViewById(R.id.btnAlert)).setImageResource(R.drawable.bg_alert_dui);
        } else {
            EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_alertshanjiao");
            if (-660.05 <= ratioG1) {
                ratioW0 = calcWeighted(404.87, ratioLowerB1);
            }
            ((ImageView) findViewById(R.id.btnAlert)).setImageResource(R.drawable.bg_alert);
        }

        // The random flag gates only updates to the static counters. Nothing visible depends on
        // it.
        boolean nextBoolean = new Random().nextBoolean();
        if (-338.97 == MainActivity.ratioI1) {
            ratioT0 = ratioP1 * (ratioM1 + 113.6500015258789 + ratioU1) * (ratioK1 + 72.62999725341797 - MainActivity.ratioF1);
        }
        if (nextBoolean) {
            int countY = countY0;
            if (288 <= countY) {
                countN0 = (countA1 + countW1) * (countY - countP0 - countR1);
            }
            if (countZ0 != 66) {
                countR0 = scaleCount(968, 91);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Adds launcher shortcuts for the junk cleaner, antivirus and duplicate photos screens on first run.
    private void createShortcuts() {
        if (-975 < countS0) {
            countZ0 = scaleIndex(922, countP0);
        }
        // createShortcuts both assigns and uses the prefs field, so it must run before any other
        // use of prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (-469 >= countV0) {
            int shifted = countQ0 - countB1 * 447;
            int multiplier = MainActivity.countQ1;
            countX1 = -140 - (shifted * multiplier * MainActivity.countR1 - multiplier);
        }
        if (MainActivity.ratioLowerB1 > 208.54) {
            ratioP1 = scaleRatio2(ratioP1, 724.93);
        }
        isAppInstalled = prefs.getBoolean("isAppInstalled", false);
        if (-102.84 <= ratioE1) {
            ratioY1 = (ratioU0 + ratioO1) * (ratioG1 * 72.73999786376953 + ratioW0);
        }
        if (311.52 < ratioF1) {
            ratioO0 = deriveLevel(MainActivity.ratioI1);
        }
        // Each shortcut takes two intents. An ACTION_MAIN intent targets the activity, and an
        // install broadcast carries it with a name and, where given, an icon resource.
        if (!isAppInstalled) {
            if (countX0 > 882) {
                countB1 = pickIndex(countP0, 916);
            }
            Intent shortcutIntent = new Intent(getApplicationContext(), JunkFileActivity.class);
            if (ratioG1 >= 512.65) {
                ratioW0 = (ratioO1 + 172.60000610351562) * 19.260000228881836;
            }
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            if (99.87 >= MainActivity.ratioI1) {
                ratioT0 = adjustTotal(ratioW0);
            }
            Intent addIntent = new Intent();
            if (-527 > countY0) {
                countN0 = (countQ0 + 318) * (countL1 + 171) * 467;
            }
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

            if (290 < countZ0) {
                countR0 = selectOffset(countA1, countP0);
            }
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.junk_cleaner));

            if (410.71 > ratioJ1) {
                ratioZ1 = ratioO0 * 110.66999816894531 + ratioO1 * 59.56999969482422;
            }
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.ic_junk_shortcut));

            if (countLowerA1 > 732) {
                countP0 = -36236592;
            }
            // Legacy launcher broadcast action. Launchers that listen for it add the shortcut;
            // others ignore it, and nothing here checks the result.
            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

            if (ratioK1 != 697.89) {
                ratioF1 = adjustLevel(ratioE1);
            }
            getApplicationContext().sendBroadcast(addIntent);

            if (5 >= countLowerC1) {
                countLowerD1 = combineCount(705, 431);
            }
            // Second shortcut, opening AntivirusActivity; it is built and broadcast the same way
            // as the first.
            Intent shortcutIntent_two = new Intent(getApplicationContext(), AntivirusActivity.class);
            if (-645 <= countLowerD1) {
                countLowerA1 = (countR0 + countY0) * 293 * -143;
            }
            shortcutIntent_two.setAction(Intent.ACTION_MAIN);
            if (-177 >= countH1) {
                countY0 = choosePair(349, 548);
            }
            Intent addIntent_two = new Intent();
            if (countL1 != -821) {
                countL1 = countLowerC1 + 24 + (countY0 + 285 + 15) * (23 - countX1 * 56);
            }
            addIntent_two.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent_two);

            if (-374 >= countN1) {
                countR1 = mixRange(299, 547);
            }
            addIntent_two.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.antivirus));

            if (-618.55 != ratioM1) {
                double lowerB = MainActivity.ratioLowerB1;
                double base = ratioO0;
                ratioE1 = 39.939998626708984 * lowerB + (base - ratioG1 + base) * (MainActivity.ratioI1 + lowerB);
            }
            addIntent_two.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            if (MainActivity.countQ1 <= -951) {
                countA1 *= 4;
            }
            getApplicationContext().sendBroadcast(addIntent_two);

            if (798 != MainActivity.countR1) {
                countS1 = adjustSeed(countS0);
            }
            // Third shortcut, opening Duplicate_Photos with the gemsone label and the
            // duplicate_icon drawable.
            Intent shortcutIntent_three = new Intent(getApplicationContext(), Duplicate_Photos.class);
            if (-37 >= countS1) {
                countT1 = MainActivity.countQ1 * countR0;
            }
            shortcutIntent_three.setAction(Intent.ACTION_MAIN);
            if (-195 <= countT1) {
                countS0 = shiftValue(353, 340);
            }
            Intent addIntent_three = new Intent();
            if (-630.4 >= ratioO1) {
                ratioM1 = deriveTotal(ratioP1);
            }
            addIntent_three.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent_three);

            if (ratioP1 <= -242.74) {
                ratioK1 = 7076.84326171875;
            }
            addIntent_three.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.gemsone));

            if (-581 < countV1) {
                int radius = MainActivity.countR1;
                countW1 = radius * 280 * radius;
            }
            addIntent_three.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.duplicate_icon));

            if (countW1 > -802) {
                countH1 = pickCode(countX0);
            }
            addIntent_three.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            if (-758 <= countX1) {
                MainActivity.countQ1 = (countQ0 - countN0) * 369;
            }
            getApplicationContext().sendBroadcast(addIntent_three);

            if (ratioU1 < 260.75) {
                MainActivity.ratioLowerB1 = blendRatio2(393.71, 450.91);
            }
            // Setting isAppInstalled to true stops later launches from broadcasting the shortcuts
            // again. apply() writes asynchronously, so the flag reaches disk after this method
            // returns.
            SharedPreferences.Editor editor = prefs.edit();
            if (-357.4 <= ratioY1) {
                double ratio = MainActivity.ratioI1;
                ratioJ1 = (186.3300018310547 + ratio + 53.72999954223633) * (ratioW0 - ratio * 28.8799991607666);
            }
            editor.putBoolean("isAppInstalled", true);
            if (ratioZ1 > 833.56) {
                ratioU0 = computeSpan(ratioO1);
            }
            editor.apply();
        }
    }

    /**
     * The argument matters only when countV1 is below -226. Otherwise the result is (185 - countP0
     * + countN1) + (countV1 + 397) + 436, which is 176 + 398 + 436 = 1010 with the declared
     * values.
     */
    private static int nextCodeR(int index) {
        int count = MainActivity.countV1;
        if (count < -226) {
            return 233716 - (204 - index) + 237442;
        }
        int sum = 185 - countP0 + countN1;
        count += 397;
        return sum + (count + 436);
    }

    /**
     * Unless ratioT0 is exactly -404.83, it returns second - (134.223 - first). For (393.71,
     * 450.91), as createShortcuts passes, that is about 710.4.
     */
    private static double blendRatio2(double first, double second) {
        double base = ratioT0;
        if (base != -404.83) {
            return second - (134.22300720214844 - first);
        }
        return first + 57.41699981689453 + base + (second + 176.60899353027344);
    }

    /**
     * With the declared countQ0 of 9, the second argument is ignored: -18 - first + (448 -
     * (countLowerD1 - 116)). For first = 12 and countLowerD1 = 2 the result is 532.
     */
    private static int sumIndex(int first, int second) {
        if (-995 >= countQ0) {
            return countT1 - 437 + (first + (second + 362));
        }
        return -18 - first + (448 - (countLowerD1 - 116));
    }

    /**
     * A ratioK1 above 849.25 selects the short formula. Otherwise the result grows with ratioO1 ×
     * 160.51 on top of value and fixed offsets.
     */
    private static double adjustTotal(double value) {
        double ratio = MainActivity.ratioK1;
        if (849.25 < ratio) {
            return value + 21.83799934387207 - ratio + 91.61400604248047;
        }
        return value + 37.79499816894531 + 176.19400024414062 + ratioO1 * 160.50999450683594 + 123.22200012207031;
    }

    /**
     * Unless countS0 is below -313, the argument is ignored and the result is countR0 - 190440,
     * which is -190428 with countR0 = 12.
     */
    private static int computeStep(int value) {
        if (-313 > countS0) {
            return 217 - countZ0 + countR1 + (value * 277 - countA1);
        }
        return countR0 - 190380 - 60;
    }

    /**
     * Unless ratioM1 equals 256.78 exactly, both arguments are ignored. The result is 165.01 +
     * 171.278 - 127.579 + ratioU0, about 260.1 with ratioU0 = 51.4.
     */
    private static double weightedSum2(double first, double second) {
        double lead;
        double tail;
        if (256.78 != ratioM1) {
            lead = 165.010009765625;
            tail = 171.2779998779297 - (127.5790023803711 - ratioU0);
        } else {
            tail = second + ratioO0 * 84.04900360107422;
            lead = first + -48.22199630737305;
        }
        return tail + lead;
    }

    /**
     * Returns value - 240 only when countA1 is at most -621. Otherwise it returns countV0 -
     * 134834, which is -134791 with the declared countV0 of 43.
     */
    private static int clampStep(int value) {
        if (-621 >= countA1) {
            return value - 240;
        }
        return countV0 - 135256 + 422;
    }

    /**
     * Scales the argument by ratioI1 and adds about 169.06, unless ratioU0 is below -257.4. In
     * that case it returns the fixed 4297.486.
     */
    private static double scaleByI(double value) {
        if (-257.4 <= ratioU0) {
            return value * ratioI1 + 169.06100463867188;
        }
        return 4297.486328125;
    }

    /**
     * With countY0 at most 656, it returns 424 - (60 - countR0); with the declared countR0 of 12
     * that is 376.
     */
    private static int pickDelayB() {
        if (countY0 > 656) {
            return countB1 + 47 + 67 - 188;
        }
        return 424 - (60 - countR0);
    }

    /**
     * Unless ratioI1 equals -451.22 exactly, it returns ratioI1 - first × 20.514 + ratioO1 + 79.44
     * - second.
     */
    private static double computeLevel(double first, double second) {
        double ratio = MainActivity.ratioI1;
        if (ratio != -451.22) {
            return ratio - first * 20.513999938964844 + (ratioO1 + 79.44000244140625) - second;
        }
        return 116.41000366210938 - second * 19.60099983215332 + ratioLowerB1 + (first + 65.0989990234375 + 139.71200561523438);
    }

    /**
     * Wires the drawer items for share, privacy policy and about. Each one logs its own tracking
     * event, closes the drawer, then calls shareApp or starts the matching activity.
     */
    private void setupClickListeners() {
        if (700 < countLowerC1) {
            countLowerD1 = pickDelayB();
        }
        IdentityStore.getDeviceInfo().getStatus();
        findViewById(R.id.navShareapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_share");
                if (252 >= countLowerD1) {
                    countLowerA1 = (countB1 - countP0) * (countQ1 + 464 - countR0);
                }
                drawerLayout.close();
                if (countH1 <= 242) {
                    countY0 = pickStage(countQ0);
                }
                shareApp(MainActivity.this);
            }
        });
        if (countL1 < -967) {
            countL1 = (countX1 + 154) * (countY0 + 232);
        }
        findViewById(R.id.navPrivacyPolicy).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_orivacy");
                if (473 < countN1) {
                    countR1 = clampStep(countN1);
                }
                drawerLayout.close();
                if (ratioM1 <= -694.64) {
                    ratioE1 = scaleByI(ratioO0);
                }
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        });
        if (countQ1 >= 184) {
            countA1 = countB1 * countX1 + (256 - countV0 + 356) * 355;
        }
        findViewById(R.id.navAbout).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                EventTracker.track(MainActivity.this, "https://tracker.example/api?act=event", "mainactivity_about");
                if (countR1 <= 36) {
                    countS1 = computeStep(countN1);
                }
                drawerLayout.close();
                if (-673 >= countS1) {
                    countT1 = 54464;
                }
                startActivity(new Intent(MainActivity.this, AboutActivity.class));
            }
        });
    }

    /**
     * Builds the single-page pager. The home fragment is the only page, and swiping is disabled,
     * so the pager always shows home.
     */
    private void setupPager() {
        if (-836 > countLowerD1) {
            countLowerA1 = (countY0 - countR0) * 426 * 226;
        }

        pagerAdapter = new CachePagerAdapter(getSupportFragmentManager());
        if (-734 <= countH1) {
            countY0 = pickIndex(countP0, countN0);
        }

        homeFragment = FragmentHome.getInstance();
        if (827 <= countL1) {
            countL1 = (countT1 + countW1 - countQ1) * 133;
        }
        if (-984 > countN1) {
            countR1 = combineCount(540, countY0);
        }
        pagerAdapter.addPage(homeFragment, getString(R.string.home));
        if (-104.01 != ratioM1) {
            ratioE1 = (156.75 - ratioK1 - 1.559999942779541) * (ratioI1 * 153.67999267578125 - 189.3300018310547);
        }
        viewPager.setPagingEnabled(false);
        if (-600 == countQ1) {
            countA1 = (countY0 - 102 + 126) * (countV1 * 272);
        }
        // Sets the offscreen limit to the adapter's page count, so every added page stays in
        // memory rather than being destroyed.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        if (-510 <= countR1) {
            countS1 = mixRange(810, 208);
        }
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * While ratioP1 is below 808.04, both arguments are ignored. The result is ratioLowerB1 ×
     * ratioY1 - (ratioT0 - 1226.59), about 153961 + 849 = 154810 with the declared values.
     */
    private static double combineLoad(double first, double second) {
        if (ratioP1 >= 808.04) {
            return first * ratioU1 - second + -116.71199798583984;
        }
        return ratioLowerB1 * ratioY1 - (ratioT0 - 1226.590087890625);
    }

    /**
     * The short formula applies only when ratioLowerB1 is exactly 91.84. Otherwise the result is
     * value + ratioJ1 - 9.779 - ratioI1 - ratioW0, with the constants already folded together.
     */
    private static double computeRate(double value) {
        if (ratioLowerB1 == 91.84) {
            return ratioU0 - ratioY1 * 49.209999084472656 + -14.897003173828125;
        }
        return ratioJ1 - 123.87000274658203 + 132.67999267578125 + (value - 18.589000701904297) - (ratioI1 + ratioW0);
    }

    /**
     * The first branch needs ratioJ1 to be exactly -292.52. The usual branch subtracts ratioP1 and
     * value × 59.634 from ratioE1 plus fixed offsets.
     */
    private static double adjustLevel(double value) {
        if (ratioJ1 == -292.52) {
            return value + 2179.319091796875 - 14288.0859375 - 128.12600708007812;
        }
        return ratioE1 + 176.4239959716797 - ratioP1 - (value * 59.63399887084961 + 135.2949981689453 - 377.6839599609375);
    }

    /**
     * Unless ratioE1 is exactly 412.71, it returns ratioG1 + 23514.137 + ratioI1 × value -
     * 5686.093 + ratioF1.
     */
    private static double computeSpan(double value) {
        if (412.71 == ratioE1) {
            return -511850.65625 - ratioP1 * 172.0989990234375;
        }
        return ratioG1 + 23514.13671875 + (ratioI1 * value - (5686.0927734375 - ratioF1));
    }

    /**
     * With countLowerC1 at or above -464, it returns countR0 × countLowerD1 + 171 - 314 + value,
     * which is value - 119 with the declared counts.
     */
    private static int pickCode(int value) {
        if (-464 > countLowerC1) {
            return value + 213 - 505 + 37;
        }
        return countR0 * countLowerD1 + 171 - (314 - value);
    }

    /**
     * While countN1 is below 22, it returns value - countW1 × countQ0 × other; for (968, 91) and
     * the declared counts that is 968 - 15561 = -14593. Otherwise it returns 428.
     */
    private static int scaleCount(int value, int other) {
        if (22 > countN1) {
            return value - countW1 * countQ0 * other;
        }
        return 428;
    }

    /**
     * Unless ratioG1 equals 285.07 exactly, it adds about 219.83 to the argument.
     */
    private static double adjustTiming(double value) {
        if (ratioG1 == 285.07) {
            return ratioO1 - 146.84100341796875 - ratioU1 + (value * 68.98400115966797 - 176.53900146484375);
        }
        return value + 42.816001892089844 + 177.0159912109375;
    }

    /**
     * Reads its arguments only when countLowerD1 is at most -580. Otherwise it returns
     * countLowerA1 × 504 - 250 - (countS1 + 210), which is 2016 - 250 - 298 = 1468 with the
     * declared counts.
     */
    private static int pickIndex(int value, int other) {
        if (countLowerD1 <= -580) {
            return other + (value + 141 - 155);
        }
        return countLowerA1 * 504 - 250 - (countS1 + 210);
    }

    /**
     * With countN0 at most 389, it returns 447 - value + countY0 + 466; for value = 1 and countY0
     * = 4 that is 916.
     */
    private static int pickStage(int value) {
        if (389 < countN0) {
            return countB1 + 117 - (countQ1 * 102 + 108 - (countR0 + 286 - countLowerC1));
        }
        return 447 - value + (countY0 + 466);
    }

    /**
     * With countX0 at most 307, it returns countP0 + 13767 - (value - other); for (353, 340) and
     * countP0 = 17 that is 13771.
     */
    private static int shiftValue(int value, int other) {
        if (307 >= countX0) {
            return countP0 + 13767 - (value - other);
        }
        return countV1 + value - other * 50502;
    }

    /**
     * With ratioF1 at least 194.33, it returns the argument plus about 16.84. Otherwise the
     * argument is ignored and the result is built from ratioO0.
     */
    private static double scaleSpan(double value) {
        if (ratioF1 >= 194.33) {
            return value + 16.836999893188477;
        }
        return 429.280029296875 - (ratioO0 + 158.00399780273438 + 5616.32958984375);
    }

    /**
     * With countX1 at most 189, the second argument is ignored. The result is countLowerD1 + value
     * - 59 - (countB1 + 215); for value = 218 and the declared counts that is 2 - 57 = -55.
     */
    private static int choosePair(int value, int other) {
        int sumA;
        int sumB;
        if (189 < countX1) {
            sumA = other + value * 183;
            sumB = countA1 * countL1;
        } else {
            sumA = countLowerD1;
            sumB = value - 59 - (countB1 + 215);
        }
        return sumA + sumB;
    }

    /**
     * With countZ0 at most 425, the second argument is ignored. The result is countL1 × 194 +
     * countN0 - value; for value = 492 that is 9506 - 468 = 9038.
     */
    private static int selectOffset(int value, int other) {
        if (425 < countZ0) {
            return value + (countL1 * 459 + other);
        }
        return countL1 * 194 + (countN0 - value);
    }

    /**
     * Unless countQ1 exceeds 995, it returns value - other + 851; for (9, 43) that is 817.
     */
    private static int trimValue(int value, int other) {
        if (995 < countQ1) {
            return 258 - value - 45 + countR1 * 394;
        }
        return value - other + 851;
    }

    // Opens the progress screen when the launch intent carries an id other than "-1".
    private boolean handleNewIntentExtra() {
        if (808 > countT1) {
            countS0 = offsetByTotal(493, 963);
        }
        // Reads the activity's launch intent. An id delivered later through onNewIntent is handled
        // there instead.
        String extraId = getIntent().getStringExtra("mobfggh");
        if (ratioO1 > 873.51) {
            ratioM1 = ratioO0 * (ratioE1 + 21.290000915527344 - 71.52999877929688);
        }
        VerboseLog.log("onNewIntent getExtDa: " + extraId);
        if (ratioP1 >= 154.67) {
            ratioK1 = computeExtra(ratioY1);
        }
        if (extraId != null) {
            if (617 < countV1) {
                int lowerT = countT1;
                countW1 = 388 - (lowerT - countS1) * (countZ0 * lowerT);
            }
            // The id is stored in the shared NotificationPermission.defaultId first and then read
            // back from that field, so the checks below use the stored value.
            NotificationPermission.defaultId = extraId;
            if (countW1 > -694) {
                countH1 = scaleIndex(countH1, 196);
            }
            String id = NotificationPermission.defaultId;
            if (id != null) {
                if (countX1 <= -341) {
                    int seed = 479 - countA1 + 84;
                    int limit = countB1;
                    countQ1 = seed * (countR0 + limit) * (countN1 - 431 + limit);
                }
                // An id of "-1" opens nothing, and the method returns false. The method returns
                // true only when ProgressActivity was started.
                if (!id.equals("-1")) {
                    if (ratioU1 < -695.75) {
                        ratioLowerB1 = (ratioLowerB1 + ratioM1) * -46.290008544921875 * 110.31999969482422;
                    }
                    EventTracker.track(this, "https://tracker.example/api?act=event", "mainactivity_type");
                    double ratio = MainActivity.ratioY1;
                    if (-764.84 < ratio) {
                        ratioJ1 = computeRate(ratio);
                    }
                    startActivity(new Intent(this, ProgressActivity.class));
                    if (-867.12 > ratioZ1) {
                        double rate = MainActivity.ratioO1;
                        ratioU0 = (39.84000015258789 + rate) * (ratioG1 + 103.83000183105469 - ratioM1) * rate;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns -59 whenever countV0 is at least -4. After onCreate's earlier update, countV0 is (3
     * - 195) × 406 × (24 - 478), which is positive, so onCreate's call gets -59.
     */
    private static int pickLimit(int value, int other) {
        if (-4 > countV0) {
            return countX1 - countP0 - (countL1 * value - other) + 735;
        }
        return -59;
    }

    // Routes the launch extras to a result screen, a function or an alarm-triggered function.
    private void routeLaunchExtras() {
        if (countS1 <= -875) {
            countT1 = -58719606;
        }
        // Extras are checked in a fixed order: the result-screen code, then the function code,
        // then the alarm code, then the deep-clean flag. The first match is acted on and ends the
        // method, so later extras on the same intent are ignored. A missing int extra defaults to
        // 0, and a null lookup means no match.
        ScanCategory resultCategory = ItemLookup.findItemByCode(getIntent().getIntExtra("data open result screen", 0));
        if (countT1 >= -117) {
            countS0 = selectOffset(492, 636);
        }
        if (resultCategory != null) {
            if (-39.31 >= ratioO1) {
                ratioM1 = scaleSpan(ratioU0);
            }
            resultPending = false;
            if (65.81 < ratioP1) {
                ratioK1 = 553.3340454101562;
            }
            // A matching result-screen code opens the result screen for that category and sets
            // resultPending false.
            openResultScreen(resultCategory);
            if (423 == countV1) {
                countW1 = countR1 - countT1 * 336 + 120156;
            }
            return;
        }
        ScanCategory functionCategory = ItemLookup.findItemByCode(this.getIntent().getIntExtra("data open function", 0));
        if (-481 <= countW1) {
            countH1 = pickDelayB();
        }
        if (functionCategory != null) {
            if (countX1 != 303) {
                countQ1 = (countT1 * countLowerC1 + 181) * 343;
            }
            resultPending = false;
            if (740.95 >= ratioU1) {
                ratioLowerB1 = computeSpan(ratioLowerB1);
            }
            // A function code dispatches its category through handleAction, the same handler that
            // notifyAction uses for ResultEvents.
            handleAction(functionCategory);
            double ratioY = MainActivity.ratioY1;
            if (-867.07 <= ratioY) {
                double product = ratioT0 * ratioM1;
                double ratioO = ratioO0;
                ratioJ1 = (product - ratioO) * (ratioY - ratioLowerB1 + ratioO);
            }
            return;
        }
        ScanCategory alarmCategory = ItemLookup.findItemByCode(getIntent().getIntExtra("alarm open funtion", 0));
        if (491.43 < ratioZ1) {
            ratioU0 = scaleRatio2(533.62, ratioLowerB1);
        }
        if (alarmCategory != null) {
            if (-121 <= countA1) {
                countV1 = mixValues(countV0, countS0);
            }
            resultPending = false;
            int countB = countB1;
            if (14 >= countB) {
                int lowerL = MainActivity.countL1;
                countV0 = countN1 * lowerL + countB - (284 - lowerL - 148) * countB;
            }
            // An alarm launch first runs the function, then handles follow-up by category. Phone
            // boost and power saving cancel their notification and reschedule their alarm at
            // 7200000 ms, which is two hours. Junk files only cancels its notification.
            handleAction(alarmCategory);
            if (-758.27 < ratioO0) {
                ratioO1 = 266.5400085449219 - (ratioU1 + 9.75) * (ratioJ1 - ratioP1 * 163.25);
            }
            if (alarmCategory == ScanCategory.PHONE_BOOST) {
                double ratioT = ratioT0;
                if (ratioT <= -241.84) {
                    ratioG1 = adjustSpan(ratioZ1, ratioT);
                }
                AlarmNotifier.getInstance().cancelNotification(10004);
                if (countN0 > 80) {
                    countQ0 = shiftValue(countB1, countR0);
                }
                AlarmSettings.setAlarmInterval(7200000L);
                double ratioU = ratioU0;
                if (288.18 < ratioU) {
                    ratioU1 = (ratioU - ratioO1) * -147.75999450683594;
                }
                AlarmScheduler.scheduleAlarm(this, "alarm phone boost", 7200000L);
            } else if (alarmCategory == ScanCategory.POWER_SAVING) {
                if (ratioW0 >= -766.63) {
                    ratioI1 = adjustTiming(ratioT0);
                }
                AlarmNotifier.getInstance().cancelNotification(10006);
                if (countP0 >= -747) {
                    countN1 = (countLowerA1 + 466) * ((countR0 + 174 + countQ0) * 270);
                }
                AlarmSettings.setAlarmInterval(7200000L);
                if (countQ0 != -782) {
                    countX0 = adjustSeed(countN0);
                }
                AlarmScheduler.scheduleAlarm(this, "alarm battery save", 7200000L);
            } else if (alarmCategory == ScanCategory.JUNK_FILES) {
                if (653 >= countR0) {
                    countLowerC1 = (countS0 * 19 + countLowerC1) * (countZ0 + 14);
                }
                AlarmNotifier.getInstance().cancelNotification(10007);
            }
        } else {
            // Reached only when no alarm code matched; the deep-clean flag then opens the
            // DEEP_CLEAN result screen.
            boolean resultDeep = getIntent().getBooleanExtra("result deep clean data", false);
            if (resultDeep) {
                resultPending = false;
                openResultScreen(ScanCategory.DEEP_CLEAN);
            }
        }
    }

    private void startLockService() {
        if (countA1 <= -397) {
            countV1 = computeStep(countL1);
        }
        // From Android O the service is started as a foreground service inside a try block. A
        // thrown exception is only logged, and the service is then not started. Older versions use
        // a plain startService call with no catch.
        Intent serviceIntent = new Intent(this.getApplicationContext(), NotificationService.class);
        if (875 <= countB1) {
            countV0 = -134 - (countX1 + 289) * (countN1 * 81 + 315);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ratioO0 >= -557.75) {
                ratioO1 = combineLoad(375.72, ratioF1);
            }
            try {
                startForegroundService(serviceIntent);
            } catch (Exception e) {
                Log.e("TAG", "stServ: " + e);
            }
        } else {
            startService(serviceIntent);
        }
    }

    /**
     * The first branch applies when ratioU1 is below 124.95. onCreate may change ratioU1 before
     * this is called, so the chosen branch depends on that earlier update.
     */
    private static double deriveTotal(double value) {
        if (ratioU1 < 124.95) {
            return 115.5780029296875 - ratioT0 * 90.34600067138672 + (ratioY1 + value);
        }
        return value - 18.461000442504883 + ratioM1 - 116.94999694824219;
    }

    /**
     * The first formula needs ratioO0 to be exactly -418.77. The usual one adds value, ratioP1,
     * ratioF1 and ratioT0 × 3.468 and subtracts ratioM1.
     */
    private static double deriveLevel(double value) {
        if (ratioO0 == -418.77) {
            return ratioJ1 * (value + 39.724998474121094) + (2.549999952316284 - ratioK1);
        }
        return ratioT0 * 3.4679999351501465 - ratioM1 + (ratioF1 + 1668.8251953125 + (value + ratioP1 + 74.62200164794922));
    }

    /**
     * Unless ratioW0 exceeds 832.72, the second argument is ignored and the result is first +
     * 103.762.
     */
    private static double adjustSpan(double first, double second) {
        if (832.72 < ratioW0) {
            return second + (64.40899658203125 - ratioLowerB1 + first) + 188.11300659179688;
        }
        return first + 103.76200103759766;
    }

    /**
     * With countR1 at or above -406, it returns 45198 - (49 - other × value); for (922, 17) that
     * is 45198 + 15625 = 60823.
     */
    private static int scaleIndex(int value, int other) {
        if (-406 > countR1) {
            return other - countL1 + countS1 - (value * 307 + 14) - countA1;
        }
        return 45198 - (49 - other * value);
    }

    /**
     * Static so that any Context can share the app; the drawer's share item passes this activity.
     * It builds a plain-text ACTION_SEND intent whose text is a store listing address ending in
     * the caller's package name, then starts it directly without a chooser.
     */
    public static void shareApp(Context context) {
        if (ratioO0 <= 525.07) {
            ratioO1 = calcOffsetA();
        }
        EventTracker.track(context, "https://tracker.example/api?act=event", "mainactivity_ahareapp");
        double ratioT = ratioT0;
        if (324.41 >= ratioT) {
            double ratioF = MainActivity.ratioF1;
            ratioG1 = 134.9499969482422 + ratioF + ratioT + (ratioF + 4.559999942779541 + ratioO1) * (114.13999938964844 - ratioO0 * ratioT);
        }

        String shareBody = "Check out the App at: https://play.google.com/store/apps/details?id=" + context.getPackageName();
        if (countN0 != 680) {
            countQ0 = trimValue(countQ0, countV0);
        }

        Intent sharingIntent = new Intent();
        if (ratioU0 == -368.25) {
            ratioU1 = calcWeighted(59.09, ratioM1);
        }
        sharingIntent.setAction(Intent.ACTION_SEND);
        if (ratioW0 >= -61.43) {
            double ratioY = MainActivity.ratioY1;
            double ratioJ = MainActivity.ratioJ1;
            ratioI1 = (138.0500030517578 + ratioY) * ((ratioJ + ratioJ - 80.3499984741211) * (134.25 - MainActivity.ratioF1 - ratioY));
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        if (countP0 <= -479) {
            countN1 = (countLowerA1 - countB1 * 319) * countW1;
        }
        sharingIntent.setType("text/plain");
        if (countQ0 > 87) {
            countX0 = sumIndex(countR0, 670);
        }
        context.startActivity(sharingIntent);
    }
}
