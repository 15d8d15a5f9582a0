/*
 * View contract with one callback receiving the RES result of resetPwd.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;

/**
 * description ：忘记密码
 */
public interface ChangePwdView extends BaseView {
    void resetPwd(RES res);
}
