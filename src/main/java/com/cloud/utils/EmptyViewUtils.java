/*
 * Returns a TEmptyView that covers the same area as a RecyclerView. It first climbs past refresh
 * and scroll wrappers to the outermost single-child container. It then reuses an empty view in
 * that container's parent already tagged with this RecyclerView, or inserts a new one: on top of
 * the area in ConstraintLayout, RelativeLayout or plain FrameLayout parents, otherwise by swapping
 * the area for a FrameLayout that holds both.
 */
package com.cloud.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.widget.temptyview.TEmptyView;

/**
 * 给 RecyclerView 生成一个占同样位置的空页面（TEmptyView）。
 * 同一个 RecyclerView 多次调用返回同一个空页面。
 */
public class EmptyViewUtils {

    public static TEmptyView genSimpleEmptyView(RecyclerView rv) {
        // 只能有一个子 View 的容器（下拉刷新、滚动容器）整体看作列表所在的区域
        View area = rv;
        while (area.getParent() instanceof SwipeRefreshLayout || area.getParent() instanceof ScrollView
                || area.getParent() instanceof NestedScrollView || area.getParent() instanceof HorizontalScrollView) {
            area = (View) area.getParent();
        }
        TEmptyView emptyView;
        // Without a ViewGroup parent the view is created but not attached, and each such call
        // returns a new one.
        if (!(area.getParent() instanceof ViewGroup)) {
            emptyView = new TEmptyView(rv.getContext());
            emptyView.setTag(rv);
            return emptyView;
        }
        ViewGroup parent = (ViewGroup) area.getParent();
        // On a second call after wrapping, area's parent is the wrapper, so this finds the empty
        // view placed there.
        emptyView = findExisting(parent, rv);
        if (emptyView != null) {
            return emptyView;
        }
        emptyView = new TEmptyView(rv.getContext());
        emptyView.setTag(rv);
        int index = parent.indexOfChild(area);
        ViewGroup.LayoutParams lp = area.getLayoutParams();
        ViewGroup.LayoutParams copy = copyForOverlap(parent, lp);
        // Copying the area's layout params gives the empty view the same constraints or rules, and
        // index + 1 draws it above the list.
        if (copy != null) {
            // 子 View 可以重叠的容器：盖在列表区域上面
            parent.addView(emptyView, index + 1, copy);
        } else {
            // 其它容器：用一个 FrameLayout 代替列表区域，列表区域和空页面都放进去
            FrameLayout wrapper = new FrameLayout(rv.getContext());
            // The wrapper takes the area's index and original params, so siblings lay out as
            // before. The empty view is added last so it sits on top.
            parent.removeViewAt(index);
            parent.addView(wrapper, index, lp);
            wrapper.addView(area, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            wrapper.addView(emptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return emptyView;
    }

    private static TEmptyView findExisting(ViewGroup parent, RecyclerView rv) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Matches by reference against the RecyclerView stored as the tag.
            if (child instanceof TEmptyView && child.getTag() == rv) {
                return (TEmptyView) child;
            }
        }
        return null;
    }

    /**
     * 返回一份位置相同的布局参数；容器不能让子 View 重叠时返回 null
     */
    private static ViewGroup.LayoutParams copyForOverlap(ViewGroup parent, ViewGroup.LayoutParams lp) {
        if (parent instanceof ConstraintLayout && lp instanceof ConstraintLayout.LayoutParams) {
            return new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) lp);
        }
        if (parent instanceof RelativeLayout && lp instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) lp);
        }
        // Only FrameLayout itself qualifies; any subclass returns null and takes the wrapper path.
        if (parent.getClass() == FrameLayout.class && lp instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp);
        }
        return null;
    }
}
