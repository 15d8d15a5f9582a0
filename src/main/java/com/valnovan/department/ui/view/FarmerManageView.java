/*
 * View contract receiving village trade entries, departments, category names and keepers through
 * separate callbacks.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ListKeeperBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;

import java.util.ArrayList;

public interface FarmerManageView extends BaseView {
    /**
     * Village entries and their summary arrive together in one call, with the summary given as the
     * nested RES.SummaryBean type.
     */
    void noTradeListVillage(ArrayList<TradeListVillageBean> tradeListVillageBeans, RES.SummaryBean summaryBean);

    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
    void listCategory(ArrayList<String> category);
    void listKeeper(ArrayList<ListKeeperBean> listKeeperBeans);
}
