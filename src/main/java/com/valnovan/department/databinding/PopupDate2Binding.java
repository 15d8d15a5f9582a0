/*
 * Binds the popup_date_2 layout under a LinearLayout root: a DialogCalendar2 named calendar_day,
 * three TextViews (tv_cancel, tv_reset and tv_sure) and a plain View named view_cover. Both
 * inflate overloads end in bind, which looks the five views up in that order. It stops at the
 * first absent one with a NullPointerException that names it. A returned binding thus has every
 * field set, and wiring click handlers to the text views or the cover is left to callers.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;
import com.valnovan.department.ui.widget.DialogCalendar2;

public final class PopupDate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's calendar widget, so the view with this id must be a DialogCalendar2, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DialogCalendar2 calendarDay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Held as a plain View; bind checks only that it is present.
   */
  @NonNull
  public final View viewCover;

  private PopupDate2Binding(@NonNull LinearLayout rootView, @NonNull DialogCalendar2 calendarDay,
      @NonNull TextView tvCancel, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.calendarDay = calendarDay;
    this.tvCancel = tvCancel;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout parameters suited to parent while leaving attaching
    // to addView below.
    View root = inflater.inflate(R.layout.popup_date_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDate2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id naming the failed lookup; for example, a missing tv_reset stops the search
    // before tv_sure and view_cover are looked up.
    missingId: {
      id = R.id.calendar_day;
      DialogCalendar2 calendarDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all five lookups
      // succeed.
      return new PopupDate2Binding((LinearLayout) rootView, calendarDay, tvCancel, tvReset, tvSure,
          viewCover);
    }
    // Reached only after a break, so id is the first absent view, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
