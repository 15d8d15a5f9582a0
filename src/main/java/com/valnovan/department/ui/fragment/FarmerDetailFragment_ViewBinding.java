/*
 * Looks up the farmer detail controls in an inflated layout and assigns them to fields of a
 * FarmerDetailFragment. Seven of those controls are then wired so that their clicks reach the
 * fragment's single onClick method. All binding happens in the constructor, so the source view
 * must already contain every listed ID with a widget of the expected type. unbind undoes the work
 * by clearing the fragment's fields and detaching the listeners through the saved View fields. It
 * may run only once per binding object.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.NewNestedScrollView;

/**
 * FarmerDetailFragment 的视图绑定类，使用 ButterKnife 实现。
 * 该类将 FarmerDetailFragment 中的 UI 控件与对应的资源 ID 进行绑定。
 */
public class FarmerDetailFragment_ViewBinding implements Unbinder {
  // 目标Fragment
  private FarmerDetailFragment target;

  // 存储各个视图的引用，用于解绑
  private View llExpandView;
  /**
   * Only views that were given a click listener are kept here, because unbind must still reach
   * them after the fragment's own fields have been nulled.
   */
  private View tvPreview1View;
  private View tvUpload1View;
  private View tvPreview2View;
  private View tvUpload2View;
  private View tvEditView;
  private View llUpdateView;

  /**
   * 构造函数，完成视图绑定
   * @param target FarmerDetailFragment实例
   * @param source 布局视图
   */
  public FarmerDetailFragment_ViewBinding(final FarmerDetailFragment target, View source) {
    // Kept so unbind can clear the fragment later; its null or non-null state also records whether
    // unbinding has already happened.
    this.target = target;

    // Reused for each clickable control: the control is found as a plain View, then cast for the
    // fragment field, so one reference serves the field, the saved copy and the listener.
    View view;
    // 绑定基础信息控件
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    target.tvPlantAddr = Utils.findRequiredViewAsType(source, R.id.tv_plant_addr, "field 'tvPlantAddr'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onClick'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    llExpandView = view;
    // The listener is a debouncing one, so rapid repeat taps are filtered before they reach the
    // fragment. The inner class captures the final constructor parameter rather than this.target,
    // so nulling the field in unbind does not silence it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable control here calls the same onClick with the tapped view, so the
        // fragment must branch on that view, for example on its ID. A tap on ll_expand and a tap
        // on tv_edit arrive at the same method.
        target.onClick(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvFirstDealTime = Utils.findRequiredViewAsType(source, R.id.tv_first_deal_time, "field 'tvFirstDealTime'", TextView.class);
    target.tvRecentDealTime = Utils.findRequiredViewAsType(source, R.id.tv_recent_deal_time, "field 'tvRecentDealTime'", TextView.class);

    // 绑定预览/上传按钮
    view = Utils.findRequiredView(source, R.id.tv_preview1, "field 'tvPreview1' and method 'onClick'");
    target.tvPreview1 = Utils.castView(view, R.id.tv_preview1, "field 'tvPreview1'", TextView.class);
    tvPreview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload1, "field 'tvUpload1' and method 'onClick'");
    target.tvUpload1 = Utils.castView(view, R.id.tv_upload1, "field 'tvUpload1'", TextView.class);
    tvUpload1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserPromise1 = Utils.findRequiredViewAsType(source, R.id.ll_user_promise1, "field 'llUserPromise1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_preview2, "field 'tvPreview2' and method 'onClick'");
    target.tvPreview2 = Utils.castView(view, R.id.tv_preview2, "field 'tvPreview2'", TextView.class);
    tvPreview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload2, "field 'tvUpload2' and method 'onClick'");
    target.tvUpload2 = Utils.castView(view, R.id.tv_upload2, "field 'tvUpload2'", TextView.class);
    tvUpload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserPromise2 = Utils.findRequiredViewAsType(source, R.id.ll_user_promise2, "field 'llUserPromise2'", LinearLayout.class);
    // The type check requires a MySwipeRefreshLayout, so a layout that declares some other refresh
    // widget under refresh_layout fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);

    // 绑定编辑按钮
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // 绑定其它控件
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvNhzy = Utils.findRequiredViewAsType(source, R.id.tv_nhzy, "field 'tvNhzy'", TextView.class);
    target.llNhzy = Utils.findRequiredViewAsType(source, R.id.ll_nhzy, "field 'llNhzy'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NewNestedScrollView.class);
    // This is bound last, after the scroll view, but it follows the same find, cast, save and
    // listen sequence as every other clickable control.
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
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
    // The field is copied to a local before it is nulled, so the statements below can still reach
    // the fragment.
    FarmerDetailFragment target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // 解绑所有视图
    target.tvName = null;
    target.tvRelation = null;
    target.tvInTime = null;
    target.tvPhone = null;
    target.tvMarket = null;
    target.llMarket = null;
    target.tvPlantAddr = null;
    target.tvExpand = null;
    target.llExpand = null;
    target.iRecyclerView = null;
    target.tvRegisterTime = null;
    target.tvFirstDealTime = null;
    target.tvRecentDealTime = null;
    target.tvPreview1 = null;
    target.tvUpload1 = null;
    target.llUserPromise1 = null;
    target.tvPreview2 = null;
    target.tvUpload2 = null;
    target.llUserPromise2 = null;
    target.refreshLayout = null;
    target.tvEdit = null;
    target.llBottom = null;
    target.tvGroup = null;
    target.llGroup = null;
    target.tvNhzy = null;
    target.llNhzy = null;
    target.scroll = null;
    target.llUpdate = null;

    // 解绑点击事件
    llExpandView.setOnClickListener(null);
    llExpandView = null;
    tvPreview1View.setOnClickListener(null);
    tvPreview1View = null;
    tvUpload1View.setOnClickListener(null);
    tvUpload1View = null;
    tvPreview2View.setOnClickListener(null);
    tvPreview2View = null;
    tvUpload2View.setOnClickListener(null);
    tvUpload2View = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
  }
}
