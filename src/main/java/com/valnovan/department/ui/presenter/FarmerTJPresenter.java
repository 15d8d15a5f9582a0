/*
 * Loads a department list and farmer statistics for a view, passing each result to the matching
 * view callback. Both requests go through the inherited requestNormalData.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.FarmerTJView;

import java.util.ArrayList;

public class FarmerTJPresenter extends BasePresenter<FarmerTJView> {

    public void bossDeptList() {
        requestNormalData(NetEngine.getService().bossDeptList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.bossDeptList((ArrayList) listRes.getData());
                return false;
            }
        });
    }

    /**
     * marketId and queryMonth are passed on unchanged. The view gets the whole response cast to
     * RES, not just its data, and only this call passes the extra true flag.
     */
    public void farmerStatistics(String marketId, String queryMonth) {
        requestNormalData(NetEngine.getService().farmerStatistics(marketId, queryMonth), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.farmerStatistics((RES) listRes);
                return false;
            }
        }, true);
    }
}
