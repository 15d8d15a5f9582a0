/*
 * Connects a DialogSingleCalendar to the views of its layout through ButterKnife. The constructor
 * finds each required view by id in the source and casts it into the target's field. It gives the
 * seven buttons a debounced click listener that forwards to onViewClicked, and keeps those buttons
 * here as well. unbind clears the target's fields, removes the listeners and drops the kept
 * buttons; it can run only once.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.valnovan.department.R;

public class DialogSingleCalendar_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null signals that the bindings are already released.
   */
  private DialogSingleCalendar target;

  /**
   * Button references held only so unbind can detach their listeners.
   */
  private View ivPreviousYearView;

  private View ivPreviousMonthView;

  private View ivNextYearView;

  private View ivNextMonthView;

  private View tvResetView;

  private View tvCancelView;

  private View tvSureView;

  /**
   * The target serves as its own source view; DialogSingleCalendar.init inflates the layout before
   * calling ButterKnife.bind, which is what lets these lookups succeed.
   */
  public DialogSingleCalendar_ViewBinding(DialogSingleCalendar target) {
    this(target, target);
  }

  public DialogSingleCalendar_ViewBinding(final DialogSingleCalendar target, View source) {
    this.target = target;

    View view;
    // cvStart needs no click listener, since its calendar events are wired in
    // DialogSingleCalendar.initListeners.
    target.cvStart = Utils.findRequiredViewAsType(source, R.id.cv_start, "field 'cvStart'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.iv_previous_year, "field 'ivPreviousYear' and method 'onViewClicked'");
    target.ivPreviousYear = Utils.castView(view, R.id.iv_previous_year, "field 'ivPreviousYear'", ImageView.class);
    ivPreviousYearView = view;
    // Every button shares the same handler, onViewClicked, which tells them apart by view id; the
    // debounced listener lets only one of several rapid taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_previous_month, "field 'ivPreviousMonth' and method 'onViewClicked'");
    target.ivPreviousMonth = Utils.castView(view, R.id.iv_previous_month, "field 'ivPreviousMonth'", ImageView.class);
    ivPreviousMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDate only displays the month header, so it is bound without a listener.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_year, "field 'ivNextYear' and method 'onViewClicked'");
    target.ivNextYear = Utils.castView(view, R.id.iv_next_year, "field 'ivNextYear'", ImageView.class);
    ivNextYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "field 'ivNextMonth' and method 'onViewClicked'");
    target.ivNextMonth = Utils.castView(view, R.id.iv_next_month, "field 'ivNextMonth'", ImageView.class);
    ivNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field makes a repeated unbind throw, while
    // this call can still clear the fields.
    DialogSingleCalendar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvStart = null;
    target.ivPreviousYear = null;
    target.ivPreviousMonth = null;
    target.tvDate = null;
    target.ivNextYear = null;
    target.ivNextMonth = null;
    target.tvReset = null;
    target.tvCancel = null;
    target.tvSure = null;

    // Each anonymous listener holds target, so clearing it here breaks the link from the buttons
    // back to the widget.
    ivPreviousYearView.setOnClickListener(null);
    ivPreviousYearView = null;
    ivPreviousMonthView.setOnClickListener(null);
    ivPreviousMonthView = null;
    ivNextYearView.setOnClickListener(null);
    ivNextYearView = null;
    ivNextMonthView.setOnClickListener(null);
    ivNextMonthView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
