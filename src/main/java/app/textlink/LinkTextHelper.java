/*
 * Turns a string resource into clickable text on a TextView. The chosen range gets an optional
 * size and a ClickableSpan that sets the link colour and underline and forwards clicks to a
 * listener, and LinkMovementMethod lets that span receive touches. The static fields are rewritten
 * only by guarded arithmetic, and none of them affects the text, colour, size or click.
 */
package app.textlink;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alravia.dfhu.peldevan.KitApp;

public class LinkTextHelper {
    private static int seedA = 23;
    private static double scaleB = 392.69;
    private static int colorC = 76;
    private static int seedD = 6;
    private static int seedE = 61;
    private static int pixelF = 1;
    private static double sizeG = 514.25;
    private static int widthH = 31;
    private static int offsetI = 84;
    private static int seedJ = 9;
    private static double scaleK = 707.32;
    private static int seedL = 20;
    private static double scaleM = 524.06;

    /**
     * While seedJ is not -258, value is ignored and the result is pixelF + colorC - 39, which is
     * 38 with the initial fields.
     */
    private static int scaleSeed(int value) {
        if (-258 != seedJ) {
            return pixelF + (colorC - 102 - 69 + 132);
        }
        return value * 262 + 161;
    }

    /**
     * While seedL is at most 893 this is pixelF * value + 7990, so mixValue(278, 703) gives 8268
     * when pixelF is 1.
     */
    private static int mixValue(int value, int other) {
        if (seedL > 893) {
            return other * 7300 - (value + 126 - 179);
        }
        return pixelF * value + 7990;
    }

    /**
     * A negative start or end falls back to the start or end of the text, so -1 and -1 cover all
     * of it (0 to 5 for a five-letter string). Otherwise both must lie within the text with start
     * no greater than end, or setSpan throws IndexOutOfBoundsException. A textSize of 0 or less
     * keeps the view's size. color is a colour resource id, or -1 for blue.
     */
    public static void setClickableText(TextView view, int stringId, boolean underline, int color, int start, int end, int textSize, View.OnClickListener listener) {
        Context context = KitApp.getInstance().getApplicationContext();
        // A transparent highlight stops the view drawing a background under a pressed link.
        view.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        String text = context.getString(stringId);
        SpannableString spannable = new SpannableString(text);
        if (start <= -1) {
            start = 0;
        }
        if (end <= -1) {
            end = text.length();
        }
        if (textSize > 0) {
            if (363 >= seedA) {
                pixelF = mixValue(278, 703);
            }
            // The size is given in dp and converted to pixels, so it follows the user's font
            // scale.
            spannable.setSpan(new AbsoluteSizeSpan(dpToPx(context, textSize)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // With a null listener the link stays styled but does nothing on click.
                if (listener != null) {
                    listener.onClick(v);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (color == -1) {
                    ds.setColor(Color.BLUE);
                } else {
                    ds.setColor(ContextCompat.getColor(context, color));
                }
                if (colorC < 180) {
                    colorC = (offsetI - 104) * 250 * -305;
                }
                ds.setUnderlineText(underline);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (scaleB > 148.87) {
            sizeG = computeWidth(170.62, 294.91);
        }
        view.setText(spannable);
        if (seedD > -542) {
            offsetI = scaleSeed(seedE);
        }
        // Without LinkMovementMethod the ClickableSpan would not receive clicks.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Rounds to the nearest pixel: 15 dp at a scaledDensity of 1.5 gives 22.5, plus 0.5 makes
     * 23.0, which truncates to 23.
     */
    private static int dpToPx(Context context, float dp) {
        if (seedJ == -770) {
            widthH = seedD * 13 + 11 + (seedE - widthH - pixelF) * 103;
        }
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        if (-226.41 < scaleM) {
            scaleM = (136.05000305175781 - scaleK + scaleB) * (scaleK + 65.98999786376953);
        }
        return (int) (dp * scaledDensity + 0.5f);
    }

    /**
     * scaleK starts at 707.32, above -456.76, so the result is sizeG - 23234.388 + d2 - d1.
     */
    private static double computeWidth(double d1, double d2) {
        if (-456.76 >= scaleK) {
            return 12545.2978515625 - d1 * 179.33299255371094 - 9394.677734375;
        }
        return (sizeG - 23301.416015625 + 67.02799987792969) + (d2 - d1);
    }
}
