/*
 * A start-up router: it opens LoginActivity when no token is saved and MainActivity otherwise,
 * then finishes itself at once.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.SPManager;
import com.valnovan.department.ui.presenter.SplashPresenter;
import com.valnovan.department.ui.view.SplashView;

/**
 * 启动页：已登录进入首页，否则进入登录页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // TextUtils.isEmpty treats both a null token and an empty token as logged out.
        if (TextUtils.isEmpty(SPUtil.getString(SPManager.TOKEN))) {
            UiSwitch.single(this, LoginActivity.class);
        } else {
            UiSwitch.single(this, MainActivity.class);
        }
        finish();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }
}
