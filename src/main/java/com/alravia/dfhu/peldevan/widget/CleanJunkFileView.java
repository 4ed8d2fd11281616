/*
 * Plays the junk-cleaning sequence: the ring animation runs while each given icon in turn shrinks
 * to a fifth of its size and fades out over 400 ms. Each icon's end action starts the next one, so
 * the icons chain without a timer; after the last one the ring pauses and the listener is called
 * once.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The cleaning animation of the junk screen: the ring plays while the icons of the apps being
 * cleaned pass one after another in its middle.
 */
public class CleanJunkFileView extends FrameLayout {

    private static final long ICON_DURATION = 400;

    LottieAnimationView avCleanJunk;
    RoundedImageView imIconApp;
    View llMain;

    public interface OnCleanListener {
        void onCleanDone();
    }

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_clean_junk_file, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Shows each icon in turn, then tells the listener. With no icon the ring plays once.
     */
    public void startClean(final List<Drawable> icons, final OnCleanListener listener) {
        setVisibility(VISIBLE);
        llMain.setVisibility(VISIBLE);
        avCleanJunk.playAnimation();
        showIcon(icons, 0, listener);
    }

    private void showIcon(final List<Drawable> icons, final int index, final OnCleanListener listener) {
        // The limit is at least 1, so an empty list still runs one shrink pass on whatever
        // drawable the image already holds before finishing; three icons finish after about 1200
        // ms.
        if (index >= Math.max(icons.size(), 1)) {
            avCleanJunk.pauseAnimation();
            listener.onCleanDone();
            return;
        }
        if (index < icons.size()) {
            imIconApp.setImageDrawable(icons.get(index));
        }
        // Scale and alpha are reset because the previous pass left the image shrunk and invisible.
        imIconApp.setScaleX(1f);
        imIconApp.setScaleY(1f);
        imIconApp.setAlpha(1f);
        imIconApp.animate().scaleX(0.2f).scaleY(0.2f).alpha(0f).setDuration(ICON_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        showIcon(icons, index + 1, listener);
                    }
                });
    }
}
