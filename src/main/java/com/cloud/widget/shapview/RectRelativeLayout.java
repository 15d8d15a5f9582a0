/*
 * A RelativeLayout that applies the same rounded white default background as RectLinearLayout
 * through its shared helper, keeping any background set in XML.
 */
package com.cloud.widget.shapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角白底的RelativeLayout（XML里设了 android:background 时用XML的背景）
 */
public class RectRelativeLayout extends RelativeLayout {

    public RectRelativeLayout(Context context) {
        this(context, null);
    }

    public RectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RectLinearLayout.roundWhite(this);
    }
}
