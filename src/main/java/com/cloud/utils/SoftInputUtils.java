/*
 * Hides or toggles the soft keyboard through the InputMethodManager that getImm takes from a
 * view's context. Both methods do nothing when the view is null.
 */
package com.cloud.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示/隐藏
 */
public class SoftInputUtils {

    /**
     * 隐藏 v 所在窗口的软键盘
     */
    public static void hideSoftMethod(View v) {
        InputMethodManager imm = getImm(v);
        if (imm != null) {
            // The window token ties the hide request to the window that v is attached to.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 切换软键盘：显示时隐藏，隐藏时显示
     */
    public static void toggleSoftMethod(View v) {
        InputMethodManager imm = getImm(v);
        if (imm != null) {
            // HIDE_NOT_ALWAYS keeps the hide half of the toggle from closing a keyboard that the
            // user opened explicitly.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private static InputMethodManager getImm(View v) {
        if (v == null) {
            return null;
        }
        return (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
