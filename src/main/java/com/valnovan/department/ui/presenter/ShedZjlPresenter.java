/*
 * Serves a view with shed records, keeper records for a shed and the department list. shedList
 * passes the whole response cast to RES and is the only call here with the extra true flag. The
 * three-argument shedListKeeper passes only the data as a raw ArrayList, whereas in
 * ShedPzPresenter the same service call gives its view a RES.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.ShedZjlView;

import java.util.ArrayList;

public class ShedZjlPresenter extends BasePresenter<ShedZjlView> {

    public void shedList(String marketId, String startDate, String endDate, String shedId) {
        requestNormalData(NetEngine.getService().shedList(marketId, startDate, endDate, shedId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.shedList((RES) listRes);
                return false;
            }
        }, true);
    }

    public void shedListKeeper(String startDate, String endDate, String shedId) {
        requestNormalData(NetEngine.getService().shedListKeeper(startDate, endDate, shedId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.shedListKeeper((ArrayList) listRes.getData());
                return false;
            }
        });
    }


    /**
     * Sends the same request as the overload above but gives the response to the caller's
     * listener, so the view's shedListKeeper callback is not called.
     */
    public void shedListKeeper(String startDate, String endDate, String shedId, OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().shedListKeeper(startDate, endDate, shedId), onAcceptResListener);
    }

    public void bossDeptList() {
        requestNormalData(NetEngine.getService().bossDeptList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.bossDeptList((ArrayList) listRes.getData());
                return false;
            }
        });
    }
}
