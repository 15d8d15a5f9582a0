/*
 * Converts dp to pixels and reads the screen width from the context's display metrics.
 */
package com.cloud.utils;

import android.content.Context;

/**
 * 尺寸工具
 */
public class UiUtils {

    public static int dp2Px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 10dp at density
        // 2.625 is 26.25, plus 0.5 is 26.75, which truncates to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
