/*
 * Inflates R.layout.dialog_defined_day, or wraps a view inflated from it, and exposes its
 * EditText, its cancel LinearLayout and four text views as typed, non-null fields. Construction
 * goes through bind, which resolves the six children in alphabetical ID order and stops at the
 * first absent one. getRoot returns the root as a RectRelativeLayout.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.shapview.RectRelativeLayout;
import com.valnovan.department.R;

public final class DialogDefinedDayBinding implements ViewBinding {
  @NonNull
  private final RectRelativeLayout rootView;

  @NonNull
  public final EditText edtDay;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureSingle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every child has passed its null check.
   */
  private DialogDefinedDayBinding(@NonNull RectRelativeLayout rootView, @NonNull EditText edtDay,
      @NonNull LinearLayout llCancel, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvSureSingle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtDay = edtDay;
    this.llCancel = llCancel;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvSureSingle = tvSureSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RectRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefinedDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefinedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching; attachToParent is honoured by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_defined_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefinedDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edt_day;
      EditText edtDay = ViewBindings.findChildViewById(rootView, id);
      if (edtDay == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Searches only below rootView, so a tv_cancel view elsewhere, such as in another dialog's
      // layout, cannot satisfy this lookup.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure_single;
      TextView tvSureSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSingle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view message.
      return new DialogDefinedDayBinding((RectRelativeLayout) rootView, edtDay, llCancel, tvCancel,
          tvSure, tvSureSingle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
