/*
 * Binds the item_day_data layout: a LinearLayout root with thirty required descendants, one
 * ImageView, seven LinearLayouts and twenty-two TextViews, each exposed as a public final field.
 * Both inflate overloads build the tree and pass it to bind, which resolves every child by id and
 * alone calls the private constructor, so a binding either holds all thirty views or is never
 * created. Callers read and write these views through the fields directly; the references never
 * change for the life of the binding, and getRoot returns the tree that contains them all.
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

/**
 * Implements ViewBinding so that code written against that interface can take this binding and
 * reach its root through getRoot.
 */
public final class ItemDayDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeSelect;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final LinearLayout llWeightSingle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClearingForm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDealTime2;

  @NonNull
  public final TextView tvDrawer;

  @NonNull
  public final TextView tvFarmer;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvGoodsWeight2;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlace2;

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

  @NonNull
  public final TextView tvUnitPrice2;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that bind is the only path to an instance; it stores the thirty-one references
   * without checks, relying on bind having already rejected any null.
   */
  private ItemDayDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeSelect,
      @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llSeeMore,
      @NonNull LinearLayout llWeightSingle, @NonNull TextView tvCategory,
      @NonNull TextView tvClearingForm, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvDealTime, @NonNull TextView tvDealTime2, @NonNull TextView tvDrawer,
      @NonNull TextView tvFarmer, @NonNull TextView tvGoodsWeight, @NonNull TextView tvGoodsWeight2,
      @NonNull TextView tvIndex, @NonNull TextView tvLoss, @NonNull TextView tvPay,
      @NonNull TextView tvPlace, @NonNull TextView tvPlace2, @NonNull TextView tvRoughWeight,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvTare, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPrice2, @NonNull TextView tvWeight) {
    // Assignments mirror the parameter order, which matches the argument order in bind; swapping
    // two same-typed arguments there would still compile but bind the wrong views.
    this.rootView = rootView;
    this.ivTimeSelect = ivTimeSelect;
    this.llBaseInfo = llBaseInfo;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llMoreInfo = llMoreInfo;
    this.llPhoto = llPhoto;
    this.llSeeMore = llSeeMore;
    this.llWeightSingle = llWeightSingle;
    this.tvCategory = tvCategory;
    this.tvClearingForm = tvClearingForm;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDealTime = tvDealTime;
    this.tvDealTime2 = tvDealTime2;
    this.tvDrawer = tvDrawer;
    this.tvFarmer = tvFarmer;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvGoodsWeight2 = tvGoodsWeight2;
    this.tvIndex = tvIndex;
    this.tvLoss = tvLoss;
    this.tvPay = tvPay;
    this.tvPlace = tvPlace;
    this.tvPlace2 = tvPlace2;
    this.tvRoughWeight = tvRoughWeight;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTare = tvTare;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPrice2 = tvUnitPrice2;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachment is done here instead, so
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_day_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout resource lacking any required id fails at
    // inflation rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemDayDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so breaking out of this block leaves id holding the
    // id of the first absent view; the lookups run in the field order declared above, so with both
    // tv_count and tv_tare missing, tv_count is reported.
    missingId: {
      id = R.id.iv_time_select;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches; if two descendants share an id, only the one returned first is bound.
      ImageView ivTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSelect == null) {
        break missingId;
      }

      // The seven LinearLayout lookups follow; a layout that drops any of these containers fails
      // here, while a hidden one still counts, since only its presence in the tree matters.
      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_see_more;
      LinearLayout llSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMore == null) {
        break missingId;
      }

      id = R.id.ll_weight_single;
      LinearLayout llWeightSingle = ViewBindings.findChildViewById(rootView, id);
      if (llWeightSingle == null) {
        break missingId;
      }

      // The twenty-two TextView lookups start here, in alphabetical order of their ids; paired ids
      // such as tv_place and tv_place_2 are separate views, and each must exist.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_time_2;
      TextView tvDealTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime2 == null) {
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

      id = R.id.tv_goods_weight_2;
      TextView tvGoodsWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight2 == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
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

      id = R.id.tv_place_2;
      TextView tvPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace2 == null) {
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

      id = R.id.tv_unit_price_2;
      TextView tvUnitPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice2 == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all thirty views were found.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here after all children were found; no text is set, so each view keeps
      // what the layout defines.
      return new ItemDayDataBinding((LinearLayout) rootView, ivTimeSelect, llBaseInfo, llItem1,
          llItem2, llMoreInfo, llPhoto, llSeeMore, llWeightSingle, tvCategory, tvClearingForm,
          tvCount, tvDate, tvDealTime, tvDealTime2, tvDrawer, tvFarmer, tvGoodsWeight,
          tvGoodsWeight2, tvIndex, tvLoss, tvPay, tvPlace, tvPlace2, tvRoughWeight,
          tvServiceCharge, tvTare, tvTotalPrice, tvUnitPrice, tvUnitPrice2, tvWeight);
    }
    // Only reached through a break; getResourceName turns the saved id into its full name, ending
    // in id/tv_count for the example above, and the failure is raised as NullPointerException, so
    // callers catching another exception type will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
