/*
 * View side of paged lists; bindData gets an ArrayList and a flag for whether more pages may
 * follow.
 */
package com.cloud.common.mvp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表页面的 View
 */
public interface RLRVView extends BaseView {

    /** 请求参数 */
    Object getParams_2();

    BaseQuickAdapter getAdapter();

    void bindData(Object dataList, boolean needLoadMore);

    void setEmptyView(View emptyView);

    void onError(String msg);
}
