/*
 * The project's base activity, filling in the hooks of the shared com.cloud BaseActivity. It
 * covers ButterKnife binding and unbinding, the content frame as the page body, an optional
 * SwipeRefreshLayout found by id, logout to the login screen, and permission requests through
 * XXPermissions. The status bar, onRefresh and error callbacks do nothing here unless a subclass
 * overrides them.
 */
package com.valnovan.department.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.listener.OnGrantCallBack;
import com.cloud.utils.SPUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.valnovan.department.R;
import com.valnovan.department.constants.SPManager;
import com.valnovan.department.ui.activity.LoginActivity;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 项目中 Activity 的基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends com.cloud.common.ui.BaseActivity<P> {

    private Unbinder unbinder;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void initButterKnife() {
        // The unbinder is kept so destroyButterKnife can release the bindings. Its null check
        // covers a destroy that had no bind before it.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void destroyButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected FrameLayout getBody() {
        return findViewById(android.R.id.content);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        // The lookup is cached in refreshLayout so refresh can toggle the spinner. A layout
        // without refresh_layout, or with another view type under that id, yields null, and
        // refresh then does nothing.
        View view = findViewById(R.id.refresh_layout);
        refreshLayout = view instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) view : null;
        return refreshLayout;
    }

    @Override
    protected void setStatusBar() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void refresh(boolean isRefresh) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(isRefresh);
        }
    }

    @Override
    public void goToLoginActivity() {
        // The token is removed first, so SplashActivity will treat the next launch as logged out.
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, leaving only the
        // login screen.
        SPUtil.remove(SPManager.TOKEN);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void checkPer(Context context, OnGrantCallBack callback, String... permissions) {
        requestPermissions(context, callback, permissions);
    }

    /**
     * 申请权限，全部授予后回调
     */
    static void requestPermissions(Context context, OnGrantCallBack callback, String... permissions) {
        // Package-private and static, so BaseFragment uses this same helper. The callback runs
        // only when every requested permission is granted. A partial grant or a denial produces no
        // call.
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    callback.onGranted();
                }
            }
        });
    }

    @Override
    public void onErrorFail(int code, View.OnClickListener listener) {
    }

    @Override
    public void onErrorFail(int code, String msg, View.OnClickListener listener) {
    }
}
