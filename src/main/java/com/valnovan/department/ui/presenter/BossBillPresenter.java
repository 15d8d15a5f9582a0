/*
 * Requests one customer's cash records for a given month and hands the decoded CashListBean to the
 * bill view.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.CashListBean;
import com.valnovan.department.ui.view.BossBillView;

public class BossBillPresenter extends BasePresenter<BossBillView> {
    /**
     * Both arguments go to the service as given. If the response data is not a CashListBean, the
     * cast throws ClassCastException inside the callback.
     */
    public void customerCashList(String queryMonth, String marketCustomerId) {
        requestNormalData(NetEngine.getService().customerCashList(queryMonth, marketCustomerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerCashList((CashListBean) res.getData());
                return false;
            }
        },true);
    }
}
