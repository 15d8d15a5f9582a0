/*
 * Holds typed references to the eleven required views of the fragment_boss_manage layout, whose
 * root is a LinearLayout: an app bar with a HeaderTaskNormal header, category and market selector
 * rows, a SlidingTabLayout, a ViewPager and a VpSwipeRefreshLayout. inflate builds the tree and
 * passes it to bind. bind looks up each id in a fixed order and either returns a fully populated
 * instance or throws an exception naming the first id it could not find. The tab strip and the
 * pager are only referenced here; linking them is left to the code that owns the binding.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cloud.widget.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

public final class FragmentBossManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HeaderTaskNormal headView;

  @NonNull
  public final ImageView ivCategorySelect1;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llChangeMarket;

  /**
   * Unlike the other bindings in this package that use refresh_layout, this one expects a
   * VpSwipeRefreshLayout, so the id must map to that class in this layout.
   */
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  /**
   * SlidingTabLayout comes from an external widget package; holding it next to vpBossManage does
   * not connect the two.
   */
  @NonNull
  public final SlidingTabLayout tabBossManage;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvMarket;

  /**
   * A plain ViewPager reference; this class attaches no adapter to it.
   */
  @NonNull
  public final ViewPager vpBossManage;

  /**
   * Accepts its arguments as given, since bind is the only caller and has null-checked each one.
   */
  private FragmentBossManageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeaderTaskNormal headView,
      @NonNull ImageView ivCategorySelect1, @NonNull ImageView ivMarketSelect,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llChangeMarket,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabBossManage,
      @NonNull TextView tvCategory1, @NonNull TextView tvMarket, @NonNull ViewPager vpBossManage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headView = headView;
    this.ivCategorySelect1 = ivCategorySelect1;
    this.ivMarketSelect = ivMarketSelect;
    this.llCategory = llCategory;
    this.llChangeMarket = llChangeMarket;
    this.refreshLayout = refreshLayout;
    this.tabBossManage = tabBossManage;
    this.tvCategory1 = tvCategory1;
    this.tvMarket = tvMarket;
    this.vpBossManage = vpBossManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBossManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBossManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, while attaching is deferred
    // so that bind always receives the inflated LinearLayout.
    View root = inflater.inflate(R.layout.fragment_boss_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBossManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id is assigned before each lookup. A break carries that id to the error path below, while a
    // full pass returns from inside the block, so the throw is skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeaderTaskNormal headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_category_select_1;
      ImageView ivCategorySelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect1 == null) {
        break missingId;
      }

      id = R.id.iv_market_select;
      ImageView ivMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSelect == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_change_market;
      LinearLayout llChangeMarket = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMarket == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic, so the VpSwipeRefreshLayout type here comes only from the
      // assignment; a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_boss_manage;
      SlidingTabLayout tabBossManage = ViewBindings.findChildViewById(rootView, id);
      if (tabBossManage == null) {
        break missingId;
      }

      id = R.id.tv_category_1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.vp_boss_manage;
      ViewPager vpBossManage = ViewBindings.findChildViewById(rootView, id);
      if (vpBossManage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast to LinearLayout fails for any
      // other root type.
      return new FragmentBossManageBinding((LinearLayout) rootView, appBarLayout, headView,
          ivCategorySelect1, ivMarketSelect, llCategory, llChangeMarket, refreshLayout,
          tabBossManage, tvCategory1, tvMarket, vpBossManage);
    }
    // For example, a layout without vp_boss_manage passes the ten earlier steps and reports
    // id/vp_boss_manage, the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
