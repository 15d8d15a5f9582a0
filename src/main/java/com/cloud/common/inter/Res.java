/*
 * Common shape of an API response; isOk gets a Context so a failed check can act on the UI.
 */
package com.cloud.common.inter;

import android.content.Context;

/**
 * 接口返回数据的通用结构
 */
public interface Res<T> {

    T getData();

    String getMsg();

    String getCode();

    String getFarmerNum();

    String getUserName();

    /**
     * 请求是否成功，失败时按返回码处理（跳转登录、弹窗等）
     */
    boolean isOk(Context context);
}
