/*
 * Sets the order in which an activity is built: content view, status bar, view binding, presenter
 * attach, pull-to-refresh hookup, then subclass setup and listeners. onDestroy detaches the
 * presenter and releases the binding. Subclasses supply each step through the abstract methods,
 * and concrete ones must also implement refresh and onRefresh from the interfaces.
 */
package com.cloud.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.listener.OnGrantCallBack;

/**
 * Activity 基类：布局、ButterKnife、Presenter、下拉刷新
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding and before getRefreshLayout, since both work on its
        // views.
        setContentView(provideContentViewId());
        setStatusBar();
        initButterKnife();
        // The presenter is attached before initThings, so requests started there already have a
        // view.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Detaching first cancels pending requests before the bound views are released.
        if (presenter != null) {
            presenter.detachView();
        }
        destroyButterKnife();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context used for dialogs and isOk.
        return this;
    }

    protected abstract int provideContentViewId();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    protected abstract void initButterKnife();

    protected abstract void destroyButterKnife();

    protected abstract FrameLayout getBody();

    protected abstract SwipeRefreshLayout getRefreshLayout();

    protected abstract void setStatusBar();

    public abstract void checkPer(Context context, OnGrantCallBack callback, String... permissions);

    @Override
    public abstract void goToLoginActivity();

    @Override
    public abstract void onErrorFail(int code, View.OnClickListener listener);

    @Override
    public abstract void onErrorFail(int code, String msg, View.OnClickListener listener);
}
