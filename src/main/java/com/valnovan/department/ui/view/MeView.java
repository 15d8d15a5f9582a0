/*
 * View contract receiving a UserInfoBean through its single userInfo callback.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.UserInfoBean;

public interface MeView extends BaseView {
    void userInfo(UserInfoBean userInfoBean);
}
