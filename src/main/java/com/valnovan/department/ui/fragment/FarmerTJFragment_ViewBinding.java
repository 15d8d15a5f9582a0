/*
 * Connects FarmerTJFragment's annotated fields to views in the inflated layout and routes taps on
 * the market row and the comparison button to its onClick, and unbind reverses this. The binding
 * must be built after the layout exists, and unbind may be called only once.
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

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

public class FarmerTJFragment_ViewBinding implements Unbinder {
  private FarmerTJFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View llChangeMarketView;

  private View ivComparisonView;

  @UiThread
  public FarmerTJFragment_ViewBinding(final FarmerTJFragment target, View source) {
    this.target = target;

    // A missing id makes the lookup throw with the quoted field name, so a layout change shows up
    // at bind time rather than as a later null.
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_change_market, "field 'llChangeMarket' and method 'onClick'");
    target.llChangeMarket = Utils.castView(view, R.id.ll_change_market, "field 'llChangeMarket'", LinearLayout.class);
    llChangeMarketView = view;
    // The debouncing listener drops further taps until its re-enable callback has run on the main
    // thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderTaskNormal.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comparison, "field 'ivComparison' and method 'onClick'");
    target.ivComparison = Utils.castView(view, R.id.iv_comparison, "field 'ivComparison'", ImageView.class);
    ivComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerTJFragment target = this.target;
    // A second unbind throws, because target is nulled here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llChangeMarket = null;
    target.headView = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.ivComparison = null;

    // Listeners are removed so the views no longer reach the fragment through their callbacks.
    llChangeMarketView.setOnClickListener(null);
    llChangeMarketView = null;
    ivComparisonView.setOnClickListener(null);
    ivComparisonView = null;
  }
}
