/*
 * Gives typed access to the seventeen child views of the item_scan layout. Seven of them name
 * money or weight figures and the rest name labels, a select icon and two row containers. inflate
 * builds the tree from the layout resource and can add it to a parent, then hands the root to
 * bind. bind requires every listed child to be present before it builds the object, and otherwise
 * throws with the name of the first id it could not find. Instances keep only these references and
 * never replace them.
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

import com.valnovan.department.R;

public final class ItemScanBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, so getRoot can hand it back
   * without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanSelect;

  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvCategory;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRoughWeight;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTare;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind is the only path in, and a half-filled binding cannot be built from outside.
   */
  private ItemScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScanSelect,
      @NonNull LinearLayout llLoss, @NonNull LinearLayout llWeight, @NonNull TextView tvCategory,
      @NonNull TextView tvClearingForm, @NonNull TextView tvDealTime, @NonNull TextView tvDrawer,
      @NonNull TextView tvFarmer, @NonNull TextView tvGoodsWeight, @NonNull TextView tvLoss,
      @NonNull TextView tvPay, @NonNull TextView tvPlace, @NonNull TextView tvRoughWeight,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvTare, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivScanSelect = ivScanSelect;
    this.llLoss = llLoss;
    this.llWeight = llWeight;
    this.tvCategory = tvCategory;
    this.tvClearingForm = tvClearingForm;
    this.tvDealTime = tvDealTime;
    this.tvDrawer = tvDrawer;
    this.tvFarmer = tvFarmer;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvLoss = tvLoss;
    this.tvPay = tvPay;
    this.tvPlace = tvPlace;
    this.tvRoughWeight = tvRoughWeight;
    this.tvServiceCharge = tvServiceCharge;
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
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and no attachment.
    // The caller then owns placing getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so that layout parameters match it. Attaching
    // happens separately below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups only decides which id is reported when several are missing,
      // because each one is required. If rootView is not a ViewGroup, findChildViewById returns
      // null, so the first lookup fails and iv_scan_select is the id named in the exception.
      id = R.id.iv_scan_select;
      ImageView ivScanSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSelect == null) {
        break missingId;
      }

      id = R.id.ll_loss;
      LinearLayout llLoss = ViewBindings.findChildViewById(rootView, id);
      if (llLoss == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      // The root is cast only here, after all seventeen lookups have passed. A root that is not a
      // LinearLayout therefore throws ClassCastException even when every child was found.
      return new ItemScanBinding((LinearLayout) rootView, ivScanSelect, llLoss, llWeight, tvCategory,
          tvClearingForm, tvDealTime, tvDrawer, tvFarmer, tvGoodsWeight, tvLoss, tvPay, tvPlace,
          tvRoughWeight, tvServiceCharge, tvTare, tvTotalPrice, tvUnitPrice);
    }
    // id still holds whichever id was assigned just before the break. If only tv_tare is absent,
    // the fifteen views found before it are discarded, and the exception names the tv_tare
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
