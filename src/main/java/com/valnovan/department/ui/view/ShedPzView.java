/*
 * View contract receiving the shedListKeeper result as a raw RES and department entries as
 * BossDeptListBean lists.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.BossDeptListBean;

import java.util.ArrayList;

public interface ShedPzView extends BaseView {
    void shedListKeeper(RES res);
    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
}
