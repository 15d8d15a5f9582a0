/*
 * Binds the item_hall_category layout: an image and a text field inside a root LinearLayout that
 * is also exposed as llItem. inflate builds the tree and hands the root to bind, which looks up
 * the two children by id beneath the root. If either child is missing, bind throws a
 * NullPointerException naming it; otherwise it builds the binding.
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

public final class ItemHallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategorySelect;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCategory;

  private ItemHallCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategorySelect, @NonNull LinearLayout llItem,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivCategorySelect = ivCategorySelect;
    this.llItem = llItem;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_hall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // With iv_category_select and tv_category both absent, id still holds iv_category_select, so
      // that is the id reported.
      id = R.id.iv_category_select;
      ImageView ivCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect == null) {
        break missingId;
      }

      // llItem is the root itself, so it is cast, not looked up; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Only reached when both lookups found their views, so every @NonNull field is set.
      return new ItemHallCategoryBinding((LinearLayout) rootView, ivCategorySelect, llItem,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates unchanged to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
