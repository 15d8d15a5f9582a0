/*
 * View contract with one callback receiving a UserKpiBean from userKpi.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.UserKpiBean;

/**
 * description ：排行榜
 */
public interface RankingView extends BaseView {
    void userKpi(UserKpiBean userKpiBean);
}
