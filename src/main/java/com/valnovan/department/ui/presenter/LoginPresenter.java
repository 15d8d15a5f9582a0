/*
 * Sends a username and password as given, with no checks here, through the inherited
 * requestNormalData. The response data, cast to UserInfoBean, goes to the view's login callback.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.UserInfoBean;
import com.valnovan.department.ui.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void login(String username, String password) {
        requestNormalData(NetEngine.getService().login(username, password), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res userInfoBeanRes) {
                view.login((UserInfoBean) userInfoBeanRes.getData());
                return false;
            }
        }, true);
    }
}
