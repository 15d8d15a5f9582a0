/*
 * Shows short toasts with the application context, posting to the main thread when called from
 * elsewhere. Empty messages, and calls made while there is no BaseApp instance, are dropped.
 */
package com.cloud.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.common.BaseApp;

/**
 * 全局吐司：用应用上下文显示，可在任意线程调用，新的吐司替换旧的
 */
public class RxToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Only read and written inside show, which always runs on the main thread.
     */
    private static Toast lastToast;

    public static void normal(String message) {
        if (TextUtils.isEmpty(message) || BaseApp.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(message);
        } else {
            HANDLER.post(() -> show(message));
        }
    }

    private static void show(String message) {
        // Cancelling the previous toast makes rapid calls replace each other instead of queueing.
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(BaseApp.getInstance(), message, Toast.LENGTH_SHORT);
        lastToast.show();
    }
}
