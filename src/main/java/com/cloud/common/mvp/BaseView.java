/*
 * Contract a screen gives its presenter; BasePresenter uses getContext for dialogs and isOk, and
 * calls refresh(false) after each response.
 */
package com.cloud.common.mvp;

import android.content.Context;
import android.view.View;

/**
 * MVP 中 View 的基础接口
 */
public interface BaseView {

    Context getContext();

    void refresh(boolean isRefresh);

    void onErrorFail(int code, View.OnClickListener listener);

    void onErrorFail(int code, String msg, View.OnClickListener listener);

    void goToLoginActivity();
}
