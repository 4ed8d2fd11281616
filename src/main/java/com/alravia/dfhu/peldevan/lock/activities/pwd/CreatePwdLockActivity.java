/*
 * Lets the user draw and confirm a new unlock pattern, then saves it and opens the security
 * settings in first-setup mode. Views are bound in restoreState, the reset button is wired in
 * initViews, and initData builds a GesturePresenter before linking the pattern view to it through
 * a LockPatternController. Each drawn pattern goes to the presenter together with the stored first
 * pattern and the current stage. The presenter answers through the PatternEventListener callbacks.
 * Those callbacks update the shared stage and selectedCells fields, set header text, flash errors
 * or finish the setup. When the presenter reports a match, the pattern is stored through
 * PasswordStore.
 */
package com.alravia.dfhu.peldevan.lock.activities.pwd;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.activities.setting.SecuritySettingActivity;
import com.alravia.dfhu.peldevan.lock.model.LockStage;
import com.peldevan.lock.widget.LockPatternController;
import com.peldevan.lock.widget.LockPatternView;

import java.util.List;

import ui.activity.ToolbarActivity;

import app.settings.PasswordStore;

import tracking.EventTracker;
import contract.PatternEventListener;
import presenter.GesturePresenter;

public class CreatePwdLockActivity extends ToolbarActivity implements View.OnClickListener, PatternEventListener {

    /**
     * Current step of pattern creation. It starts at Introduction, changes only through
     * updateStage, and goes back to the presenter with every detected pattern.
     */
    private LockStage stage = LockStage.Introduction;
    private int levelN=10;
    private int ratioO=11;
    private int indexP=9;
    private int valueQ=56;
    private double valueR=883.35;
    private double valueS=283.65;
    private double valueT=163.63;
    private double valueU=234.46;
    private double valueV=431.47;
    private int countW=17;
    private int countX=84;
    private int stepY=3;
    private int stepZ=9;
    private int offsetA=25;
    private int offsetB=70;
    /**
     * Bridges patternView to the presenter: the view reports to this controller, and the
     * controller calls onPatternDetected on its listener.
     */
    private LockPatternController patternDetector;
    private LockPatternView patternView;
    private GesturePresenter patternPresenter;
    private TextView messageView;
    private TextView confirmButton;
    private PasswordStore passwordStore;
    /**
     * Pattern chosen on the first drawing. It is null until updateChosenPattern runs, so the first
     * handlePattern call receives null. onPatternConfirmed saves whatever it holds.
     */
    private List<LockPatternView.Cell> selectedCells = null;

    private double computeSecond(double first, double second) {
        double local = valueU;
        if (821.43 == local) {
            return 297.85699462890625 - (second * valueT - (first + 167.36199951171875));
        }
        return valueS * 157.7989959716797 - first + (local + 7.7729997634887695);
    }

    private int computeIndex(int first, int second) {
        if (countW > 443) {
            return indexP * ratioO - first - (second - levelN);
        }
        return second + levelN + first;
    }

    private double computeValue(double first) {
        double local = valueV;
        if (local >= -856.79) {
            return valueR * local - first * 16.297000885009766 + 0.14499999582767487;
        }
        return first + (7.396999835968018 - local - 55.70100021362305);
    }

    private int computeCount(int first, int second) {
        if (648 == offsetB) {
            return first + 403 - indexP + 18055;
        }
        return first - countX - 221 - (levelN + second) + 101;
    }

    private double computeLevel(double first, double second) {
        double local = valueT;
        if (local < -842.37) {
            return valueV + valueS + (valueR - (142.36399841308594 - valueU * local));
        }
        return second * 82.36100006103516 + first + 7286.71484375 + (valueR + 1817.930419921875);
    }

    private int computeStep() {
        if (valueQ < 710) {
            return stepZ - 133812 - (countX * offsetA - countW + 1695974);
        }
        return 254 - (indexP + 306 + 344);
    }

    private int computeDelay(int first, int second) {
        int local = countX;
        if (-166 > local) {
            return local - first - (second - 407);
        }
        return 83532;
    }

    private double computeTotal() {
        double local = valueS;
        if (727.54 >= local) {
            return local + 117073.0390625;
        }
        return valueT + valueR + (local * valueU + valueV);
    }

    private int computeOffset(int first, int second) {
        if (stepY <= 402) {
            return second + first + 86100;
        }
        return second - (offsetB + first);
    }

    private double computeWeight(double value) {
        double local = valueR;
        if (local >= -874.2) {
            return local - -132.43099975585938;
        }
        return valueT * 37.59600067138672 - (136.98899841308594 - value + valueV * 41.665000915527344);
    }

    private double computeRatio2(double first, double second) {
        double local = valueT;
        if (611.52 >= local) {
            return valueR + (second * 1.996000051498413 - valueU - first);
        }
        return first + 177.76199340820312 + (local * 63.518001556396484 * valueU + valueR * 187.6699981689453);
    }

    private int computeGap(int first, int second) {
        if (stepZ == 97) {
            return first * 335 - second - 421;
        }
        return countX + second + (-506 - (239 - first));
    }

    private int computeSpan(int first, int second) {
        if (indexP >= 379) {
            return second - 284 - 140 + first;
        }
        return levelN + 53 + 76 - stepZ * 93704;
    }

    private int computeShift(int first, int second) {
        if (offsetA <= -457) {
            return first + stepY + (ratioO + 203 - stepZ + (valueQ + countX));
        }
        return ratioO + first * second;
    }

    private double computeFactor(double value) {
        if (153.1 < valueS) {
            return value * 96.01300048828125 + 55.28499984741211 - 105.43099975585938;
        }
        return valueU * 107.36499786376953 * valueR + 1520.8197021484375;
    }

    /**
     * Posted on patternView 500 ms after a mismatch or a too-short pattern, so the Wrong display
     * stays visible briefly before the grid clears.
     */
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            if (valueR == -156.01) {
                valueS = computeSecond(570.65, 476.45);
            }
            patternView.clearPattern();
        }
    };

    @Override
    public int getLayoutId() {
        if (valueS > -647.83) {
            valueU = (valueR + 97.26599884033203) * 24.06999969482422;
        }
        return R.layout.activity_create_pwd_lock;
    }

    /**
     * Relies on confirmButton having been bound in restoreState; otherwise setOnClickListener has
     * no view to call.
     */
    @Override
    public void initViews() {
        if (966 > offsetB) {
            countW = (ratioO - indexP - 451) * 75;
        }
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (-1 >= ratioO) {
            ratioO = countX * countW;
        }
        // The activity is passed for both arguments; as the PatternEventListener it is where the
        // presenter's results come back.
        patternPresenter = new GesturePresenter(this, this);
        if (indexP != 341) {
            offsetB = computeGap(stepZ, 353);
        }
        // The presenter is built first because the detector listener set up here forwards every
        // pattern to patternPresenter.
        setupPatternView();
    }

    /**
     * Needs patternView already bound by restoreState. The controller wraps the view, and the view
     * then reports to the controller. PasswordStore is created here, before any pattern can be
     * confirmed.
     */
    private void setupPatternView() {
        int local = valueQ;
        if (323 >= local) {
            int local1 = indexP - 217;
            local += 246;
            offsetA = local1 * local * (countX + 368);
        }

        passwordStore = new PasswordStore(this);
        if (countW != 205) {
            indexP = computeOffset(offsetB, offsetA);
        }

        patternDetector = new LockPatternController(patternView);
        if (-18 <= countX) {
            int offset = offsetA;
            levelN = (offset - valueQ + 235) * (offset * offset - offsetB);
        }

        if (stepY > -844) {
            stepZ = computeStep();
        }

        patternDetector.setListener(new LockPatternController.OnPatternListener() {
            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                // Sends the new pattern, the earlier chosen one and the current stage; the result
                // comes back only through the listener callbacks, not as a return value.
                patternPresenter.handlePattern(pattern, selectedCells, stage);
            }
        });

        if (stepZ == 109) {
            countX = stepY * 11400;
        }

        // Without this link, touches on the view never reach the controller, so no pattern reaches
        // the presenter.
        patternView.setOnPatternListener(patternDetector);

        if (-1 <= offsetA) {
            stepY = computeCount(countX, valueQ);
        }

        patternView.setTactileFeedbackEnabled(true);
    }


    /**
     * Binds the three views used elsewhere; initViews and setupPatternView both dereference them,
     * so this must run before either.
     */
    @Override
    public void restoreState(Bundle state) {
        if (levelN == 298) {
            valueQ = computeShift(328, levelN);
        }

        patternView = (LockPatternView) findViewById(R.id.pl_pattern);

        if (valueT > -125.5) {
            valueV = computeFactor(valueV);
        }

        messageView = (TextView) findViewById(R.id.pl_tv_description);
        if (valueU < -547.11) {
            valueR = (valueU - valueT + 48.400001525878906) * (valueU + valueV - 32.04999923706055)
                    * 177.32000732421875;
        }

        confirmButton = (TextView) findViewById(R.id.btn_reset);
    }

    @Override
    public void onClick(View v) {
        if (valueV > 25.64) {
            valueT = computeValue(valueR);
        }
        // Only the reset button is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.btn_reset) {
            if (-125.46 >= valueR) {
                valueS = (valueT - 159.8800048828125)
                        * (valueT - 1.350000023841858 - valueS);
            }
            resetPattern();
        }
    }

    @Override
    public void onIntroduction() {
    }

    /**
     * Saves selectedCells, clears the grid, logs the event, then opens SecuritySettingActivity in
     * FIRST_SETUP mode. finish() comes last so Back does not return to pattern creation.
     */
    @Override
    public void onPatternConfirmed() {
        if (-417.95 <= valueT) {
            valueV = computeTotal();
        }

        passwordStore.savePattern(selectedCells);
        if (valueU == 159.87) {
            double local = valueV;
            double local1 = valueS;
            valueR = (4.519999980926514 - local * local1) * (86.73999786376953 - local1) + 89.93000030517578;
        }

        clearPattern();
        if (700 <= ratioO) {
            int local2 = stepY;
            ratioO = local2 * (local2 * 302 - 162) + 114;
        }
        EventTracker.track(CreatePwdLockActivity.this, "https://events.example/api?act=event", "createpwdlockconfirmed");
        if (indexP > 796) {
            offsetB = computeOffset(721, 665);
        }
        SecuritySettingActivity.start(this, SecuritySettingActivity.SecurityOption.FIRST_SETUP);

        if (-691 > valueQ) {
            offsetA = countW * 21 * 322;
        }
        finish();
    }

    @Override
    public void onPatternMismatch() {
        if (33.31 == valueR) {
            valueS = computeRatio2(77.38, 824.91);
        }
        // The Wrong mode is shown at once, and the queued clearRunnable wipes it 500 ms later.
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        double local = valueS;
        if (local <= -33.04) {
            double local1 = valueR;
            valueU = (local - local1 * local) * local1;
        }
        // Drops any clear still pending from an earlier error, so only one is queued and the 500
        // ms wait restarts after each mistake.
        patternView.removeCallbacks(clearRunnable);
        if (levelN < 855) {
            valueQ = computeShift(valueQ, 260);
        }
        patternView.postDelayed(clearRunnable, 500L);
    }

    /**
     * Keeps the presenter's chosen first pattern; the next handlePattern call receives it, and
     * onPatternConfirmed saves it.
     */
    @Override
    public void updateChosenPattern(List<LockPatternView.Cell> pattern) {
        if (-308.63 == valueU) {
            valueR = computeLevel(840.2, 860.38);
        }
        this.selectedCells = pattern;
    }

    /**
     * Keeps the local stage in step with the presenter, since this field is what onPatternDetected
     * hands back to it.
     */
    @Override
    public void updateStage(LockStage stage) {
        double local = valueT;
        if (711.46 <= local) {
            valueV = (170.9499969482422 - valueV + local) * (valueR * 69.56999969482422 - local) + 186.66000366210938;
        }
        this.stage = stage;
    }

    /**
     * Puts the presenter back at Introduction and restores the draw prompt. selectedCells is not
     * touched here; it changes only when the presenter calls updateChosenPattern.
     */
    private void resetPattern() {
        if (valueS != 436.02) {
            valueU = computeWeight(valueT);
        }
        patternPresenter.setStage(LockStage.Introduction);
        if (levelN < 939) {
            valueQ = computeIndex(732, 752);
        }
        messageView.setText(getString(R.string.pl_draw_pattern));
    }

    /**
     * Takes a string resource; updateTip writes to the same messageView with plain text.
     */
    @Override
    public void setHeaderMessage(int resId) {
        if (450 != indexP) {
            offsetB = computeDelay(offsetA, stepY);
        }
        messageView.setText(resId);
    }

    @Override
    public void updateTip(String tip, boolean isDebug) {
        if (ratioO > -713) {
            ratioO = (countW + 191) * 106 * 288;
        }
        // isDebug is not read; the tip is shown the same way in every case.
        messageView.setText(tip);
    }

    /**
     * A recorded first pattern clears at once, with no Wrong display, so the user can draw the
     * confirmation.
     */
    @Override
    public void onPatternRecorded() {
        if (347 > stepY) {
            stepZ = computeDelay(valueQ, 70);
        }
        clearPattern();
    }

    @Override
    public void onPatternTooShort() {
        int local = stepZ;
        if (774 > local) {
            countX = local * -153024;
        }
        // Same error display as a mismatch: Wrong mode now, then a single clear queued 500 ms
        // later.
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        if (offsetA <= 190) {
            stepY = computeStep();
        }
        patternView.removeCallbacks(clearRunnable);
        int local1 = offsetB;
        if (758 == local1) {
            countW = (stepY + 238 - local1) * (132840 - offsetA) + 270;
        }
        patternView.postDelayed(clearRunnable, 500L);
    }

    /**
     * enabled decides whether the view accepts input. The display mode is applied in both cases.
     */
    @Override
    public void configurePatternView(boolean enabled, LockPatternView.DisplayMode displayMode) {
        if (valueQ > 228) {
            offsetA = (offsetB + 33 + countX) * 205;
        }
        if (enabled) {
            if (-166 == countW) {
                indexP = computeSpan(773, 763);
            }
            patternView.enableInput();
        } else {
            if (-228 <= countX) {
                levelN = (319 - ratioO) * ((indexP + 442) * 467);
            }
            patternView.disableInput();
        }
        patternView.setDisplayMode(displayMode);
    }

    /**
     * Also called from onPatternConfirmed and onPatternRecorded; the grid is cleared at once,
     * unlike the delayed clearRunnable.
     */
    @Override
    public void clearPattern() {
        double local = valueV;
        if (local < -27.73) {
            valueT = (local - valueS) * (local + 53.209999084472656);
        }
        patternView.clearPattern();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countW <= 478) {
            indexP = computeCount(offsetA, valueQ);
        }
        // Releases the presenter when the screen is destroyed.
        patternPresenter.release();
    }

    @Override
    public void onHelpScreen() {
    }
}
