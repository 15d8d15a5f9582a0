/*
 * Holds the five TextViews of the item_shed_statistics_in_list layout, found once under a
 * LinearLayout root. Both inflate overloads end in bind, which searches for tv_count, tv_index,
 * tv_name, tv_role and tv_weight in that order. It throws on the first one it cannot find and
 * names it in the message. Any binding it returns therefore has all five fields set, and getRoot
 * returns the same root view that bind received.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;

public final class ItemShedStatisticsInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvWeight;

  private ItemShedStatisticsInListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShedStatisticsInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShedStatisticsInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the layout parameters match parent's type and leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_shed_statistics_in_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShedStatisticsInListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed; returning from inside the block skips the error
    // path entirely.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ItemShedStatisticsInListBinding((LinearLayout) rootView, tvCount, tvIndex, tvName,
          tvRole, tvWeight);
    }
    // For example, if tv_name is absent, tv_count and tv_index pass, id holds tv_name, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
