/*
 * The project's base fragment. It finds the optional SwipeRefreshLayout by the refresh_layout id
 * and sends permission requests through the same XXPermissions helper as BaseActivity.
 */
package com.valnovan.department.base;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.listener.OnGrantCallBack;
import com.valnovan.department.R;

/**
 * 项目中 Fragment 的基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.cloud.common.ui.BaseFragment<P> {

    @Override
    protected SwipeRefreshLayout getRefreshLayout(View view) {
        return findRefreshLayout(view);
    }

    /**
     * RVFragment also uses this method. It returns null when the id is missing or when the view
     * under it is not a SwipeRefreshLayout.
     */
    static SwipeRefreshLayout findRefreshLayout(View view) {
        View refresh = view.findViewById(R.id.refresh_layout);
        return refresh instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) refresh : null;
    }

    public void checkPer(Context context, OnGrantCallBack callback, String... permissions) {
        BaseActivity.requestPermissions(context, callback, permissions);
    }
}
