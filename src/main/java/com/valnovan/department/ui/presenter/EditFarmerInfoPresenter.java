/*
 * Backs the farmer edit screen. It loads the current farmer record, submits the edited location,
 * team and keeper fields, and looks up the teams for a town and village. Each request is
 * independent, and results go to view methods of the same names.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;
import com.valnovan.department.ui.view.EditFarmerInfoView;

import java.util.ArrayList;

public class EditFarmerInfoPresenter extends BasePresenter<EditFarmerInfoView> {
    /**
     * The response data is cast to CrmFarmerInfoBean, and a different data type throws
     * ClassCastException inside the callback.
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

    /**
     * The eight arguments are forwarded in declaration order, from id to keeperId. The whole
     * response, cast to RES, is passed to the view.
     */
    public void farmerEdit(String id, String province, String city, String area,
                           String town, String village, String team,
                           String keeperId) {
        requestNormalData(NetEngine.getService().farmerEdit(id,province,city,area,town,village,team,keeperId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerEdit((RES) res);
                return false;
            }
        },true);
    }

    /**
     * This is the same team lookup as in CreateFarmerPresenter. It is called without the extra
     * true argument.
     */
    public void teamList(String town,String village) {
        requestNormalData(NetEngine.getService().teamList(town,village), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.teamList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
