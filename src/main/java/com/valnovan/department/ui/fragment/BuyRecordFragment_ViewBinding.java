/*
 * Binds the fragment's iRecyclerView to the view with that id in the given root. unbind sets it
 * back to null and throws IllegalStateException if called a second time.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class BuyRecordFragment_ViewBinding implements Unbinder {
  private BuyRecordFragment target;

  public BuyRecordFragment_ViewBinding(BuyRecordFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout has no RecyclerView with this id.
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
  }
}
