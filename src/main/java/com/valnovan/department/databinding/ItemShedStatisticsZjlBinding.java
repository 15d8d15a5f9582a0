/*
 * Binds four views of item_shed_statistics_zjl under a LinearLayout root: an ImageView, a
 * LinearLayout, a RecyclerView and a TextView. Calls flow from either inflate overload into bind,
 * which looks up iv_market_select, ll_market_select, rv_shed and tv_market_name in that order. The
 * first missing id stops binding with a NullPointerException that carries its resource name.
 * Otherwise every field is non-null.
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

public final class ItemShedStatisticsZjlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llMarketSelect;

  /**
   * Only the reference is held; the adapter and layout manager are left to the caller, and without
   * an adapter the list shows no rows.
   */
  @NonNull
  public final RecyclerView rvShed;

  @NonNull
  public final TextView tvMarketName;

  private ItemShedStatisticsZjlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarketSelect, @NonNull LinearLayout llMarketSelect,
      @NonNull RecyclerView rvShed, @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.ivMarketSelect = ivMarketSelect;
    this.llMarketSelect = llMarketSelect;
    this.rvShed = rvShed;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShedStatisticsZjlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent set to false, so the returned root is detached
    // and has no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShedStatisticsZjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shed_statistics_zjl, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShedStatisticsZjlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: a break sends control to the error path, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.iv_market_select;
      ImageView ivMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSelect == null) {
        break missingId;
      }

      id = R.id.ll_market_select;
      LinearLayout llMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMarketSelect == null) {
        break missingId;
      }

      id = R.id.rv_shed;
      RecyclerView rvShed = ViewBindings.findChildViewById(rootView, id);
      if (rvShed == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      // Every child was found, but the cast still requires the root itself to be a LinearLayout.
      return new ItemShedStatisticsZjlBinding((LinearLayout) rootView, ivMarketSelect,
          llMarketSelect, rvShed, tvMarketName);
    }
    // Turns the numeric id into its resource name, so the exception names the absent view instead
    // of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
