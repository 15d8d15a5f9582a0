package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.EditPlantDetailView;

import java.util.ArrayList;

public class EditPlantDetailPresenter extends BasePresenter<EditPlantDetailView> {
    public void farmerInfoEdit(String farmerId, String farmerName, String farmerSex,
                               String farmerAge,String farmerPhone, String farmerAddress,
                               String farmerRemark, String categoryId,String recordId) {
        requestNormalData(NetEngine.getService().farmerInfoEdit(farmerId,farmerName,farmerSex,farmerAge,farmerPhone,farmerAddress,farmerRemark,categoryId,recordId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES temp2 = (RES) res;
                view.farmerInfoEdit(temp2);
                return false;
            }
        },true);
    }

    public void farmerInfoDel(String recordId) {
        requestNormalData(NetEngine.getService().farmerInfoDel(recordId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES temp2 = (RES) res;
                view.farmerInfoEdit(temp2);
                return false;
            }
        },true);
    }

    public void sysDict(String marketId) {
        requestNormalData(NetEngine.getService().sysDict(marketId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList temp2 = (ArrayList) res.getData();
                view.sysDict(temp2);
                return false;
            }
        },true);
    }
}
