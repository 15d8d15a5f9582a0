/*
 * View contract whose only callback receives a CrmCustomerInfoBean for crmCustomerInfo.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.CrmCustomerInfoBean;

/**
 * description ：顾客详情页
 */
public interface BossDetailView extends BaseView {
    void crmCustomerInfo(CrmCustomerInfoBean bean);
}
