/*
 * Holds a user's role, token, market and shed ids, market address parts, scale, avatar and
 * coordinates, all as strings.
 */
package com.valnovan.department.ui.bean;

public class UserInfoBean {

    public String isDefer;
    public String userName;
    public String phone;
    public String role;
    public String shopOpen;
    public String transactedProcess;
    public String token;

    //临时的市场名
    public String marketLabel;
    //区域管理使用的marketId
    public String marketId;
    //保管员 场租 档口使用
    public String shedId;
    //市场名
    public String marketName;
    //市场地址
    public String addressAbbr;
    public String deptProvince;
    public String deptCity;
    public String deptArea;
    public String marketAddress;

    public String scaleId;
    public String scaleName;



    public String deptShopOpen;


    public String avatar;
    /**
     * Longitude and latitude are strings; parse them before any numeric use.
     */
    public String longitude;
    public String latitude;
}
