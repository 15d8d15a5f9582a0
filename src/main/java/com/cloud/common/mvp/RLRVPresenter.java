/*
 * Presenter for paged lists. requestFirstRefresh resets page to 1 and loadMore increments it, then
 * the subclass's getData builds the request. Passing that request through requestNormalListData
 * sends results to bindData and rolls back a failed page.
 */
package com.cloud.common.mvp;

import android.view.View;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 分页列表的 Presenter：page 从 1 开始
 */
public abstract class RLRVPresenter<V extends RLRVView> extends BasePresenter<V> {

    public int page = 1;
    public int pageSize = 10;
    /** 下一次请求是否显示加载框 */
    public boolean showLoading;
    /** 第一页没有数据时显示的空布局 */
    public View emptyView;

    public abstract void getData();

    public void requestFirstRefresh() {
        page = 1;
        getData();
    }

    public void loadMore() {
        page++;
        getData();
    }

    public <T extends Res> void requestNormalListData(Observable<T> observable, OnAcceptResListener<T> listener) {
        // showLoading is read and reset here, so it affects only one request.
        boolean progress = showLoading;
        showLoading = false;
        request(observable, res -> {
            listener.onResAccept(res);
            if (view == null) {
                return false;
            }
            Object data = res.getData();
            List<?> list = data instanceof List ? (List<?>) data : new ArrayList<>();
            if (page == 1 && list.isEmpty() && emptyView != null) {
                view.setEmptyView(emptyView);
            }
            // needLoadMore is true when a full page arrived: with pageSize 10, 10 items give true
            // and 7 give false. Data that is not a List binds as an empty list.
            view.bindData(list instanceof ArrayList ? list : new ArrayList<>(list), list.size() >= pageSize);
            return false;
        }, progress, () -> {
            // A failed loadMore undoes its increment, so page 3 goes back to 2 and the next
            // loadMore asks for 3 again.
            if (page > 1) {
                page--;
            }
            view.onError(null);
        });
    }
}
