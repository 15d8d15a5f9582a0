/*
 * Connects ChangePwdActivity's eight annotated fields to views in its layout. It routes taps on
 * the confirm button and the three eye icons to onViewClicked, passing the tapped view so its id
 * picks the branch. Each clickable view is also kept in its own field, so unbind can detach its
 * listener. unbind nulls all the fields, detaches the four listeners and throws if it is called
 * twice.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already cleared.
   */
  private ChangePwdActivity target;

  private View ivOldPasswordView;

  private View ivNewPasswordView;

  private View ivNewPasswordAgainView;

  private View tvSureView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view is not a
    // TextView. Either change to the layout therefore fails at bind time rather than on a tap.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Debouncing drops a tap that follows another too quickly, so a fast double tap on confirm
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // The EditText fields take no listener and are bound by type alone.
    target.edtNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_password_again, "field 'edtNewPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_old_password, "field 'ivOldPassword' and method 'onViewClicked'");
    target.ivOldPassword = Utils.castView(view, R.id.iv_old_password, "field 'ivOldPassword'", ImageView.class);
    ivOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_password, "field 'ivNewPassword' and method 'onViewClicked'");
    target.ivNewPassword = Utils.castView(view, R.id.iv_new_password, "field 'ivNewPassword'", ImageView.class);
    ivNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_password_again, "field 'ivNewPasswordAgain' and method 'onViewClicked'");
    target.ivNewPasswordAgain = Utils.castView(view, R.id.iv_new_password_again, "field 'ivNewPasswordAgain'", ImageView.class);
    ivNewPasswordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.tvSure = null;
    target.edtNewPasswordAgain = null;
    target.ivOldPassword = null;
    target.ivNewPassword = null;
    target.ivNewPasswordAgain = null;

    // The listeners are detached through the saved views, since the target's fields were just
    // nulled.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivOldPasswordView.setOnClickListener(null);
    ivOldPasswordView = null;
    ivNewPasswordView.setOnClickListener(null);
    ivNewPasswordView = null;
    ivNewPasswordAgainView.setOnClickListener(null);
    ivNewPasswordAgainView = null;
  }
}
