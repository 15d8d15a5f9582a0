/*
 * View contract receiving the FarmerAddBean result of farmerAdd, department list entries, and team
 * names as plain strings.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.FarmerAddBean;

import java.util.ArrayList;

public interface CreateFarmerView extends BaseView {
    void farmerAdd(FarmerAddBean farmerAddBean);
    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
    void teamList(ArrayList<String> strings);
}
