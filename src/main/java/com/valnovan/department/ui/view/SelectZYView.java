/*
 * View contract receiving keeper entries as ListKeeperBean lists and the RES result of farmerEdit.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.ListKeeperBean;

import java.util.ArrayList;

public interface SelectZYView extends BaseView {
    void listKeeper(ArrayList<ListKeeperBean> listKeeperBeans);
    void farmerEdit(RES res);
}
