/*
 * View contract with one callback receiving the UserInfoBean from login.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.UserInfoBean;

/**
 * description ：登录
 */
public interface LoginView extends BaseView {
    void login(UserInfoBean userInfoBean);
}
