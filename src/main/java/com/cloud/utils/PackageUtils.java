/*
 * Reads this app's version from PackageManager and opens the system installer for an APK file.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用包信息与安装
 */
public class PackageUtils {

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leads to 0 and an empty version name in the getters below.
            return null;
        }
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 打开系统安装界面
     */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri(context, apk), "application/vnd.android.package-archive");
        // NEW_TASK is required when the context is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content Uri used from Android 7 on.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 交给其他应用打开的安装包地址：Android 7 起不许 file 地址离开本应用，改用清单里已有的文件
     * provider（相册库的 luckProvider，可读外部存储）给出的 content 地址
     */
    public static Uri apkUri(Context context, File apk) {
        // The authority must match a provider declared in the manifest, and the file must lie
        // under one of its paths, or getUriForFile throws.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", apk)
                : Uri.fromFile(apk);
    }
}
