/*
 * Loads one customer's CRM details by id and passes the decoded CrmCustomerInfoBean to the boss
 * detail view.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.CrmCustomerInfoBean;
import com.valnovan.department.ui.view.BossDetailView;

public class BossDetailPresenter extends BasePresenter<BossDetailView> {
    /**
     * customerId goes to the service unchanged, and true is passed as the extra requestNormalData
     * argument.
     */
    public void crmCustomerInfo(String customerId) {
        requestNormalData(NetEngine.getService().crmCustomerInfo(customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.crmCustomerInfo((CrmCustomerInfoBean) res.getData());
                return false;
            }
        },true);
    }
}
