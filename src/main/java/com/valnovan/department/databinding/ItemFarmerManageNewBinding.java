/*
 * Binds the item_farmer_manage_new layout, which holds a clickable-looking selector row, a
 * RecyclerView and three text fields. inflate builds the tree and passes its root to bind, which
 * looks up six children by id beneath the root and builds the binding only if every one is
 * present. The first absent child in lookup order ends binding with a NullPointerException naming
 * that id. The RecyclerView is only found and stored; no adapter or layout manager is set in this
 * class, so the caller must set them before it shows rows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;

public final class ItemFarmerManageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llMarketSelect;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvWeight;

  private ItemFarmerManageNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarketSelect, @NonNull LinearLayout llMarketSelect,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvDate, @NonNull TextView tvVillage,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivMarketSelect = ivMarketSelect;
    this.llMarketSelect = llMarketSelect;
    this.rvPerson = rvPerson;
    this.tvDate = tvDate;
    this.tvVillage = tvVillage;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerManageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerManageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if asked, which keeps the same bind
    // call for both attached and detached use; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_farmer_manage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerManageNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // id holds the id being tried, so if iv_market_select and tv_weight are both missing the
      // report names iv_market_select, the earlier lookup.
      id = R.id.iv_market_select;
      ImageView ivMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSelect == null) {
        break missingId;
      }

      id = R.id.ll_market_select;
      LinearLayout llMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMarketSelect == null) {
        break missingId;
      }

      id = R.id.rv_person;
      // The result is assigned to a RecyclerView, so a view with this id of a different class
      // throws ClassCastException rather than being reported as missing.
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new ItemFarmerManageNewBinding((LinearLayout) rootView, ivMarketSelect, llMarketSelect,
          rvPerson, tvDate, tvVillage, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException propagates to the caller of bind or inflate; nothing in this class
    // recovers from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
