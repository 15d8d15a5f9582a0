/*
 * Lets the user change the password through three fields, each with an eye icon that switches
 * between plain and masked text, and a confirm button. The input is trimmed and checked by
 * testData, and only then sent to the presenter. resetPwd is the success path. It clears the
 * stored login values, removes the login and main screens through BaseApp, opens the login screen
 * and finishes.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.presenter.ChangePwdPresenter;
import com.valnovan.department.ui.view.ChangePwdView;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.edt_new_password_again)
    EditText edtNewPasswordAgain;
    @BindView(R.id.iv_old_password)
    ImageView ivOldPassword;
    @BindView(R.id.iv_new_password)
    ImageView ivNewPassword;
    @BindView(R.id.iv_new_password_again)
    ImageView ivNewPasswordAgain;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {


    }

    /**
     * Shows the toast for the first rule that fails and returns false, checking in this order: old
     * present, new present, new 6 to 16 chars, repeat present, repeat 6 to 16 chars, both equal.
     * The old password has no length check.
     */
    private boolean testData(String oldPassword, String newPassword, String newPasswordAgain) {
        if (TextUtils.isEmpty(oldPassword)) {
            RxToast.normal("请输入原密码");
            return false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            RxToast.normal("请输入6-16位的新密码");
            return false;
        }
        // The bounds are inclusive: 6 and 16 pass, while 5 and 17 fail. So "12345" gets the same
        // toast as an empty field.
        if (newPassword.length() < 6 || newPassword.length() > 16) {
            RxToast.normal("请输入6-16位的新密码");
            return false;
        }
        if (TextUtils.isEmpty(newPasswordAgain)) {
            RxToast.normal("请再次输入6-16位的新密码");
            return false;
        }
        if (newPasswordAgain.length() < 6 || newPasswordAgain.length() > 16) {
            RxToast.normal("请再次输入6-16位的新密码");
            return false;
        }
        // Reached only when both values have a valid length, so the mismatch toast never hides a
        // length error.
        if (!TextUtils.equals(newPassword, newPasswordAgain)) {
            RxToast.normal("两次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    public void resetPwd(RES res) {
        RxToast.normal("修改密码成功");
        // Removing these three keys drops the saved session before the login screen opens.
        SPUtil.remove("token");
        SPUtil.remove("role");
        SPUtil.remove("shed_id");
        BaseApp.getInstance().removeActivity(LoginActivity.class);
        BaseApp.getInstance().removeActivity(MainActivity.class);
        UiSwitch.single(this, LoginActivity.class);
        finish();
    }

    @OnClick({R.id.iv_old_password, R.id.iv_new_password, R.id.iv_new_password_again, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_old_password:
                // The icon's selected state decides the display: selected shows plain text,
                // unselected masks it.
                ivOldPassword.setSelected(!ivOldPassword.isSelected());
                if (ivOldPassword.isSelected()) {
                    edtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation moves the cursor, so it is put back at the end of
                // the trimmed text.
                edtOldPassword.setSelection(edtOldPassword.getText().toString().trim().length());
                break;
            case R.id.iv_new_password:
                ivNewPassword.setSelected(!ivNewPassword.isSelected());
                if (ivNewPassword.isSelected()) {
                    edtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                edtNewPassword.setSelection(edtNewPassword.getText().toString().trim().length());
                break;
            case R.id.iv_new_password_again:
                ivNewPasswordAgain.setSelected(!ivNewPasswordAgain.isSelected());
                if (ivNewPasswordAgain.isSelected()) {
                    edtNewPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtNewPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                edtNewPasswordAgain.setSelection(edtNewPasswordAgain.getText().toString().trim().length());
                break;
            case R.id.tv_sure:
                // The values are trimmed, so leading or trailing spaces are neither counted nor
                // sent.
                String oldPassword = edtOldPassword.getText().toString().trim();
                String newPassword = edtNewPassword.getText().toString().trim();
                String newPasswordAgain = edtNewPasswordAgain.getText().toString().trim();
                if (testData(oldPassword, newPassword, newPasswordAgain)) {
                    // All three values go to the presenter, the repeated one included.
                    presenter.resetPwd(oldPassword, newPassword, newPasswordAgain);
                }
                break;
        }
    }
}
