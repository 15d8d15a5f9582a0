/*
 * Wraps the views of the activity_change_pwd layout in typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up eight child views by ID in a fixed order and builds the holder only if every one is
 * found; otherwise it throws, naming the first ID it could not find. getRoot returns the
 * LinearLayout the tree was bound from.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

/**
 * The constructor is private, so bind is the only way to get an instance; every field is set once
 * there and never changes.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtNewPasswordAgain;

  @NonNull
  public final EditText edtOldPassword;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final ImageView ivNewPasswordAgain;

  @NonNull
  public final ImageView ivOldPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSure;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNewPassword, @NonNull EditText edtNewPasswordAgain,
      @NonNull EditText edtOldPassword, @NonNull ImageView ivNewPassword,
      @NonNull ImageView ivNewPasswordAgain, @NonNull ImageView ivOldPassword,
      @NonNull TitleBar titleBar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordAgain = edtNewPasswordAgain;
    this.edtOldPassword = edtOldPassword;
    this.ivNewPassword = ivNewPassword;
    this.ivNewPasswordAgain = ivNewPasswordAgain;
    this.ivOldPassword = ivOldPassword;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // from it while attaching is left to the next step. When attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this block, so id names exactly the missing view. findChildViewById searches beneath
    // rootView, not rootView itself.
    missingId: {
      id = R.id.edt_new_password;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password_again;
      EditText edtNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      EditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_new_password;
      ImageView ivNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_new_password_again;
      ImageView ivNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_old_password;
      ImageView ivOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityChangePwdBinding((LinearLayout) rootView, edtNewPassword,
          edtNewPasswordAgain, edtOldPassword, ivNewPassword, ivNewPasswordAgain, ivOldPassword,
          titleBar, tvSure);
    }
    // Example: if edt_new_password is found but edt_new_password_again is not, id still holds
    // R.id.edt_new_password_again, and getResourceName gives its package:id/name form for the
    // message. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
