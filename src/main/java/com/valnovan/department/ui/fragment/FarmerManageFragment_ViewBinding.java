/*
 * Binds the controls of the farmer list screen, including the selector rows, the search box, the
 * list and the refresh layout, to fields of a FarmerManageFragment. Six of those controls have
 * their clicks routed to the fragment's onClick. The constructor does all lookups at once and
 * fails if any ID is missing or has the wrong widget type. unbind clears the fragment's fields and
 * then detaches the six listeners through the views saved here. A second call throws.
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
import com.valnovan.department.ui.widget.SearchView;

/**
 * FarmerManageFragment 的 ViewBinding 实现类，用于绑定布局文件中的视图组件
 */
public class FarmerManageFragment_ViewBinding implements Unbinder {
  private FarmerManageFragment target;
  /**
   * These are the six click targets: the market, shed person, date, category and second date rows,
   * plus the add image. They are held as plain Views only so unbind can remove their listeners.
   */
  private View llChangeMarketView;
  private View llShedPersonView;
  private View llDateView;
  private View llCategoryView;
  private View ivAddFarmerView;
  private View llDateSecondView;

  /**
   * 构造方法，完成视图绑定
   *
   * @param target 目标FarmerManageFragment实例
   * @param source 布局视图
   */
  public FarmerManageFragment_ViewBinding(final FarmerManageFragment target, View source) {
    // Besides giving unbind its target, this field acts as the marker that turns a repeated unbind
    // into an exception.
    this.target = target;

    View view;
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    // The market row is both kept as a LinearLayout field and given a listener. Its text and icon
    // children are bound separately just above as display-only fields.
    view = Utils.findRequiredView(source, R.id.ll_change_market, "field 'llChangeMarket' and method 'onClick'");
    target.llChangeMarket = Utils.castView(view, R.id.ll_change_market, "field 'llChangeMarket'", LinearLayout.class);
    llChangeMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the tapped view, so the fragment tells them
        // apart by the view, for example ll_date versus ll_date_second.
        target.onClick(p0);
      }
    });
    target.tvPersonSelect = Utils.findRequiredViewAsType(source, R.id.tv_person_select, "field 'tvPersonSelect'", TextView.class);
    target.ivPersonSelect = Utils.findRequiredViewAsType(source, R.id.iv_person_select, "field 'ivPersonSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shed_person, "field 'llShedPerson' and method 'onClick'");
    target.llShedPerson = Utils.castView(view, R.id.ll_shed_person, "field 'llShedPerson'", LinearLayout.class);
    llShedPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCategorySelect = Utils.findRequiredViewAsType(source, R.id.tv_category_select, "field 'tvCategorySelect'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // The SearchView here is the project's widget class from its ui.widget package, not the
    // platform one, so the layout must declare that class under the search ID.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
    target.tvDateSelectSecond = Utils.findRequiredViewAsType(source, R.id.tv_date_select_second, "field 'tvDateSelectSecond'", TextView.class);
    target.ivDateSelectSecond = Utils.findRequiredViewAsType(source, R.id.iv_date_select_second, "field 'ivDateSelectSecond'", ImageView.class);
    // Unlike the other click targets, this one is cast to ImageView. If the layout declares
    // another widget type here, castView throws.
    view = Utils.findRequiredView(source, R.id.iv_add_farmer, "field 'ivAddFarmer' and method 'onClick'");
    target.ivAddFarmer = Utils.castView(view, R.id.iv_add_farmer, "field 'ivAddFarmer'", ImageView.class);
    ivAddFarmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second date row mirrors the first one, with its own text, icon and listener, so both
    // date selectors reach onClick independently.
    view = Utils.findRequiredView(source, R.id.ll_date_second, "field 'llDateSecond' and method 'onClick'");
    target.llDateSecond = Utils.castView(view, R.id.ll_date_second, "field 'llDateSecond'", LinearLayout.class);
    llDateSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * 解绑视图
   */
  @Override
  public void unbind() {
    // The field is copied first so the fragment stays reachable after the field is cleared on the
    // next line.
    FarmerManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled, so the fragment keeps no references to views in this layout once
    // unbinding is done.
    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llChangeMarket = null;
    target.tvPersonSelect = null;
    target.ivPersonSelect = null;
    target.llShedPerson = null;
    target.llTop = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.tvDateSelect = null;
    target.ivDateSelect = null;
    target.llDate = null;
    target.tvCategorySelect = null;
    target.ivCategorySelect = null;
    target.llCategory = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.search = null;
    target.tvDateSelectSecond = null;
    target.ivDateSelectSecond = null;
    target.ivAddFarmer = null;
    target.llDateSecond = null;

    // The saved views are used here because the fragment fields were cleared above. Each listener
    // is detached before its saved reference is dropped.
    llChangeMarketView.setOnClickListener(null);
    llChangeMarketView = null;
    llShedPersonView.setOnClickListener(null);
    llShedPersonView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    ivAddFarmerView.setOnClickListener(null);
    ivAddFarmerView = null;
    llDateSecondView.setOnClickListener(null);
    llDateSecondView = null;
  }
}
