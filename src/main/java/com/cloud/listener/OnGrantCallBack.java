/*
 * Single-method callback passed to checkPer along with permission names, as ImagePagerActivity
 * does for storage access.
 */
package com.cloud.listener;

public interface OnGrantCallBack {
    void onGranted();
}
