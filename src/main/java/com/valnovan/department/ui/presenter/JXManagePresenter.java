/*
 * Fetches the filter lists for a trade screen (departments, and categories and keepers for a
 * department), then the trade summary and its per-village list. Each request goes through the
 * inherited requestNormalData, whose callback casts the response data and hands it to the view
 * method of the same name. Both trade calls take the same five filter strings, so one set of
 * filter values drives the summary and the village list. Only tradeListVillage passes the extra
 * true flag.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.TradeSummaryBean;
import com.valnovan.department.ui.view.JXManageView;

import java.util.ArrayList;

public class JXManagePresenter extends BasePresenter<JXManageView> {
    public void bossDeptList() {
        requestNormalData(NetEngine.getService().bossDeptList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.bossDeptList((ArrayList) listRes.getData());
                return false;
            }
        });
    }


    /**
     * The categories for one deptId are sent as a raw ArrayList, so the view decides what the
     * elements are.
     */
    public void listCategory(String deptId) {
        requestNormalData(NetEngine.getService().listCategory(deptId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.listCategory((ArrayList) listRes.getData());
                return false;
            }
        });
    }

    public void listKeeper(String deptId) {
        requestNormalData(NetEngine.getService().listKeeper(deptId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.listKeeper((ArrayList) listRes.getData());
                return false;
            }
        });
    }

    /**
     * The data is cast straight to TradeSummaryBean, so a payload of any other type throws
     * ClassCastException inside the callback.
     */
    public void tradeSummary(String marketId, String startDate, String endDate, String categoryName, String keeperId) {
        requestNormalData(NetEngine.getService().tradeSummary(marketId, startDate, endDate, categoryName, keeperId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.tradeSummary((TradeSummaryBean) listRes.getData());
                return false;
            }
        });
    }


    /**
     * Sends the same fields as tradeSummary.
     */
    public void tradeListVillage(String marketId, String startDate, String endDate, String categoryName, String keeperId) {
        requestNormalData(NetEngine.getService().tradeListVillage(marketId, startDate, endDate, categoryName, keeperId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                // The village rows arrive as a raw ArrayList, and the cast does not check their
                // type.
                view.tradeListVillage((ArrayList) listRes.getData());
                return false;
            }
        }, true);
    }
}
