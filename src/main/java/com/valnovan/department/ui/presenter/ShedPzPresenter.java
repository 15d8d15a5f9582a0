/*
 * Loads keeper records for a shed and the department list for a view. shedListKeeper has two forms
 * that send the same request. The three-argument form gives the view the whole response cast to
 * RES. The four-argument form hands the response to the caller's listener instead of the view.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.ShedPzView;

import java.util.ArrayList;

public class ShedPzPresenter extends BasePresenter<ShedPzView> {

    public void shedListKeeper(String startDate, String endDate, String shedId) {
        requestNormalData(NetEngine.getService().shedListKeeper(startDate, endDate, shedId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.shedListKeeper((RES) listRes);
                return false;
            }
        });
    }


    /**
     * Use this form when the caller, not the view, must handle the result.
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
