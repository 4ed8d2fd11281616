/*
 * Runs the two-step pattern choice. handlePattern looks at one finished drawing against the
 * current stage, and setStage pushes the resulting stage to the listener. The presenter itself
 * keeps no pattern or stage: the screen stores the copy it gets through updateChosenPattern and
 * the stage it gets through updateStage, and hands both back on the next drawing. After release no
 * method may be called, because the listener is null.
 */
package presenter;

import android.content.Context;

import com.alravia.dfhu.peldevan.lock.model.LockStage;
import com.peldevan.lock.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

import contract.PatternEventListener;

/**
 * The steps of choosing a new pattern: draw it (at least MIN_PATTERN_SIZE dots), then draw it
 * again to confirm. The screen keeps the chosen pattern and the stage and hands both in with each
 * drawing.
 */
public class GesturePresenter {
    public static final int MIN_PATTERN_SIZE = 4;

    private Context context;
    private PatternEventListener listener;

    public GesturePresenter(Context context, PatternEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Drawings in the HelpScreen, FirstChoiceValid or ChoiceConfirmed stages are ignored.
     */
    public void handlePattern(List<LockPatternView.Cell> pattern, List<LockPatternView.Cell> chosenPattern, LockStage stage) {
        if (stage == LockStage.NeedToConfirm || stage == LockStage.ConfirmWrong) {
            // Uses List.equals, so the same cells must come in the same order. A wrong attempt
            // stays in ConfirmWrong, so the user can try again.
            setStage(pattern.equals(chosenPattern) ? LockStage.ChoiceConfirmed : LockStage.ConfirmWrong);
        } else if (stage == LockStage.Introduction || stage == LockStage.ChoiceTooShort) {
            // Example: 3 dots in Introduction leads to ChoiceTooShort. 5 dots are stored as the
            // chosen pattern and lead on to FirstChoiceValid.
            if (pattern.size() < MIN_PATTERN_SIZE) {
                setStage(LockStage.ChoiceTooShort);
            } else {
                // A fresh list is passed, so later changes to the drawing list don't alter the
                // stored pattern.
                listener.updateChosenPattern(new ArrayList<>(pattern));
                setStage(LockStage.FirstChoiceValid);
            }
        }
    }

    public void setStage(LockStage stage) {
        listener.updateStage(stage);
        if (stage == LockStage.ChoiceTooShort) {
            // This stage's header takes the minimum dot count as a format argument, so it goes out
            // as formatted text through updateTip instead of as a resource id.
            listener.updateTip(context.getString(stage.headerMessage, MIN_PATTERN_SIZE), false);
        } else {
            listener.setHeaderMessage(stage.headerMessage);
        }
        // The display mode is always Correct. Only whether input is enabled changes from stage to
        // stage.
        listener.configurePatternView(stage.patternEnabled, LockPatternView.DisplayMode.Correct);
        switch (stage) {
            case Introduction:
                listener.onIntroduction();
                listener.clearPattern();
                break;
            case HelpScreen:
                listener.onHelpScreen();
                break;
            case ChoiceTooShort:
                listener.onPatternTooShort();
                break;
            case FirstChoiceValid:
                // The first drawing is kept; the screen clears it and asks for it again.
                listener.onPatternRecorded();
                // Recursing means the listener sees two stage updates in a row, and NeedToConfirm
                // clears the drawing.
                setStage(LockStage.NeedToConfirm);
                break;
            case NeedToConfirm:
                listener.clearPattern();
                break;
            case ConfirmWrong:
                listener.onPatternMismatch();
                break;
            case ChoiceConfirmed:
                listener.onPatternConfirmed();
                break;
        }
    }

    public void release() {
        listener = null;
        context = null;
    }
}
