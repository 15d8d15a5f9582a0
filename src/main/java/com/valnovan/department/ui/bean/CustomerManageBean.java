/*
 * Holds one customer row: ids, contact details, trade time in two forms, counts, amount, cost and
 * price, all as strings.
 */
package com.valnovan.department.ui.bean;

//客户管理
public class CustomerManageBean {
    public String marketCustomerId;
    public String tradeTime;
    public String tradeTimeString;
    public String aliasName;
    public String phone;
    public String finishNum;

    public String amount;
    public String dealNum;
    public String cost;

    public String categoryName;
    public String price;
    public String staffId;
}
