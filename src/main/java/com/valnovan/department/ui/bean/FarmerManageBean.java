/*
 * One farmer row: id, name, phone, trade time, weight and category, all as strings.
 */
package com.valnovan.department.ui.bean;

//农户管理
public class FarmerManageBean {
    public String marketFarmerId;
    public String farmerName;
    public String farmerPhone;

    public String tradeTime;
    public String weight;

    public String categoryName;
}
