/*
 * The home screen, with no MVP presenter of its own. The bottom bar builds its fragments from the
 * role saved at login. An UpdateInter attached to this view checks for an app update once when the
 * screen is created.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.SPManager;
import com.valnovan.department.databinding.ActivityMainBinding;
import com.valnovan.department.ui.presenter.UpdateInter;
import com.valnovan.department.ui.view.UpdateView;

/**
 * 首页：底部导航栏按角色显示各个页面
 */
public class MainActivity extends BaseActivity<BasePresenter> implements UpdateView {

    private ActivityMainBinding binding;
    private final UpdateInter updateInter = new UpdateInter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The role is read from preferences, where LoginActivity stores it.
        binding.bottomBar.initFragments(SPUtil.getString(SPManager.ROLE));
        // 打开首页时自动检查一次更新；选过“以后再说”的版本不再提示
        updateInter.attachView(this);
        // The view is attached just before this call, so the update result has a view to report
        // to.
        updateInter.getUpdateInfo(this, 0);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; update checks go through updateInter instead.
        return null;
    }
}
