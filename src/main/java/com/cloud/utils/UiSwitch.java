/*
 * Starts activities from a context in four ways: plain, with a bundle of extras, for a result, or
 * the image pager with a URL list and a starting index.
 */
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.ui.activity.ImagePagerActivity;

import java.util.ArrayList;

/**
 * 页面跳转工具
 */
public class UiSwitch {

    public static void single(Context context, Class<?> cls) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an Activity.
        context.startActivity(new Intent(context, cls));
    }

    public static void bundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // putExtras copies the bundle's entries into the intent.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void bundleRes(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        // requestCode comes back to the calling activity's onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 查看大图
     */
    public static void imageBrowser(Context context, ArrayList<String> urls, int index) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, urls);
        // index is the position in urls that the pager opens first.
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, index);
        context.startActivity(intent);
    }
}
