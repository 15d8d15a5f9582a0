/*
 * A list fragment base that tells the shared BaseRVFragment where its RecyclerView (iRecyclerView)
 * and optional SwipeRefreshLayout (refresh_layout) sit in the inflated view.
 */
package com.valnovan.department.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.ui.BaseRVFragment;
import com.valnovan.department.R;

/**
 * 项目中列表 Fragment 的基类
 */
public abstract class RVFragment<P extends RLRVPresenter> extends BaseRVFragment<P> {

    @Override
    protected RecyclerView getIrecyclerView(View view) {
        return view.findViewById(R.id.iRecyclerView);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout(View view) {
        // Reuses BaseFragment's lookup, so a missing or differently typed refresh_layout yields
        // null.
        return BaseFragment.findRefreshLayout(view);
    }
}
