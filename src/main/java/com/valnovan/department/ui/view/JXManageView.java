/*
 * View contract in which each list or summary arrives through its own callback: a
 * TradeSummaryBean, village trade entries, departments, category names and keeper entries.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ListKeeperBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;
import com.valnovan.department.ui.bean.TradeSummaryBean;

import java.util.ArrayList;

/**
 * description ： 交易场管理
 */
public interface JXManageView extends BaseView {
    /**
     * Here the summary has a callback of its own, apart from the village list, unlike
     * noTradeListVillage in FarmerManageView.
     */
    void tradeSummary(TradeSummaryBean summary);
    void tradeListVillage(ArrayList<TradeListVillageBean> tradeListVillageBeans);
    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
    void listCategory(ArrayList<String> category);
    void listKeeper(ArrayList<ListKeeperBean> listKeeperBeans);
}
