/*
 * The login screen. The policy-agreement control must be selected before the trimmed account and
 * password go to the presenter. On success, login saves the token, role and shed id to
 * preferences, opens MainActivity and finishes, so Back does not return here.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.SPManager;
import com.valnovan.department.databinding.ActivityLoginBinding;
import com.valnovan.department.ui.bean.UserInfoBean;
import com.valnovan.department.ui.presenter.LoginPresenter;
import com.valnovan.department.ui.view.LoginView;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    private ActivityLoginBinding binding;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityLoginBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setTitle("登录");
    }

    @Override
    public void initListeners() {
        // The agreement listener flips the selected state of the agreement icon each time it
        // fires.
        binding.pavPolicy.setOnAgreePolicyListener(() ->
                binding.pavPolicy.ivAgreePolicy.setSelected(!binding.pavPolicy.ivAgreePolicy.isSelected()));
        binding.tvLogin.setOnClickListener(v -> {
            // Without agreement, a toast is shown and no request is sent.
            if (!binding.pavPolicy.isSelected()) {
                RxToast.normal("请阅读并同意用户协议和隐私政策");
                return;
            }
            presenter.login(binding.edtAccount.getText().toString().trim(),
                    binding.edtPassword.getText().toString().trim());
        });
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void login(UserInfoBean userInfoBean) {
        // SplashActivity checks this TOKEN, and goToLoginActivity removes it. MainActivity reads
        // ROLE to build its tabs.
        SPUtil.put(SPManager.TOKEN, userInfoBean.token);
        SPUtil.put(SPManager.ROLE, userInfoBean.role);
        SPUtil.put(SPManager.SHED_ID, userInfoBean.shedId);
        UiSwitch.single(this, MainActivity.class);
        finish();
    }
}
