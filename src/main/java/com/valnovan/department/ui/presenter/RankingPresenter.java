package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.UserKpiBean;
import com.valnovan.department.ui.view.RankingView;

public class RankingPresenter extends BasePresenter<RankingView> {

    /**
     * Year, month and department are forwarded as strings without checks; the payload is cast to
     * UserKpiBean.
     */
    public void userKpi(String yearParam, String monthParam, String deptId) {
        requestNormalData(NetEngine.getService().userKpi(yearParam, monthParam, deptId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.userKpi((UserKpiBean) listRes.getData());
                return false;
            }
        }, true);
    }
}
