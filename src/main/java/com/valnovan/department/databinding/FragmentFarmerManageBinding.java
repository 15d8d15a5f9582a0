/*
 * Holds typed, final references to the five child views of the fragment_farmer_manage layout and
 * to its LinearLayout root. Both inflate overloads inflate that layout and pass the result to
 * bind. bind can also be called on a view that was inflated elsewhere. It finds each child by id
 * and either returns a binding with every field set or throws, so a caller never gets a partly
 * filled instance.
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

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;

public final class FragmentFarmerManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Because bind casts the view it receives to
   * LinearLayout, the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llChangeMarket;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMarket;

  private FragmentFarmerManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull ImageView ivMarketSelect,
      @NonNull LinearLayout llChangeMarket, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.ivMarketSelect = ivMarketSelect;
    this.llChangeMarket = llChangeMarket;
    this.refreshLayout = refreshLayout;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached to a parent nor given layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false even when the caller wants to attach. With true it would return
    // the parent instead of the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_farmer_manage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. A null result breaks out of the block with id
    // still naming the first missing view in this order, and the remaining lookups are skipped.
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

      id = R.id.ll_change_market;
      LinearLayout llChangeMarket = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMarket == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a root of the wrong type
      // shows up as a ClassCastException, not as a missing-view error.
      return new FragmentFarmerManageBinding((LinearLayout) rootView, iRecyclerView,
          ivMarketSelect, llChangeMarket, refreshLayout, tvMarket);
    }
    // Reached only through a break. For example, a layout without tv_market ends here, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
