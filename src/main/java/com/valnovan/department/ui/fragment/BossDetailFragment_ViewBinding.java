/*
 * Links BossDetailFragment's ten TextView fields to the views with matching ids inside a given
 * root view, and can clear them again. The constructor resolves each id with
 * Utils.findRequiredViewAsType, which fails with a message naming the field if the view is missing
 * or has another type. unbind sets every field back to null and works only once: it clears target
 * on the first call, and a second call throws IllegalStateException.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class BossDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the bindings as already cleared.
   */
  private BossDetailFragment target;

  public BossDetailFragment_ViewBinding(BossDetailFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvFirstBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_first_buy_time, "field 'tvFirstBuyTime'", TextView.class);
    target.tvFirstBuyCategory = Utils.findRequiredViewAsType(source, R.id.tv_first_buy_category, "field 'tvFirstBuyCategory'", TextView.class);
    target.tvFirstBuyWeight = Utils.findRequiredViewAsType(source, R.id.tv_first_buy_weight, "field 'tvFirstBuyWeight'", TextView.class);
    target.tvRecentBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_recent_buy_time, "field 'tvRecentBuyTime'", TextView.class);
    target.tvRecentBuyCategory = Utils.findRequiredViewAsType(source, R.id.tv_recent_buy_category, "field 'tvRecentBuyCategory'", TextView.class);
    target.tvRecentBuyWeight = Utils.findRequiredViewAsType(source, R.id.tv_recent_buy_weight, "field 'tvRecentBuyWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local first, so its fields can still be nulled after this.target
    // is reset, which makes any later unbind call fail.
    BossDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvInTime = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvFirstBuyTime = null;
    target.tvFirstBuyCategory = null;
    target.tvFirstBuyWeight = null;
    target.tvRecentBuyTime = null;
    target.tvRecentBuyCategory = null;
    target.tvRecentBuyWeight = null;
  }
}
