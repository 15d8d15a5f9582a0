/*
 * Inflates R.layout.dialog_range_calendar_2, or wraps a view from it, and exposes a CalendarView
 * from the com.haibin.calendarview library, four ImageViews for previous and next month and year,
 * and a tvDate text view. bind looks up these six children in alphabetical ID order and builds the
 * binding only when all are present; the first absent one is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.valnovan.department.R;

public final class DialogRangeCalendar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CalendarView, not android.widget.CalendarView, per the import; the view
   * under cv_start must be of that class.
   */
  @NonNull
  public final CalendarView cvStart;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final ImageView ivPreviousYear;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters come in the order bind resolves them, which is also alphabetical by ID name.
   */
  private DialogRangeCalendar2Binding(@NonNull LinearLayout rootView,
      @NonNull CalendarView cvStart, @NonNull ImageView ivNextMonth, @NonNull ImageView ivNextYear,
      @NonNull ImageView ivPreviousMonth, @NonNull ImageView ivPreviousYear,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cvStart = cvStart;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.ivPreviousMonth = ivPreviousMonth;
    this.ivPreviousYear = ivPreviousYear;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRangeCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRangeCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind; attaching then
    // depends on the flag.
    View root = inflater.inflate(R.layout.dialog_range_calendar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRangeCalendar2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cv_start;
      // If the view with cv_start is of another class, the generic lookup's result fails at this
      // typed assignment with ClassCastException.
      CalendarView cvStart = ViewBindings.findChildViewById(rootView, id);
      if (cvStart == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_next_year;
      ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.iv_previous_month;
      ImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.iv_previous_year;
      ImageView ivPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousYear == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new DialogRangeCalendar2Binding((LinearLayout) rootView, cvStart, ivNextMonth,
          ivNextYear, ivPreviousMonth, ivPreviousYear, tvDate);
    }
    // With no calendar in the layout, the very first lookup breaks out, so the message names
    // cv_start no matter which other views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
