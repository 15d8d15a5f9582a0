/*
 * Wraps the item_single_month layout, whose LinearLayout root holds a single TextView,
 * tv_single_month. Both inflate overloads end in bind, which looks the TextView up once. If it is
 * absent, bind throws with its resource name, so the returned binding never holds a null field.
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

public final class ItemSingleMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingleMonth;

  private ItemSingleMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSingleMonth) {
    this.rootView = rootView;
    this.tvSingleMonth = tvSingleMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout parameters suit parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_single_month, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMonthBinding bind(@NonNull View rootView) {
      // With a single lookup there is no need to track which id failed, so the id is passed
      // directly.
      TextView tvSingleMonth = ViewBindings.findChildViewById(rootView, R.id.tv_single_month);
      if (tvSingleMonth == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_single_month);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSingleMonthBinding((LinearLayout) rootView, tvSingleMonth);
  }
}
