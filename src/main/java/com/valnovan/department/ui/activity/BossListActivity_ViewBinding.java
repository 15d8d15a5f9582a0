/*
 * Connects BossListActivity's five annotated view fields to views in its layout, searching the
 * window's decor view when only the activity is given. No click listeners are attached here.
 * unbind nulls the fields and throws if it is called a second time.
 */
package com.valnovan.department.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.SearchView;

public class BossListActivity_ViewBinding implements Unbinder {
  private BossListActivity target;

  @UiThread
  public BossListActivity_ViewBinding(BossListActivity target) {
    // The decor view holds the layout only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossListActivity_ViewBinding(BossListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.search = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
