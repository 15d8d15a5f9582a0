/*
 * Links BossManageFragment's eleven view fields to the views with matching ids in the given root
 * view, and sends clicks on the market and category rows to the fragment's onClick. Each lookup
 * fails with a message naming the field if the view is missing or has another type. The two
 * clickable views are also kept in this object's own fields. That way unbind can remove their
 * listeners after it has nulled the fragment's fields. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

public class BossManageFragment_ViewBinding implements Unbinder {
  private BossManageFragment target;

  /**
   * Kept here so unbind can remove the click listener after the fragment's llChangeMarket field
   * has been set to null.
   */
  private View llChangeMarketView;

  private View llCategoryView;

  public BossManageFragment_ViewBinding(final BossManageFragment target, View source) {
    this.target = target;

    View view;
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    // The view is looked up once, serves as the click source, and is then cast to LinearLayout for
    // the field.
    view = Utils.findRequiredView(source, R.id.ll_change_market, "field 'llChangeMarket' and method 'onClick'");
    target.llChangeMarket = Utils.castView(view, R.id.ll_change_market, "field 'llChangeMarket'", LinearLayout.class);
    llChangeMarketView = view;
    // Clicks pass through doClick to the fragment's onClick, with rapid repeated clicks filtered
    // out by DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderTaskNormal.class);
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
    target.tabBossManage = Utils.findRequiredViewAsType(source, R.id.tab_boss_manage, "field 'tabBossManage'", SlidingTabLayout.class);
    target.vpBossManage = Utils.findRequiredViewAsType(source, R.id.vp_boss_manage, "field 'vpBossManage'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before target is cleared, so a second unbind call fails
    // while this call can still null the fields.
    BossManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llChangeMarket = null;
    target.headView = null;
    target.tvCategory1 = null;
    target.ivCategorySelect1 = null;
    target.llCategory = null;
    target.tabBossManage = null;
    target.vpBossManage = null;
    target.refreshLayout = null;
    target.appBarLayout = null;

    // Listeners are removed through this object's own references, because the matching fragment
    // fields were nulled just above.
    llChangeMarketView.setOnClickListener(null);
    llChangeMarketView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
  }
}
