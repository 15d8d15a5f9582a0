/*
 * Screen contract for a view that receives the boss shed list and the shed keeper list, each as an
 * ArrayList of beans.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.ShedListBean;
import com.valnovan.department.ui.bean.ShedShedKeeperBean;

import java.util.ArrayList;

public interface AdjustPersonView extends BaseView {
    void bossShedList(ArrayList<ShedListBean> bossDeptListBeans);
    void shedShedKeeper(ArrayList<ShedShedKeeperBean> bossDeptListBeans);
}
