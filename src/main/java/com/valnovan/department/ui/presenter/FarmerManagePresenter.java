/*
 * Supplies the farmer management screen with departments, the categories and keepers for a market,
 * and a filtered list of villages with no trades. The lookup lists feed filter choices. The
 * no-trade query takes market, day, category, keeper, keyword and date range filters.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.FarmerManageView;

import java.util.ArrayList;

public class FarmerManagePresenter extends  BasePresenter<FarmerManageView> {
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
     * Categories are fetched for one market. The raw list goes to view.listCategory.
     */
    public void listCategory(String marketId) {
        requestNormalData(NetEngine.getService().listCategory(marketId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.listCategory((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Keepers are fetched for the same kind of market id. This call is independent of
     * listCategory, so the two can be issued in either order.
     */
    public void listKeeper(String marketId) {
        requestNormalData(NetEngine.getService().listKeeper(marketId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.listKeeper((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * The seven filters are forwarded unchanged, in declaration order, and this call passes true
     * as the extra argument.
     */
    public void noTradeListVillage(String marketId,String day,String categoryName,String keeperId,String keyWords,String startDate,String endDate) {
        requestNormalData(NetEngine.getService().noTradeListVillage(marketId,day,categoryName,keeperId,keyWords,startDate,endDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response is read twice: the data is cast to a raw ArrayList, and the
                // response itself is cast to RES to read its summary field. Both values are passed
                // to the view together.
                view.noTradeListVillage((ArrayList) res.getData(), ((RES) res).summary);
                return false;
            }
        },true);
    }
}
