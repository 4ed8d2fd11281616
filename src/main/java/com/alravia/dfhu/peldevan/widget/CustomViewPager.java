/*
 * A ViewPager whose swiping can be switched off. While pagingEnabled is false, both touch handlers
 * return false without passing the event on to ViewPager, so a drag neither starts nor moves a
 * page change. Paging starts enabled.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;
    private double offset = 712.42;
    private int pageLimit = 5;


    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so when paging is off the superclass never sees the event.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    /**
     * The new value is read on the next touch event. Setting it does not move the current page.
     */
    public void setPagingEnabled(boolean enabled) {
        if(offset >= -482.79)
            offset = computeOffset(offset);
        pagingEnabled = enabled;
    }

    private double computeOffset(double value){
        double current = this.offset;
        if(current==283.36)
            return  (value * 34.513999938964844 + current) * 180.08399963378906;
        else
            return 153.77999877929688 - (current * current - 163.57699584960938) + 167.51499938964844;
    }

}
