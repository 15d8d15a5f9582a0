/*
 * Binds the item_boss_tj layout: a LinearLayout root holding a RecyclerView, an ImageView, two
 * nested LinearLayouts and a TextView. inflate produces the view tree and hands it to bind. bind
 * looks up five children by id and throws a NullPointerException naming the first one it cannot
 * find. The root itself fills two fields: rootView, returned by getRoot, and llItem, which are the
 * same object.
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

public final class ItemBossTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id iRecyclerView; the binding attaches no adapter or layout manager, so the
   * caller must set those itself.
   */
  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivMarketSelect;

  /**
   * Refers to the same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMarketSelect;

  @NonNull
  public final TextView tvMarket;

  private ItemBossTjBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView iRecyclerView,
      @NonNull ImageView ivMarketSelect, @NonNull LinearLayout llItem, @NonNull LinearLayout llList,
      @NonNull LinearLayout llMarketSelect, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.ivMarketSelect = ivMarketSelect;
    this.llItem = llItem;
    this.llList = llList;
    this.llMarketSelect = llMarketSelect;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root is returned for bind, while the parent still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_boss_tj, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossTjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out with id still set to the missing id, which the code after the
    // block turns into a resource name.
    missingId: {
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

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's children and would never match the root's own id; a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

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

      // rootView is cast again here; it is the same object already stored as llItem.
      return new ItemBossTjBinding((LinearLayout) rootView, iRecyclerView, ivMarketSelect, llItem,
          llList, llMarketSelect, tvMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
