package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.view.BossManageView;

import java.util.ArrayList;

public class BossManagePresenter extends BasePresenter<BossManageView> {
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

    public void bossCategoryList() {
        requestNormalData(NetEngine.getService().bossCategoryList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList temp2 = (ArrayList) res.getData();
                view.bossCategoryList(temp2);
                return false;
            }
        });
    }
}
