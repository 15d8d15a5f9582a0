/*
 * View contract receiving a CrmFarmerInfoBean for a farmer, the RES result of farmerEdit, and team
 * names as strings.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;

import java.util.ArrayList;

public interface EditFarmerInfoView extends BaseView {
    void crmFarmerInfo(CrmFarmerInfoBean crmFarmerInfoBean);
    void farmerEdit(RES res);
    void teamList(ArrayList<String> strings);
}
