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

    public void farmerAdd(String marketId,String phone,String aliasName,String province,String city,String area,String town,String village,String team) {
        requestNormalData(NetEngine.getService().farmerAdd(marketId,phone,aliasName,province,city,area,town,village,team), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                FarmerAddBean temp2 = (FarmerAddBean) res.getData();
                view.farmerAdd(temp2);
                return false;
            }
        },true);
    }

    public void teamList(String town,String village) {
        requestNormalData(NetEngine.getService().teamList(town,village), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList temp2 = (ArrayList) res.getData();
                view.teamList(temp2);
                return false;
            }
        });
    }
}
