package com.cloud.widget.shapview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角白底的LinearLayout（XML里设了 android:background 时用XML的背景）
 */
public class RectLinearLayout extends LinearLayout {

    public RectLinearLayout(Context context) {
        this(context, null);
    }

    public RectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            setBackground(bg);
        }
    }
}
