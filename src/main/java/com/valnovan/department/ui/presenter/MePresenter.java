/*
 * Requests user details with no arguments, so nothing in this class picks the user. The response
 * data, cast to UserInfoBean, goes to the view's userInfo callback.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.UserInfoBean;
import com.valnovan.department.ui.view.MeView;

public class MePresenter extends BasePresenter<MeView> {
    public void userInfo() {
        requestNormalData(NetEngine.getService().userInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res userInfoBeanRes) {
                view.userInfo((UserInfoBean) userInfoBeanRes.getData());
                return false;
            }
        });
    }
}
