/*
 * Holds the views of the fragment_farmer_detail layout so callers reach them through final fields
 * instead of repeated lookups. Either inflate method builds the tree from the layout resource and
 * hands its root to bind. bind looks up 28 child views by ID in a fixed order and only then calls
 * the private constructor. The first ID that is not found stops the lookups and becomes a
 * NullPointerException naming that ID, so no holder is ever built with a missing view.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.NewNestedScrollView;

public final class FragmentFarmerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from the lookup in bind with the matching ID, e.g.
   * tvPhone comes from R.id.tv_phone.
   */
  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llNhzy;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserPromise1;

  @NonNull
  public final LinearLayout llUserPromise2;

  /**
   * Typed to the project's own widget class, as is scroll below. A view of another class under
   * refresh_layout or scroll makes the assignment in bind throw ClassCastException rather than
   * take the missing-view path.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scroll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFirstDealTime;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNhzy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlantAddr;

  @NonNull
  public final TextView tvPreview1;

  @NonNull
  public final TextView tvPreview2;

  @NonNull
  public final TextView tvRecentDealTime;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvUpload1;

  @NonNull
  public final TextView tvUpload2;

  /**
   * Private, and the parameter order must match the call at the end of bind. Most parameters share
   * the TextView type, so two swapped TextView arguments in that call would still compile and
   * silently bind the wrong views.
   */
  private FragmentFarmerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llGroup, @NonNull LinearLayout llMarket,
      @NonNull LinearLayout llNhzy, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUserPromise1, @NonNull LinearLayout llUserPromise2,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull NewNestedScrollView scroll,
      @NonNull TextView tvEdit, @NonNull TextView tvExpand, @NonNull TextView tvFirstDealTime,
      @NonNull TextView tvGroup, @NonNull TextView tvInTime, @NonNull TextView tvMarket,
      @NonNull TextView tvName, @NonNull TextView tvNhzy, @NonNull TextView tvPhone,
      @NonNull TextView tvPlantAddr, @NonNull TextView tvPreview1, @NonNull TextView tvPreview2,
      @NonNull TextView tvRecentDealTime, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvRelation, @NonNull TextView tvUpload1, @NonNull TextView tvUpload2) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.llBottom = llBottom;
    this.llExpand = llExpand;
    this.llGroup = llGroup;
    this.llMarket = llMarket;
    this.llNhzy = llNhzy;
    this.llUpdate = llUpdate;
    this.llUserPromise1 = llUserPromise1;
    this.llUserPromise2 = llUserPromise2;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.tvEdit = tvEdit;
    this.tvExpand = tvExpand;
    this.tvFirstDealTime = tvFirstDealTime;
    this.tvGroup = tvGroup;
    this.tvInTime = tvInTime;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvNhzy = tvNhzy;
    this.tvPhone = tvPhone;
    this.tvPlantAddr = tvPlantAddr;
    this.tvPreview1 = tvPreview1;
    this.tvPreview2 = tvPreview2;
    this.tvRecentDealTime = tvRecentDealTime;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRelation = tvRelation;
    this.tvUpload1 = tvUpload1;
    this.tvUpload2 = tvUpload2;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters and the tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs, rather than the parent. The parent still lets the inflater build the root's layout
    // parameters, and attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_farmer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, with
      // both tv_edit and tv_phone absent, the exception names tv_edit because it is checked
      // earlier.
      id = R.id.iRecyclerView;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view of the wrong class under an ID throws ClassCastException here instead
      // of reaching the missing-ID message.
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_nhzy;
      LinearLayout llNhzy = ViewBindings.findChildViewById(rootView, id);
      if (llNhzy == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user_promise1;
      LinearLayout llUserPromise1 = ViewBindings.findChildViewById(rootView, id);
      if (llUserPromise1 == null) {
        break missingId;
      }

      id = R.id.ll_user_promise2;
      LinearLayout llUserPromise2 = ViewBindings.findChildViewById(rootView, id);
      if (llUserPromise2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NewNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_first_deal_time;
      TextView tvFirstDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDealTime == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nhzy;
      TextView tvNhzy = ViewBindings.findChildViewById(rootView, id);
      if (tvNhzy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plant_addr;
      TextView tvPlantAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantAddr == null) {
        break missingId;
      }

      id = R.id.tv_preview1;
      TextView tvPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview1 == null) {
        break missingId;
      }

      id = R.id.tv_preview2;
      TextView tvPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview2 == null) {
        break missingId;
      }

      id = R.id.tv_recent_deal_time;
      TextView tvRecentDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentDealTime == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_upload1;
      TextView tvUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload1 == null) {
        break missingId;
      }

      // This is the last lookup. Once tv_upload2 is found, all 28 locals are non-null, which is
      // what the constructor's @NonNull parameters rely on.
      id = R.id.tv_upload2;
      TextView tvUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 28 lookups succeed. A root of another type,
      // e.g. from a different layout that happens to contain the same IDs, throws
      // ClassCastException here.
      return new FragmentFarmerDetailBinding((RelativeLayout) rootView, iRecyclerView, llBottom,
          llExpand, llGroup, llMarket, llNhzy, llUpdate, llUserPromise1, llUserPromise2,
          refreshLayout, scroll, tvEdit, tvExpand, tvFirstDealTime, tvGroup, tvInTime, tvMarket,
          tvName, tvNhzy, tvPhone, tvPlantAddr, tvPreview1, tvPreview2, tvRecentDealTime,
          tvRegisterTime, tvRelation, tvUpload1, tvUpload2);
    }
    // id still holds the ID that failed. The name comes back as package:type/entry, e.g.
    // "com.valnovan.department:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports failure only by throwing and never returns null. Code that wants to survive a
    // mismatched layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
