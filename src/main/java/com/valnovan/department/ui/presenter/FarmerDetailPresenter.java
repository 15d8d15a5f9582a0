/*
 * Loads one farmer's CRM record by id and passes the decoded CrmFarmerInfoBean to the farmer
 * detail view.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;
import com.valnovan.department.ui.view.FarmerDetailView;

public class FarmerDetailPresenter extends BasePresenter<FarmerDetailView> {
    /**
     * This uses the same crmFarmerInfo request as EditFarmerInfoPresenter, with true as the extra
     * requestNormalData argument.
     */
    public void crmFarmerInfo(String farmerId) {
        requestNormalData(NetEngine.getService().crmFarmerInfo(farmerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.crmFarmerInfo((CrmFarmerInfoBean) res.getData());
                return false;
            }
        },true);
    }
}
