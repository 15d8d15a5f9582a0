/*
 * Connects ShedFragment's annotated fields to views found under the given root and sends clicks on
 * the market and shed headers to its onClick. The constructor looks up every view and throws if
 * one is missing or has the wrong type. unbind clears the fields and the click listeners, and it
 * can succeed only once.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

public class ShedFragment_ViewBinding implements Unbinder {
  private ShedFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View llChangeMarketView;

  private View llCategoryView;

  @UiThread
  public ShedFragment_ViewBinding(final ShedFragment target, View source) {
    this.target = target;

    View view;
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    // The description string goes into the exception raised when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_change_market, "field 'llChangeMarket' and method 'onClick'");
    target.llChangeMarket = Utils.castView(view, R.id.ll_change_market, "field 'llChangeMarket'", LinearLayout.class);
    llChangeMarketView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not open and then close a popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headerView'", HeaderTaskNormal.class);
    target.tvCategory1 = Utils.findRequiredViewAsType(source, R.id.tv_category_1, "field 'tvCategory1'", TextView.class);
    target.ivCategorySelect1 = Utils.findRequiredViewAsType(source, R.id.iv_category_select_1, "field 'ivCategorySelect1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShedFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llChangeMarket = null;
    target.headerView = null;
    target.tvCategory1 = null;
    target.ivCategorySelect1 = null;
    target.llCategory = null;
    target.appBarLayout = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    llChangeMarketView.setOnClickListener(null);
    llChangeMarketView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
  }
}
