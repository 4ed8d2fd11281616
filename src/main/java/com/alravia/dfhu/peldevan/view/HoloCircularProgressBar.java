/*
 * Draws a white ring centred in the view, four density-independent pixels thick, as large as the
 * shorter side allows.
 */
package com.alravia.dfhu.peldevan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring drawn around the boost icon: a thin circle inside the view's bounds.
 */
public class HoloCircularProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HoloCircularProgressBar(Context context) {
        this(context, null);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // The radius loses a full stroke width, but the stroke only spreads half of it outward, so
        // half a stroke of margin stays at the edge: a 100 by 100 view at density 2 gives an 8
        // pixel stroke and radius 42.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        // A view too small for a positive radius draws nothing.
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
