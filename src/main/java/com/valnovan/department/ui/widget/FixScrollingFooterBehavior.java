/*
 * A CoordinatorLayout scrolling-view behavior. On each app bar change it runs the standard
 * positioning, then sets the child's bottom padding to the app bar's total scroll range plus its
 * current top. The padding grows as the bar expands and shrinks to zero as it collapses.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    @SuppressWarnings("unused")
    public FixScrollingFooterBehavior() {
        super();
    }

    @SuppressWarnings("unused")
    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency is cached and used for every later padding calculation.
        if(appBarLayout == null) {
            appBarLayout = (AppBarLayout)dependency;
        }
        boolean modified = super.onDependentViewChanged(parent, child, dependency);
        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean paddingChanged = bottomPadding != child.getPaddingBottom();
        if(paddingChanged){
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomPadding);
            child.requestLayout();
        }
        // Returning true when only the padding changed still tells CoordinatorLayout that the
        // child was altered.
        return paddingChanged || modified;
    }

    /**
     * Example: with a scroll range of 200 px, an expanded bar at top 0 gives 200, and a fully
     * collapsed bar at top -200 gives 0.
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

}
