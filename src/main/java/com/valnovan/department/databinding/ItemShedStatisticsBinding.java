/*
 * Finds the twelve child views of the item_shed_statistics layout once and keeps them in final
 * fields, so callers can reach each view without searching again. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind checks every required id in a fixed order and fails on the
 * first one that is absent, so any binding it returns has every field set. The root must be a
 * LinearLayout, because bind casts it.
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

public final class ItemShedStatisticsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShedSelect;

  @NonNull
  public final View linePerson;

  @NonNull
  public final View lineWeight;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llShedSelect;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Holds only the reference; no adapter or layout manager is set here, so the list shows no rows
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private ItemShedStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShedSelect,
      @NonNull View linePerson, @NonNull View lineWeight, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llShedSelect, @NonNull LinearLayout llWeight,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvCount, @NonNull TextView tvLocation,
      @NonNull TextView tvMoney, @NonNull TextView tvUnitPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivShedSelect = ivShedSelect;
    this.linePerson = linePerson;
    this.lineWeight = lineWeight;
    this.llMoney = llMoney;
    this.llShedSelect = llShedSelect;
    this.llWeight = llWeight;
    this.rvPerson = rvPerson;
    this.tvCount = tvCount;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShedStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShedStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent's type
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_shed_statistics, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShedStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still holding that
    // view's id, while full success returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this order, so if both iv_shed_select and line_person were absent, only
      // iv_shed_select would be reported.
      id = R.id.iv_shed_select;
      ImageView ivShedSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShedSelect == null) {
        break missingId;
      }

      id = R.id.line_person;
      View linePerson = ViewBindings.findChildViewById(rootView, id);
      if (linePerson == null) {
        break missingId;
      }

      id = R.id.line_weight;
      View lineWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineWeight == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_shed_select;
      LinearLayout llShedSelect = ViewBindings.findChildViewById(rootView, id);
      if (llShedSelect == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even when every
      // child was found.
      return new ItemShedStatisticsBinding((LinearLayout) rootView, ivShedSelect, linePerson,
          lineWeight, llMoney, llShedSelect, llWeight, rvPerson, tvCount, tvLocation, tvMoney,
          tvUnitPrice, tvWeight);
    }
    // Reached only after a break, so id is the first absent view; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
