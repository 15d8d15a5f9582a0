/*
 * Sends a password change request and returns the full service response to the view.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.ChangePwdView;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {
    /**
     * All three password strings are forwarded unchanged. Nothing here compares newPassword with
     * confirmPassword, so any check of that kind happens outside this method.
     */
    public void resetPwd(String oldPassword,String newPassword,String confirmPassword) {
        requestNormalData(NetEngine.getService().resetPwd(oldPassword,newPassword,confirmPassword), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.resetPwd((RES) res);
                return false;
            }
        },true);
    }
}
