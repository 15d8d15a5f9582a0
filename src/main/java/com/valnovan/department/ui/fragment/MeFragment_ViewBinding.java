/*
 * Binds MeFragment's annotated fields to the views of an inflated layout, and routes clicks on
 * eight views to its onClick. The constructor looks up each view by id and casts it to the field's
 * type. For each clickable view it also keeps the View here, so that unbind can detach the
 * listener later. Every listener is a DebouncingOnClickListener, so rapid repeat taps are filtered
 * before onClick runs. unbind clears the fragment's fields and the listeners, and may be called
 * only once.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.valnovan.department.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MeFragment target;

  /**
   * Views held only so that unbind can remove their click listeners. ivScanView has no matching
   * field on the fragment.
   */
  private View llSettingView;
  private View llContactUsView;
  private View llUpdateView;
  private View llShedManageView;
  private View llBigScreenView;
  private View llScanView;
  private View llRankingView;
  private View ivScanView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a listener.
    View view;
    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type. The field name in the description string makes the error point to the binding.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    // Casts the already found view to LinearLayout, which fails with the field name if the layout
    // uses another type.
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    // The anonymous listener captures target and forwards the clicked view. The view's id then
    // selects the action inside MeFragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onClick'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shed_manage, "field 'llShedManage' and method 'onClick'");
    target.llShedManage = Utils.castView(view, R.id.ll_shed_manage, "field 'llShedManage'", LinearLayout.class);
    llShedManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_big_screen, "field 'llBigScreen' and method 'onClick'");
    target.llBigScreen = Utils.castView(view, R.id.ll_big_screen, "field 'llBigScreen'", LinearLayout.class);
    llBigScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onClick'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "field 'llRanking' and method 'onClick'");
    target.llRanking = Utils.castView(view, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    llRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_scan binds only the click method and no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds views from the layout
    // it was bound to.
    target.ivPortrait = null;
    target.tvName = null;
    target.tvRole = null;
    target.tvPlace = null;
    target.llSetting = null;
    target.tvPhone = null;
    target.llContactUs = null;
    target.tvVersionName = null;
    target.llUpdate = null;
    target.refreshLayout = null;
    target.llShedManage = null;
    target.llBigScreen = null;
    target.llScan = null;
    target.llRanking = null;

    // Each listener is removed before its stored view is dropped. The listeners capture target, so
    // leaving them in place would keep the fragment reachable from those views.
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    llShedManageView.setOnClickListener(null);
    llShedManageView = null;
    llBigScreenView.setOnClickListener(null);
    llBigScreenView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llRankingView.setOnClickListener(null);
    llRankingView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
