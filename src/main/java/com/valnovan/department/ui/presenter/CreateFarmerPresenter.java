package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.FarmerAddBean;
import com.valnovan.department.ui.view.CreateFarmerView;

import java.util.ArrayList;

public class CreateFarmerPresenter extends BasePresenter<CreateFarmerView> {
    public void bossDeptList() {
        requestNormalData(NetEngine.getService().bossDeptList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList temp2 = (ArrayList) res.getData();
                view.bossDeptList(temp2);
                return false;
            }
        });
    }

    public void farmerAdd(String farmerName,String farmerPhone,String sex,String age,String farmerAddress,String teamId,String categoryId,String marketId,String farmerRemark) {
        requestNormalData(NetEngine.getService().farmerAdd(farmerName,farmerPhone,sex,age,farmerAddress,teamId,categoryId,marketId,farmerRemark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                FarmerAddBean temp2 = (FarmerAddBean) res.getData();
                view.farmerAdd(temp2);
                return false;
            }
        },true);
    }

    public void teamList(String marketId,String farmerId) {
        requestNormalData(NetEngine.getService().teamList(marketId,farmerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList temp2 = (ArrayList) res.getData();
                view.teamList(temp2);
                return false;
            }
        });
    }
}
