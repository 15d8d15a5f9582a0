package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.SelectZYView;

import java.util.ArrayList;

public class SelectZYPresenter extends BasePresenter<SelectZYView> {

    public void listKeeper(String deptId) {
        requestNormalData(NetEngine.getService().listKeeper(deptId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.listKeeper((ArrayList) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Only id and keeperId carry values; the six fields between them are sent as empty strings. The
     * view receives the whole response cast to RES.
     */
    public void farmerEdit(String id, String keeperId) {
        requestNormalData(NetEngine.getService().farmerEdit(id, "", "", "", "", "", "", keeperId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerEdit((RES) res);
                return false;
            }
        }, true);
    }
}
