/*
 * Binds the fragment's annotated fields to views found in the given root and routes taps on the
 * market bar and the comparison button to its onClick. The constructor needs the inflated layout.
 * unbind clears every bound field and detaches both click listeners, and a second unbind throws
 * IllegalStateException.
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
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

public class BossTJFragment_ViewBinding implements Unbinder {
  private BossTJFragment target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view7f0a01c7;

  private View view7f0a0162;

  public BossTJFragment_ViewBinding(final BossTJFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent from the layout or the view
    // has another type, instead of leaving a null field.
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_market, "field 'llChangeMarket' and method 'onClick'");
    target.llChangeMarket = Utils.castView(view, R.id.ll_change_market, "field 'llChangeMarket'", LinearLayout.class);
    view7f0a01c7 = view;
    // DebouncingOnClickListener drops taps that come in quick succession, then forwards the view
    // to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderTaskNormal.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comparison, "field 'ivComparison' and method 'onClick'");
    target.ivComparison = Utils.castView(view, R.id.iv_comparison, "field 'ivComparison'", ImageView.class);
    view7f0a0162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BossTJFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llChangeMarket = null;
    target.headView = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.ivComparison = null;

    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    view7f0a0162.setOnClickListener(null);
    view7f0a0162 = null;
  }
}
