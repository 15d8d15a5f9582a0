/*
 * Holds typed references to the seven required views of the fragment_boss_data layout, whose root
 * is a RelativeLayout: an app bar, a HeaderTaskNormal header, a list, a category selector row and
 * a swipe-refresh container. Both inflate overloads build the tree and hand its root to bind. bind
 * finds each child by id and constructs the instance only when none is missing; otherwise it
 * throws an exception naming the first absent id.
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
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

public final class FragmentBossDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * HeaderTaskNormal is a project widget; the entry under head_view in this layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final HeaderTaskNormal headView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivCategorySelect1;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCategory1;

  private FragmentBossDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeaderTaskNormal headView,
      @NonNull RecyclerView iRecyclerView, @NonNull ImageView ivCategorySelect1,
      @NonNull LinearLayout llCategory, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull TextView tvCategory1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headView = headView;
    this.iRecyclerView = iRecyclerView;
    this.ivCategorySelect1 = ivCategorySelect1;
    this.llCategory = llCategory;
    this.refreshLayout = refreshLayout;
    this.tvCategory1 = tvCategory1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBossDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached root, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBossDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root; with true, the
    // inflater would return parent and bind's cast would be applied to parent instead.
    View root = inflater.inflate(R.layout.fragment_boss_data, parent, false);
    if (attachToParent) {
      // parent is Nullable in the signature but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBossDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this block skips the
    // constructor and leaves id pointing at the missing view.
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

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Another binding in this package uses the same refresh_layout id with a different class;
      // here the id must resolve to a MySwipeRefreshLayout.
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_category_1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      // All seven locals are non-null here; the RelativeLayout cast throws ClassCastException for
      // a root of any other type.
      return new FragmentBossDataBinding((RelativeLayout) rootView, appBarLayout, headView,
          iRecyclerView, ivCategorySelect1, llCategory, refreshLayout, tvCategory1);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message. For
    // example, a layout missing ll_category yields a name ending in id/ll_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
