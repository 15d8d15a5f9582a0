/*
 * Gives callers typed references to the views of the login layout: two text inputs, a policy view,
 * a title bar and a login button. The inflate overloads build the layout and pass its root to
 * bind, which finds the five required children by id in order and throws at the first one it
 * cannot find. An instance is constructed only after all five are found.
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

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.PolicyAgreementView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the other layouts, this root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final PolicyAgreementView pavPolicy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAccount,
      @NonNull EditText edtPassword, @NonNull PolicyAgreementView pavPolicy,
      @NonNull TitleBar titleBar, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.pavPolicy = pavPolicy;
    this.titleBar = titleBar;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that on failure it names the first view that was not
      // found, e.g. R.id.edt_password when only edt_account was found.
      id = R.id.edt_account;
      EditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.pav_policy;
      PolicyAgreementView pavPolicy = ViewBindings.findChildViewById(rootView, id);
      if (pavPolicy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, edtAccount, edtPassword, pavPolicy,
          titleBar, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
