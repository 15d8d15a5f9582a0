/*
 * View contract receiving the farmerStatistics result as a raw RES and the department list as
 * BossDeptListBean entries.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.BossDeptListBean;

import java.util.ArrayList;

/**
 * description ：农户统计
 */
public interface FarmerTJView extends BaseView {
    void farmerStatistics(RES res);
    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
}
