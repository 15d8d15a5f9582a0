/*
 * Binds the activity_adjust_person layout to seven typed views: a title bar, the app's own
 * SearchView, a MySwipeRefreshLayout, a RecyclerView, the ll_shed LinearLayout, the tv_shed text
 * and the iv_shed_select image. inflate creates the tree and bind fills every field by id under
 * the LinearLayout root, failing as soon as an id is absent, so no field is ever null.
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
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.SearchView;

public final class ActivityAdjustPersonBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind fills it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivShedSelect;

  @NonNull
  public final LinearLayout llShed;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * The app's SearchView widget from its ui.widget package, not the framework class of the same
   * name.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShed;

  /**
   * Private; bind is the only way to create one.
   */
  private ActivityAdjustPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull ImageView ivShedSelect,
      @NonNull LinearLayout llShed, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull SearchView search, @NonNull TitleBar titleBar, @NonNull TextView tvShed) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.ivShedSelect = ivShedSelect;
    this.llShed = llShed;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.titleBar = titleBar;
    this.tvShed = tvShed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added to parent by hand only when attachToParent is
    // true; the one-argument inflate passes no parent at all.
    View root = inflater.inflate(R.layout.activity_adjust_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in id-name order; when several views are missing, the first in this order is
    // reported, for example search before tv_shed.
    missingId: {
      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_shed_select;
      ImageView ivShedSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShedSelect == null) {
        break missingId;
      }

      id = R.id.ll_shed;
      LinearLayout llShed = ViewBindings.findChildViewById(rootView, id);
      if (llShed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_shed;
      TextView tvShed = ViewBindings.findChildViewById(rootView, id);
      if (tvShed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other view type would throw
      // ClassCastException.
      return new ActivityAdjustPersonBinding((LinearLayout) rootView, iRecyclerView, ivShedSelect,
          llShed, refreshLayout, search, titleBar, tvShed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
