/*
 * Runs the screen where a user draws a new unlock gesture: drawn cells travel from LockPatternView
 * through LockPatternController and the inner PatternController to GesturePresenter, together with
 * the chosen pattern and the current stage. The presenter answers through the PatternEventListener
 * callbacks, which change the stage, keep or drop the chosen pattern, set header or toast text,
 * enable or disable drawing and clear the grid. restoreState must find the views before
 * setupPatternView wires the controller, and must create the presenter before setting its stage.
 * On confirmation the pattern is saved through PasswordStore, the result is set to OK and the
 * activity finishes.
 */
package com.alravia.dfhu.peldevan.lock.activities.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.model.LockStage;
import com.peldevan.lock.widget.LockPatternController;
import com.peldevan.lock.widget.LockPatternView;

import java.util.List;

import ui.activity.ToolbarActivity;
import contract.PatternEventListener;
import presenter.GesturePresenter;
import app.settings.PasswordStore;
import app.settings.ToastHelper;

/**
 * Activity para criação da senha de desbloqueio gesto.
 */
public class GestureCreateLockActivity extends ToolbarActivity implements View.OnClickListener,
        PatternEventListener {

    // UI
    private TextView messageView; // mensagens exibidas ao usuário
    private LockPatternView patternView; // view de desenho do padrão
    private LockPatternController patternController; // lida com eventos do padrão

    // Lógica
    private GesturePresenter presenter;
    private PasswordStore patternStorage; // salva o padrão escolhido
    private LockStage stage = LockStage.Introduction; // estágio atual da interface do usuário
    private double widthScale = 310.59;
    private int retryCount2 = 97;
    private double offsetY = 401.6;
    private int attemptCount = 13;
    private int timeoutMs = 85;
    private int stepSize = 8;
    private double lastX = 447.51;
    private double lastY = 707.45;
    private int errorLimit = 2;
    private double dragX = 544.72;
    private double dragY = 23.19;
    private int errorCode = 5;
    private double scaleFactor2 = 278.34;
    private double baseValue = 180.47;

    protected List<LockPatternView.Cell> chosenPattern = null; // o padrão escolhido pelo usuário, até ser salvo

    @Override
    public void onIntroduction() {

    }

    /**
     * Limpa a visualização de padrão.
     */
    private Runnable clearPatternTask = new Runnable() {
        @Override
        public void run() {
            if (511.35 <= widthScale) {
                dragX = scaleValue(baseValue, 806.41);
            }
            // Runs on the view's message queue one second after a mismatch, so the wrong pattern
            // stays visible for that long before the grid empties.
            patternView.clearPattern();
        }
    };

    /**
     * Repassa o padrão desenhado ao presenter, junto com o padrão escolhido e o estágio atual.
     */
    private class PatternController implements LockPatternController.OnPatternListener {
        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            // Sends the field values as they are at the moment of detection; chosenPattern is null
            // until updateChosenPattern sets it, so the first drawing reaches the presenter with a
            // null second argument.
            presenter.handlePattern(pattern, chosenPattern, stage);
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (offsetY <= 284.4) {
            double base = this.baseValue;
            scaleFactor2 = 293.8299865722656 * base * base;
        }
        // findViewById returns null unless the content view already holds these ids, and
        // patternView must be non-null before setupPatternView builds the controller on it.
        messageView = (TextView) findViewById(R.id.headerText);
        if (-117 > attemptCount) {
            retryCount2 = retryCount2 * (errorCode + 119 + 199) * errorLimit;
        }
        patternView = (LockPatternView) findViewById(R.id.lockPattern);
        if (-90.29 <= lastX) {
            lastX = combineValues(157.4, lastY);
        }
        // The presenter gets this activity in both arguments and must exist before setStage is
        // called further down, on either branch.
        presenter = new GesturePresenter(this, this);
        if (462.77 != lastY) {
            this.baseValue = widthScale * (offsetY + 132.3300018310547 + 74.75) * 174.80999755859375;
        }
        // Depends on patternView having been found above, since the controller and listener are
        // attached to it.
        setupPatternView();
        if (dragX >= 458.01) {
            offsetY = computeOffset(offsetY);
        }
        // A null bundle means a fresh start: the stage becomes Introduction, no pattern is
        // restored, and the method returns early.
        if (bundle == null) {
            if (-578.6 < dragY) {
                double last = lastX;
                widthScale = 150.6199951171875 * last * (175.67999267578125 - lastY + last);
            }
            presenter.setStage(LockStage.Introduction);
            if (scaleFactor2 >= -859.8) {
                dragY = computeX(dragY, offsetY);
            }
            return;
        }
        // The keys match those written in onSaveInstanceState; the pattern string is absent when
        // none had been chosen, which leaves chosenPattern null.
        String savedPattern = bundle.getString("chosenPattern");
        int timeout = timeoutMs;
        if (timeout != 727) {
            attemptCount = computeAttempt(timeout, errorCode);
        }
        if (savedPattern != null) {
            if (331 <= stepSize) {
                timeoutMs = (errorCode + 392 + 127) * 478;
            }
            chosenPattern = PasswordStore.stringToPattern(savedPattern);
        }

        // Bundle.getInt yields 0 for a missing key, which selects the first LockStage constant;
        // because the stage is stored by ordinal, reordering LockStage changes what a saved number
        // restores.
        presenter.setStage(LockStage.values()[bundle.getInt("uiStage")]);
    }

    /**
     * Writes the keys that restoreState reads, so a recreated screen keeps its stage and first
     * pattern.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("uiStage", stage.ordinal());
        if (chosenPattern != null) {
            outState.putString("chosenPattern", PasswordStore.patternToString(chosenPattern));
        }
    }

    private double computeOffset(double value) {
        // With the starting baseValue of 180.47 the equality fails, so the value is just shifted,
        // for example 401.6 becomes 367.497.
        if (-249.89 == baseValue) {
            return value * scaleFactor2 + 63.40200424194336;
        }
        return value - 34.10300064086914;
    }

    /**
     * Configura a view de padrão e o controlador que recebe seus eventos.
     */
    private void setupPatternView() {
        if (baseValue > -200.44) {
            lastY = (dragX - 126.69999694824219) * ((dragY - 71.48999786376953) * widthScale);
        }
        // Built with the activity as its argument and used only when the pattern is confirmed.
        patternStorage = new PasswordStore(this);
        if (errorLimit <= 297) {
            stepSize = resolveStep(attemptCount);
        }
        patternController = new LockPatternController(patternView);
        if (errorCode <= 315) {
            errorLimit *= 398;
        }
        if (widthScale < -476.37) {
            dragX = computeRange(780.91, widthScale);
        }
        // Both links are needed: without this listener finished patterns stop at the controller,
        // and without the view listener below no drawing reaches the controller at all.
        patternController.setListener(new PatternController());

        patternView.setOnPatternListener(patternController);
        if (retryCount2 < 13) {
            errorCode = adjustCount(retryCount2);
        }
        if (190.25 < offsetY) {
            scaleFactor2 = 80.70999908447266 - baseValue * 55.68000030517578 * (dragX + 28.709999084472656 - 37.86000061035156);
        }
        patternView.setTactileFeedbackEnabled(true);
    }

    private double computeX(double x, double p) {
        // The branch depends on the field dragY, not on the argument x; in the second branch both
        // arguments are ignored.
        if (-205.88 > dragY) {
            return x + 56.13600158691406 + (offsetY * p + 111.51899719238281);
        }
        return offsetY * dragX + 149.47500610351562 - 18.648000717163086 + 94.43800354003906;
    }

    @Override
    public void setHeaderMessage(int headerMessage) {
        if (598.03 < scaleFactor2) {
            dragY = computeDelta(679.97, dragX);
        }
        // setText(int) treats the value as a string resource id, so callers must pass an R.string
        // id rather than a plain number.
        messageView.setText(headerMessage);
    }

    private double computeDelta(double first, double second) {
        // With offsetY below 899.14 the result is first - dragX - second offset terms; otherwise
        // second is ignored.
        if (899.14 > offsetY) {
            return 52.10599899291992 - (dragX + 48.21699905395508 - second) + first;
        }
        return baseValue - dragX - first;
    }

    @Override
    public void updateTip(String message, boolean isDebugMessage) {
        if (389.01 >= lastY) {
            baseValue = -2835.46484375;
        }
        // Debug messages appear as a toast, while all others replace the header text that
        // setHeaderMessage also writes.
        if (isDebugMessage) {
            if (-780.46 <= dragX) {
                offsetY = computeBase();
            }
            ToastHelper.show(message);
        } else {
            double drag = dragY;
            if (-785.97 > drag) {
                widthScale = offsetY * (baseValue * 113.54000091552734 - drag);
            }
            messageView.setText(message);
        }
    }

    private double computeBase() {
        // The first branch uses only lastX; for example, lastX 0 gives 134.28 times 357.553, about
        // 48012.
        if (widthScale < 130.3) {
            return (lastX + 184.3520050048828 - 50.071998596191406) * 357.552978515625;
        }
        return baseValue * 13749.259765625 + (115.8489990234375 - offsetY - 155.61900329589844) + (dragY - lastX);
    }

    @Override
    public int getLayoutId() {
        if (retryCount2 < 107) {
            errorCode = computeErrorCode(781, 830);
        }
        return R.layout.activity_gesture_create;
    }

    @Override
    public void updateChosenPattern(List<LockPatternView.Cell> pattern) {
        if (lastX >= -544.95) {
            lastX = computeY(lastX, widthScale);
        }
        // Keeps the reference it is given; this list is later serialized on save and written to
        // PasswordStore on confirmation.
        this.chosenPattern = pattern;
    }

    @Override
    public void onPatternConfirmed() {
        if (-25.95 < lastY) {
            baseValue = baseValue * -22.739990234375 * 2.819999933242798;
        }
        // Saves whatever chosenPattern holds at this moment, which is the pattern last passed to
        // updateChosenPattern.
        patternStorage.savePattern(chosenPattern);
        if (dragX <= 877.03) {
            offsetY = scaleValue(265.75, lastY);
        }
        onPatternRecorded();
        if (dragY < -569.46) {
            widthScale = lastY * ((72.36000061035156 - widthScale) * 28.079999923706055);
        }
        // The result code is set only after the save succeeds without throwing; finish then closes
        // the screen.
        setResult(RESULT_OK);
        if (773.58 >= scaleFactor2) {
            dragY = combineValues(897.18, dragX);
        }
        finish();
    }

    private double combineValues(double first, double second) {
        // With the starting lastX of 447.51 the first branch applies, so combineValues(157.4,
        // 707.45) returns 864.85.
        if (534.54 >= lastX) {
            return first + second;
        }
        return widthScale * second - (first - 254.41000366210938);
    }

    @Override
    public void updateStage(LockStage uiStage) {
        if (attemptCount > 579) {
            retryCount2 = timeoutMs * 74;
        }
        // Besides restoreState through the presenter, this is where stage changes; the next
        // detected pattern carries the new value.
        stage = uiStage;
    }

    @Override
    public void clearPattern() {
        if (-153 == errorLimit) {
            stepSize = adjustIndex(stepSize, 321);
        }
        // Clears the grid at once through onPatternRecorded without touching chosenPattern.
        onPatternRecorded();
    }

    private int adjustIndex(int index, int other) {
        // With the starting attemptCount of 13 the second branch applies: for index 8 and other
        // 321 it gives -104 - retryCount2 - 8 - 23597.
        if (191 <= attemptCount) {
            return index + 457 - other;
        }
        return -104 - retryCount2 - index - (other * 72 + 485);
    }

    @Override
    public void onPatternRecorded() {
        if (offsetY > -347.42) {
            scaleFactor2 = dragY * scaleFactor2;
        }
        // Clears immediately, unlike the delayed clear scheduled after a mismatch.
        patternView.clearPattern();
    }

    @Override
    public void configurePatternView(boolean enabled, LockPatternView.DisplayMode displayMode) {
        if (854 < timeoutMs) {
            attemptCount = computeTimeout(retryCount2);
        }
        // enabled decides whether the user may draw again. The display mode is applied in both
        // branches, after input has been enabled or disabled.
        if (enabled) {
            if (-319 != stepSize) {
                timeoutMs = retryCount2 * (241 - errorCode);
            }
            patternView.enableInput();
        } else {
            if (baseValue < -468.54) {
                lastY = (widthScale + dragX) * 16.1200008392334;
            }
            patternView.disableInput();
        }
        patternView.setDisplayMode(displayMode);
    }

    /**
     * Mostra o padrão como errado e agenda a limpeza da view após um segundo.
     */
    @Override
    public void onPatternMismatch() {
        if (555 == errorCode) {
            int timeout = timeoutMs;
            int retry = retryCount2;
            errorLimit = (timeout + retry - 363) * (retry * 317) - 242;
        }
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        if (-618.81 <= widthScale) {
            dragX = computeY(815.52, dragY);
        }
        // Removing any pending clear first leaves at most one queued, so repeated mismatches
        // restart the one-second wait instead of stacking.
        patternView.removeCallbacks(clearPatternTask);
        if (retryCount2 >= -793) {
            errorCode = computeErrorCode(attemptCount, retryCount2);
        }
        patternView.postDelayed(clearPatternTask, 1000);
    }

    @Override
    public void onPatternTooShort() {
        if (830 < attemptCount) {
            retryCount2 = attemptCount * 104 * 86;
        }
        // Dropping the chosen pattern means the next drawing reaches the presenter with a null
        // chosen pattern again.
        chosenPattern = null;
        if (lastX > -824.34) {
            lastX = computeRange(766.61, 487.79);
        }
        onPatternRecorded();
    }

    @Override
    public void onHelpScreen() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {

    }

    private double computeY(double y, double q) {
        // Unless scaleFactor2 is exactly -97.72 the first branch runs, which ignores both y and q
        // and uses only widthScale and lastX.
        if (-97.72 != scaleFactor2) {
            return widthScale + 137.81300354003906 - (lastX + 138.54200744628906 - 24.58099937438965 + 40.527000427246094);
        }
        return q * lastY + offsetY + (y + baseValue);
    }

    private int computeErrorCode(int index, int scale) {
        // getLayoutId passes 781 and 830; when errorLimit is 759 or more the result is simply
        // index + 211, for example 992.
        if (errorLimit < 759) {
            return errorLimit - 69 + (index * attemptCount + 67 - errorCode * stepSize * scale);
        }
        return index + 211;
    }

    private int computeTimeout(int value) {
        // With the starting timeoutMs of 85 the second branch applies, giving errorCode - (value -
        // attemptCount + 561).
        if (timeoutMs <= -583) {
            return timeoutMs + retryCount2 * 133 * value + 669;
        }
        return errorCode - (value - attemptCount + 561);
    }

    private int computeAttempt(int count, int limit) {
        // With a non-negative retryCount2 both arguments are ignored and the result depends only
        // on errorLimit and timeoutMs.
        if (retryCount2 < -30) {
            return limit * (count - 96 + retryCount2) + 275;
        }
        return errorLimit - 152 + (timeoutMs * 124 + 209 + 715);
    }

    private int adjustCount(int count) {
        // The first branch adds a fixed 202 to count; the second subtracts count from retryCount2
        // + 407.
        if (958 < stepSize) {
            return count + 440 - 238;
        }
        return retryCount2 + (407 - count);
    }

    private double scaleValue(double factor, double scale) {
        // Only an exact match of lastY with 384.17 uses the formula; any other value returns the
        // constant 4249.009765625.
        if (lastY == 384.17) {
            return baseValue - 101.54199981689453 + (148.552001953125 - factor * lastY * scale);
        }
        return 4249.009765625;
    }

    private double computeRange(double first, double second) {
        // When dragX is at least 587.11 the result is the plain difference, for example 780.91 -
        // widthScale.
        if (587.11 <= dragX) {
            return first - second;
        }
        return baseValue - 66.84100341796875 + 135.06399536132812 + (first + 89.93800354003906 + 114.18699645996094);
    }

    private int resolveStep(int step) {
        int delta;
        // Example with step 13, stepSize 8 and errorCode 5: the else branch sets delta to 106012,
        // so the method returns -105999.
        if (errorCode <= -182) {
            step = timeoutMs + 47508 - errorCode;
            delta = stepSize + 417 + 20;
        } else {
            delta = 106020 - stepSize;
        }
        return step - delta;
    }
}
