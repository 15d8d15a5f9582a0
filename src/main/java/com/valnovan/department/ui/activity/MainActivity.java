package com.valnovan.department.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.SPManager;
import com.valnovan.department.databinding.ActivityMainBinding;

/**
 * 首页：底部导航栏按角色显示各个页面
 */
public class MainActivity extends BaseActivity<BasePresenter> {

    private ActivityMainBinding binding;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.bottomBar.initFragments(SPUtil.getString(SPManager.ROLE));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
