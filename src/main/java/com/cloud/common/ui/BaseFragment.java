/*
 * Sets up a fragment the same way the activity base sets up an activity, but bound to the
 * fragment's view. Each onCreateView inflates the layout, binds views, creates and attaches a new
 * presenter and wires pull-to-refresh; onDestroyView detaches the presenter and unbinds the views.
 * RxBus registration lasts from onCreate to onDestroy, so it outlives a destroyed view. The empty
 * defaults match RLRVView's methods, so list screens override only what they use.
 */
package com.cloud.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局、ButterKnife、Presenter、下拉刷新、RxBus 订阅
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    protected View view;
    protected P presenter;
    private Unbinder unbinder;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(provideLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Each new view gets a fresh presenter, since onDestroyView detached the previous one.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Kept in a field so refresh can stop the spinner; when it is null, refresh does nothing.
        swipeRefreshLayout = getRefreshLayout(view);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        initThings(view, savedInstanceState);
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Detaching before unbinding cancels pending callbacks before the views are released.
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public abstract int provideLayoutId();

    protected abstract void initThings(View view, Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    /** 页面的下拉刷新控件，没有时返回 null */
    protected SwipeRefreshLayout getRefreshLayout(View view) {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void refresh(boolean refreshing) {
        // BasePresenter calls refresh(false) after each response to stop the pull-to-refresh
        // spinner.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return null;
    }

    public void bindData(Object dataList, boolean needLoadMore) {
    }

    public void setEmptyView(View emptyView) {
    }

    public void onError(String msg) {
    }

    @Override
    public void onErrorFail(int code, View.OnClickListener listener) {
    }

    @Override
    public void onErrorFail(int code, String msg, View.OnClickListener listener) {
    }

    @Override
    public void goToLoginActivity() {
    }
}
