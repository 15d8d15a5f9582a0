/*
 * Summary figures: kpi, day kpi, trade farmer count, weight and two rates.
 */
package com.valnovan.department.ui.bean;

// 农户成交数据汇总
public class TradeSummaryBean {
    public String kpi;
    public String dayKpi;

    public String tradeFarmerNum;
    public String weight;

    public String rate;
    public String yearRate;
}
