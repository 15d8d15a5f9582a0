/*
 * Runs one of two customer queries on each getData call, chosen by the flag entry in the view's
 * map. With flag "0" it requests a paged customer list; with flag "1" it requests an unpaged
 * history list. The public isProgress field carries state between history loads, so only the first
 * history request passes true.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.view.BuyRecordView;

import java.util.ArrayList;
import java.util.Map;

public class BuyRecordPresenter extends RLRVPresenter<BuyRecordView> {

    /**
     * Starts as true and is passed as the extra requestNormalData argument for history loads. The
     * history callback clears it, and nothing in this class sets it back to true.
     */
    public boolean isProgress = true;

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String flag = params.get("flag");
        String marketId = params.get("marketId");
        String categoryName = params.get("categoryName");
        String beginTime = params.get("beginTime");
        String endTime = params.get("endTime");
        String keeperId = params.get("keeperId");
        // A null flag makes the String switch throw NullPointerException. Any value other than "0"
        // or "1" sends no request.
        switch (flag) {
            case "0":
                // The page number comes from the inherited page counter, but the size is the
                // literal "10" rather than pageSize. The third and fourth arguments are sent as
                // empty strings.
                requestNormalListData(NetEngine.getService().crmCustomerList(marketId, categoryName, "", "", "" + page, "10", keeperId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.crmCustomerList((RLRES) res);
                        return false;
                    }
                });
                break;
            case "1":
                // The history query uses only market, category and keeper, with no paging. Its
                // data is delivered as a raw ArrayList.
                requestNormalData(NetEngine.getService().crmCustomerListHistory(marketId, categoryName, keeperId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.crmCustomerListHistory((ArrayList) res.getData());
                        // only the first history load shows the progress indicator
                        isProgress = false;
                        return false;
                    }
                }, isProgress);
                break;
        }
    }
}
