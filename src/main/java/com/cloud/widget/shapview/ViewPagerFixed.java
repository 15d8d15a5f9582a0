/*
 * Wraps ViewPager touch handling so that an IllegalArgumentException thrown by the superclass,
 * during either interception or touch processing, is caught and the event is reported as not
 * handled instead of propagating.
 */
package com.cloud.widget.shapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager：多指缩放时偶发的 IllegalArgumentException（pointerIndex out of range）不再崩溃
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means this event is not intercepted, so it keeps going to the child
            // view.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports the event as unconsumed for this pass.
            return false;
        }
    }
}
