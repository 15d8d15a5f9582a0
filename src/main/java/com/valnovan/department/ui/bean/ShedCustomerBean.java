/*
 * One customer of a stall: name, ids, phone, trade time, amount, category and finish count, all
 * strings.
 */
package com.valnovan.department.ui.bean;

// 档口客户
public class ShedCustomerBean {
    public String aliasName;

    public String marketCustomerId;
    public String keeperId;
    public String phone;

    public String tradeTime;
    public String amount;


    public String categoryName;

    public String finishNum;
}
