/*
 * View contract whose single callback receives a CrmFarmerInfoBean for crmFarmerInfo.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;

public interface FarmerDetailView extends BaseView {
    void crmFarmerInfo(CrmFarmerInfoBean crmFarmerInfoBean);
}
