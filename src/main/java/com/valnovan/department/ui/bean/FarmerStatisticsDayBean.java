/*
 * Describes one trade row: gross and tare weight, price, payment, fees and loss as strings, plus
 * two boolean view-state flags.
 */
package com.valnovan.department.ui.bean;

//农户统计 - 天
public class FarmerStatisticsDayBean {

    public String orderNo;
    public String marketId;
    public String marketName;
    public String createTime;
    public String createTimeString;
    public String dateString;
    public String farmerName;
    public String farmerPhone;
    public String bossName;
    public String categoryName;
    public String grossWeight;
    public String tareWeight;
    public String price;
    public String payType;
    public String payAmount;
    public String amount;
    public String serviceFee;
    public String isDefer;
    public String weight;
    public String loss;
    public String dealNum;
    public String kpy;

    public boolean isExpand;
    /**
     * Unlike isExpand, which starts false, hideTare starts true when the row is built.
     */
    public boolean hideTare = true;
}
