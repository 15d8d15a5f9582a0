/*
 * Holds version details for an app update check; every field is a string.
 */
package com.valnovan.department.ui.bean;

//APK版本信息
public class ApkInfoBean {
    public String versionName;
    public String versionCode;
    public String isForce;//是否强制更新
    public String apkUrl;
    public String upgradePoint;
    public String isUpdate;
}
