/*
 * Drives a shed screen. It loads the shed and department lists and the shed records for a market,
 * date range and shed, and hands each result to the matching view callback. shedList gives the
 * view the whole response cast to RES, while the two list calls pass only the data as a raw
 * ArrayList. shedListKeeper takes the caller's own listener, so its result never reaches the view
 * through this class.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.ShedView;

import java.util.ArrayList;

public class ShedPresenter extends BasePresenter<ShedView> {

    public void bossShedList() {
        requestNormalData(NetEngine.getService().bossShedList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.bossShedList((ArrayList) listRes.getData());
                return false;
            }
        });
    }

    /**
     * The values are strings passed through unchanged; the view receives the full RES, not just
     * its data.
     */
    public void shedList(String marketId, String startDate, String endDate, String shedId) {
        requestNormalData(NetEngine.getService().shedList(marketId, startDate, endDate, shedId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res resRes) {
                view.shedList((RES) resRes);
                return false;
            }
        });
    }

    /**
     * The caller's listener goes straight to requestNormalData, so that listener alone handles the
     * response and chooses what to return.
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
