/*
 * One day's totals for a market: weight and deal count, with two date strings.
 */
package com.valnovan.department.ui.bean;

//农户统计 - 天
public class FarmerStatisticsDaysBean {
    public String marketId;
    public String marketName;
    public String weight;
    public String dealNum;
    public String dateString;
    public String createTimeString;
}
