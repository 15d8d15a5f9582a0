/*
 * Binds the views of the fragment_shed_pz layout: a header, a RecyclerView, a market selector row,
 * a swipe-refresh container, a SearchView and two text views. inflate creates the tree from
 * R.layout.fragment_shed_pz and passes its root to bind. bind checks eight child ids in a fixed
 * order and constructs the binding only when every one is found. It throws a NullPointerException
 * naming the first missing id, and it requires the root to be a LinearLayout. The result keeps
 * final references to those views and nothing else.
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
import com.valnovan.department.ui.widget.SearchView;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

public final class FragmentShedPzBinding implements ViewBinding {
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

  /**
   * The refresh_layout view in fragment_shed_pz must be a VpSwipeRefreshLayout, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMarket;

  private FragmentShedPzBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTaskNormal headView, @NonNull RecyclerView iRecyclerView,
      @NonNull ImageView ivMarketSelect, @NonNull LinearLayout llChangeMarket,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull SearchView search,
      @NonNull TextView tvIndex, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.headView = headView;
    this.iRecyclerView = iRecyclerView;
    this.ivMarketSelect = ivMarketSelect;
    this.llChangeMarket = llChangeMarket;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tvIndex = tvIndex;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShedPzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShedPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching is handled by the following
    // check.
    View root = inflater.inflate(R.layout.fragment_shed_pz, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShedPzBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    // A null result at any step breaks out of this block to the throw; only a complete pass
    // reaches the constructor.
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

      id = R.id.search;
      // This is the com.valnovan.department.ui.widget SearchView. A view of another class under the
      // search id fails this assignment with ClassCastException.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another top element fails here with
      // ClassCastException.
      return new FragmentShedPzBinding((LinearLayout) rootView, headView, iRecyclerView,
          ivMarketSelect, llChangeMarket, refreshLayout, search, tvIndex, tvMarket);
    }
    // Turns the numeric id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
