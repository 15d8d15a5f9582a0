/*
 * View contract receiving category names as plain strings and department entries as
 * BossDeptListBean lists, through two separate callbacks.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.BossDeptListBean;

import java.util.ArrayList;

/**
 * description ： 企业管理
 */
public interface BossManageView extends BaseView {
    void bossCategoryList(ArrayList<String> bossCategoryListBeans);

    void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans);
}
