/*
 * Reports whether external storage is mounted read-write by comparing the storage state with
 * MEDIA_MOUNTED.
 */
package com.cloud.utils;

import android.os.Environment;

/**
 * 外部存储相关
 */
public class SDUtils {

    /**
     * 外部存储（SD 卡）是否已挂载并可读写
     */
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
