/*
 * View contract receiving the RES result of farmerInfoEdit and dictionary entries as SysDictBean
 * lists.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface EditPlantDetailView extends BaseView {
    void farmerInfoEdit(RES res);
    void sysDict(ArrayList<SysDictBean> beans);
}
