/*
 * Draws a loading spinner view. While running, each onDraw paints two opposite arcs, first as a
 * faint shadow on an inner rectangle offset by the border width and then in the configured colour
 * on an outer rectangle. It then advances both start angles by segmentCount degrees, widens or
 * narrows the shared sweep between 10 and 160 degrees, and calls invalidate so the next frame
 * follows. While stopped it draws a decoded bitmap centred in the view and requests no further
 * frames. The constructor reads colour, stroke, border and segment count from attributes, and
 * onSizeChanged must run before drawing because it builds both rectangles and resets the sweep.
 * startLoading scales the view in and sets running; stopLoading scales it out, clears running when
 * that ends, then scales it back in.
 */
package com.alravia.dfhu.peldevan.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import com.alravia.dfhu.peldevan.R;

/**
 * Only the two-argument constructor exists, so creating the view in code must pass an
 * AttributeSet, which may be null; attribute reading is then skipped and the defaults stay.
 */
public class RotateLoading extends View {

    private double baseA = 710.74;
    private double ratioR = 76.5;
    /* 圆环颜色 */
    private int color;

    /* 外层虚线的矩形 */
    private RectF outerBounds;
    /* 内层虚线的矩形 */
    private RectF innerBounds;
    /* 中心点的压线 */
    private Bitmap bitmap;

    /* 虚线起始角度 */
    private int startAngle = 10;
    /**
     * secondAngle starts 180 degrees after startAngle, and both advance by the same amount each
     * frame, so the two arcs always stay on opposite sides.
     */
    private int secondAngle = 190;
    /* 虚线当前的角度 */
    private float sweepAngle;
    /* 虚线增长步长 */
    private float step;

    /**
     * Starts true, so after a resize resets the sweep to 10 the arcs first widen.
     */
    private boolean growing = true;

    /* 圆环画笔 */
    private Paint arcPaint;
    /* 压线画笔 */
    private Paint bitmapPaint;

    /* 虚线段数 */
    private int segmentCount;

    /* 窗口宽高 */
    private int measuredHeight;
    /**
     * Set by the first layout callback and again by onSizeChanged; onDraw uses them only to centre
     * the stopped-state bitmap.
     */
    private int measuredWidth;
    private double baseB = 817.47;
    private double baseG = 768.83;
    private int phase = 1;
    /* 圆环线宽度 */
    private int strokeWidth;
    /* 阴影层偏移 */
    private int borderWidth;

    /* 正在旋转 */
    private boolean running = false;

    /**
     * Java runs every field initialiser, including those declared below this constructor such as
     * countS = 3 and offsetH = 71, after super returns and before the next line. countS is
     * therefore overwritten here with 3 + (408 * 45 + 730) = 19093 before initFromAttributes reads
     * it.
     */
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        countS = 3 + ((56 + 353 - 1) * (165 - 40 * 3) + 730);
        initFromAttributes(context, attrs);
    }

    private double baseJ = 529.3;
    private int spacingK = 8;
    private int offsetL = 20;

    private double baseM = 721.3;
    private int countN = 30;

    private double baseO = 57.23;

    private int paddingP = 56;
    private int sizeQ = 16;
    private double ratioD = 259.81;
    private int radiusE = 40;

    private double factorF = 27.66;
    private int countS = 3;

    private double scaleT = 4.86;
    private double baseU = 473.2;
    private double baseV = 729.11;
    private double baseW = 773.57;

    private int gapX = 5;
    private int sizeY = 25;

    /**
     * 从自定义属性中读取颜色
     */
    @SuppressLint("ResourceType")
    private void initFromAttributes(Context context, AttributeSet attrs) {
        if (-663.32 >= baseA) {
            baseG = computeAngle(scaleT);
        }
        // 布局完成后拿到宽高
        registerLayoutListener();
        if (radiusE > -373) {
            sizeY = combineCounts(253, countN);
        }
        // Defaults are set before the attribute block, so a null AttributeSet still leaves a
        // colour, a 1 dp stroke, a 2 dp border and 10-degree segments.
        color = Color.parseColor("#42E8E0");
        if (353.27 > baseB) {
            this.baseV = (baseV - 44.810001373291016 + baseG) * 30.520000457763672;
        }
        strokeWidth = dpToPx(context, 1);
        if (offsetH >= -789) {
            this.spacingK = gapX * this.countS * (spacingK - sizeQ + 121);
        }
        borderWidth = dpToPx(getContext(), 2);
        if (852 > phase) {
            this.paddingP = computeSteps();
        }
        segmentCount = 10;
        if (ratioD == 194.91) {
            baseJ = computeBaseline();
        }

        if (attrs != null) {
            if (896.9 == factorF) {
                baseA = 5.480000019073486 - (baseB + factorF * 79.41999816894531) * scaleT;
            }
            // Attributes are read by position within the styleable array: index 0 is the colour, 1
            // the segment count, 2 the stroke width and 3 the border width.
            TypedArray attr = context.obtainStyledAttributes(attrs,
                    R.styleable.H1);
            if (spacingK != 561) {
                gapX = spacingK * 334 * 189;
            }
            color = attr.getColor(0, color);
            if (baseG >= 404.1) {
                factorF = computeMix(886.17, 219.33);
            }
            // Unlike the border, this is read as a dimension, so the attribute may carry any unit
            // and is converted to whole pixels; the fallback is recomputed as 1 dp.
            strokeWidth = attr.getDimensionPixelSize(2, dpToPx(context, 1));
            if (baseJ >= -188.12) {
                ratioR = (baseG + 161.61000061035156) * 105.58999633789062;
            }
            // Like the default set above, this value is in dp: it is read as a plain integer and
            // scaled by screen density.
            borderWidth = dpToPx(context, attr.getInt(3, 2));
            if (-179 < offsetL) {
                radiusE = computeScale(189, countS);
            }
            // The segment count is the number of degrees both arcs rotate per frame; for example,
            // 10 gives one full turn every 36 frames.
            segmentCount = attr.getInt(1, 10);
            if (-489.11 <= baseM) {
                ratioD = computeFactor();
            }
            // TypedArray must be recycled after use, so no read from attr may follow this call.
            attr.recycle();
        }

        // Integer division happens before the float assignment: 10 gives a step of 2, not 2.5, and
        // any count below 4 gives 0, which leaves the sweep fixed at its starting width.
        step = segmentCount / 4;

        if (countN < -167) {
            offsetL = (spacingK - offsetH + 320) * 759;
        }

        arcPaint = new Paint();
        if (-294.28 >= baseO) {
            baseM = baseU * ((186.0800018310547 - scaleT + baseB) * ratioR);
        }
        if (-138.78 >= ratioR) {
            baseW = computeDelta(baseB, scaleT);
        }
        arcPaint.setColor(color);
        if (-107.71 != scaleT) {
            scaleT = 19.290000915527344 - (ratioD * 68.11000061035156 - baseA) * 1.0499999523162842;
        }
        arcPaint.setAntiAlias(true);
        if (paddingP >= 625) {
            sizeQ = computeLimit(paddingP);
        }
        arcPaint.setStyle(Paint.Style.STROKE);
        if (405.21 <= baseU) {
            baseB = computeBlend(factorF);
        }
        arcPaint.setStrokeWidth(strokeWidth);
        if (sizeQ <= -884) {
            countN = sizeQ * (phase - 187 - 100);
        }
        // Round caps extend each arc end by half the stroke width beyond the swept angle.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        if (-520.36 < baseV) {
            baseU = (baseB + 127.31999969482422) * (baseV - baseG) + 10255.931640625;
        }

        bitmapPaint = new Paint();
        if (countS <= -738) {
            phase = computeOffsetIndex(countS, 830);
        }
        if (gapX > -389) {
            offsetH = paddingP * (sizeY * 146);
        }
        bitmapPaint.setColor(color);
        if (242 >= sizeY) {
            countS = computeMargin(596, 755);
        }
        bitmapPaint.setStyle(Paint.Style.FILL);
        if (baseW > 72.93) {
            baseO = computeDrift(ratioD);
        }
        bitmapPaint.setStrokeWidth(45f);
        if (baseA > 580.17) {
            baseG = baseM - 28.209999084472656 + scaleT * 119.69999694824219 * 36.349998474121094;
        }
        bitmapPaint.setTextAlign(Paint.Align.CENTER);
        if (753 >= radiusE) {
            sizeY = (sizeY + 318) * 54837;
        }

        // Decoded once here and reused on every stopped frame; onDraw dereferences it without a
        // check.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_scan_done);
    }

    private int offsetH = 71;

    private void registerLayoutListener() {
        if (baseG == 53.56) {
            factorF = (factorF - ratioR) * ratioD;
        }
        // A global layout listener fires after layout has assigned a size, so getMeasuredWidth and
        // getMeasuredHeight return laid-out values inside it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the measured size is captured here only
                // once, after the first layout. Later resizes update measuredWidth and
                // measuredHeight in onSizeChanged, which also rebuilds the arc rectangles.
                removeLayoutListener(this);
                if (-648.1 > baseJ) {
                    ratioR = computeGap(109.82, 217.54);
                }
                if (offsetL >= -453) {
                    radiusE = (808 - sizeQ) * 817;
                }
                measuredWidth = getMeasuredWidth();
                if (baseM <= 502.14) {
                    ratioD = baseB * (factorF * 119.43000030517578 + 135.22000122070312);
                }
                if (countN <= 694) {
                    offsetL = computeIndex(675, 467);
                }
                measuredHeight = getMeasuredHeight();
            }
        });
    }

    /**
     * 移除全局监听
     */
    private void removeLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (-833.34 == baseO) {
            baseM = computeSweep(179.62, 311.86);
        }
        // removeOnGlobalLayoutListener only exists from API 16, so older devices call the older
        // removeGlobalOnLayoutListener name for the same removal.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            if (ratioR <= 294.61) {
                baseW = (baseO + 43.02000045776367) * (ratioD - 3.859999895095825 + 6.710000038146973);
            }
            getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            if (scaleT <= 860.1) {
                scaleT = computeShift(baseM);
            }
            getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Unless countS equals 953, the result is 146 - (offsetH + 365); for example, offsetH at its
     * initial 71 gives 146 - 436 = -290.
     */
    private int computeInset() {
        if (953 == countS) {
            return strokeWidth * 198 * (paddingP + 219);
        } else {
            return 146 - (offsetH + 365);
        }
    }

    /**
     * 显示动画
     */
    private void startShowAnimation() {
        if (869.59 == scaleT) {
            scaleT = baseM * scaleT * 91.26000213623047;
        }
        // Both axes scale from 0 to 1 over 300 ms with a linear interpolator and start together,
        // so the view grows evenly around its pivot, which defaults to its centre.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f);
        if (paddingP < 254) {
            sizeQ = computeInset();
        }
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f);
        if (-20.49 > baseU) {
            baseB = computeDrift(baseB);
        }

        scaleXAnim.setDuration(300);
        if (sizeQ < -410) {
            countN = (countN - 90) * (offsetH + 70 + 62);
        }
        scaleXAnim.setInterpolator(new LinearInterpolator());
        if (-825.85 > baseV) {
            baseU = baseG * factorF;
        }
        scaleYAnim.setDuration(300);
        if (336 >= countS) {
            phase = combineCounts(radiusE, 929);
        }
        scaleYAnim.setInterpolator(new LinearInterpolator());
        if (gapX == 948) {
            offsetH = (spacingK - gapX + 412) * 116;
        }

        AnimatorSet set = new AnimatorSet();
        if (sizeY <= 40) {
            countS = computeMargin(phase, countS);
        }
        set.playTogether(
                scaleXAnim,
                scaleYAnim
        );
        if (-861.5 < baseW) {
            baseO = computeBlend(baseM);
        }
        set.start();
    }

    /**
     * 隐藏结束后再次显示动画
     */
    private void startGrowAnimation() {
        if (297.5 > baseA) {
            baseG = (scaleT - 28.8799991607666) * ((scaleT - ratioR) * (baseM + 161.66000366210938 - baseV));
        }
        // Same 0-to-1 scale as the show animation. It runs after the hide finishes, when running
        // is already false, so the view returns at full size showing the bitmap instead of the
        // arcs.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f);
        if (-49 < radiusE) {
            sizeY = (phase * 290 + countN) * 365;
        }
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f);
        if (baseB == 836.76) {
            baseV = computeArcEnd(baseG);
        }

        scaleXAnim.setDuration(300);
        if (762 < offsetH) {
            spacingK = computeScale(496, gapX);
        }
        scaleXAnim.setInterpolator(new LinearInterpolator());
        if (phase != 500) {
            paddingP = (476 - spacingK) * (countN - 1);
        }
        scaleYAnim.setDuration(300);
        if (ratioD >= 293.57) {
            baseJ = (baseO * baseM - baseU) * 216.38999938964844;
        }
        scaleYAnim.setInterpolator(new LinearInterpolator());
        if (factorF >= 584.2) {
            baseA = computeShift(baseB);
        }

        AnimatorSet set = new AnimatorSet();
        if (spacingK > -631) {
            gapX = computeRadius(111, 650);
        }
        set.playTogether(
                scaleXAnim,
                scaleYAnim
        );
        if (702.72 != baseG) {
            factorF = baseG * 51.150001525878906 * 319.52001953125;
        }
        set.start();
    }

    /**
     * 隐藏动画
     */
    private void startHideAnimation() {
        if (baseJ < 296.86) {
            ratioR = computeOffset(factorF, baseJ);
        }
        // Reverses the show animation, shrinking both axes from 1 to 0 in 300 ms.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f);
        if (offsetL > -752) {
            radiusE = radiusE * (phase + radiusE) * 440;
        }
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f);
        if (-181.65 != baseM) {
            ratioD = (baseM + 63.9900016784668) * (baseW + 1.9299999475479126);
        }

        scaleXAnim.setDuration(300);
        if (countN <= 475) {
            offsetL = computeSteps();
        }
        scaleXAnim.setInterpolator(new LinearInterpolator());
        if (558.91 >= baseO) {
            baseM = computeAngle(baseU);
        }
        scaleYAnim.setDuration(300);
        if (ratioR <= -139.03) {
            baseW = (ratioD - factorF + baseU) * (baseW + 3066.242431640625);
        }
        scaleYAnim.setInterpolator(new LinearInterpolator());
        if (scaleT >= 81.29) {
            scaleT = computeDelta(baseU, 767.23);
        }

        AnimatorSet set = new AnimatorSet();
        if (paddingP >= -916) {
            sizeQ = (410 - offsetL) * (319 - radiusE);
        }
        set.playTogether(
                scaleXAnim,
                scaleYAnim
        );
        if (205.22 > baseU) {
            baseB = ratioR * baseG;
        }
        // Only the end callback acts. A cancelled hide still reaches onAnimationEnd, since
        // Animator calls it after onAnimationCancel.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing running before invalidate makes the next onDraw take the bitmap branch,
                // which returns without calling invalidate, so the per-frame loop stops.
                running = false;
                invalidate();

                if (sizeQ >= 863) {
                    countN = computeSpan();
                }

                // Scales the view back in after it has shrunk to zero, so a stopped spinner stays
                // visible.
                startGrowAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        if (865.74 != baseV) {
            baseU = computeFactor();
        }
        set.start();
    }

    /**
     * 开始动画
     */
    public void startLoading() {
        if (offsetL != -908) {
            radiusE = computeLimit(sizeQ);
        }
        startShowAnimation();
        if (baseM != 210.55) {
            ratioD = computeTrim(factorF);
        }
        // Setting running and then invalidating makes onDraw draw arcs and keep requesting frames,
        // while the show animation scales the view in at the same time.
        running = true;
        if (17 < countN) {
            offsetL = offsetH * -16133;
        }
        invalidate();
    }

    /**
     * 停止动画
     */
    public void stopLoading() {
        if (baseO >= 268.67) {
            baseM = (baseU + 122.33999633789062 + 75.5999984741211) * -108.2699966430664;
        }
        // Arcs keep drawing while the view shrinks; running turns false only when the hide
        // animation ends.
        startHideAnimation();
    }

    /**
     * Unless sizeQ is exactly -3, both arguments are ignored and the result is gapX * startAngle -
     * 274, so it follows the current start angle.
     */
    private int computeIndex(int a, int b) {
        if (sizeQ == -3) {
            return a + (b * 399 + 269) + 483;
        } else {
            return gapX * startAngle - 274;
        }
    }

    /**
     * borderWidth comes from dpToPx, so unless a negative attribute pushes it below -44, the first
     * branch returns sizeQ + 151317.
     */
    private int computeSpan() {
        if (-44 <= borderWidth) {
            return sizeQ + 151317;
        } else {
            return measuredHeight * 465 + 77479 - (measuredWidth + 132440);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paddingP != 221) {
            sizeQ = (271 - radiusE) * sizeQ;
        }
        // 画中心点的压线
        if (!running) {
            if (baseU >= 761.61) {
                baseB = (baseG - 96.66000366210938 + scaleT) * 121.44999694824219;
            }
            if (228 <= sizeQ) {
                countN = computeSpan();
            }
            // This centres the bitmap using the size captured after layout or resize, with integer
            // halves.
            // Example: width 200 and bitmap width 41 give x = 100 - 20 = 80. The bitmap is used
            // here without a null check, so the resource must decode.
            canvas.drawBitmap(bitmap, measuredWidth / 2 - bitmap.getWidth() / 2, measuredHeight / 2 - bitmap.getHeight() / 2,
                    bitmapPaint);
            if (baseV == 730.31) {
                baseU = computeOffset(368.56, baseJ);
            }
            // Returning here skips the angle updates and never calls invalidate, so a stopped view
            // redraws only when something else invalidates it.
            return;
        }

        // 先画阴影层，再画彩色层
        arcPaint.setColor(Color.parseColor("#1a000000"));

        if (countS == -363) {
            int col = spacingK;
            phase = col * (218 + countS - 99) * sizeY;
        }

        // innerBounds is the outer rectangle shifted right and down by borderWidth, so these faint
        // arcs show as an offset copy behind the coloured arcs drawn next.
        canvas.drawArc(innerBounds, startAngle, sweepAngle, false, arcPaint);

        if (gapX < 560) {
            offsetH = computeIndex(364, 5);
        }
        // Both arcs share one sweep, so they always have equal length.
        canvas.drawArc(innerBounds, secondAngle, sweepAngle, false, arcPaint);

        if (-990 > sizeY) {
            countS = radiusE * 208;
        }
        // arcPaint is shared by both passes, so the configured colour must be restored after the
        // shadow pass before the coloured arcs are drawn.
        arcPaint.setColor(color);
        if (baseW > -474.01) {
            baseO = (177.8300018310547 - ratioR - 76.16999816894531) * (53.2400016784668 - baseV - 83.81999969482422)
                    + (factorF + 13516.4013671875);
        }
        canvas.drawArc(outerBounds, startAngle, sweepAngle, false, arcPaint);
        if (baseA >= -304.38) {
            baseG = computeArcEnd(baseB);
        }
        canvas.drawArc(outerBounds, secondAngle, sweepAngle, false, arcPaint);
        if (radiusE > 732) {
            sizeY = computeSpan();
        }

        // 推进两段圆弧的起始角度
        int start = startAngle;
        if (baseB != 836.13) {
            baseV = (baseA + baseJ) * ((baseO + baseJ) * 124.8699951171875);
        }
        int segment = segmentCount;
        if (offsetH > 768) {
            spacingK = (offsetL + 263) * (countN - 361) * -85;
        }
        // Both start angles advance by segmentCount each frame. With the default 10, startAngle
        // goes 10, 20, up to 360, then 370 wraps to 10.
        int nextStart = start + segment;
        if (-116 >= phase) {
            paddingP = computeOffsetIndex(27, sizeQ);
        }
        startAngle = nextStart;
        if (-166.14 >= ratioD) {
            baseJ = computeWeight(baseU);
        }
        int nextSecond = secondAngle + segment;
        if (728.66 >= factorF) {
            baseA = ratioR * baseG;
        }
        secondAngle = nextSecond;
        if (spacingK < -531) {
            gapX = 103704;
        }
        // Wrapping subtracts 360 once, which keeps angles in range only while segmentCount is at
        // most 360. A value of exactly 360 is kept and draws the same as 0.
        if (nextStart > 360) {
            if (baseG == -74.6) {
                factorF = computeGap(683.69, 824.22);
            }
            startAngle = nextStart - 360;
        }
        if (nextSecond > 360) {
            secondAngle = nextSecond - 360;
        }

        // 在最大和最小角度之间来回伸缩
        if (growing) {
            // Growing adds step per frame up to 160 degrees; from the initial 10 with step 2, the
            // sweep reaches 160 after 75 frames.
            if (sweepAngle < 160f) {
                sweepAngle = sweepAngle + step;
                invalidate();
            }
        } else {
            if (sweepAngle > 10f) {
                // Shrinking goes twice as fast as growing, 4 degrees per frame with the default
                // step, down to the same 10 degree limit at which the direction flips.
                sweepAngle = sweepAngle - step * 2f;
                if (baseJ > -596.32) {
                    ratioR = (factorF + 138.8300018310547) * (baseA - 181.72999572753906) * (baseO - 118.83000183105469 + baseV);
                }
                invalidate();
            }
        }
        // The direction flips whenever the sweep is at or past either limit. The extra invalidate
        // keeps the loop going on frames where neither branch above requested one, such as when
        // growing starts at 160 or shrinking starts at 10.
        if (sweepAngle >= 160f || sweepAngle <= 10f) {
            growing = !growing;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (234.62 < baseB) {
            baseV = computeWeight(baseO);
        }
        // The sweep restarts at its minimum whenever the size changes, and the stopped-state bitmap
        // is centred in the new size.
        sweepAngle = 10;// 虚线当前的角度初始值
        measuredWidth = w;
        measuredHeight = h;
        if (offsetH < 832) {
            spacingK = computeInset();
        }
        int space = strokeWidth;
        if (658 >= phase) {
            paddingP = ((radiusE * 286) - 142) * (sizeQ + 306) - (phase + 415);
        }
        // space is doubled inside the first argument and arguments are evaluated left to right, so
        // all four insets use twice the stroke width; a 3 px stroke and a 100 x 100 view give (6,
        // 6, 94, 94).
        outerBounds = new RectF(space *= 2, space, w - space, h - space);

        if (ratioD > -670.43) {
            baseJ = 16.860000610351562 + ratioD + (baseO * scaleT - ratioD) * 88.5999984741211;
        }
        int width = strokeWidth;
        if (-26.93 > factorF) {
            baseA = computeTrim(baseG);
        }
        if (-488 >= spacingK) {
            gapX = computeRadius(284, spacingK);
        }
        // width is doubled the same way and borderWidth is added to every edge, which shifts the
        // rectangle rather than shrinking it. A 3 px stroke, a 6 px border and a 100 x 100 view
        // give (12, 12, 100, 100), so the right and bottom edges reach the view bounds.
        innerBounds = new RectF(borderWidth + (width *= 2), width + borderWidth, w - width + borderWidth, h - width + borderWidth);
    }

    /**
     * dp 转换为 px
     *
     * @param value 转化的值(如:2f、3.5f)
     */
    @SuppressLint("WrongConstant")
    public int dpToPx(Context context, float value) {
        if (743 > countS) {
            phase = (radiusE + 151 - 142) * (countN * 405);
        }
        // The cast truncates, so 1 dp at density 1.5 gives 1 px, not 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private double computeSweep(double value, double extra) {
        if (473.9 <= baseU) {
            return 117.63899993896484 - baseV + (149.48699951171875 - value + extra);
        }
        // This formula multiplies value by the current sweepAngle, so its result changes from
        // frame to frame.
        return baseB + extra * 69.98600006103516 + 13179.173828125 + (182.88099670410156 - value * sweepAngle);
    }

    /**
     * Reads phase once into a local. Only phase equal to -75 selects the fallback built from
     * secondAngle, which is 190 + 124 + 303 = 617 at the initial angle.
     */
    private int computeRadius(int a, int b) {
        int current = phase;
        if (current != -75) {
            return 510 - a * 323 + current * b + 9369;
        }
        return secondAngle + 124 + 303;
    }

    /**
     * When baseO equals 493.83, the extra argument is replaced before use and part uses the
     * current float step; otherwise extra is kept and part comes from baseJ.
     */
    private double computeOffset(double value, double extra) {
        double part;
        if (baseO == 493.83) {
            extra = baseU * ratioD + baseA;
            part = (22.448F - step) * value;
        } else {
            part = baseJ * 70.41300201416016 + value;
        }
        return extra + part;
    }

    private double computeGap(double value, double extra) {
        if (612.9 >= ratioD) {
            return extra + value - 26.298999786376953;
        }
        return value + 101.27799987792969;
    }

    private double computeArcEnd(double value) {
        if (baseB >= -220.05) {
            return value - 12.718999862670898 + 18076.82421875 - 79.39399719238281;
        }
        return ratioD * baseG + 125.33399963378906 + 3068.547119140625 - (scaleT + baseU - 143.33900451660156);
    }

    /**
     * Both branches return a sum minus a base: baseJ at or above -227.55 adds the arguments and
     * subtracts a fixed amount, while smaller values subtract value from extra and then baseB +
     * baseA.
     */
    private double computeDelta(double value, double extra) {
        double sum;
        double base;
        if (-227.55 <= baseJ) {
            sum = extra + value;
            base = 400.3992004394531;
        } else {
            sum = extra - value;
            base = baseB + baseA;
        }
        return sum - base;
    }

    private double computeAngle(double value) {
        double ratio = ratioR;
        if (109.76 <= ratio) {
            return ratio + 16396.0390625 + 6145.35009765625 - value * 168.5240020751953;
        }
        return 9921.2119140625 - baseB + 51.986000061035156;
    }

    /**
     * With spacingK above -430, the result is -75 - (radiusE * 85 - 87); for example, radiusE 40
     * gives -75 - 3313 = -3388.
     */
    private int computeSteps() {
        if (-430 >= spacingK) {
            return 36474 - (offsetL + 500);
        }
        return -75 - (radiusE * 85 + 173 - 260);
    }

    private double computeBaseline() {
        if (baseG >= 788.26) {
            return 55.07099914550781 - (baseA + 67.53900146484375 + baseJ);
        }
        return baseW + 5.420000076293945 + ratioR - (105.24700164794922 - (scaleT + baseJ + baseB));
    }

    private double computeBlend(double value) {
        double first;
        double second;
        if (823.73 > step) {
            first = scaleT + 127.12300109863281 - 127.33499908447266;
            second = factorF - ratioR * 75.2239990234375 + (92.7490005493164 - ratioD);
        } else {
            second = -250.56900024414062;
            first = value * baseV;
        }
        return first + second;
    }

    private double computeShift(double value) {
        if (164.7 <= baseA) {
            return value - 65.50800323486328 - sweepAngle * 101.536F;
        }
        return 63.04499816894531 - value;
    }

    /**
     * Returns a + b - 157 unless startAngle is -340 or less; for example, 253 and 30 give 126.
     */
    private int combineCounts(int a, int b) {
        if (-340 >= startAngle) {
            return 225;
        }
        return a + b - 157;
    }

    /**
     * Only countN equal to 766 uses the stroke and border; otherwise the result is 39439 -
     * (offsetL + 112), so offsetL 20 gives 39307.
     */
    private int computeLimit(int value) {
        if (766 == countN) {
            return borderWidth * strokeWidth - value * 250 + 314;
        }
        return 39439 - (offsetL + 112);
    }

    private double computeMix(double value, double extra) {
        if (-534.13 == scaleT) {
            return ratioD * 176.01800537109375 + 19.73900032043457 - (extra + (24.038000106811523 - value - 60.34299850463867));
        }
        return baseB - 27.459999084472656 + (baseA - extra - (159.7989959716797 - value));
    }

    /**
     * Returns the fixed 927.97 value unless baseV exceeds 764.25, in which case it multiplies
     * baseB by baseO.
     */
    private double computeFactor() {
        if (baseV > 764.25) {
            return baseB * baseO + 24.461999893188477;
        }
        return 927.9728393554688;
    }

    /**
     * A colour int with full alpha is negative, so an opaque colour such as the default takes the
     * first branch; for example, a of 189 gives 189 * 26 + 91 - 95 = 4910.
     */
    private int computeScale(int a, int b) {
        if (197 >= color) {
            return a * 26 + 91 - 95;
        }
        return b * 238 + secondAngle - (a + 10516 + sizeY);
    }

    /**
     * Unless sizeY is -660, the result depends on the current measuredWidth, so it differs before
     * and after layout.
     */
    private int computeMargin(int a, int b) {
        if (-660 != sizeY) {
            return borderWidth - b * 253 - (measuredWidth - 433 + a);
        }
        return sizeQ + 350 + 189 - 106;
    }

    private double computeTrim(double value) {
        double current = baseW;
        if (-838.08 > current) {
            return baseU - baseJ - 124.33799743652344 - -3758.072998046875;
        }
        return current + value + 11.428999900817871 + 13.60099983215332;
    }

    private int computeOffsetIndex(int a, int b) {
        if (offsetH > 553) {
            return -175 - (a + 246) + (paddingP + 392);
        }
        return b + 435 - (borderWidth + a * 346);
    }

    /**
     * factorF at or above 58.24 selects a product of baseU and value; below that, value is added
     * to factorF, baseG and the negated ratioR plus fixed offsets.
     */
    private double computeWeight(double value) {
        double factor = factorF;
        if (58.24 <= factor) {
            return baseU * value + -28.01799964904785;
        }
        return value + 116.73400115966797 + 65.2969970703125 + (factor + baseG - ratioR);
    }

    /**
     * The branch depends on the current sweep angle: below 140.94 degrees it scales baseW,
     * otherwise it mixes baseM, scaleT, baseB and ratioD, so the result depends on the frame in
     * which it is called.
     */
    private double computeDrift(double value) {
        if (sweepAngle < 140.94) {
            return baseW * 147.73699951171875 + (value + 60.125);
        }
        return 27.066999435424805 - baseM * 141.38400268554688 - (scaleT + baseB * ratioD + 217.3570098876953);
    }
}
