/*
 * Extends NestedScrollView to report scroll offsets and a three-state scroll phase to a single
 * listener. Touch events set the touching flag. A scroll while touching means DRAG; a scroll
 * without a finger, or a lift after dragging, means SCROLLING. A delayed check then samples
 * scrollY every 80 ms and reports IDLE once two samples match. Only changes of state reach
 * onScrollState.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 能报告滚动状态的 NestedScrollView：手指拖动 DRAG，松手后惯性滚动 SCROLLING，停下 IDLE
 */
public class NewNestedScrollView extends NestedScrollView {

    public enum ScrollState {
        IDLE, DRAG, SCROLLING
    }

    public interface AddScrollChangeListener {
        void onScrollChange(int l, int t, int oldl, int oldt);

        void onScrollState(ScrollState state);
    }

    /**
     * Poll period in milliseconds; a fling counts as stopped after one period with no movement.
     */
    private static final long IDLE_CHECK_DELAY = 80;

    private AddScrollChangeListener listener;
    private ScrollState state = ScrollState.IDLE;
    private boolean touching;
    /**
     * Holds scrollY from the previous poll, which is compared with the current value to detect a
     * stop.
     */
    private int lastCheckY;

    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            // A finger on the screen pauses polling, and the next lift starts it again.
            if (touching) {
                return;
            }
            // Example: samples of 500 then 500 give IDLE; 500 then 620 re-posts the check and
            // compares against 620 next time.
            if (getScrollY() == lastCheckY) {
                setState(ScrollState.IDLE);
            } else {
                lastCheckY = getScrollY();
                postDelayed(this, IDLE_CHECK_DELAY);
            }
        }
    };

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener l) {
        this.listener = l;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // A new touch cancels any pending stop check, so a held view is not reported IDLE.
                removeCallbacks(idleCheck);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Lifting after a drag lets any fling continue as SCROLLING.
                if (state == ScrollState.DRAG) {
                    setState(ScrollState.SCROLLING);
                }
                // Lifting without having scrolled leaves IDLE alone and posts no check.
                if (state != ScrollState.IDLE) {
                    startIdleCheck();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChange(l, t, oldl, oldt);
        }
        // Any scroll under a finger counts as a drag, including a fling that is caught mid-way.
        if (touching) {
            setState(ScrollState.DRAG);
        } else if (state == ScrollState.IDLE) {
            setState(ScrollState.SCROLLING);
            startIdleCheck();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending check so it cannot run against a detached view.
        removeCallbacks(idleCheck);
        super.onDetachedFromWindow();
    }

    private void startIdleCheck() {
        // Removing first keeps at most one check queued.
        removeCallbacks(idleCheck);
        lastCheckY = getScrollY();
        postDelayed(idleCheck, IDLE_CHECK_DELAY);
    }

    private void setState(ScrollState newState) {
        // Repeated states are swallowed, so the listener hears each transition only once.
        if (state == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onScrollState(newState);
        }
    }
}
