/*
 * RLRVView contract receiving the RLRES result of shedListCustomer.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.department.constants.RLRES;

/**
 * description ：董主交易记录
 */
public interface BossListView extends RLRVView {
    void shedListCustomer(RLRES res);
}
