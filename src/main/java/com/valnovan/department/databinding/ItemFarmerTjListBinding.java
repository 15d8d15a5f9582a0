/*
 * Binds the item_farmer_tj_list layout, whose root LinearLayout holds an image, a progress bar
 * from an external widget library and six TextViews. inflate builds the tree from that layout and
 * hands its root to bind. bind looks up all eight children by id beneath the root and builds the
 * binding only if every one is found. If one is absent, it throws a NullPointerException naming
 * the first missing id in lookup order. No field refers to the root itself; getRoot is the only
 * way to reach it.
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

import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.department.R;

public final class ItemFarmerTjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * The layout's view with id progress must be an RxRoundProgressBar, since bind assigns the
   * lookup to that type.
   */
  @NonNull
  public final RxRoundProgressBar progress;

  /**
   * Despite its prefix this field is bound as a TextView, matching the type the lookup in bind
   * assigns it to.
   */
  @NonNull
  public final TextView rvShedPerson;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWeight;

  private ItemFarmerTjListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RxRoundProgressBar progress, @NonNull TextView rvShedPerson,
      @NonNull TextView tvIndex, @NonNull TextView tvMoney, @NonNull TextView tvPersonCount,
      @NonNull TextView tvRate, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.progress = progress;
    this.rvShedPerson = rvShedPerson;
    this.tvIndex = tvIndex;
    this.tvMoney = tvMoney;
    this.tvPersonCount = tvPersonCount;
    this.tvRate = tvRate;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerTjListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerTjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // while leaving the add to the next step; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_farmer_tj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerTjListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on a break, so with iv_next and tv_rate
      // both missing the message names iv_next.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.progress;
      // Assigning the lookup to RxRoundProgressBar means a view with this id of another class
      // fails with ClassCastException, not with the missing-view error.
      RxRoundProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_shed_person;
      TextView rvShedPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvShedPerson == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root cast assumes the layout's
      // root is a LinearLayout.
      return new ItemFarmerTjListBinding((LinearLayout) rootView, ivNext, progress, rvShedPerson,
          tvIndex, tvMoney, tvPersonCount, tvRate, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name for the message; nothing here
    // catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
