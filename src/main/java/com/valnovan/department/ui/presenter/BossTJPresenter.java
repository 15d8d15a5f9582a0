/*
 * Supplies the boss statistics screen with the department list and customer statistics for one
 * market over a date range.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.BossTJView;

import java.util.ArrayList;

public class BossTJPresenter extends BasePresenter<BossTJView> {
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
     * Unlike most calls here, this one passes the whole response cast to RES rather than only
     * getData(), so the view sees the full response object.
     */
    public void customerStatistics(String marketId,String startDate,String endDate) {
        requestNormalData(NetEngine.getService().customerStatistics(marketId,startDate,endDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerStatistics((RES) res);
                return false;
            }
        },true);
    }
}
