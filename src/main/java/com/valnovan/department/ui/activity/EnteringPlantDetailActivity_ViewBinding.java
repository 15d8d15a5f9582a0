/*
 * Binds the activity's views by id and routes clicks on the add-row and save views to its onClick,
 * which tells them apart by view id. The constructor fills the target's fields, and unbind clears
 * them and detaches both listeners, so unbind may run only once.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

public class EnteringPlantDetailActivity_ViewBinding implements Unbinder {
  private EnteringPlantDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the add-row view; view7f0a0395 does the same
   * for the save view.
   */
  private View view7f0a01b7;

  private View view7f0a0395;

  public EnteringPlantDetailActivity_ViewBinding(EnteringPlantDetailActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnteringPlantDetailActivity_ViewBinding(final EnteringPlantDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_continue, "field 'llAddContinue' and method 'onClick'");
    target.llAddContinue = Utils.castView(view, R.id.ll_add_continue, "field 'llAddContinue'", LinearLayout.class);
    view7f0a01b7 = view;
    // Debouncing ignores rapid repeat taps, so one quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnteringPlantDetailActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.llAddContinue = null;
    target.tvEdit = null;
    target.llBottom = null;

    view7f0a01b7.setOnClickListener(null);
    view7f0a01b7 = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
