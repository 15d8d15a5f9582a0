/*
 * View contract with four callbacks: the shed list, keepers as ShedKeeperBean lists, departments,
 * and the boss shed list as ShedListBean entries.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ShedKeeperBean;
import com.valnovan.department.ui.bean.ShedListBean;

import java.util.ArrayList;

public interface ShedView extends BaseView {
    /**
     * shedList arrives as a raw RES, while the other three callbacks receive lists that are
     * already typed.
     */
    void shedList(RES res);
    void shedListKeeper(ArrayList<ShedKeeperBean> shedKeeperBeans);
    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
    void bossShedList(ArrayList<ShedListBean> shedListBeans);
}
