/*
 * Backs a paged customer list. Each getData call reads keeper, keyword and date filters from the
 * view's map and requests one page through requestNormalListData.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.view.BossListView;

import java.util.Map;

public class BossListPresenter extends RLRVPresenter<BossListView> {
    @Override
    public void getData() {
        // A key missing from the map gives null, which is passed to shedListCustomer as is.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String keeperId = params.get("keeperId");
        String keyWords = params.get("keyWords");
        String startDate = params.get("startDate");
        String endDate = params.get("endDate");
        // The inherited page and pageSize are sent as strings, so page 1 with pageSize 10 becomes
        // "1" and "10".
        requestNormalListData(NetEngine.getService().shedListCustomer(keeperId, keyWords, startDate, endDate, "" + page, "" + pageSize), new OnAcceptResListener() {

            @Override
            public boolean onResAccept(Res res) {
                RLRES result = (RLRES) res;
                view.shedListCustomer(result);
                return false;
            }
        });
    }
}
