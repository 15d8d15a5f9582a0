/*
 * Binds the item_farmer_tj layout: a root LinearLayout holding a RecyclerView, a selector row with
 * an image and a text field. inflate builds the tree and passes its root to bind, which finds four
 * children by id beneath the root and builds the binding only if each is present. The root is
 * exposed both through getRoot and as the llItem field. A missing child stops binding with a
 * NullPointerException naming the first id that failed.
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

public final class ItemFarmerTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMarketSelect;

  @NonNull
  public final TextView tvMarket;

  private ItemFarmerTjBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView iRecyclerView,
      @NonNull ImageView ivMarketSelect, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llMarketSelect, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.ivMarketSelect = ivMarketSelect;
    this.llItem = llItem;
    this.llMarketSelect = llMarketSelect;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the parent given here also decides what
    // LayoutParams the root receives.
    View root = inflater.inflate(R.layout.item_farmer_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerTjBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The id keeps the mixed casing of its resource name, and the result is assigned to a
      // RecyclerView, so a view of another class with this id throws ClassCastException.
      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_market_select;
      ImageView ivMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSelect == null) {
        break missingId;
      }

      // llItem is the root view itself, so it is cast rather than looked up and can never trigger
      // the missing-view path.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_market_select;
      LinearLayout llMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMarketSelect == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView appears twice, once as the root and
      // once through llItem.
      return new ItemFarmerTjBinding((LinearLayout) rootView, iRecyclerView, ivMarketSelect, llItem,
          llMarketSelect, tvMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
