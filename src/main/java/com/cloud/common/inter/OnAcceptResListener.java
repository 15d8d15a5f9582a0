/*
 * Callback that receives a successful response; BasePresenter ignores the boolean it returns.
 */
package com.cloud.common.inter;

/**
 * 请求成功后的回调
 */
public interface OnAcceptResListener<T extends Res> {

    boolean onResAccept(T res);
}
