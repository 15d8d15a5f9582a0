package com.valnovan.department.ui.activity;

import android.os.Bundle;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.base.BaseActivity;

// PLACEHOLDER: being written
public class AdjustPersonActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int provideContentViewId() {
        return com.valnovan.department.R.layout.activity_setting;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
