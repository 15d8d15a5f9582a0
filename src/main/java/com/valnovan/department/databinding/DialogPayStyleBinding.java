/*
 * Inflates R.layout.dialog_pay_style, or wraps a view inflated from it, and exposes its
 * LinearLayout root plus sixteen children: two LinearLayout rows and fourteen text views such as
 * tvFarmer, tvUnitPrice, tvTotalPrice and tvServiceCharge. Both inflate overloads hand the root to
 * bind, which resolves every child before calling the private constructor, so any binding it
 * returns has all sixteen fields set. The first ID that cannot be found aborts binding with a
 * NullPointerException naming that ID.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;

public final class DialogPayStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, not a lookup result, so it is not
   * checked for null here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs: ll_loss becomes llLoss, tv_clearing_form becomes
   * tvClearingForm.
   */
  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearingForm;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDrawer;

  @NonNull
  public final TextView tvFarmer;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRoughWeight;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTare;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Sixteen child parameters follow the root in the same order as the lookups in bind; adding a
   * child needs a field, a parameter here, an assignment and a lookup.
   */
  private DialogPayStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoss,
      @NonNull LinearLayout llWeight, @NonNull TextView tvCancel, @NonNull TextView tvClearingForm,
      @NonNull TextView tvDealTime, @NonNull TextView tvDrawer, @NonNull TextView tvFarmer,
      @NonNull TextView tvGoodsWeight, @NonNull TextView tvLoss, @NonNull TextView tvPlace,
      @NonNull TextView tvRoughWeight, @NonNull TextView tvServiceCharge, @NonNull TextView tvSure,
      @NonNull TextView tvTare, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.llLoss = llLoss;
    this.llWeight = llWeight;
    this.tvCancel = tvCancel;
    this.tvClearingForm = tvClearingForm;
    this.tvDealTime = tvDealTime;
    this.tvDrawer = tvDrawer;
    this.tvFarmer = tvFarmer;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvLoss = tvLoss;
    this.tvPlace = tvPlace;
    this.tvRoughWeight = tvRoughWeight;
    this.tvServiceCharge = tvServiceCharge;
    this.tvSure = tvSure;
    this.tvTare = tvTare;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false: the returned root has no parent and no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the returned view is the layout root bind needs; with true the
    // inflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.dialog_pay_style, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_loss;
      // Each lookup overwrites id before searching, so when a lookup fails id holds exactly the ID
      // that failed.
      LinearLayout llLoss = ViewBindings.findChildViewById(rootView, id);
      if (llLoss == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clearing_form;
      TextView tvClearingForm = ViewBindings.findChildViewById(rootView, id);
      if (tvClearingForm == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_drawer;
      TextView tvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawer == null) {
        break missingId;
      }

      id = R.id.tv_farmer;
      TextView tvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmer == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      // tv_loss is a separate lookup from the ll_loss row checked first; both must exist for
      // binding to succeed.
      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_rough_weight;
      TextView tvRoughWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRoughWeight == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tare;
      TextView tvTare = ViewBindings.findChildViewById(rootView, id);
      if (tvTare == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; two TextViews swapped here would compile yet
      // bind each field to the wrong view.
      return new DialogPayStyleBinding((LinearLayout) rootView, llLoss, llWeight, tvCancel,
          tvClearingForm, tvDealTime, tvDrawer, tvFarmer, tvGoodsWeight, tvLoss, tvPlace,
          tvRoughWeight, tvServiceCharge, tvSure, tvTare, tvTotalPrice, tvUnitPrice);
    }
    // For example, a layout missing only tv_tare passes the first thirteen lookups and throws with
    // tv_tare's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
