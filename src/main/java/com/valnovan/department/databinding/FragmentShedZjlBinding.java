/*
 * Binds the six child views of the fragment_shed_zjl layout: a header, a RecyclerView, a market
 * selector row with its icon and label, and a swipe-refresh container. inflate creates the tree
 * and passes its root to bind. bind checks each id in turn and constructs the binding only when
 * all six are found. Otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a LinearLayout.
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
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

public final class FragmentShedZjlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTaskNormal headView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llChangeMarket;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMarket;

  private FragmentShedZjlBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTaskNormal headView, @NonNull RecyclerView iRecyclerView,
      @NonNull ImageView ivMarketSelect, @NonNull LinearLayout llChangeMarket,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.headView = headView;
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
  public static FragmentShedZjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShedZjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent, if any, only to give the root layout params; it is not attached here.
    View root = inflater.inflate(R.layout.fragment_shed_zjl, parent, false);
    // Requires a non-null parent when true, since the root is then added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShedZjlBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failure leaves the missing id here.
    int id;
    // Breaking out of this block on any null lookup skips the constructor and reaches the throw.
    missingId: {
      id = R.id.head_view;
      HeaderTaskNormal headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the top element of fragment_shed_zjl is not a
      // LinearLayout.
      return new FragmentShedZjlBinding((LinearLayout) rootView, headView, iRecyclerView,
          ivMarketSelect, llChangeMarket, refreshLayout, tvMarket);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
