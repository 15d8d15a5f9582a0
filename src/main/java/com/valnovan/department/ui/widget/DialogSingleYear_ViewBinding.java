/*
 * Binds DialogSingleYear to its layout: it finds the year list by id and stores it in the widget's
 * rvYear field. unbind clears that field, and it throws on a second call because the first call
 * sets target to null.
 */
package com.valnovan.department.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class DialogSingleYear_ViewBinding implements Unbinder {
  private DialogSingleYear target;

  @UiThread
  public DialogSingleYear_ViewBinding(DialogSingleYear target) {
    this(target, target);
  }

  @UiThread
  public DialogSingleYear_ViewBinding(DialogSingleYear target, View source) {
    this.target = target;

    target.rvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'rvYear'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSingleYear target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYear = null;
  }
}
