/*
 * Connects each view id in the activity's layout to the matching field, and sends taps on
 * location, entering, cancel, sure and update to the activity's single onClick, which tells them
 * apart by id. Each tap handler is a DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. unbind reverses this by clearing every field and detaching the listeners, and it may be
 * called only once.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

public class EditFarmerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a later unbind sees null and throws.
   */
  private EditFarmerInfoActivity target;

  /**
   * Views that got listeners are kept here so unbind can detach them without looking them up
   * again.
   */
  private View tvLocationView;
  private View llEnteringView;
  private View tvCancelView;
  private View tvSureView;
  private View llUpdateView;

  public EditFarmerInfoActivity_ViewBinding(EditFarmerInfoActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditFarmerInfoActivity_ViewBinding(final EditFarmerInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type; the
    // message names the field for the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    target.tvPlanArea = Utils.findRequiredViewAsType(source, R.id.tv_plan_area, "field 'tvPlanArea'", TextView.class);
    // Found once, then cast for the field, because the same view also needs the click listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // All five listeners delegate to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPlanArea = Utils.findRequiredViewAsType(source, R.id.ll_plan_area, "field 'llPlanArea'", LinearLayout.class);
    target.tvEntering = Utils.findRequiredViewAsType(source, R.id.tv_entering, "field 'tvEntering'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_entering, "field 'llEntering' and method 'onClick'");
    target.llEntering = Utils.castView(view, R.id.ll_entering, "field 'llEntering'", LinearLayout.class);
    llEnteringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.edtGroup = Utils.findRequiredViewAsType(source, R.id.edt_group, "field 'edtGroup'", EditText.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvNhzy = Utils.findRequiredViewAsType(source, R.id.tv_nhzy, "field 'tvNhzy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNhzy = Utils.findRequiredViewAsType(source, R.id.ll_nhzy, "field 'llNhzy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditFarmerInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity stops referencing its views.
    target.titleBar = null;
    target.tvName = null;
    target.tvRelation = null;
    target.tvInTime = null;
    target.tvPhone = null;
    target.tvMarket = null;
    target.llMarket = null;
    target.tvPlanArea = null;
    target.tvLocation = null;
    target.llPlanArea = null;
    target.tvEntering = null;
    target.llEntering = null;
    target.iRecyclerView = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llBottom = null;
    target.refreshLayout = null;
    target.edtGroup = null;
    target.llGroup = null;
    target.tvNhzy = null;
    target.llUpdate = null;
    target.llNhzy = null;

    // Detaching the listeners drops the anonymous handlers, which hold the activity through
    // target.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llEnteringView.setOnClickListener(null);
    llEnteringView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
  }
}
