/*
 * Fluent Bundle builder: each put writes into one Bundle and returns this so calls can chain, and
 * ok hands back that same instance.
 */
package com.cloud.utils;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Bundle 构建工具
 */
public class BUN {

    private final Bundle bundle = new Bundle();

    public BUN putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BUN putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BUN putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BUN putP(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    /**
     * Returns the live bundle, so a put after ok still changes it.
     */
    public Bundle ok() {
        return bundle;
    }
}
