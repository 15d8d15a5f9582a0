/*
 * Binds the views of the fragment_shed layout: an app bar, a header, a RecyclerView, two selector
 * rows and a swipe-refresh container. inflate builds the tree from R.layout.fragment_shed and
 * hands the root to bind. bind looks up ten child ids one by one and constructs the binding only
 * when all of them are present. The first missing id, in lookup order, is reported in a
 * NullPointerException, and the root must be a LinearLayout. The fields are final and set once, so
 * a binding always refers to the views of the tree it was built from.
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

import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

public final class FragmentShedBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot; attach this view, not a child, when
   * showing the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the Material AppBarLayout, so the app_bar_layout view in fragment_shed must be of
   * that class.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HeaderTaskNormal headView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivCategorySelect1;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llChangeMarket;

  /**
   * Under the same refresh_layout id, this binding expects VpSwipeRefreshLayout, while the me
   * binding expects MySwipeRefreshLayout, so each layout file must use the class its binding
   * declares.
   */
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvMarket;

  private FragmentShedBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull HeaderTaskNormal headView, @NonNull RecyclerView iRecyclerView,
      @NonNull ImageView ivCategorySelect1, @NonNull ImageView ivMarketSelect,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llChangeMarket,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull TextView tvCategory1,
      @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headView = headView;
    this.iRecyclerView = iRecyclerView;
    this.ivCategorySelect1 = ivCategorySelect1;
    this.ivMarketSelect = ivMarketSelect;
    this.llCategory = llCategory;
    this.llChangeMarket = llChangeMarket;
    this.refreshLayout = refreshLayout;
    this.tvCategory1 = tvCategory1;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to create layout params for the root; adding to the parent happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_shed, parent, false);
    // parent must be non-null when this flag is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShedBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw after the block can report exactly which id was
    // absent.
    int id;
    // Any null lookup breaks to the code after this block; falling through all ten checks is the
    // only way to reach the return.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeaderTaskNormal headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // This id keeps its camel-case name, and the field takes that same name rather than an
      // underscore-derived one.
      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_category_select_1;
      ImageView ivCategorySelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect1 == null) {
        break missingId;
      }

      id = R.id.iv_market_select;
      ImageView ivMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSelect == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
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

      id = R.id.tv_category_1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // Casting the root checks that the top element of fragment_shed is a LinearLayout; otherwise
      // this throws ClassCastException.
      return new FragmentShedBinding((LinearLayout) rootView, appBarLayout, headView, iRecyclerView,
          ivCategorySelect1, ivMarketSelect, llCategory, llChangeMarket, refreshLayout, tvCategory1,
          tvMarket);
    }
    // Resolves the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
