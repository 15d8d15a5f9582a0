/*
 * Connects a DialogSelectCity to the views of its layout through ButterKnife. The constructor
 * looks up each required view by id in a source view, casts it to the declared type and stores it
 * in the target's field. For the cancel button, the sure button and the four level rows it also
 * installs a click listener that forwards to the target's onClick. Those six clickable views are
 * also kept in this object so that unbind can later clear the target's fields and detach the
 * listeners; unbind may run only once after construction.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class DialogSelectCity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released, so a second unbind throws.
   */
  private DialogSelectCity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other View fields below
   * follow the same pattern.
   */
  private View tvCancelView;

  private View llCityView;

  private View llAreaView;

  private View llTownView;

  private View llVillageView;

  private View tvSureView;

  /**
   * Uses the target as both owner and source, so the layout's views must already be children of
   * the target; this call compiles only because DialogSelectCity is a View.
   */
  public DialogSelectCity_ViewBinding(DialogSelectCity target) {
    this(target, target);
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call fails with an exception naming the field
   * when the id is absent from source, so a layout missing any of these ids makes construction
   * fail rather than leaving a null field.
   */
  public DialogSelectCity_ViewBinding(final DialogSelectCity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so a
    // fast double tap reaches onClick once; the anonymous listener captures target, which is why
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivProvince = Utils.findRequiredViewAsType(source, R.id.iv_province, "field 'ivProvince'", ImageView.class);
    target.ivProvinceLine = Utils.findRequiredViewAsType(source, R.id.iv_province_line, "field 'ivProvinceLine'", ImageView.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
    target.ivCityLine = Utils.findRequiredViewAsType(source, R.id.iv_city_line, "field 'ivCityLine'", ImageView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    target.ivAreaLine = Utils.findRequiredViewAsType(source, R.id.iv_area_line, "field 'ivAreaLine'", ImageView.class);
    target.ivTown = Utils.findRequiredViewAsType(source, R.id.iv_town, "field 'ivTown'", ImageView.class);
    target.ivTownLine = Utils.findRequiredViewAsType(source, R.id.iv_town_line, "field 'ivTownLine'", ImageView.class);
    target.ivVillage = Utils.findRequiredViewAsType(source, R.id.iv_village, "field 'ivVillage'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTown = Utils.findRequiredViewAsType(source, R.id.tv_town, "field 'tvTown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_town, "field 'llTown' and method 'onClick'");
    target.llTown = Utils.castView(view, R.id.ll_town, "field 'llTown'", LinearLayout.class);
    llTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tvVillage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_village, "field 'llVillage' and method 'onClick'");
    target.llVillage = Utils.castView(view, R.id.ll_village, "field 'llVillage'", LinearLayout.class);
    llVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rvCity and the other non-clickable views are stored on the target only, with no listener and
    // no reference kept here.
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tvSelectTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of the method still works on
    // it while any later unbind sees null and throws.
    DialogSelectCity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.ivProvince = null;
    target.ivProvinceLine = null;
    target.ivCity = null;
    target.ivCityLine = null;
    target.ivArea = null;
    target.ivAreaLine = null;
    target.ivTown = null;
    target.ivTownLine = null;
    target.ivVillage = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvTown = null;
    target.llTown = null;
    target.tvVillage = null;
    target.llVillage = null;
    target.rvCity = null;
    target.tvSure = null;
    target.tvSelectTitle = null;

    // Removing each listener drops the view's reference to the target held by the anonymous
    // listener, and nulling the field means this object keeps no view alive.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llTownView.setOnClickListener(null);
    llTownView = null;
    llVillageView.setOnClickListener(null);
    llVillageView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
