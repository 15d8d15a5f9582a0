/*
 * Holds typed, final references to seven child views of the fragment_farmer_t_j layout and to its
 * RelativeLayout root, including a HeaderTaskNormal header and a MySwipeRefreshLayout. Both
 * inflate overloads inflate the layout and end in bind, which can also wrap a view inflated
 * elsewhere. bind resolves the children one at a time in a fixed order. It builds the binding only
 * when all seven are found and throws otherwise, so every field of a returned instance is set.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

public final class FragmentFarmerTJBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's outermost element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderTaskNormal headView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivComparison;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llChangeMarket;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMarket;

  /**
   * Private, so instances come only from bind. The arguments are positional, so their order must
   * match the constructor call at the end of bind.
   */
  private FragmentFarmerTJBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderTaskNormal headView, @NonNull RecyclerView iRecyclerView,
      @NonNull ImageView ivComparison, @NonNull ImageView ivMarketSelect,
      @NonNull LinearLayout llChangeMarket, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.headView = headView;
    this.iRecyclerView = iRecyclerView;
    this.ivComparison = ivComparison;
    this.ivMarketSelect = ivMarketSelect;
    this.llChangeMarket = llChangeMarket;
    this.refreshLayout = refreshLayout;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerTJBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerTJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because with true it would return the parent
    // rather than the layout root. Attaching happens below, when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_farmer_t_j, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerTJBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching for it. The first null result breaks out with id still
    // holding that view's id, and the later lookups never run.
    missingId: {
      id = R.id.head_view;
      // The found view is cast to HeaderTaskNormal on assignment. A different widget class under
      // head_view therefore throws ClassCastException here instead of failing the null check.
      HeaderTaskNormal headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_comparison;
      ImageView ivComparison = ViewBindings.findChildViewById(rootView, id);
      if (ivComparison == null) {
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

      return new FragmentFarmerTJBinding((RelativeLayout) rootView, headView, iRecyclerView,
          ivComparison, ivMarketSelect, llChangeMarket, refreshLayout, tvMarket);
    }
    // getResourceName turns the saved numeric id into a readable name. For example, a layout
    // without iv_comparison is reported by that resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
