/*
 * Declares the callbacks GesturePresenter makes on a pattern-creation screen. Each stage change
 * first brings updateStage, a header or tip, and configurePatternView, and then at most one of the
 * stage callbacks.
 */
package contract;

import com.alravia.dfhu.peldevan.lock.model.LockStage;
import com.peldevan.lock.widget.LockPatternView;

import java.util.List;

/**
 * What GesturePresenter asks of a pattern-creation screen as the stages change.
 */
public interface PatternEventListener {
    void onIntroduction();

    void onHelpScreen();

    void onPatternTooShort();

    void onPatternRecorded();

    void onPatternMismatch();

    void onPatternConfirmed();

    /**
     * Gets a copy of the first valid drawing. The screen must keep it and pass it back to
     * handlePattern as chosenPattern.
     */
    void updateChosenPattern(List<LockPatternView.Cell> pattern);

    void updateStage(LockStage stage);

    void setHeaderMessage(int resId);

    /**
     * Used only for the too-short stage, with the text already filled in with the minimum dot
     * count. GesturePresenter always passes false for isDebug.
     */
    void updateTip(String tip, boolean isDebug);

    void configurePatternView(boolean enabled, LockPatternView.DisplayMode displayMode);

    void clearPattern();
}
