/*
 * Fetches two lists for the adjust-person screen from the network service: the shed keepers
 * matching a market, shed and keyword filter, and the boss's sheds. Each raw list goes to the view
 * method of the same name. The two requests are independent and share no state.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.view.AdjustPersonView;

import java.util.ArrayList;

public class AdjustPersonPresenter extends BasePresenter<AdjustPersonView> {

    /**
     * All three filters go to the service unchanged. Unlike bossShedList, this call passes true as
     * the extra requestNormalData argument.
     */
    public void shedShedKeeper(String marketId,String shedId,String keyWords) {
        requestNormalData(NetEngine.getService().shedShedKeeper(marketId,shedId,keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response data is cast to a raw ArrayList, so the element type is left for
                // the view to handle.
                view.shedShedKeeper((ArrayList) res.getData());
                return false;
            }
        },true);
    }

    public void bossShedList() {
        requestNormalData(NetEngine.getService().bossShedList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossShedList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
