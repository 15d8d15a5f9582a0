/*
 * Runs an Rx request on the IO scheduler and delivers its result on the main thread to the
 * attached view. request is the shared path: it can show a progress dialog, stops the refresh
 * indicator, hands responses that pass isOk to the listener, toasts other failure messages and
 * runs an optional failure callback. Each subscription is kept so that detachView can cancel
 * pending requests when it drops the view.
 */
package com.cloud.common.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * MVP 中 Presenter 的基类：在后台线程请求，在主线程回调
 */
public class BasePresenter<V extends BaseView> {

    /** 主线程调度 */
    private static final Scheduler MAIN = Schedulers.from(runnable -> new Handler(Looper.getMainLooper()).post(runnable));

    /** isOk 自己处理（跳转登录或弹窗）的返回码，其余失败提示 msg */
    private static final List<String> HANDLED_CODES =
            Arrays.asList("1003", "1004", "2004", "1010", "3002", "3004", "3006", "6005");

    protected V view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public BasePresenter build(V view) {
        attachView(view);
        return this;
    }

    /**
     * clear unsubscribes pending requests but, unlike unsubscribe, leaves the composite usable, so
     * attachView and new requests still work afterwards.
     */
    public void detachView() {
        subscriptions.clear();
        this.view = null;
    }

    public <T extends Res> void requestNormalData(Observable<T> observable, OnAcceptResListener<T> listener) {
        requestNormalData(observable, listener, false);
    }

    public <T extends Res> void requestNormalData(Observable<T> observable, OnAcceptResListener<T> listener, boolean showProgress) {
        request(observable, listener, showProgress, null);
    }

    /**
     * @param onFailed 请求失败或返回码不是成功时执行，可为空
     */
    protected <T extends Res> void request(Observable<T> observable, OnAcceptResListener<T> listener,
                                           boolean showProgress, Runnable onFailed) {
        if (showProgress && view != null) {
            Dialog.showProgressingDialog(view.getContext());
        }
        // subscribeOn puts the work on the IO pool, and observeOn(MAIN) posts each result to the
        // main looper, so the callbacks below may touch views.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(MAIN)
                .subscribe(res -> {
                    if (showProgress) {
                        Dialog.dismissProgressDialog();
                    }
                    // The dialog is dismissed before this check, so a missing view does not leave
                    // it open.
                    if (view == null) {
                        return;
                    }
                    view.refresh(false);
                    Context context = view.getContext();
                    // Only a non-null response with a live Context that passes isOk reaches the
                    // listener; everything else falls through to the failure path.
                    if (res != null && context != null && res.isOk(context)) {
                        listener.onResAccept(res);
                        return;
                    }
                    // Example: a failed response with code "9" and msg "x" toasts "x" and then
                    // runs onFailed. An empty msg, a listed code or a null response only runs
                    // onFailed.
                    if (res != null && !HANDLED_CODES.contains(res.getCode()) && !TextUtils.isEmpty(res.getMsg())) {
                        RxToast.normal(res.getMsg());
                    }
                    if (onFailed != null) {
                        onFailed.run();
                    }
                }, throwable -> {
                    if (showProgress) {
                        Dialog.dismissProgressDialog();
                    }
                    // Errors show no toast. onFailed runs only while a view is attached, so
                    // failure callbacks may use view.
                    if (view != null) {
                        view.refresh(false);
                        if (onFailed != null) {
                            onFailed.run();
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
