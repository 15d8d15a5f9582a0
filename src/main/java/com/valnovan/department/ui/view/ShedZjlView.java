/*
 * View contract receiving the shed list as a raw RES, keepers as ShedKeeperBean entries and
 * departments as BossDeptListBean entries, each through its own callback.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ShedKeeperBean;

import java.util.ArrayList;

public interface ShedZjlView extends BaseView {
    void shedList(RES res);
    void shedListKeeper(ArrayList<ShedKeeperBean> shedKeeperBeans);
    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
}
