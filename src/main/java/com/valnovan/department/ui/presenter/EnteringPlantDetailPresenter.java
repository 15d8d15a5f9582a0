/*
 * Submits new planting records as a single JSON string and loads dictionary entries for the entry
 * form.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.EnteringPlantDetailView;

import java.util.ArrayList;

public class EnteringPlantDetailPresenter extends BasePresenter<EnteringPlantDetailView> {
    /**
     * The JSON text is built by the caller and sent as one service parameter without parsing here.
     * The full response, cast to RES, is passed back to the view.
     */
    public void farmerPlantAdd(String farmerInfosJson) {
        requestNormalData(NetEngine.getService().farmerPlantAdd(farmerInfosJson), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerPlantAdd((RES) res);
                return false;
            }
        },true);
    }

    /**
     * This is the same sysDict lookup as in EditPlantDetailPresenter. The raw list goes to
     * view.sysDict.
     */
    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        },true);
    }
}
