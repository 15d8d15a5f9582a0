/*
 * A LinearLayout that gives itself a white background with 8dp rounded corners when XML sets none;
 * RectRelativeLayout reuses the same package-private helper.
 */
package com.cloud.widget.shapview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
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
        roundWhite(this);
    }

    /** 没有背景时设为圆角白底 */
    static void roundWhite(View view) {
        // Runs after the super constructor has applied the XML attributes, so a background from
        // XML wins.
        if (view.getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            // 8dp converted without rounding; for example, density 3 gives 24px.
            bg.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
            view.setBackground(bg);
        }
    }
}
