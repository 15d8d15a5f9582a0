/*
 * Binds the four TextViews of item_shed_statistics_pz (tv_count, tv_index, tv_name and tv_weight)
 * to final fields under a LinearLayout root. The inflate overloads inflate the layout and hand it
 * to bind, and bind can also be called directly on an existing root. The lookups stop at the first
 * missing id and throw a NullPointerException that names it, so a partly filled binding is never
 * returned.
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

public final class ItemShedStatisticsPzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  private ItemShedStatisticsPzBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShedStatisticsPzBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShedStatisticsPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the inflater itself never attaches
    // the view.
    View root = inflater.inflate(R.layout.item_shed_statistics_pz, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShedStatisticsPzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id still set to that view's id, which the message
    // built after the block uses.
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemShedStatisticsPzBinding((LinearLayout) rootView, tvCount, tvIndex, tvName,
          tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
