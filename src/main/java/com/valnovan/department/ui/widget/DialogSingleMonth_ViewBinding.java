/*
 * Connects a DialogSingleMonth to its inflated views. The constructor finds the two arrow images,
 * the header text and the month list by id and stores them in the target's fields. It also routes
 * clicks on both arrows to target.onViewClicked through debouncing listeners. unbind reverses this
 * by clearing the fields and detaching both listeners, and it can succeed only once.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class DialogSingleMonth_ViewBinding implements Unbinder {
  private DialogSingleMonth target;

  /**
   * Both arrow views are kept so unbind can detach their click listeners even after the target's
   * fields have been set to null.
   */
  private View view2131362167;

  private View view2131362159;

  @UiThread
  public DialogSingleMonth_ViewBinding(DialogSingleMonth target) {
    // The one-argument form searches the widget itself for the views, which works because the
    // widget inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public DialogSingleMonth_ViewBinding(final DialogSingleMonth target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, and it is reported if
    // the view cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_previous_year, "field 'ivPreviousYear' and method 'onViewClicked'");
    target.ivPreviousYear = Utils.castView(view, R.id.iv_previous_year, "field 'ivPreviousYear'", ImageView.class);
    view2131362167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_year, "field 'ivNextYear' and method 'onViewClicked'");
    target.ivNextYear = Utils.castView(view, R.id.iv_next_year, "field 'ivNextYear'", ImageView.class);
    view2131362159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSingleMonth target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreviousYear = null;
    target.tvDate = null;
    target.ivNextYear = null;
    target.rvMonth = null;

    view2131362167.setOnClickListener(null);
    view2131362167 = null;
    view2131362159.setOnClickListener(null);
    view2131362159 = null;
  }
}
