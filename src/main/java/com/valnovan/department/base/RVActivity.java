/*
 * Base class for list activities. onCreate wires the RecyclerView to the subclass's adapter and
 * its load-more module, then onRefresh asks the presenter for the first page. The presenter
 * answers through bindData or onError. presenter.page decides whether the results replace the list
 * or extend it.
 */
package com.valnovan.department.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.valnovan.department.R;

import java.util.ArrayList;

/**
 * 项目中列表 Activity 的基类
 */
public abstract class RVActivity<P extends RLRVPresenter> extends BaseActivity<P>
        implements RLRVView, OnLoadMoreListener {

    protected BaseQuickAdapter adapter;
    protected RecyclerView iRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide iRecyclerView, and getAdapter must return a non-null adapter,
        // because both are used right away.
        iRecyclerView = findViewById(R.id.iRecyclerView);
        adapter = getAdapter();
        iRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load more can fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        initAdapterListener();
        onRefresh();
    }

    protected abstract void initAdapterListener();

    @Override
    public void onRefresh() {
        // Load more stays off during a refresh, so scrolling cannot request the next page while
        // the first is still loading. bindData turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        presenter.requestFirstRefresh();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void bindData(Object dataList, boolean needLoadMore) {
        refresh(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the whole list. Any later page is appended.
        if (presenter.page == 1) {
            adapter.setList((ArrayList) dataList);
        } else {
            adapter.addData((ArrayList) dataList);
        }
        // needLoadMore false ends paging. Passing true to loadMoreEnd hides the end-of-list
        // footer.
        if (needLoadMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public void setEmptyView(View emptyView) {
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onError(String msg) {
        // Stops the spinner and puts the load-more footer into its failed state.
        refresh(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
