/*
 * Binds the activity_boss_data_detail layout to eight typed views: an AppBarLayout, a
 * HeaderTaskNormal, a RecyclerView, a MySwipeRefreshLayout, a title bar, the ll_category
 * LinearLayout, the tv_category_1 text and the iv_category_select_1 image. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and hands the root to
 * bind; bind resolves every id or throws, so a returned binding has all eight views set.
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
import com.cloud.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

public final class ActivityBossDataDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * HeaderTaskNormal is the app's own widget class; a view of another class under head_view would
   * throw ClassCastException in bind.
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
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCategory1;

  /**
   * Private constructor that only stores references, all gathered and checked by bind.
   */
  private ActivityBossDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeaderTaskNormal headView,
      @NonNull RecyclerView iRecyclerView, @NonNull ImageView ivCategorySelect1,
      @NonNull LinearLayout llCategory, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCategory1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headView = headView;
    this.iRecyclerView = iRecyclerView;
    this.ivCategorySelect1 = ivCategorySelect1;
    this.llCategory = llCategory;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCategory1 = tvCategory1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is always the layout itself; attachToParent
    // decides separately whether it is added to parent.
    View root = inflater.inflate(R.layout.activity_boss_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossDataDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the absent view.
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

      // Example: if iv_category_select_1 is missing, the lookups of ll_category and later ids
      // never run and the exception names iv_category_select_1.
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
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_category_1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBossDataDetailBinding((LinearLayout) rootView, appBarLayout, headView,
          iRecyclerView, ivCategorySelect1, llCategory, refreshLayout, titleBar, tvCategory1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, for example ending in
    // id/tv_category_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
