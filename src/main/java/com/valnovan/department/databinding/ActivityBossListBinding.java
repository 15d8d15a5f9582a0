/*
 * Binds the activity_boss_list layout to five typed views under a LinearLayout root: the app's
 * EmptyView, a RecyclerView, a MySwipeRefreshLayout, the app's SearchView and a title bar. inflate
 * creates the tree and hands it to bind, which looks each view up by id and throws naming the
 * first missing one, so every field of a returned binding is set.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.SearchView;

public final class ActivityBossListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other view: a layout without an empty view cannot be bound.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; instances exist only through bind.
   */
  private ActivityBossListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView iRecyclerView, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull SearchView search, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.iRecyclerView = iRecyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; the manual addView below does the
    // attaching, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_boss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.empty;
      // Example: if empty is missing, the other four views are never looked up and the message
      // names id/empty.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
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

      // Casting requires the root to be a LinearLayout.
      return new ActivityBossListBinding((LinearLayout) rootView, empty, iRecyclerView,
          refreshLayout, search, titleBar);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
