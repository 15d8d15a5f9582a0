/*
 * View contract whose one callback receives the category tree as a list of SelectCategoryBean
 * entries.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.SelectCategoryBean;

import java.util.ArrayList;

/**
 * description ：选择品种
 */
public interface SelectCategoryView extends BaseView {
    void categoryTree(ArrayList<SelectCategoryBean> selectCategoryBeans);
}
