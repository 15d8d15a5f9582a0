/*
 * Turns the item_ranking layout into an object whose fields point at its named views, so callers
 * look each view up only once. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up the required children by id in a fixed order and calls the private
 * constructor only when every one has been found. bind can also be called on a tree inflated
 * elsewhere. The result holds only these references, and getRoot returns the same root that bind
 * received.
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

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final LinearLayout llFarmer;

  /**
   * This is not looked up by id: bind stores the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWeight;

  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndex,
      @NonNull ImageView ivRanking, @NonNull LinearLayout llFarmer, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llPerformance, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvPerformance, @NonNull TextView tvPersonCount, @NonNull TextView tvRate,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.ivRanking = ivRanking;
    this.llFarmer = llFarmer;
    this.llItem = llItem;
    this.llPerformance = llPerformance;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPerformance = tvPerformance;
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
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while handing false to the inflater still builds layout parameters that suit
    // that parent, and leaves the insertion to the step below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.ll_farmer;
      LinearLayout llFarmer = ViewBindings.findChildViewById(rootView, id);
      if (llFarmer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found that way and
      // is cast instead. A root that is not a LinearLayout throws ClassCastException here, before
      // the lookups that follow run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_performance;
      LinearLayout llPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llPerformance == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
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

      return new ItemRankingBinding((LinearLayout) rootView, ivIndex, ivRanking, llFarmer, llItem,
          llPerformance, tvIndex, tvName, tvPerformance, tvPersonCount, tvRate, tvWeight);
    }
    // This is reached only through a break, with id holding the last value assigned. For example,
    // if iv_index through tv_index exist but tv_name does not, id is R.id.tv_name, and the message
    // ends with that resource's name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
