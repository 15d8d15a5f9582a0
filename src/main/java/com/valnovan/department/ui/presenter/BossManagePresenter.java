/*
 * Fetches the department list and the category list for the boss management screen. Each raw list
 * goes to the view method of the same name, and the two requests are independent.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.view.BossManageView;

import java.util.ArrayList;

public class BossManagePresenter extends BasePresenter<BossManageView> {
    /**
     * Takes no arguments and calls requestNormalData without the extra true flag.
     */
    public void bossDeptList() {
        requestNormalData(NetEngine.getService().bossDeptList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossDeptList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Sends the same bossCategoryList service call as BossDataPresenter and delivers the result to
     * this view.
     */
    public void bossCategoryList() {
        requestNormalData(NetEngine.getService().bossCategoryList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
