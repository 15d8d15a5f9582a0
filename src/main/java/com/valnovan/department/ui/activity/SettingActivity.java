/*
 * A settings screen with no presenter. Its one action opens ChangePwdActivity from the
 * change-password row.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;

/**
 * 设置：修改密码
 */
public class SettingActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ll_change_pwd).setOnClickListener(v -> UiSwitch.single(this, ChangePwdActivity.class));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
