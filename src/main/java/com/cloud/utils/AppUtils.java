/*
 * Returns true when the installed package has FLAG_DEBUGGABLE, which debug builds set, by testing
 * that bit of its flags.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 应用信息工具
 */
public class AppUtils {

    /**
     * 是否为 debug 版本
     */
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
