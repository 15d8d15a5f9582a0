/*
 * Holds typed references to the seven required views of the fragment_boss_t_j layout, whose root
 * is a RelativeLayout: a HeaderTaskNormal header, a RecyclerView, a MySwipeRefreshLayout, a
 * comparison image, and a market selector row with its icon and text. Both inflate overloads
 * produce the tree and call bind. bind finds every child by id and returns an instance only when
 * none is missing, so callers never see a partly bound object.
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

public final class FragmentBossTJBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the given view to RelativeLayout.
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
   * Field and argument order follow the lookup order in bind; adding a view means changing all
   * three together.
   */
  private FragmentBossTJBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBossTJBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBossTJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, which bind requires to be
    // a RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_boss_t_j, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. The root is added before bind runs, so
      // a binding failure still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBossTJBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, and the first null result breaks out with id set to that
    // view's id.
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
      // refresh_layout must be a MySwipeRefreshLayout in this layout; any other class under that
      // id throws ClassCastException rather than the missing-view error.
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // All seven references are non-null at this point.
      return new FragmentBossTJBinding((RelativeLayout) rootView, headView, iRecyclerView,
          ivComparison, ivMarketSelect, llChangeMarket, refreshLayout, tvMarket);
    }
    // For example, if iv_comparison is absent, head_view and iRecyclerView are found first, then
    // the break leaves id at R.id.iv_comparison and the message ends in id/iv_comparison.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
