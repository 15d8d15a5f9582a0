/*
 * Binds the activity_edit_farmer_info layout, rooted at a RelativeLayout, to twenty-two typed view
 * fields: an EditText, a RecyclerView, seven LinearLayouts, a MySwipeRefreshLayout, a TitleBar and
 * eleven TextViews. Callers get an instance from inflate, which builds the tree and calls bind, or
 * from bind directly on an existing tree. bind looks the views up one by one. It either constructs
 * the holder with all of them or throws NullPointerException naming the first missing ID, so no
 * partly filled holder can exist.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

/**
 * Only bind can call the private constructor, so each instance has all twenty-two references set,
 * and they stay fixed for its life.
 */
public final class ActivityEditFarmerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGroup;

  /**
   * bind only locates this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEntering;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llNhzy;

  @NonNull
  public final LinearLayout llPlanArea;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Looked up the same way as the platform views; bind needs only that the view found under
   * refresh_layout is a MySwipeRefreshLayout.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEntering;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNhzy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlanArea;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters arrive in the order bind passes them. Views of the same type, such as the eleven
   * TextViews, are matched only by position, so reordering one side without the other silently
   * swaps views.
   */
  private ActivityEditFarmerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGroup, @NonNull RecyclerView iRecyclerView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEntering,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llMarket, @NonNull LinearLayout llNhzy,
      @NonNull LinearLayout llPlanArea, @NonNull LinearLayout llUpdate,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvEntering, @NonNull TextView tvInTime,
      @NonNull TextView tvLocation, @NonNull TextView tvMarket, @NonNull TextView tvName,
      @NonNull TextView tvNhzy, @NonNull TextView tvPhone, @NonNull TextView tvPlanArea,
      @NonNull TextView tvRelation, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtGroup = edtGroup;
    this.iRecyclerView = iRecyclerView;
    this.llBottom = llBottom;
    this.llEntering = llEntering;
    this.llGroup = llGroup;
    this.llMarket = llMarket;
    this.llNhzy = llNhzy;
    this.llPlanArea = llPlanArea;
    this.llUpdate = llUpdate;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvEntering = tvEntering;
    this.tvInTime = tvInTime;
    this.tvLocation = tvLocation;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvNhzy = tvNhzy;
    this.tvPhone = tvPhone;
    this.tvPlanArea = tvPlanArea;
    this.tvRelation = tvRelation;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFarmerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFarmerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the RelativeLayout itself rather than the parent,
    // which is what bind needs. The optional addView below does the attaching and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_edit_farmer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFarmerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-two lookups run in this order. Each sets id first, so a break at any of them
    // leaves id on that view's ID, and views after it are never searched. findChildViewById
    // returns null when rootView is not a ViewGroup, so such a root fails at edt_group.
    missingId: {
      id = R.id.edt_group;
      EditText edtGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtGroup == null) {
        break missingId;
      }

      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_entering;
      LinearLayout llEntering = ViewBindings.findChildViewById(rootView, id);
      if (llEntering == null) {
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

      id = R.id.ll_plan_area;
      LinearLayout llPlanArea = ViewBindings.findChildViewById(rootView, id);
      if (llPlanArea == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_entering;
      TextView tvEntering = ViewBindings.findChildViewById(rootView, id);
      if (tvEntering == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tv_plan_area;
      TextView tvPlanArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanArea == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the cast then requires the root to be a
      // RelativeLayout.
      return new ActivityEditFarmerInfoBinding((RelativeLayout) rootView, edtGroup, iRecyclerView,
          llBottom, llEntering, llGroup, llMarket, llNhzy, llPlanArea, llUpdate, refreshLayout,
          titleBar, tvCancel, tvEntering, tvInTime, tvLocation, tvMarket, tvName, tvNhzy, tvPhone,
          tvPlanArea, tvRelation, tvSure);
    }
    // Example: with tv_name missing but every earlier view present, id equals R.id.tv_name, and
    // the message is "Missing required view with ID: " followed by the package:id/tv_name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
