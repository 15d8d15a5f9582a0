/*
 * Inflates R.layout.dialog_normal_first, or wraps a view from it, and holds typed references to a
 * cancel LinearLayout plus the tvTitle, tvContent, tvCancel, tvSure and tvSureSingle text views.
 * It uses the same field names and lookup order as DialogNormalBinding; only the inflated layout
 * resource differs.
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

import com.cloud.widget.shapview.RectRelativeLayout;
import com.valnovan.department.R;

public final class DialogNormalFirstBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; it is the view bind was given, cast to
   * RectRelativeLayout.
   */
  @NonNull
  private final RectRelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureSingle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root first and then the children in the same order bind looks them up.
   */
  private DialogNormalFirstBinding(@NonNull RectRelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvSureSingle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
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
  public static DialogNormalFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters from it; the
    // returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_normal_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ll_cancel is checked first and must resolve to a LinearLayout; the typed assignment from
      // the generic lookup fails with ClassCastException if the view found has another type.
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new DialogNormalFirstBinding((RectRelativeLayout) rootView, llCancel, tvCancel,
          tvContent, tvSure, tvSureSingle, tvTitle);
    }
    // For a layout lacking tv_sure and tv_title, the lookups stop at tv_sure, so the thrown
    // message names tv_sure and not tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
