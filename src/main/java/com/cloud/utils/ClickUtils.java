/*
 * Static, synchronized state means all callers in the process share one MIN_INTERVAL window,
 * measured on the monotonic elapsedRealtime clock.
 */
package com.cloud.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;
    private static boolean clicked;

    /**
     * @return true 表示这次点击有效（距上一次有效点击已超过 MIN_INTERVAL 毫秒），false 表示是快速重复点击
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: calls at 1000, 1300 and 1600 ms return true, false and true. A rejected call
        // does not move lastClickTime.
        if (clicked && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        clicked = true;
        lastClickTime = now;
        return true;
    }
}
