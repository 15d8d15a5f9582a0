/*
 * Wraps the item_single_year layout, whose LinearLayout root holds one TextView, tv_single_year.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks that
 * TextView up once and throws with its resource name if it is absent, so the returned binding
 * never holds a null field.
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

public final class ItemSingleYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingleYear;

  private ItemSingleYearBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSingleYear) {
    this.rootView = rootView;
    this.tvSingleYear = tvSingleYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout parameters suited to parent
    // without adding it.
    View root = inflater.inflate(R.layout.item_single_year, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleYearBinding bind(@NonNull View rootView) {
      // Only one view is needed, so the id is used directly instead of being tracked through a
      // labeled block.
      TextView tvSingleYear = ViewBindings.findChildViewById(rootView, R.id.tv_single_year);
      if (tvSingleYear == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_single_year);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSingleYearBinding((LinearLayout) rootView, tvSingleYear);
  }
}
