/*
 * Shows a splash image that fades in, then sends the user to the next lock screen. The screen
 * starts the app-list service and, when the "app_lock_state" preference is true, the lock service.
 * The splash image is bound in restoreState and then faded in by the animator built in initData.
 * When the fade ends, the "is_lock" preference picks the route. One route opens the gesture unlock
 * screen directly. The other first makes sure usage access is granted, through a dialog, the
 * system settings screen and onActivityResult, and then opens pattern creation.
 */
package com.alravia.dfhu.peldevan.lock.activities.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.dialog.DialogAskPermission;
import com.alravia.dfhu.peldevan.function.guildPermission.GuildPermissionActivity;
import com.alravia.dfhu.peldevan.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.alravia.dfhu.peldevan.lock.activities.pwd.CreatePwdLockActivity;
import com.alravia.dfhu.peldevan.lock.services.LoadAppListService;
import com.alravia.dfhu.peldevan.lock.services.LockService;

import ui.activity.ToolbarActivity;

import app.settings.LockUtils;
import app.settings.PrefsStore;
import app.settings.ToastHelper;
import app.settings.WindowFullscreen;

import tracking.EventTracker;
import service.ServiceHelper;

public class SplashLockActivity extends ToolbarActivity {
    /**
     * Fade target: assigned in restoreState and read in initData when the animator is built, so
     * restoreState has to run first for the animation to have a view.
     */
    private ImageView splashImage;
    /**
     * Held as a field so onDestroy can detach the listener and cancel the fade; onDestroy sets it
     * to null once done.
     */
    private ObjectAnimator animator;
    private int levelA=15;
    private double ratioA=54.75;
    private int indexA=22;
    private double valueA=838.68;
    private double valueB=345.86;
    private int stepA=1;
    private double valueC=856.29;
    private double valueD=488.92;
    private int stepB=2;
    private double valueE=17.08;
    private int scaleOffset(int index, int count) {
        if (levelA == -976) {
            return 130 - index * 323 + (count + stepB + 143);
        }
        return index - indexA * count;
    }

    private int blendValues(int index, int count) {
        if (-258 < stepB) {
            return stepA - count + 274 + levelA + (index + 382);
        }
        return index - count;
    }


    private double adjustDelay(double first, double second) {
        double local = valueA;
        if (local > 319.79) {
            return local - first - 128.58200073242188 + (ratioA * 132.59500122070312 - 53.020999908447266) + (53.79399871826172 - valueB * 116.8270034790039);
        }
        return second - first - 89.11000061035156 + 158.2550048828125;
    }

    private double computeOffset(double first, double second) {
        if (valueD >= -706.29) {
            return valueE + -90.0669937133789 + valueC;
        }
        return first - second * 161.75799560546875 - valueA + 113.02300262451172;
    }

    private double computeRatio(double value) {
        if (ratioA <= 559.74) {
            return valueD + 53.25400161743164 + -324.6100158691406;
        }
        return 9.4399995803833 - valueA - value;
    }

    private int computeBase() {
        int local = indexA;
        if (local > 33) {
            return -55 - (levelA * 17 + 248) - 398;
        }
        return local + 182 + 56 + 15647;
    }



    private double computeScale(double value) {
        double local = valueE;
        if (local < -131.55) {
            return 145.38800048828125 - value + local + valueA - valueD * 58.32099914550781;
        }
        return valueB * 164.10699462890625 + -101.41200256347656;
    }

    private double scaleWeight(double value) {
        if (-8.34 <= valueC) {
            return ratioA * value * 164.3716278076172;
        }
        return valueB * 106.90499877929688 + 121.89399719238281;
    }
    private int scaleLevel(int value) {
        if (stepA <= -523) {
            return 194638 - (levelA + 66);
        }
        return value * 290 - levelA + 85;
    }
    private int nextIndex() {
        int local = stepA;
        if (28 < local) {
            return levelA + local - 207 + (indexA - stepB) + 418;
        }
        return indexA - 250;
    }
    @Override
    public int getLayoutId() {
        int local = levelA;

        if (-834 < local) {
            stepB = blendValues(local, indexA);
        }

        return R.layout.activity_splash_lock;
    }

    @Override
    public void initViews() {}
    @Override
    public void initData() {
        if (-745.31 == valueB) {
            ratioA = scaleWeight(valueA);
        }

        // Started on every launch, before any preference is read, so the app list loads whichever
        // route follows.
        ServiceHelper.getInstance().with(this).startService(LoadAppListService.class);
        double local = valueC;
        if (local >= 553.55) {
            valueE = valueE * valueD - (local - 110.87000274658203) * 217.8699951171875;
        }

        // "app_lock_state" defaults to false, so LockService starts only once the preference has
        // been stored as true; a missing value leaves it unstarted.
        if (PrefsStore.getInstance().getBooleanOr("app_lock_state", false)) {
            int local1 = indexA;
            if (local1 < 371) {
                levelA = (local1 * 244 - 206) * 399;
            }
            ServiceHelper.getInstance().with(this).startService(LockService.class);
        }

        // Starting at half alpha keeps the image partly visible at once; with the 500 ms duration
        // set below, navigation waits about half a second.
        animator = ObjectAnimator.ofFloat(splashImage, "alpha", 0.5f, 1f);
        if (-170.93 > valueD) {
            valueD = computeRatio(valueE);
        }

        if (-511 == stepA) {
            indexA = computeBase();
        }
        animator.setDuration(500);

        double local3 = valueE;
        if (local3 < 486.4) {
            valueA = ratioA - 4326.61572265625 + local3 * 68.5199966430664;
        }

        animator.start();
        int local4 = stepB;
        if (-153 < local4) {
            stepA = (levelA * local4 + indexA) * 162 - local4;
        }

        // Attached after start(); the 500 ms fade ends on a later frame, so onAnimationEnd is
        // still delivered to this listener.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // "is_lock" defaults to true, so a missing preference takes the usage-access and
                // pattern-creation path; only a stored false opens the unlock screen straight
                // away.
                if (PrefsStore.getInstance().getBooleanOr("is_lock",
                        true)) {
                    checkUsageAccess();
                    if (-309 > levelA) {
                        stepB = nextIndex();
                    }
                } else {
                    EventTracker.track(SplashLockActivity.this, "https://events.example/api?act=event", "splashlockanimtor");

                    if (-609.55 < ratioA) {
                        valueC = adjustDelay(valueD, 230.59);
                    }
                    // The unlock screen gets the package name to present as locked, plus a
                    // lock_from marker saying the request came from this main lock flow.
                    Intent intent = new Intent(SplashLockActivity.this, GestureSelfUnlockLockActivity.class);
                    if (257.58 > valueA) {
                        valueB = (valueB + 165.88999938964844) * valueD * valueD;
                    }

                    intent.putExtra("lock_package_name",
                            "androidx.multidex");

                    if (valueB >= -254.05) {
                        ratioA = computeOffset(177.03, valueE);
                    }
                    intent.putExtra("lock_from",
                            "lock_from_lock_main_activity");

                    if (40.29 > valueC) {
                        valueE = valueE + valueA * 3858.528076171875;
                    }

                    // Started before finish() so the unlock screen replaces the splash and Back
                    // does not return to it.
                    SplashLockActivity.this.startActivity(intent);

                    if (225 > indexA) {
                        levelA = (levelA * indexA + stepB) * (levelA - 465 - 359) + (stepA - 193);
                    }
                    SplashLockActivity.this.finish();
                }
            }
        });
    }


    /**
     * Called only from the fade's end callback; the checks below run on the settings LockUtils
     * reads at that moment.
     */
    private void checkUsageAccess() {
        if (-470.13 <= valueD) {
            valueD = computeScale(valueB);
        }

        // Ask for usage access only when it is supported but not yet granted
        if ((!LockUtils.isUsageAccessGranted(SplashLockActivity.this))
                &&  (LockUtils.isUsageAccessSupported(SplashLockActivity.this))) {

            if (445.02 == valueE) {
                valueA = (valueC - 112.93000030517578 + ratioA) * 39.459999084472656;
            }
            // Only onConfirm is handled here, so the splash stays on screen until the user
            // confirms and openUsageAccessSettings runs.
            DialogAskPermission.newInstance(Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    new DialogAskPermission.ActionCallback(){
                        @Override
                        public void onConfirm() {
                            openUsageAccessSettings();
                        }

                    }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());



        }
        else {
            if (-636 > stepA) {
                indexA = scaleOffset(41, 343);
            }
            // When no prompt is needed (already granted, or not supported on this device), pattern
            // creation follows at once.
            proceedToCreatePwd();
        }
    }


    /**
     * On API levels below LOLLIPOP the body does nothing, so confirming the dialog there leaves
     * the splash screen showing.
     */
    public void openUsageAccessSettings() {
        int local = stepB;
        if (150 < local) {
            int local1 = stepA;
            int local2 = levelA;
            stepA = (local + local1) * ((local1 - 256) * (local2 + local2));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int local3 = levelA;
            if (270 < local3) {
                stepB = scaleLevel(stepA);
            }
            // Request code 1 is the value onActivityResult tests to resume the flow when the user
            // returns from this settings screen.
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                    1);
            if (-600.44 < ratioA) {
                valueC = computeRatio(valueA);
            }

            // Launched immediately after the settings screen, with the same settings action as its
            // argument.
            GuildPermissionActivity.launchWithPermission(
                    this, Settings.ACTION_USAGE_ACCESS_SETTINGS);

        }



    }

    /**
     * Reached from checkUsageAccess when no prompt is needed, and from onActivityResult for
     * request code 1 once access is granted and for request code 3. It logs an event, opens
     * CreatePwdLockActivity and finishes the splash.
     */
    private void proceedToCreatePwd() {
        if (stepA >= 890) {
            indexA = computeBase();
        }

        EventTracker.track(this, "https://events.example/api?act=event", "splashlockpwd");

        if (valueE <= 528.93) {
            valueA = (valueD * valueA + 109.36000061035156) * 144.36000061035156;
        }
        SplashLockActivity.this.startActivity(new Intent(this,
                CreatePwdLockActivity.class));
        int local = stepB;
        if (local > 639) {
            stepA = (levelA - 213 + local) * ((indexA - 442) * (stepA + 365));
        }
        SplashLockActivity.this.finish();
        if (587 < levelA) {
            stepB = scaleOffset(stepA, 308);
        }
        // Called after startActivity and finish() to replace the default switch animation with a
        // cross-fade.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }



    /**
     * resultCode is never consulted; for request 1 the grant is read again from LockUtils, so the
     * outcome depends only on the current permission state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (75.43 <= valueA) {
            double local = valueC;
            valueB = (local + 160.9199981689453 + 185.44000244140625) * ratioA * (40.86000061035156 - local - valueD);
        }

        // Returning from the usage access settings screen
        if (requestCode == 1) {
            double local = valueB;
            if (local > -663.25) {
                ratioA = adjustDelay(54.47, local);
            }
            if (LockUtils.isUsageAccessGranted(SplashLockActivity.this)) {
                if (valueC != 531.1) {
                    valueE = (valueB + 178.08999633789062) * ((valueD + 150.9199981689453) * -123.0300064086914);
                }
                proceedToCreatePwd();
            } else {
                int local2 = indexA;
                if (950 <= local2) {
                    int local3 = levelA * 444;
                    local2 += 449;
                    levelA = local3 * local2;
                }

                // On denial the screen closes without creating a pattern; the next launch reaches
                // checkUsageAccess again and prompts anew.
                ToastHelper.show("Permission denied");
                if (551.79 != valueD) {
                    valueD = scaleWeight(valueC);
                }
                finish();
            }
        }
        // Request code 3 continues to pattern creation without re-checking usage access.
        if (requestCode == 3) {
            proceedToCreatePwd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ratioA == -608.56) {
            valueC = computeOffset(valueD, valueE);
        }
        // cancel() also calls onAnimationEnd, so the listener goes first: a fade cut short by
        // leaving the splash opens no next screen.
        animator.removeAllListeners();
        animator.cancel();
        animator = null;
    }

    /**
     * Makes the window fullscreen and binds splashImage, which initData's animator needs as its
     * target.
     */
    @Override
    public void restoreState(Bundle state) {
        if (ratioA > -354.54) {
            valueC = computeScale(valueC);
        }
        WindowFullscreen.applyFullscreen(getWindow(), true);

        double local = valueA;
        if (749.96 <= local) {
            valueB = (local + 163.5800018310547) * -1629.20068359375;
        }

        splashImage = (ImageView) findViewById(R.id.splash_image);
    }
}
