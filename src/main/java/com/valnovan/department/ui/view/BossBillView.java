/*
 * View contract whose single callback receives a CashListBean for customerCashList.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.CashListBean;

/**
 * description ：我的账单
 */
public interface BossBillView extends BaseView {
    void customerCashList(CashListBean cashListBean);
}
