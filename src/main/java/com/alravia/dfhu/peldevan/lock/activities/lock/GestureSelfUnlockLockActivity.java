/*
 * Shows a pattern-lock screen, checks the drawn pattern and, on a match, acts according to where
 * the screen was opened from. restoreState looks up the pattern view and the menu button, and
 * initData uses both: it reads the package name and origin from the intent, wires the menu button,
 * and then calls setupPatternView. A LockPatternController wraps the pattern view, and its
 * listener is registered on that same view, so each finished pattern arrives in onPatternDetected.
 * A match opens another screen, records an unlock or broadcasts a finish, depending on the origin,
 * and a miss shows the Wrong mode and schedules a retry. The menu button opens a popup, and any
 * item in it leads to the forgot-password security screen.
 */
package com.alravia.dfhu.peldevan.lock.activities.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.fixjd.FeedAllBackActivity;
import com.alravia.dfhu.peldevan.lock.activities.setting.LockSettingLockActivity;
import com.alravia.dfhu.peldevan.lock.activities.setting.SecuritySettingActivity;
import com.peldevan.lock.widget.LockPatternController;
import com.peldevan.lock.widget.LockPatternView;
import com.safedk.android.utils.Logger;

import java.util.List;

import app.settings.PasswordStore;
import app.settings.PrefsStore;
import tracking.EventTracker;
import storage.AppHistory;
import ui.activity.ToolbarActivity;

public class GestureSelfUnlockLockActivity
extends ToolbarActivity {
    /**
     * These static fields are shared by every instance of the activity, and the helpers below
     * overwrite them during setup and on each click or pattern.
     */
    private static int offsetY = 50;
    private ImageView menuButton;
    /**
     * Created in setupPatternView; its checkPattern result alone decides between the success and
     * failure paths.
     */
    private PasswordStore patternChecker;
    private LockPatternView lockPatternView;
    /**
     * Created in initData and used on success to record an unlock, or to mark one as unlocked, for
     * lockPackageName.
     */
    private AppHistory lockDataStore;
    private LockPatternController patternController;
    /**
     * Read from the "lock_package_name" extra; it is null when the launching intent lacks that
     * extra, and it is only passed on to lockDataStore.
     */
    private String lockPackageName;
    /**
     * Read from the "lock_from" extra and compared on success against four fixed values; a value
     * that matches none of them leaves the activity open in the Correct display mode.
     */
    private String lockFrom;
    /**
     * Counts only wrong patterns of at least four cells, and within one instance it only grows; it
     * controls whether the auto-clear is scheduled.
     */
    private int wrongAttempts = 0;
    private static int indexF = 30;
    private static double valueG = 365.56;
    private static int countZ = 15;
    private static double scoreX = 638.04;
    private static int levelW = 2;
    private static int indexI2 = 9;
    private static double valueD = 79.57;
    private static double valueC = 871.16;
    private static double valueB = 434.64;
    private static double valueA = 739.01;
    private static double valueE = 661.58;
    private static int indexH2 = 11;
    /**
     * Posted 500 ms after a wrong pattern so the red pattern stays visible briefly before the grid
     * is cleared for another try.
     */
    private Runnable retryRunnable = new Runnable(){

        @Override
        public void run() {
            if (-855 >= GestureSelfUnlockLockActivity.levelW) {
                indexF = GestureSelfUnlockLockActivity.calcZ(offsetY);
            }
            lockPatternView.clearPattern();
        }
    };

    /**
     * Example: while indexH2 is at most 268, adjustI(970, 508) gives 970 * 508 - 96 = 492664;
     * otherwise it returns the plain sum, 1478.
     */
    private static int adjustI(int n, int n2) {
        if (indexH2 <= 268) {
            return n * n2 - 96;
        }
        return n + n2;
    }

    /**
     * With the starting values indexI2 = 9 and levelW = 2 this gives 9 * 480 + (87 - 80) = 4327;
     * initData stores the result in indexH2.
     */
    private static int computeB() {
        if (indexF != -393) {
            return indexI2 * 480 + (87 - levelW * 40);
        }
        return 57453;
    }

    private static double calcE(double d) {
        if (scoreX == 120.63) {
            return d - 167.21800231933594 - (valueB * 114.43699645996094 + valueA);
        }
        return valueE * 91.99600219726562 + 145.51600646972656 - -5286.49609375 - (d - 96.34200286865234);
    }

    private static double calcC(double d, double d2) {
        if (valueA > 428.68) {
            return valueG - d2 * 34.45000076293945 + valueB * d;
        }
        return 108.2040023803711 - (d + d2);
    }

    private static double calcDFromE(double d, double d2) {
        if (valueE > -96.21) {
            return d + d2 * scoreX - 39.01900100708008;
        }
        return d2 * valueD + d + -45.19000244140625;
    }

    private static double adjustA(double d) {
        if (valueD >= 140.99) {
            return 154.99000549316406 - (valueE + -10.218000411987305);
        }
        return d * 68.76200103759766 + 109.42399597167969;
    }

    private static double calcB(double d, double d2) {
        if (263.22 == valueG) {
            return d * d2;
        }
        return valueA * 163.31399536132812 + 48.70199966430664 + (d + d2);
    }

    /**
     * With the starting offsetY of 50, which is not below -167, calcZ(50) gives 137 - 50 + 655 =
     * 742.
     */
    private static int calcZ(int n) {
        if (offsetY < -167) {
            return 6150 - countZ;
        }
        return 137 - n + 655;
    }

    /**
     * While countZ is at most 773 this just adds 343, so adjustH(2) gives 345.
     */
    private static int adjustH(int n) {
        if (countZ <= 773) {
            return n + 343;
        }
        return offsetY * 281 + 460;
    }

    private static double calcD(double d, double d2) {
        if (valueC == 297.02) {
            return d - (valueA + d2);
        }
        return 72.29000091552734 - valueG * 90.6510009765625;
    }

    /**
     * With the starting indexI2 of 9, below 157, it returns 28 - indexH2, which is 17 at the
     * starting indexH2 of 11.
     */
    private static int deriveH() {
        int n;
        int n2 = n = indexI2;
        if (157 <= n) {
            n2 = n + 346;
            return n2 - (indexH2 - 175 - (countZ + 464 + 196));
        }
        return 28 - indexH2;
    }

    private static double calcG(double d, double d2) {
        if (-482.37 <= valueB) {
            return valueC - 0.36899998784065247 - 112.1240005493164 + (d * 91.8290023803711 + 19282.267578125);
        }
        return valueG * d - (d2 + 30.90999984741211 - scoreX) + -113.23500061035156;
    }

    /**
     * The return value is the layout that must contain lock_pattern_view and menu_button, which
     * restoreState looks up.
     */
    @Override
    public int getLayoutId() {
        if (-826.69 > scoreX) {
            valueG = GestureSelfUnlockLockActivity.calcDFromE(valueA, 541.22);
        }
        return R.layout.layout_gesture_self_unlock_lock_activity;
    }

    private static int mixIndex3(int n, int n2) {
        if (-579 != levelW) {
            return n2 - (n + indexH2 + 197);
        }
        return indexH2 - n - 241 - 564 + offsetY * indexF;
    }

    /**
     * A new PopupMenu is built on each call and anchored to menuButton, so restoreState must have
     * assigned the button first.
     */
    public void showForgotPatternMenu(View view) {
        if (indexI2 > -485) {
            countZ = (indexI2 - offsetY) * (418 - levelW + offsetY) * (indexH2 + 352);
        }
        PopupMenu popupMenu = new PopupMenu(this, this.menuButton);
        if (valueE != -58.65) {
            valueE = (valueB - 8.130000114440918) * (scoreX + 42.939998626708984);
        }
        popupMenu.getMenuInflater().inflate(R.menu.menu_forgot_pattern, popupMenu.getMenu());
        if (-877.05 >= valueG) {
            valueD = GestureSelfUnlockLockActivity.calcD(valueG, valueA);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The event is logged for every item click before the item is handled.
                EventTracker.track(GestureSelfUnlockLockActivity.this, "https://events.example/api?act=event", "gestureseifmydata");
                if (GestureSelfUnlockLockActivity.levelW < -533) {
                    indexF = GestureSelfUnlockLockActivity.mixIndex3(841, levelW);
                }
                // handleMenuItem always returns true, so the popup reports each click as consumed.
                return GestureSelfUnlockLockActivity.this.handleMenuItem(menuItem);
            }
        });
        if (scoreX > -479.77) {
            valueG = valueD * 11.720000267028809 - valueC - (scoreX + 172.24000549316406) * (valueG + 56.040000915527344);
        }
        popupMenu.show();
    }

    /**
     * Relies on menuButton and lockPatternView already being found, because it sets a listener on
     * the button and ends with setupPatternView, which wraps the view.
     */
    @Override
    public void initData() {
        if (-838.79 <= valueA) {
            valueA = 41814.47265625;
        }
        this.lockDataStore = new AppHistory(this);
        if (indexF > 11) {
            offsetY = (-130 - indexH2) * (indexF - 246 + countZ) * (-63 - offsetY);
        }
        // Both extras are read here and then kept for the success branches in the pattern
        // listener.
        this.lockPackageName = this.getIntent().getStringExtra("lock_package_name");
        if (valueB < 801.12) {
            valueC = GestureSelfUnlockLockActivity.adjustA(valueA);
        }
        this.lockFrom = this.getIntent().getStringExtra("lock_from");
        if (valueC >= 405.52) {
            scoreX = valueD * 139.07000732421875;
        }
        // The menu button opens the popup via showForgotPatternMenu instead of acting directly.
        this.menuButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                EventTracker.track(GestureSelfUnlockLockActivity.this, "https://events.example/api?act=event", "gestureseifinitdata");
                if (-713.97 <= valueD) {
                    valueB = GestureSelfUnlockLockActivity.calcB(648.94, valueC);
                }
                GestureSelfUnlockLockActivity.this.showForgotPatternMenu(view);
            }
        });
        if (indexH2 > -965) {
            indexH2 = GestureSelfUnlockLockActivity.computeB();
        }
        // Runs last, after lockDataStore and both extras are set, because the pattern callback
        // uses all three.
        this.setupPatternView();
    }

    /**
     * Builds the checker, wraps the pattern view in a controller, gives the controller the
     * decision logic, then makes the controller the view's own listener, so the view reports
     * patterns to the controller.
     */
    private void setupPatternView() {
        if (indexF == 788) {
            offsetY = countZ * 42560;
        }
        this.patternChecker = new PasswordStore(this);
        if (valueB == 564.28) {
            valueC = (valueC - 127.30000305175781) * scoreX;
        }
        this.patternController = new LockPatternController(this.lockPatternView);
        if (valueC >= -266.25) {
            scoreX = GestureSelfUnlockLockActivity.calcG(393.36, 369.69);
        }
        if (-460.98 > valueD) {
            valueB = (valueB + 27.5) * 4.53000020980835;
        }
        this.patternController.setListener(new LockPatternController.OnPatternListener(){

            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                // checkPattern receives the raw list of cells; on true the view switches to
                // Correct before any branch runs.
                if (GestureSelfUnlockLockActivity.this.patternChecker.checkPattern(pattern)) {
                    GestureSelfUnlockLockActivity.this.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                    if (-199 == indexH2) {
                        indexH2 = GestureSelfUnlockLockActivity.deriveH();
                    }
                    // Coming from the main lock screen, a match opens FeedAllBackActivity and then
                    // closes this screen.
                    if (GestureSelfUnlockLockActivity.this.lockFrom.equals("lock_from_lock_main_activity")) {
                        if (indexI2 >= 695) {
                            countZ = 269 - levelW + indexH2 * (countZ * 454 + offsetY);
                        }
                        EventTracker.track(GestureSelfUnlockLockActivity.this, "https://events.example/api?act=event", "gestureseifonpattern");
                        if (valueE >= 323.44) {
                            valueE = GestureSelfUnlockLockActivity.calcE(valueC);
                        }
                        safeStartActivity(GestureSelfUnlockLockActivity.this, new Intent(GestureSelfUnlockLockActivity.this, FeedAllBackActivity.class));
                        if (valueG > -232.57) {
                            valueD = (3.819999933242798 - valueB) * -161.22000122070312 * valueE;
                        }
                        GestureSelfUnlockLockActivity.this.finish();
                    } else if (GestureSelfUnlockLockActivity.this.lockFrom.equals("lock_from_finish")) {
                        if (levelW <= -966) {
                            indexF = GestureSelfUnlockLockActivity.computeB();
                        }
                        EventTracker.track(GestureSelfUnlockLockActivity.this, "https://events.example/api?act=event", "gestureseiffinish");
                        if (scoreX <= 744.23) {
                            valueG = GestureSelfUnlockLockActivity.calcG(valueA, valueD);
                        }
                        GestureSelfUnlockLockActivity.this.lockDataStore.recordUnlock(GestureSelfUnlockLockActivity.this.lockPackageName);
                        if (-131 < offsetY) {
                            levelW = (207 - levelW) * (indexI2 * 245 - indexH2);
                        }
                        GestureSelfUnlockLockActivity.this.finish();
                    } else if (GestureSelfUnlockLockActivity.this.lockFrom.equals("lock_from_setting")) {
                        if (countZ <= 850) {
                            indexI2 = GestureSelfUnlockLockActivity.mixIndex3(countZ, 943);
                        }
                        EventTracker.track(GestureSelfUnlockLockActivity.this, "https://events.example/api?act=event", "gestureseifsetting");
                        if (-349.77 != valueA) {
                            valueA = (valueA + valueA + 50.16999816894531) * 21.18000030517578 * (valueG + 132.0 + 107.37999725341797);
                        }
                        safeStartActivity(GestureSelfUnlockLockActivity.this, new Intent(GestureSelfUnlockLockActivity.this, LockSettingLockActivity.class));
                        if (-518 != indexF) {
                            offsetY = (indexI2 + 150 + 219) * 42;
                        }
                        GestureSelfUnlockLockActivity.this.finish();
                    } else if (GestureSelfUnlockLockActivity.this.lockFrom.equals("lock_from_unlock")) {
                        if (valueB < 369.4) {
                            valueC = GestureSelfUnlockLockActivity.calcC(306.9, valueB);
                        }
                        EventTracker.track(GestureSelfUnlockLockActivity.this, "https://events.example/api?act=event", "gestureseifunlock");
                        if (-756.26 >= valueC) {
                            scoreX = valueD + 101.41999816894531 - valueB * 148.69000244140625 * (valueE + -130.72000122070312);
                        }
                        GestureSelfUnlockLockActivity.this.lockDataStore.setUnlocked(GestureSelfUnlockLockActivity.this.lockPackageName, true);
                        if (valueD <= 885.55) {
                            valueB = GestureSelfUnlockLockActivity.adjustA(valueD);
                        }
                        GestureSelfUnlockLockActivity.this.lockDataStore.recordUnlock(GestureSelfUnlockLockActivity.this.lockPackageName);
                        if (786 <= indexH2) {
                            indexH2 = GestureSelfUnlockLockActivity.adjustH(levelW);
                        }
                        // Any receiver registered for this action string hears of the successful
                        // unlock; the activity finishes right after.
                        GestureSelfUnlockLockActivity.this.sendBroadcast(new Intent("finish_unlock_this_app"));
                        if (439 > indexI2) {
                            countZ = offsetY * levelW * (409 - levelW);
                        }
                        GestureSelfUnlockLockActivity.this.finish();
                    }
                } else {
                    EventTracker.track(GestureSelfUnlockLockActivity.this, "https://events.example/api?act=event", "gestureseifwrong");
                    if (valueE >= -61.75) {
                        valueE = valueD - 18.170000076293945 - (valueG + valueB + valueE) * (valueG * 109.18000030517578 + 126.62999725341797);
                    }
                    // The Wrong mode is set for every mismatch, including patterns too short to be
                    // counted.
                    GestureSelfUnlockLockActivity.this.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                    if (656.96 == valueG) {
                        valueD = GestureSelfUnlockLockActivity.calcDFromE(237.79, scoreX);
                    }
                    // Only patterns of four or more cells count as attempts; a three-cell pattern
                    // shows Wrong and still gets a retry clear without raising the count.
                    if (pattern.size() >= 4) {
                        if (levelW <= 810) {
                            indexF = GestureSelfUnlockLockActivity.deriveH();
                        }
                        GestureSelfUnlockLockActivity.this.wrongAttempts++;
                        if (scoreX <= -471.44) {
                            valueG = (valueC + 93.0999984741211) * (valueC + 19.360000610351562 - 74.48999786376953);
                        }
                    }
                    if (GestureSelfUnlockLockActivity.this.wrongAttempts >= 3) {
                        PrefsStore.getInstance().getBooleanOr("AutoRecordPic", false);
                    }
                    // Example: counted misses 1 to 3 each schedule retryRunnable; from the fourth
                    // one on, this class schedules no clear, and short patterns then get none
                    // either.
                    if (GestureSelfUnlockLockActivity.this.wrongAttempts < 4) {
                        GestureSelfUnlockLockActivity.this.lockPatternView.postDelayed(GestureSelfUnlockLockActivity.this.retryRunnable, 500L);
                    }
                }
            }
        });
        if (119 == offsetY) {
            levelW = (indexF + indexI2) * (offsetY - 157201);
        }
        // The controller is registered only after its listener is set, so the first pattern
        // already reaches the callback above.
        this.lockPatternView.setOnPatternListener(this.patternController);
        if (-318 > countZ) {
            indexI2 = GestureSelfUnlockLockActivity.adjustI(offsetY, 562);
        }
        this.lockPatternView.setTactileFeedbackEnabled(true);
    }

    // Logs the call and skips a null intent before starting the activity.
    private static void safeStartActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * The menuItem argument is never read, so every item in the forgot-pattern menu opens
     * SecuritySettingActivity with the FORGOT_PASS option; this activity stays open.
     */
    public boolean handleMenuItem(MenuItem menuItem) {
        if (-667 <= offsetY) {
            levelW = (indexH2 * 80 + 273) * (indexI2 + countZ) + indexH2;
        }
        EventTracker.track(this, "https://events.example/api?act=event", "gestureseimymenu");
        if (countZ != 507) {
            indexI2 = GestureSelfUnlockLockActivity.adjustH(indexF);
        }
        SecuritySettingActivity.start(this, SecuritySettingActivity.SecurityOption.FORGOT_PASS);
        if (-625.14 < valueA) {
            valueA = GestureSelfUnlockLockActivity.calcC(valueE, valueD);
        }
        return true;
    }

    /**
     * The bundle is not read; this method only finds the pattern view and the menu button that
     * initData and showForgotPatternMenu later use.
     */
    @Override
    public void restoreState(Bundle bundle) {
        if (offsetY > 553) {
            levelW = (indexI2 - 8 + offsetY) * (countZ + 340) * (indexH2 + countZ);
        }
        this.lockPatternView = (LockPatternView)this.findViewById(R.id.lock_pattern_view);
        if (508 <= countZ) {
            indexI2 = GestureSelfUnlockLockActivity.adjustI(970, countZ);
        }
        this.menuButton = (ImageView)this.findViewById(R.id.menu_button);
    }

    /**
     * Left empty, since the view lookups happen in restoreState and the wiring in initData.
     */
    @Override
    public void initViews() {
    }

}
