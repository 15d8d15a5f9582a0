/*
 * A SwipeRefreshLayout that gives the refresh spinner one fixed colour; the one-argument
 * constructor passes null attributes to the second, which applies the colour.
 */
package com.cloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局，统一刷新圈颜色
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(Color.parseColor("#22D59D"));
    }
}
