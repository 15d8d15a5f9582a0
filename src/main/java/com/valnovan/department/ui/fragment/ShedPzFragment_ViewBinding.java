package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.SearchView;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

public class ShedPzFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null to mark the binding as cleared.
   */
  private ShedPzFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View llChangeMarketView;

  public ShedPzFragment_ViewBinding(final ShedPzFragment target, View source) {
    this.target = target;

    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_change_market, "field 'llChangeMarket' and method 'onClick'");
    target.llChangeMarket = Utils.castView(view, R.id.ll_change_market, "field 'llChangeMarket'", LinearLayout.class);
    llChangeMarketView = view;
    // The debounced listener forwards taps to the fragment's onClick, which then switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headerView'", HeaderTaskNormal.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShedPzFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llChangeMarket = null;
    target.search = null;
    target.headerView = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    // Removes the listener so the view no longer calls back into the fragment.
    llChangeMarketView.setOnClickListener(null);
    llChangeMarketView = null;
  }
}
