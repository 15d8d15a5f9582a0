/*
 * Pairs a keeper with a shed, plus the deal and finish counts.
 */
package com.valnovan.department.ui.bean;

// 档口场租下档口保管员
public class ShedKeeperBean {
    public String keeperId;
    public String shedId;
    public String keeperName;
    public String dealNum;
    public String finishNum;
}
