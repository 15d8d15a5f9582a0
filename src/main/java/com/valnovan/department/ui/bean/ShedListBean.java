/*
 * One shed row: ids, name, deal and finish counts, price and cost.
 */
package com.valnovan.department.ui.bean;

// 档口场租
public class ShedListBean {
    public String shedId;
    public String shedName;
    public String marketId;
    public String dealNum;
    public String finishNum;
    public String price;
    public String cost;
}
