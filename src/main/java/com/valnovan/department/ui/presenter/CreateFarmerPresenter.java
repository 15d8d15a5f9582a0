/*
 * Supports the create-farmer form. It loads the department list and the team list for a town and
 * village, and submits a new farmer record whose result arrives as a FarmerAddBean.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.FarmerAddBean;
import com.valnovan.department.ui.view.CreateFarmerView;

import java.util.ArrayList;

public class CreateFarmerPresenter extends BasePresenter<CreateFarmerView> {
    /**
     * Called without the extra true argument, like the other list lookups in this class.
     */
    public void bossDeptList() {
        requestNormalData(NetEngine.getService().bossDeptList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossDeptList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * All nine fields go to farmerAdd in the order they are declared, from marketId to team. If
     * the response data is not a FarmerAddBean, the cast throws ClassCastException in the
     * callback.
     */
    public void farmerAdd(String marketId,String phone,String aliasName,String province,String city,String area,String town,String village,String team) {
        requestNormalData(NetEngine.getService().farmerAdd(marketId,phone,aliasName,province,city,area,town,village,team), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerAdd((FarmerAddBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * Teams are looked up from the town and village pair. The raw list goes to view.teamList.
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
