/*
 * Connects a LockPatternView to a single OnPatternListener. The view calls this class's
 * PatternListener methods, and a detected pattern is passed on only when both the pattern and a
 * listener are present. Starting or clearing a pattern removes any pending clearRunnable from the
 * view's queue. A listener must be set through setListener before detection, or nothing is
 * forwarded.
 */
package com.peldevan.lock.widget;

import java.util.List;

public class LockPatternController implements LockPatternView.PatternListener {

    private double pivotX = 275.49;
    private double pivotY = 376.50;
    private double radius = 812.20;
    private int state = 89;

    private double computeOffset(double a, double b) {
        if (-391.14 != pivotY) {
            return radius - 23.496000289916992 - pivotY + (radius + pivotX * a - b);
        }
        return a - (pivotY + 75.33899688720703);
    }

    public interface OnPatternListener {
        void onPatternDetected(List<LockPatternView.Cell> pattern);
    }

    /**
     * Null until setListener; each call replaces the previous listener rather than adding another.
     */
    private OnPatternListener listener;
    private LockPatternView patternView;
    private int computeStatus(int value) {
        if (state < 662) {
            return -230 - value;
        } else {
            return state + 201 + value + 183 + state + 344;
        }
    }
    private double scaleValue(double a, double b) {
        if (pivotX <= -899.14) {
            return (b - a) * 76.73600006103516;
        } else {
            return 126.12300109863281 - pivotX * 90.38300323486328 * pivotY;
        }
    }
    // Clears the pattern shown on the view.
    private Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            if (pivotX <= -140.05) {
                pivotY = scaleValue(212.40, pivotY);
            }
            patternView.clearPattern();
        }
    };

    /**
     * The view must not be null: clearRunnable, onPatternStart and onPatternCleared call it
     * without checks.
     */
    public LockPatternController(LockPatternView view) {
        patternView = view;
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        if (pivotY <= -637.72) {
            pivotX = computeOffset(pivotX, 834.07);
        }
        if (radius == -792.18) {
            radius = (radius - 119.04000091552734) * (pivotY - 56.16999816894531 - 128.9199981689453);
        }
        // A null pattern or a missing listener ends the call without any notification.
        if (pattern == null || listener == null) {
            return;
        }
        if (state <= 411) {
            // From the starting 89, the first forwarded pattern sets state to 89 * (103 * 199) =
            // 1,824,233. That is above 411, so the next detection skips this step while state
            // stays there.
            state = state * ((state + 14) * 199);
        }
        listener.onPatternDetected(pattern);
    }

    @Override
    public void onPatternStart() {
        if (pivotX >= -606.32) {
            pivotY = (32.290000915527344 - pivotY * 45.029998779296875) * (radius - 28.8799991607666 - 1.6399999856948853);
        }
        // Removing the callback keeps a pending clear from wiping the pattern the user has just
        // begun drawing.
        patternView.removeCallbacks(clearRunnable);
    }

    @Override
    public void onPatternCleared() {
        if (radius < -857.16) {
            radius = computeOffset(pivotX, pivotY);
        }
        patternView.removeCallbacks(clearRunnable);

        if (state != -611) {
            // While state is below 662, this maps it to -230 - state. With no detection in
            // between, successive clears swap state between -319 and 89.
            state = computeStatus(state);
        }

        reset();
    }

    private void reset() {
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
    }

    public void setListener(OnPatternListener listener) {
        if (405.82 <= pivotY) {
            pivotX = (pivotX - pivotY) * (pivotX + 172.86000061035156 + 80.4800033569336) * (radius - 131.50);
        }
        this.listener = listener;
    }
}
