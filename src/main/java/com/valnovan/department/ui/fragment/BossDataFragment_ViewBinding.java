/*
 * Fills BossDataFragment's annotated view fields from the inflated layout and routes taps on the
 * category row to its onClick through a debouncing listener. The constructor does every lookup,
 * and each lookup fails if its view is missing or has the wrong type. unbind reverses the bindings
 * and may run only once.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

public class BossDataFragment_ViewBinding implements Unbinder {
  private BossDataFragment target;

  /**
   * Kept so that unbind can remove the click listener from the category row.
   */
  private View llCategoryView;

  public BossDataFragment_ViewBinding(final BossDataFragment target, View source) {
    this.target = target;

    View view;
    target.headerView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headerView'", HeaderTaskNormal.class);
    target.tvCategory1 = Utils.findRequiredViewAsType(source, R.id.tv_category_1, "field 'tvCategory1'", TextView.class);
    target.ivCategorySelect1 = Utils.findRequiredViewAsType(source, R.id.iv_category_select_1, "field 'ivCategorySelect1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BossDataFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.tvCategory1 = null;
    target.ivCategorySelect1 = null;
    target.llCategory = null;
    target.appBarLayout = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the listener's reference to the fragment.
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
  }
}
