/*
 * Assigns SelectCategoryActivity's two RecyclerViews and its refresh layout from views found by id
 * under a root view. unbind clears them again. No click listeners are wired here. After one unbind
 * the target is null, so a second call throws IllegalStateException.
 */
package com.valnovan.department.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;

public class SelectCategoryActivity_ViewBinding implements Unbinder {

    private SelectCategoryActivity target;

    public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target, View source) {
        this.target = target;

        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.rvCategorySecond = Utils.findRequiredViewAsType(source, R.id.rv_category_second, "field 'rvCategorySecond'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelectCategoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what makes a repeated unbind fail the null check above.
            this.target = null;
            target.rvCategory = null;
            target.rvCategorySecond = null;
            target.refreshLayout = null;
        }
    }
}
