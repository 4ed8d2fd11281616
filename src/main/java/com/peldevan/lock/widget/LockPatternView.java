/*
 * Lets the user draw an unlock pattern over a 3 by 3 dot grid and reports it through
 * PatternListener. Touch points go through detectCell, which finds the dot under the finger, skips
 * dots already taken and adds new ones, filling in a dot jumped over on a straight line. The
 * pattern list and the drawn grid are kept in step, and onDraw renders them, plus a line to the
 * finger while a stroke is in progress, in the colour of the display mode.
 */
package com.peldevan.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 grid of dots on which the user draws a pattern with one finger. The drawn cells go to
 * the PatternListener; the display mode colours the pattern as correct or wrong.
 */
public class LockPatternView extends View {

    /**
     * One dot of the grid. There is one instance per row and column, so patterns compare with
     * equals.
     */
    public static final class Cell {
        /**
         * Built once in the static block below; of returns these shared instances, and a row or
         * column outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    public interface PatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Idle dots use the first colour; chosen dots and the line use the wrong colour only in Wrong
     * mode and the correct colour otherwise, so Animate draws like Correct.
     */
    private static final int COLOR_IDLE = 0xFFB0BEC5;
    private static final int COLOR_CORRECT = 0xFF2196F3;
    private static final int COLOR_WRONG = 0xFFF44336;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ArrayList<Cell> pattern = new ArrayList<>();
    /**
     * Mirrors pattern by row and column so a taken dot is found without searching the list; both
     * are cleared together.
     */
    private final boolean[][] drawn = new boolean[3][3];
    private PatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean tactileFeedback;
    private boolean inProgress;
    /**
     * Last finger position, or -1 when no finger is down, which onDraw takes as no trailing line.
     */
    private float touchX = -1;
    private float touchY = -1;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    /**
     * Besides emptying the pattern it sets the mode back to Correct and ends any stroke, then
     * tells the listener.
     */
    public void clearPattern() {
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                drawn[i][j] = false;
            }
        }
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller of the two sizes is used for both sides so the grid is square.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    /**
     * A third of the shorter padded side; each dot's centre sits half a cell into its row and
     * column.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * (row + 0.5f);
    }

    /**
     * The cell whose dot is within a third of a cell of the point, or null.
     */
    private Cell hitCell(float x, float y) {
        float size = cellSize();
        if (size <= 0) {
            return null;
        }
        // Truncation maps a point to its cell: with no padding and 90 pixel cells, x 150 gives
        // column 1.
        int column = (int) ((x - getPaddingLeft()) / size);
        int row = (int) ((y - getPaddingTop()) / size);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        // Only the circle of radius size / 3 around the dot counts, so a finger crossing the
        // corner of a cell does not take it; with 90 pixel cells the radius is 30.
        if (dx * dx + dy * dy > size * size / 9f) {
            return null;
        }
        return Cell.of(row, column);
    }

    private void addCell(Cell cell) {
        if (!pattern.isEmpty()) {
            // A straight stroke over a dot that lies between two chosen dots takes it too.
            Cell last = pattern.get(pattern.size() - 1);
            int dr = cell.row - last.row;
            int dc = cell.column - last.column;
            // Only jumps of 0 or 2 on both axes have a dot halfway: from (0,0) to (0,2) the middle
            // is (0,1), from (0,0) to (2,2) it is (1,1), and a move such as (0,0) to (2,1) has
            // none.
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1) {
                Cell middle = Cell.of(last.row + dr / 2, last.column + dc / 2);
                // A middle dot already taken is passed over, not added twice.
                if (!drawn[middle.row][middle.column]) {
                    appendCell(middle);
                }
            }
        }
        appendCell(cell);
    }

    private void appendCell(Cell cell) {
        drawn[cell.row][cell.column] = true;
        pattern.add(cell);
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (listener != null) {
            // Listeners get a copy, so they cannot change the list this view keeps.
            listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    private void detectCell(float x, float y) {
        Cell cell = hitCell(x, y);
        // Null means no dot under the point; a taken dot is ignored, so each dot enters the
        // pattern once.
        if (cell == null || drawn[cell.row][cell.column]) {
            return;
        }
        // The first new dot of a stroke, not the touch itself, starts the pattern and resets the
        // mode to Correct.
        if (!inProgress) {
            inProgress = true;
            displayMode = DisplayMode.Correct;
            if (listener != null) {
                listener.onPatternStart();
            }
        }
        addCell(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke replaces whatever pattern is still shown.
                if (!pattern.isEmpty()) {
                    clearPattern();
                }
                detectCell(event.getX(), event.getY());
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Points batched into one move event are checked in order, so a fast swipe does
                // not skip the dots it passed.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    detectCell(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                detectCell(event.getX(), event.getY());
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The last point may still take a dot; the pattern is then reported as a copy, and
                // only if it has any dot.
                detectCell(event.getX(), event.getY());
                inProgress = false;
                touchX = -1;
                touchY = -1;
                invalidate();
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards the pattern and reports it cleared, with no
                // detection call.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int color = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
        if (!pattern.isEmpty()) {
            path.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Cell cell = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(cell.column), centerY(cell.row));
                } else {
                    path.lineTo(centerX(cell.column), centerY(cell.row));
                }
            }
            // While the finger is down the path runs on from the last dot to the finger.
            if (inProgress && touchX >= 0) {
                path.lineTo(touchX, touchY);
            }
            linePaint.setColor(color);
            linePaint.setAlpha(128);
            linePaint.setStrokeWidth(size / 12f);
            canvas.drawPath(path, linePaint);
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                dotPaint.setColor(drawn[i][j] ? color : COLOR_IDLE);
                // Chosen dots are drawn larger: with 90 pixel cells their radius is 15 against 9
                // for idle dots.
                canvas.drawCircle(centerX(j), centerY(i), drawn[i][j] ? size / 6f : size / 10f, dotPaint);
            }
        }
    }
}
