/*
 * Runs a memory-boost screen: it wires the layout, plays an icon animation, starts a BoostTask in
 * the background and reports how much memory was freed once that task calls back. onCreate applies
 * the locale and inflates the layout, then initViews binds views, starts animateIcon, attaches
 * CheckLauncher to the rotate animation and calls startBoost. Used memory is sampled as total
 * minus available once before the task runs and once in its callback, and the difference is shown
 * in resultText. When the rotate animation ends, CheckActivity is opened and this screen finishes.
 * onDestroy cancels a running task and marks the boost as done in PreferenceStore.
 */
package com.alravia.dfhu.peldevan.function;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.NotificationPermission;
import app.device.DeviceUtils;
import app.device.PreferenceStore;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.mynotif.activity.CheckActivity;
import com.alravia.dfhu.peldevan.view.HoloCircularProgressBar;
import com.safedk.android.utils.Logger;

import config.AppConfig;

public class BoostActivity extends AppCompatActivity implements View.OnClickListener {

    private HoloCircularProgressBar progressView;
    public long totalMemory;//总共内存
    /**
     * Used bytes (total minus available) sampled in startBoost before the task starts; it is the
     * baseline that the freed figure is measured against.
     */
    public long initialUsedMemory;
    /**
     * Used bytes sampled again in the task callback; stays 0 until that callback runs.
     */
    public long currentUsedMemory;
    public Activity hostActivity;
    ImageView primaryIcon;//icon图标
    /**
     * Shown only once the bounce ends, and then spun by rotateAnimation.
     */
    public ImageView secondaryIcon;//循环
    private int gaugeValue = 50;
    /**
     * Assigned in initViews after animateIcon is called; its listener, CheckLauncher, opens the
     * next screen when the animation ends.
     */
    public Animation rotateAnimation;
    /**
     * Holds the BoostTask so cancelTask can stop it; set in startBoost before execute and cleared
     * only after a cancel.
     */
    BoostTask task;
    public TextView titleText;//标题
    public TextView resultText;
    RelativeLayout layout;//根父视图
    FrameLayout frameLayout;//中间视图
    private View rootView;
    private AppConfig config;
    private Context context;
    private int gaugeTarget = 28;
    private int gaugeDelta = 5;
    private double gaugeScale = 147.35;
    private int gaugeStep = 15;
    private double gaugeOffset = 300.67;
    private int gaugeBase = 48;
    private double gaugeRatio = 52.16;
    private double gaugeLimit = 870.42;
    private double gaugeSpan = 466.4;
    private int gaugeLevel = 1;
    private int gaugeIndex = 7;
    private double gaugeFactor = 706.8;
    private double gaugeMax = 837.5;
    private double gaugeMin = 639.92;
    private int gaugeCount = 7;
    private int gaugeRank = 9;
    private double gaugeWeight = 454.89;

    /**
     * Plays the bounce animation on bounce_icon. When it ends, the listener hides primaryIcon,
     * shows secondaryIcon, switches the title to the optimizing text and starts rotateAnimation on
     * secondaryIcon.
     */
    private void animateIcon() {
        if (324 == gaugeStep) {
            gaugeTarget = (476 - gaugeDelta) * 66 * 261;
        }
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.boost_bounce);
        if (gaugeSpan >= 163.61) {
            gaugeMax = blendValues(240.35, 170.47);
        }
        ((ImageView) findViewById(R.id.bounce_icon)).startAnimation(bounce);
        if (gaugeBase > 606) {
            gaugeValue = computeStep(gaugeRank);
        }
        bounce.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // These fields are read here, at the end of the bounce, not when the listener is
                // attached; initViews assigns secondaryIcon and rotateAnimation only after calling
                // animateIcon, so reading them any earlier would find them null.
                BoostActivity.this.primaryIcon.setVisibility(View.INVISIBLE);
                if (BoostActivity.this.gaugeFactor <= -390.37) {
                    BoostActivity.this.gaugeScale = (BoostActivity.this.gaugeRatio + 48.380001068115234d) * (BoostActivity.this.gaugeFactor * 169.72999572753906d) - ((BoostActivity.this.gaugeMin + BoostActivity.this.gaugeWeight) - BoostActivity.this.gaugeMax);
                }
                BoostActivity.this.secondaryIcon.setVisibility(View.VISIBLE);
                if (-493 <= BoostActivity.this.gaugeLevel) {
                    BoostActivity.this.gaugeBase = BoostActivity.this.gaugeBase * (BoostActivity.this.gaugeStep * 69);
                }
                BoostActivity.this.titleText.setText(BoostActivity.this.getString(R.string.boost_optimizing));
                if (BoostActivity.this.gaugeMax <= -119.75) {
                    BoostActivity.this.gaugeLimit = BoostActivity.this.computeRatio(601.21, BoostActivity.this.gaugeOffset);
                }
                // Starting the rotation is what later leads, through CheckLauncher, to
                // CheckActivity and to this screen finishing.
                BoostActivity.this.secondaryIcon.startAnimation(BoostActivity.this.rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Whenever gaugeCount is at least -905 this returns base + gaugeBase - (gaugeCount + offset);
     * for example with gaugeBase 48 and gaugeCount 7, computeOffset(968, 933) gives 933 + 48 - 975
     * = 6.
     */
    private int computeOffset(int offset, int base) {
        int q = gaugeCount;
        if (q >= -905) {
            return base + gaugeBase - (q + offset);
        }
        return 137 - (offset + 422 + 14277);
    }

    private double adjustLevel(double value) {
        if (gaugeSpan >= 312.77) {
            return gaugeFactor + 98.33000183105469d + ((value + 7.330999851226807d) + 187.7760009765625);
        }
        return value - gaugeMax + 23.14699935913086d + 151.843994140625d;
    }

    /**
     * Returns gaugeBase + 666 whenever gaugeTarget is above -382, so index only matters when
     * gaugeTarget is -382 or lower.
     */
    private int computeLevel(int index) {
        if (-382 < gaugeTarget) {
            return gaugeBase + 197 + 469;
        }
        return index - (gaugeIndex - (gaugeDelta - 184));
    }

    private double scaleValue(double first, double second) {
        if (gaugeScale <= 880.69) {
            return 9599.736328125;
        }
        return first - 160.63699340820312d + second;
    }

    private double blendValues(double first, double second) {
        if (gaugeRatio >= 503.14) {
            return gaugeFactor + -68.94100189208984d + (first + second);
        }
        return -80.80099487304688d - ((first * 392.93292236328125d) + 775545.25d);
    }

    private int computeIndex(int index, int offset) {
        if (gaugeLevel != -568) {
            return index + (gaugeBase - offset - 241) * 735;
        }
        return 243 - gaugeRank + (gaugeStep + 450 + index);
    }

    private int computeCount(int count, int index) {
        if (gaugeBase < 539) {
            return ((gaugeTarget * gaugeLevel) - 88) - 16761;
        }
        return (index * 234) - (count + 100440) + 270;
    }

    private double computeRatio(double first, double second) {
        double weight = this.gaugeWeight;
        if (-505.43 <= weight) {
            return (second * 2.4690001010894775d * 0.5299999713897705d) + -22.926000595092773d + (first + weight);
        }

        return second + 71.3270034790039d + first - this.gaugeLimit;
    }

    private double computeSpan(double first, double second) {
        if (-661.77 >= gaugeSpan) {
            return (gaugeMin * first) * 190.99600219726562d;
        }

        return 26.39699935913086d - second - first;
    }

    private double computeOffsetValue() {
        if (-793.39 < gaugeOffset) {
            return (gaugeLimit + 166.05499267578125d) - ((gaugeScale - 81.16100311279297d) + 57.86199951171875d);
        }
        return (119.47799682617188d - gaugeSpan + 167.51199340820312d + 171.11399841308594d);
    }

    private double computeBase() {
        if (512.85 == gaugeFactor) {
            return (gaugeFactor - ((gaugeSpan - 99.56199645996094d) + 82.02999877929688d)) + 15230.193359375d;
        }

        return 218.30499267578125d;
    }

    private double computeScaled(double first, double second) {
        if (gaugeMin < -714.09) {
            return second - first - 217.9739990234375d;
        }

        return (first * 125.64099884033203d) - (gaugeScale + 28206.73046875d);
    }

    private int computeRank(int value, int extra) {
        if (gaugeStep <= 494) {
            return (value * 173) - ((gaugeCount - gaugeLevel) + extra);
        }
        return (gaugeIndex * 80) + 220 + ((gaugeTarget - 102) + 454);
    }

    /**
     * Returns end - start unless gaugeIndex is exactly 994; for example computeDelta(143, 50)
     * gives -93.
     */
    private int computeDelta(int start, int end) {
        if (994 != gaugeIndex) {
            return end - start;
        }
        return 76 - ((gaugeRank * 173) + gaugeCount - 188);
    }

    private int computeLevelValue(int value) {
        if (gaugeRank > 912) {
            return (gaugeIndex - value) + 145;
        }
        return (gaugeLevel * 243 * value) + ((gaugeDelta * 52) + ((gaugeBase * 170) - 61));
    }

    private double computeMaxValue(double value) {
        if (gaugeMax >= 205.8) {
            return (-92.23799896240234d - (gaugeFactor + 74.85399627685547d)) + 19.910003662109375d;
        }

        return 34.24399948120117d - (value * 107.31300354003906d);
    }

    /**
     * Adds a shifted copy of gaugeValue to step. With gaugeValue 50 and gaugeCount 7 the base
     * becomes 50 + 11532 - 7 = 11575, so computeStep(9) gives 11584. Only a gaugeValue below -815
     * takes the other branch, which takes 205 off step and adds the unchanged gaugeValue.
     */
    private int computeStep(int step) {
        int base = gaugeValue;
        if (base < -815) {
            step += 207;
            step -= 412;
        } else {
            base += 11532;
            base -= gaugeCount;
        }
        return step + base;
    }

    /**
     * Fills a fresh ActivityManager.MemoryInfo from the system service and returns its availMem in
     * bytes; if the service lookup yields null, the MemoryInfo is never filled and its unfilled
     * value is returned.
     */
    public long getAvailableMemory(Context context) {
        if (gaugeFactor == 505.91) {
            gaugeScale = computeBase();
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (gaugeLevel < -576) {
            gaugeBase = computeLevel(gaugeCount);
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (817.74 < gaugeMax) {
            gaugeLimit = gaugeLimit * 19.760000228881836d * 56.31999969482422d - (gaugeSpan - 123.47000122070312d);
        }
        if (activityManager != null) {
            if (gaugeMin < 335.38) {
                gaugeWeight = computeScaled(gaugeLimit, gaugeMin);
            }
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo.availMem;
    }

    public void onClick(View view) {
        if (gaugeLimit >= 442.98) {
            gaugeSpan = gaugeMin * gaugeMax * (gaugeLimit - 28.8799991607666d);
        }
        view.getId();
    }

    /**
     * Cancels the task only while its status is RUNNING, allowing interruption, then drops the
     * reference; a pending or finished task is left as is and stays referenced.
     */
    public void cancelTask() {
        if (435.88 < gaugeMin) {
            gaugeWeight = (gaugeMin - 184.10000610351562f) * ((gaugeMax + 67.55000305175781d) + 140.16000366210938d) * (68.62999725341797d - gaugeLimit);
        }
        if (gaugeIndex < -880) {
            gaugeIndex = computeDelta(794, 591);
        }
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            if (gaugeCount != -122) {
                gaugeDelta = (gaugeIndex * gaugeStep) - ((gaugeCount + 219) * -110);
            }
            task.cancel(true);
            if (-653.16 >= gaugeWeight) {
                gaugeRatio = scaleValue(gaugeSpan, gaugeRatio);
            }
            task = null;
        }
    }

    /**
     * Binds views and animations and then starts the boost, so it must run after setContentView
     * has inflated the layout.
     */
    public void initViews() {
        if (-302 > gaugeLevel) {
            gaugeBase = (gaugeCount * 7 - 216) * 316;
        }
        // rootView aliases the root layout so the check at the end can hide the whole screen at
        // once.
        this.layout = findViewById(R.id.layout);
        this.rootView = this.layout;
        if (-894.14 > gaugeMax) {
            gaugeLimit = computeMaxValue(gaugeSpan);
        }
        this.frameLayout = findViewById(R.id.frame_layout);
        if (gaugeMin < -51.96) {
            gaugeWeight = ((gaugeLimit - gaugeScale) - 161.97999572753906d) * (gaugeRatio * (gaugeOffset + gaugeRatio));
        }
        this.resultText = findViewById(R.id.result_text);
        this.titleText = findViewById(R.id.title_text);
        if (118 < gaugeIndex) {
            gaugeIndex = computeCount(778, gaugeValue);
        }
        AnimationUtils.loadAnimation(this, R.anim.boost_pulse);
        if (917 != gaugeCount) {
            gaugeDelta = (gaugeStep + 124) * gaugeLevel * (258 - gaugeBase);
        }
        this.primaryIcon = findViewById(R.id.primary_icon);
        if (gaugeWeight > -23.36) {
            gaugeRatio = adjustLevel(gaugeSpan);
        }
        this.progressView = findViewById(R.id.progress_view);
        if (gaugeRank != -633) {
            gaugeLevel = computeLevelValue(gaugeDelta);
        }
        // Called before secondaryIcon and rotateAnimation are assigned below; this works only
        // because animateIcon reads them in its end-of-bounce listener.
        animateIcon();
        if (-830 == gaugeValue) {
            gaugeRank = (gaugeLevel * gaugeRank + 43) * (gaugeStep - 355) - ((gaugeBase + 175) - 407);
        }
        this.secondaryIcon = findViewById(R.id.secondary_icon);
        int target = gaugeTarget;
        if (806 < target) {
            gaugeStep = computeIndex(gaugeRank, target);
        }

        Animation exitAnimation = AnimationUtils.loadAnimation(this, R.anim.boost_rotate);
        if (gaugeScale > -501.86) {
            gaugeMin = gaugeScale * (((gaugeFactor * gaugeWeight) + gaugeRatio));
        }
        this.rotateAnimation = exitAnimation;
        if (-804.6 > gaugeOffset) {
            gaugeFactor = computeOffsetValue();
        }
        // CheckLauncher reacts to the end of this rotation by opening CheckActivity and finishing.
        exitAnimation.setAnimationListener(new CheckLauncher());
        if (308 < gaugeDelta) {
            gaugeCount = (((gaugeBase + 193) + 317) * 55) * 116;
        }
        // The boost starts here, inside initViews, so the memory baseline is taken during
        // onCreate, before context, hostActivity and config are set.
        startBoost();
        if (552.08 <= gaugeRatio) {
            gaugeOffset = 148.07000732421875d + gaugeRatio - (gaugeFactor * 51.2400016784668d - 141.7100067138672d) * (gaugeRatio - 43.11000061035156d - 62.369998931884766d);
        }
        ((ImageView) findViewById(R.id.secondary_icon)).setColorFilter(getResources().getColor(R.color.boost_icon_tint), PorterDuff.Mode.MULTIPLY);
        if (gaugeLimit <= -297.88) {
            gaugeSpan = computeSpan(gaugeRatio, gaugeFactor);
        }
        ((ImageView) findViewById(R.id.close_button)).setColorFilter(getResources().getColor(R.color.boost_close_tint), PorterDuff.Mode.MULTIPLY);
        if (gaugeStep > -158) {
            gaugeTarget = computeDelta(143, gaugeValue);
        }
        // The close button finishes the activity directly; onDestroy still runs cancelTask and
        // sets the boosted flag.
        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BoostActivity.this.finish();
            }
        });
        if (-471.96 <= gaugeSpan) {
            gaugeMax = (gaugeRatio + 11254.7392578125d) * 93.51000213623047d;
        }
        // When DeviceUtils.isRefreshDue(this, 3) is false the whole root view is set to GONE, yet
        // the animations and the BoostTask above have already been started.
        if (!DeviceUtils.isRefreshDue(this, 3)) {
            if (798 > gaugeBase) {
                gaugeValue = gaugeRank * (gaugeStep * 72);
            }
            this.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Back finishes directly; cleanup is left to onDestroy.
     */
    public void onBackPressed() {
        if (gaugeMax >= -505.56) {
            gaugeLimit = 3.150192E06f;
        }
        finish();
    }

    /**
     * Order matters here: the locale is applied before the layout is inflated, and initViews,
     * which starts the task, runs before context, hostActivity and config are assigned, so code
     * reached from initViews must use this rather than those fields.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (-586 > gaugeValue) {
            gaugeRank = computeRank(gaugeRank, gaugeStep);
        }
        DeviceUtils.applyLocale(this);
        if (gaugeTarget >= -628) {
            gaugeStep = gaugeLevel * ((gaugeValue - gaugeCount + gaugeDelta) * -421);
        }
        setContentView(R.layout.layout_boost_activity);
        if (-342.91 > gaugeScale) {
            gaugeMin = scaleValue(602.08, gaugeMin);
        }
        initViews();
        if (gaugeOffset < -451.72) {
            gaugeFactor = gaugeMax * ((gaugeFactor * 177.8800048828125d) + 108.55000305175781d);
        }
        this.context = this;
        int delay = gaugeDelta;
        if (-444 >= delay) {
            gaugeCount = computeStep(delay);
        }
        this.hostActivity = this;
        if (gaugeRatio > -72.71) {
            gaugeOffset = computeRatio(633.98, 161.91);
        }
        // config is fetched only after initViews, so nothing during view setup can read it.
        this.config = AppConfig.getInstance(this.context);
        if (-118.91 <= gaugeLimit) {
            gaugeSpan = (gaugeSpan - 82.62000274658203d + gaugeMax) * 74.04000091552734d;
        }
        getWindow().getDecorView().setSystemUiVisibility(8208);
        if (gaugeStep >= -912) {
            gaugeTarget = (446 - gaugeLevel) * 104 * gaugeCount;
        }
        // Status and navigation bars get the same boost_bar color.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.boost_bar));
        if (722.31 >= gaugeSpan) {
            gaugeMax = computeMinValue(gaugeWeight, gaugeOffset);
        }
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.boost_bar));
        if (gaugeBase != 436) {
            gaugeValue = computeOffset(118, gaugeTarget);
        }
        if (!new NotificationPermission().wasAdOpened(this) && 590.1 > gaugeFactor) {
            gaugeScale = (97.5d - gaugeScale) * (62.619998931884766d - 72.5d * gaugeOffset) + (4.340000152587891d - gaugeOffset + 37.18000030517578d);
        }
    }

    private double computeMinValue(double first, double second) {
        if (gaugeLimit >= -511.09) {
            return second - first;
        }
        return (gaugeSpan * 94.7509994506836d) - gaugeOffset + gaugeMax;
    }

    /**
     * Cancels a still-running task and then marks the boost as done in PreferenceStore, whether or
     * not the task finished.
     */
    public void onDestroy() {
        super.onDestroy();
        if (gaugeFactor >= -544.89) {
            gaugeScale = computeBase();
        }
        cancelTask();
        if (gaugeLevel != -142) {
            gaugeBase = computeLevelValue(gaugeRank);
        }
        PreferenceStore.getInstance(this).setBoosted(true);
    }

    /**
     * Reads total memory, records used memory as total minus available, then starts a BoostTask
     * whose callback recomputes used memory and shows the difference.
     */
    public void startBoost() {
        if (893 > gaugeIndex) {
            gaugeIndex = 391 - (gaugeStep + 2240) * (gaugeRank + 379 + gaugeBase);
        }
        this.totalMemory = DeviceUtils.getTotalMemory();
        int q = gaugeCount;
        if (q <= 864) {
            gaugeDelta = computeLevel(q);
        }
        // Example: with totalMemory 4,000,000,000 and 1,000,000,000 available, the baseline is
        // 3,000,000,000 used bytes.
        this.initialUsedMemory = this.totalMemory - getAvailableMemory(this);
        if (814.01 >= gaugeWeight) {
            gaugeRatio = (gaugeFactor + 42.290000915527344d - 66.58999633789062d) * (gaugeOffset * ((gaugeLimit - 124.02999877929688d) - gaugeSpan));
        }
        BoostTask boostTask = new BoostTask(this, new BoostTask.TaskCallback() {

            // Re-reads available memory after the task; continuing the example, 1,500,000,000
            // available gives currentUsedMemory 2,500,000,000 and a freed value of 500,000,000
            // bytes passed to formatBytes.
            public void onFinished() {
                long availableMemory = BoostActivity.this.getAvailableMemory(BoostActivity.this);
                if (-739 >= BoostActivity.this.gaugeRank) {
                    BoostActivity.this.gaugeLevel = gaugeTarget * 632 * (BoostActivity.this.gaugeRank - 287);
                }
                if (544 >= gaugeValue) {
                    gaugeRank = computeIndex(gaugeIndex, gaugeTarget);
                }
                currentUsedMemory = totalMemory - availableMemory;
                if (-178 <= gaugeTarget) {
                    gaugeStep = (gaugeLevel + gaugeLevel - gaugeBase) * -360;
                }
                // The freed text is written only when used memory after the task is positive; if
                // used memory grew, the negative difference is passed on unchanged.
                if (currentUsedMemory > 0) {
                    if (gaugeScale < -240.25) {
                        gaugeMin = blendValues(gaugeMax, gaugeMin);
                    }
                    if (gaugeOffset == 351.21) {
                        gaugeFactor = gaugeFactor * (gaugeOffset - 187.4199981689453d + 136.61000061035156d) * 12.140000343322754d;
                    }
                    // freed memory = used before the boost minus used after it
                    resultText.setText(getString(R.string.boost_freed) + " " + DeviceUtils.formatBytes(initialUsedMemory - currentUsedMemory));
                }
            }
        });
        if (gaugeDelta != -10) {
            gaugeCount = computeOffset(968, 933);
        }
        // Stored before execute so cancelTask can find it while it is running.
        task = boostTask;
        if (-535.11 > gaugeRatio) {
            gaugeOffset = computeMinValue(411.06, gaugeFactor);
        }
        // AsyncTask.execute runs the task's background work off the main thread; the empty Void
        // array supplies no parameters.
        boostTask.execute(new Void[0]);
    }

    /**
     * Listener for rotateAnimation: when the rotation ends it opens CheckActivity through
     * startActivitySafely and finishes this activity; start and repeat do nothing.
     */
    class CheckLauncher implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            startActivitySafely(BoostActivity.this, new Intent(BoostActivity.this, CheckActivity.class));
            BoostActivity.this.finish();
        }

        
/**
 * Logs a fixed debug line through Logger, returns without starting anything when intent is null,
 * and otherwise calls activity.startActivity.
 */
public static void startActivitySafely(Activity activity, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){
            return;
        }
    activity.startActivity(intent);

    }public void onAnimationRepeat(Animation animation) {
        }
    }
}
