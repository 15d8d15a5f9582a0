/*
 * Global constants: image count, log tag, colors, database name and server addresses. The base
 * host is test or production depending on whether the app is a debug build.
 */
package com.cloud.cons;

import android.graphics.Color;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;

/**
 * @describe 全局常量
 */
public class Constants {

    public static final int IMG_COUNT = 11;

    public static final int STATUS_BAR_COLOR_ALPHA = 1;

    public final static String TAG = "测试";//输出日志标签

    /**
     * Can be overridden through the market.base_url system property.
     */
    public static String TEST_URL = System.getProperty("market.base_url", "http://203.0.113.10:8083/");//测试，可用 -Dmarket.base_url 指向本机
    public static String URL = "http://api.example/";//正式服务器

    public static String UPLOAD_PHOTO_URL = "api/file/ossUpload";//单个图片上传地址

    /**
     * Static fields initialize in textual order, so TEST_URL and URL must stay above this line;
     * BaseApp must already exist when the class loads.
     */
    public static String agreement = getBaseHost() + "terms/agree.html";//用户协议

    public static String privacy = getBaseHost() + "terms/manage_policy.html";//隐私政策


    /**
     * BASE_URL
     */
    public static String getBaseHost() {
        // Debug builds get the test host and all others the production host.
        if (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())) {
            return TEST_URL;
        } else {
            return URL;
        }
    }

    /**
     * Fixed once at class load, so changing TEST_URL or URL later doesn't change it.
     */
    public static final String BASE_URL = Constants.getBaseHost();

    public static final int COLOR_PRIMARY = Color.parseColor("#F9AFBD");
    public static final int COLOR_ACCENT = Color.parseColor("#8AF9EE");
    public static final int COLOR_TRANSPARENT_DEEP = Color.parseColor("#9B9B9B");

    public static final String DB_NAME = "market.db";

    public static int textColor = Color.parseColor("#96989b");
}
