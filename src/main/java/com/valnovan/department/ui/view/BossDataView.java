/*
 * RLRVView contract receiving category names as strings, an RLRES and a RES for the two farmer
 * statistics calls, and a WeightImgBean.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.bean.WeightImgBean;

import java.util.ArrayList;

/**
 * description ： 企业数据
 */
public interface BossDataView extends RLRVView {
    void bossCategoryList(ArrayList<String> bossCategoryListBeans);
    void crmFarmerStatisticsDay(RLRES res);
    void crmFarmerStatisticsDays(RES res);
    void weightImage(WeightImgBean data);
}
