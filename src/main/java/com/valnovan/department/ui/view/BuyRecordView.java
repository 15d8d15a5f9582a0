/*
 * RLRVView contract receiving the customer list as an RLRES, while the history list arrives
 * already parsed into CustomerManageBean entries.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.bean.CustomerManageBean;

import java.util.ArrayList;

public interface BuyRecordView extends RLRVView {
    void crmCustomerList(RLRES res);
    void crmCustomerListHistory(ArrayList<CustomerManageBean> customerManageBeans);
}
