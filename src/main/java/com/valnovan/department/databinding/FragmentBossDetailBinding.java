/*
 * Holds typed references to the fourteen required child views of the fragment_boss_detail layout,
 * whose root is a LinearLayout: two row containers, a RecyclerView and eleven TextViews. Six of
 * those TextViews form parallel first-buy and recent-buy triples of category, time and weight.
 * inflate creates the tree and delegates to bind. bind resolves the children in a fixed order and
 * builds the instance only when all are present, so each public field is non-null for the life of
 * the object.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;

public final class FragmentBossDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShedLocation;

  @NonNull
  public final LinearLayout llShedPerson;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so the owner must
   * configure them before any items appear.
   */
  @NonNull
  public final RecyclerView rvShedPerson;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFirstBuyCategory;

  @NonNull
  public final TextView tvFirstBuyTime;

  @NonNull
  public final TextView tvFirstBuyWeight;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecentBuyCategory;

  @NonNull
  public final TextView tvRecentBuyTime;

  @NonNull
  public final TextView tvRecentBuyWeight;

  /**
   * Argument order matches the field order and the lookup order in bind; adding a view means
   * changing all three consistently.
   */
  private FragmentBossDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShedLocation, @NonNull LinearLayout llShedPerson,
      @NonNull RecyclerView rvShedPerson, @NonNull TextView tvArea,
      @NonNull TextView tvFirstBuyCategory, @NonNull TextView tvFirstBuyTime,
      @NonNull TextView tvFirstBuyWeight, @NonNull TextView tvInTime,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRecentBuyCategory, @NonNull TextView tvRecentBuyTime,
      @NonNull TextView tvRecentBuyWeight) {
    this.rootView = rootView;
    this.llShedLocation = llShedLocation;
    this.llShedPerson = llShedPerson;
    this.rvShedPerson = rvShedPerson;
    this.tvArea = tvArea;
    this.tvFirstBuyCategory = tvFirstBuyCategory;
    this.tvFirstBuyTime = tvFirstBuyTime;
    this.tvFirstBuyWeight = tvFirstBuyWeight;
    this.tvInTime = tvInTime;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRecentBuyCategory = tvRecentBuyCategory;
    this.tvRecentBuyTime = tvRecentBuyTime;
    this.tvRecentBuyWeight = tvRecentBuyWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBossDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the LinearLayout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_boss_detail, parent, false);
    if (attachToParent) {
      // The root is attached before binding, so if bind then throws, the root is still left inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBossDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The walk stops at the first absent view. If both tv_name and tv_phone are missing, only
    // tv_name appears in the exception, and tv_phone is reported only after tv_name is present.
    missingId: {
      id = R.id.ll_shed_location;
      // findChildViewById looks only below rootView, so a view carrying the root's own id would
      // not be found.
      LinearLayout llShedLocation = ViewBindings.findChildViewById(rootView, id);
      if (llShedLocation == null) {
        break missingId;
      }

      id = R.id.ll_shed_person;
      LinearLayout llShedPerson = ViewBindings.findChildViewById(rootView, id);
      if (llShedPerson == null) {
        break missingId;
      }

      id = R.id.rv_shed_person;
      RecyclerView rvShedPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvShedPerson == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_first_buy_category;
      TextView tvFirstBuyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBuyCategory == null) {
        break missingId;
      }

      id = R.id.tv_first_buy_time;
      TextView tvFirstBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_first_buy_weight;
      TextView tvFirstBuyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBuyWeight == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recent_buy_category;
      TextView tvRecentBuyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBuyCategory == null) {
        break missingId;
      }

      id = R.id.tv_recent_buy_time;
      TextView tvRecentBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_recent_buy_weight;
      TextView tvRecentBuyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBuyWeight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentBossDetailBinding((LinearLayout) rootView, llShedLocation, llShedPerson,
          rvShedPerson, tvArea, tvFirstBuyCategory, tvFirstBuyTime, tvFirstBuyWeight, tvInTime,
          tvLocation, tvName, tvPhone, tvRecentBuyCategory, tvRecentBuyTime, tvRecentBuyWeight);
    }
    // Builds the message from the id left by the failing step. The error surfaces as a
    // NullPointerException, so a caller that wants to catch it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
