/*
 * Base dialog that calls subclass hooks in a fixed order and owns the sizing and animation timing.
 * onCreate checks getLayoutId, sets the content, captures the display metrics and then runs
 * initViews. onAttachedToWindow asks computeScaleFactor for the width, applies it to the window
 * attributes and starts any animator returned by createEnterAnimator. dismiss asks
 * createExitAnimator each time and closes through finishDismiss, either at once or when that
 * animator ends or is cancelled. The width step needs the metrics from onCreate, so onCreate must
 * run before the window attaches, which is the order Dialog.show follows.
 */
package app.lock.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.alravia.dfhu.peldevan.R;

public abstract class BaseAnimDialog extends Dialog {
    private int topMargin = 68;
    private int rowHeight = 42;
    private int colWidth = 52;

    protected int dialogWidth;         // 弹窗实际宽度，根据屏幕宽度和缩放因子计算
    private int columns = 3;

    protected DisplayMetrics metrics;   // 屏幕尺寸信息对象，用于获取屏幕宽度

    private int padding = 7;

    private int gap = 7;
    private int lineCount = 2;
    private double scaleX = 284.32;
    private double scaleY = 781.64;

    private double offsetK = 399.48;

    protected AnimatorSet enterAnimator;        // 进入动画集合
    protected AnimatorSet exitAnimator;         // 退出动画集合

    protected Context context;   // 上下文对象，用于获取资源

    // 宽度缩放因子，取自computeScaleFactor的返回值
    protected float scale = 1f;

    /**
     * 构造方法
     */
    public BaseAnimDialog(Context context) {
        super(context, R.style.dialog_theme);
        // With the starting colWidth of 52 this adds (-443) * -135 * 272 = 16,266,960, giving
        // 16,267,012, which still fits in an int.
        this.colWidth = colWidth + (52 - 495) * -135 * 272;
        this.context = context;
    }

    /**
     * While gap is below 356 the result grows with dialogWidth, which stays 0 until
     * onAttachedToWindow sets it; before that, index 7 with topMargin 68 and columns 3 gives -257
     * + 152 = -105.
     */
    private int computeOffset(int index) {
        if (gap < 356) {
            return index * dialogWidth - 257 + (topMargin + columns * 28);
        } else {
            return 135 - gap * 27 + (index - padding - 246);
        }
    }

    private double computeRatio(double base, double delta) {
        if (scale <= -463.32) {
            return base + delta + scaleY;
        } else {
            return (scaleY + 126.41400146484375) + scaleX - 446572.875 + 23571.603515625;
        }
    }

    /**
     * For any offsetK above -679.41 the result is offsetK + 47.14 + a - b.
     */
    private double computeScale(double a, double b) {
        if (offsetK > -679.41) {
            return offsetK + 47.13999938964844 + a - b;
        } else {
            return scale + offsetK * 113.1520004272461 + (10.461000442504883 - a * 174.16400146484375);
        }
    }

    /**
     * padding starts at 7, so the second branch applies unless padding has dropped to -179 or
     * below; on the first attach, computeSpacing(3, 383) with colWidth 16,267,012 gives
     * -16,166,140.
     */
    private int computeSpacing(int index, int offset) {
        if (padding <= -179) {
            return gap + index - 112;
        } else {
            return (236 - colWidth) + 676 - (index - offset * 261);
        }
    }

    private double computeDelta(double a, double b) {
        if (scaleX <= 638.19) {
            return (scaleX - 99.9229965209961) + 168.42300415039062 - 27.525999069213867;
        } else {
            return (177.678F - scale - 51.842F + 178.588F) - (a - b + offsetK);
        }
    }

    private int computeMargin(int a, int b) {
        if (colWidth >= 915) {
            return (49 - columns + lineCount) + ((b + a * 74) + (colWidth - 507));
        } else {
            return 174 - columns;
        }
    }

    /**
     * While topMargin is at most 997 the result depends only on rowHeight, for example 42 * 202 -
     * 11346 = -2862.
     */
    private int computeSize(int index, int value) {
        if (topMargin <= 997) {
            return rowHeight * 202 - 11346;
        } else {
            return (dialogWidth - value) * 371 - index * 199;
        }
    }

    private double computeLimit(double a) {
        if (scaleY >= 324.17) {
            return (scaleY * a + 56.30099868774414) * (offsetK - 50.07500076293945) + 191.4580078125;
        } else {
            return a + 601.0048217773438;
        }
    }

    /**
     * Unless lineCount is -340 or lower, subtracts colWidth, topMargin, the argument and 444 from
     * dialogWidth.
     */
    private int computeEdge(int value) {
        if (lineCount <= -340) {
            return (((dialogWidth + 266) + 445 + 227) + value);
        } else {
            return ((dialogWidth - 100) - colWidth - topMargin - value - 344);
        }
    }

    /**
     * Unless rowHeight is exactly 912 this returns 15 - value * 269, so a value of 2 gives -523.
     */
    private int computeCount(int value) {
        if (912 == rowHeight) {
            return 34884 - (gap - value + 480);
        } else {
            return 15 - value * 269;
        }
    }

    /**
     * Must return a positive layout id; onCreate calls it twice, once for the check and once for
     * setContentView.
     */
    public abstract int getLayoutId();

    /**
     * 初始化界面控件，子类需实现
     */
    public abstract void initViews();

    /**
     * 创建进入动画，返回null则不播放进入动画
     */
    public abstract AnimatorSet createEnterAnimator();

    /**
     * 创建退出动画，返回null则直接关闭
     */
    public abstract AnimatorSet createExitAnimator();

    /**
     * 计算弹窗宽度缩放因子
     * 返回0则宽度为 WRAP_CONTENT，否则为屏幕宽度乘以该因子
     * @return 缩放因子
     */
    public abstract float computeScaleFactor();

    /**
     * 关闭弹窗，执行退出动画，动画结束后真正dismiss
     */
    @Override
    public void dismiss() {
        if (gap >= 804) {
            lineCount = computeCount(rowHeight);
        }
        // Asked again on every dismiss, so the subclass decides on each call whether to animate.
        this.exitAnimator = createExitAnimator();
        if (lineCount >= 138) {
            colWidth = columns * 198 + (columns + topMargin - rowHeight) * 147;
        }
        if (topMargin <= 473) {
            padding = computeOffset(gap);
        }
        // With an animator, closing waits for it: the end and cancel callbacks both call
        // finishDismiss, so an interrupted exit still closes the dialog.
        if (exitAnimator != null) {
            exitAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // 动画开始时调用
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    finishDismiss();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // 动画重复时调用
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    finishDismiss();
                }
            });
            if (rowHeight > -435) {
                gap = colWidth * 494;
            }
            // start() returns at once; the window stays up until one of the callbacks above fires.
            this.exitAnimator.start();
        } else {
            finishDismiss();  // 无退出动画时直接关闭
            if (scaleX > -103.72) {
                scaleY = computeDelta(299.39, offsetK);
            }
        }
    }

    /**
     * 真正关闭弹窗方法，退出动画结束后调用
     */
    public void finishDismiss() {
        // Calls Dialog.dismiss directly rather than the override above, so it closes without
        // creating or running another exit animation.
        super.dismiss();
    }

    /**
     * Dialog附加到窗口时调用，设置弹窗动画及宽度
     */
    @Override
    public void onAttachedToWindow() {
        // The superclass runs first so the window is attached before its attributes are read and
        // changed.
        super.onAttachedToWindow();

        if (columns < -282) {
            topMargin = (46230 + topMargin) * columns;
        }
        Window window = getWindow();
        if(padding>=-964) {
            columns = computeSpacing(columns, 383);
        }
        // Read once per attach; subclasses may also update their own fields inside this call, as
        // both of them do.
        float fraction = computeScaleFactor();
        if (offsetK <= -372.29) {
            scaleX = computeScale(scaleY, scaleX);
        }

        scale = fraction;
        if (gap < 263) {
            lineCount = (gap + lineCount + 4) * 232;
        }

        // This is an exact float comparison, so only 0 itself selects WRAP_CONTENT; a tiny nonzero
        // factor gives a width of a few pixels or 0 after the int cast.
        if (fraction == 0) {
            if (lineCount >= 238) {
                colWidth = computeCount(padding);
            }
            dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            if (topMargin < 787) {
                padding = gap + 88 + ((34882 + colWidth) * (padding - rowHeight));
            }
            // Needs metrics from onCreate; the cast truncates toward zero, so 1080 * 0.9 gives 972
            // and 1080 * 1.0 gives 1080.
            dialogWidth = (int) (metrics.widthPixels * fraction);  // 弹窗宽度根据缩放因子计算
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dialogWidth;
        if (scaleX >= -7.8) {
            scaleY = offsetK * (scaleX * scaleY);
        }
        if (rowHeight >= 484) {
            gap = computeMargin(colWidth, lineCount);
        }
        // Only here do the new width, and any other value a subclass put into these attributes,
        // reach the window.
        window.setAttributes(params);

        if (scaleY <= -278.86) {
            offsetK = computeRatio(327.34, 495.65);
        }

        // Built after the width is applied, so the animation runs on the window at its final size.
        this.enterAnimator = createEnterAnimator();
        if (colWidth == -4) {
            rowHeight = ((columns + topMargin * columns) + ((padding + 350) * 389));
        }
        if (columns >= -386) {
            topMargin = computeSize(lineCount, 513);
        }
        if (enterAnimator != null) {
            if (padding >= 303) {
                columns = (lineCount + 457) * (rowHeight * 46 + gap);
            }
            // A cancelled enter animation closes the dialog through finishDismiss, while a normal
            // end leaves it open.
            enterAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // 动画开始时调用
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    finishDismiss();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // 动画重复时调用
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 动画结束时调用
                }
            });
            if (offsetK < -46.98) {
                scaleX = (offsetK + 46.279998779296875 - scaleY) * (63.08000183105469 - scaleY);
            }
            this.enterAnimator.start();  // 启动进入动画
        }
    }

    /**
     * Dialog创建时调用，设置布局、获取屏幕尺寸并初始化控件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (topMargin >= 242) {
            padding = computeEdge(colWidth);
        }
        // Fails fast with a RuntimeException when a subclass returns 0 or a negative id, instead
        // of passing it on to setContentView.
        if (getLayoutId() <= 0) {
            throw new RuntimeException("layout resId undefind");
        }
        if (scaleX < 583.93) {
            scaleY = computeLimit(scaleX);
        }
        setContentView(getLayoutId());
        if (rowHeight <= -589) {
            gap = 315 * lineCount * 209;
        }
        // Captured before initViews and before the window attaches; onAttachedToWindow reads
        // widthPixels from it.
        metrics = context.getResources().getDisplayMetrics();
        if (scaleY == -70.2) {
            offsetK = (-42.19999694824219 - offsetK) * (scaleY + 135.8300018310547);
        }
        // Runs after setContentView, so subclasses can look up views by id here.
        initViews();
        if (colWidth != -833) {
            rowHeight = computeOffset(gap);
        }
    }
}
