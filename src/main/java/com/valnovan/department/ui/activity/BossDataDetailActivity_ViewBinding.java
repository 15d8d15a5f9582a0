/*
 * Connects the detail activity's annotated view fields to views found by id in a root view and
 * sends clicks on the category row to the activity's onClick through a debouncing listener. unbind
 * clears every field and that listener, and a second call throws.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

public class BossDataDetailActivity_ViewBinding implements Unbinder {
  private BossDataDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the category row.
   */
  private View view7f0a01c6;

  public BossDataDetailActivity_ViewBinding(BossDataDetailActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BossDataDetailActivity_ViewBinding(final BossDataDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headerView'", HeaderTaskNormal.class);
    target.tvCategory1 = Utils.findRequiredViewAsType(source, R.id.tv_category_1, "field 'tvCategory1'", TextView.class);
    target.ivCategorySelect1 = Utils.findRequiredViewAsType(source, R.id.iv_category_select_1, "field 'ivCategorySelect1'", ImageView.class);
    // The category row is looked up once, assigned to llCategory, and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    view7f0a01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BossDataDetailActivity target = this.target;
    // The null check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.headerView = null;
    target.tvCategory1 = null;
    target.ivCategorySelect1 = null;
    target.llCategory = null;
    target.appBarLayout = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops later clicks from reaching the cleared activity.
    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
  }
}
