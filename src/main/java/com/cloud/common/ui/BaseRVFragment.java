/*
 * Base fragment that ties a subclass-supplied RecyclerView, an optional SwipeRefreshLayout and a
 * BaseQuickAdapter to an RLRVPresenter for paged lists. onCreateView fetches the views and
 * adapter, runs initAdapterListener, hooks up the refresh and load-more listeners and, if
 * isLoadNow is set, starts the first refresh. A refresh turns load-more off and asks the presenter
 * for the first page. The presenter then answers with bindData, which replaces or appends rows
 * depending on its page, or with onError. onError shows an empty view that follows the adapter's
 * data through an observer.
 */
package com.cloud.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.cloud.utils.EmptyViewUtils;
import com.cloud.widget.temptyview.TEmptyView;

import java.util.ArrayList;

/**
 * @description: RecyclerView 的Fragment基类
 */
public abstract class BaseRVFragment<P extends RLRVPresenter> extends BaseFragment<P>
        implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, RLRVView {

    /**
     * Read only inside onCreateView, so a subclass must clear it before the view is created to
     * skip the automatic first refresh.
     */
    public boolean isLoadNow = true;
    public RecyclerView iRecyclerView;
    protected BaseQuickAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Holds the single observer that bindEmptyView registered, so a later call can unregister it
     * before adding a new one.
     */
    private RecyclerView.AdapterDataObserver emptyObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first because the lookups below are handed the inherited view field.
        super.onCreateView(inflater, container, savedInstanceState);
        iRecyclerView = getIrecyclerView(view);
        refreshLayout = getRefreshLayout(view);
        adapter = getAdapter();
        emptyObserver = null;
        // Called after the views and adapter are fetched and before the null check, so it runs
        // even when no RecyclerView is returned.
        initAdapterListener();
        // Without a RecyclerView, no listeners are attached and no initial refresh is made.
        if (iRecyclerView == null)
            return this.view;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        if (adapter != null) {
            iRecyclerView.setAdapter(adapter);
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            // Load-more fires on its own when scrolling reaches the end, even if the first page
            // does not fill the screen.
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        }
        if (isLoadNow) {
            refresh();
        }
        return this.view;
    }

    /*增加头部*/
    protected void addHeader(View view) {
        // Needs the adapter, so call it only after onCreateView has run.
        adapter.addHeaderView(view);
    }

    /*增加尾部*/
    protected void addFooter(View view) {
        adapter.addFooterView(view);
    }

    /**
     * 初始化的刷新 和 下拉刷新时的回调
     */
    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * 下拉刷新时的刷新方式
     */
    private void refresh() {
        // Load-more stays off while page one is requested, so reaching the end can't start
        // loadMore mid-refresh; bindData and onError turn it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        presenter.requestFirstRefresh();
    }

    @Override
    public void refresh(boolean refreshing) {
        // Passes the state to the base class, then mirrors it on the pull-down spinner when one
        // exists.
        super.refresh(refreshing);
        if (refreshLayout != null)
            refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    /**
     * 请求列表成功后的通用回调
     */
    @Override
    public void bindData(Object dataList, boolean needLoadMore) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the list and any later page appends. For example, ten rows on page 1
        // show 10, and ten more on page 2 show 20. dataList must be an ArrayList, or the cast
        // throws.
        if (presenter.page == 1) {
            adapter.setList((ArrayList) dataList);
        } else {
            adapter.addData((ArrayList) dataList);
        }

        if (!needLoadMore) {
            // With true, BaseRecyclerViewAdapterHelper marks the end of data and hides the end
            // footer.
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    @Override
    public void onError(String msg) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more is enabled again first, so the failure footer can be tapped to retry.
        adapter.getLoadMoreModule().loadMoreFail();
        bindEmptyView(msg);
    }

    /**
     * 自定义EmptyView，在onError中会触发，如果不复用默认的emptyView，需要复写这个方法
     *
     * @param msg 数据请求出错信息，null的时候意味着没有数据
     */
    public void bindEmptyView(String msg) {
        // Builds a fresh empty view on every call. The retry button appears only for a non-empty
        // message, so null or "" means plain "no data".
        TEmptyView emptyView = EmptyViewUtils.genSimpleEmptyView(iRecyclerView);
        emptyView.setShowButton(TextUtils.isEmpty(msg) ? false : true);
        // Retry shows the list again, hides the empty view and asks for page one.
        emptyView.setAction(view -> {
            iRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            presenter.requestFirstRefresh();
        });
        if (adapter == null) {
            throw new RuntimeException("This RecyclerView has no adapter, you must call setAdapter first!");
        } else {
            // Only onChanged is overridden, so visibility follows whole-data-set changes, not
            // item-range notifications.
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    // getData counts data rows only, so headers and footers don't keep the list
                    // visible.
                    if (adapter.getData().size() > 0) {
                        iRecyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        iRecyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            };
            // Dropping the previous observer keeps exactly one registered across repeated errors.
            if (emptyObserver != null)
                adapter.unregisterAdapterDataObserver(emptyObserver);
            emptyObserver = observer;
            adapter.registerAdapterDataObserver(observer);
            // Applies the current visibility at once rather than waiting for the next data change.
            observer.onChanged();
        }
    }

    @Override
    public void setEmptyView(View emptyView) {
        // Uses the adapter's own empty view, separate from the observer approach in bindEmptyView.
        adapter.setEmptyView(emptyView);
    }


    /**
     * child Fragment 传递进来的view
     */
    protected abstract RecyclerView getIrecyclerView(View view);

    //重序 先children(传入recyclerView) 再adapter 最后invoke listener
    protected abstract void initAdapterListener();

    /**
     * May return null; every use of refreshLayout checks for it.
     */
    @Override
    protected abstract SwipeRefreshLayout getRefreshLayout(View view);

}
