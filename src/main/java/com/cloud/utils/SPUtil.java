/*
 * Reads and writes strings in the app's private "config" SharedPreferences, which are fetched from
 * the BaseApp instance on every call. Writes use apply, so they reach disk asynchronously. A
 * missing key reads the same as a stored empty string.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.common.BaseApp;

/**
 * SharedPreferences 工具
 */
public class SPUtil {

    private static final String NAME = "config";

    private static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
