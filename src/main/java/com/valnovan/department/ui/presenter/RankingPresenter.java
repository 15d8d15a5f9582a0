package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.UserKpiBean;
import com.valnovan.department.ui.view.RankingView;

public class RankingPresenter extends BasePresenter<RankingView> {

    /**
     * Start date, end date and sort are forwarded as strings without checks; the payload is cast to
     * UserKpiBean.
     */
    public void userKpi(String startDate, String endDate, String sort) {
        requestNormalData(NetEngine.getService().userKpi(startDate, endDate, sort), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.userKpi((UserKpiBean) listRes.getData());
                return false;
            }
        }, true);
    }
}
