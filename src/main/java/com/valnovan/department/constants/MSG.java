/*
 * Shared string keys; per their comments, two drive boss-side navigation and two trigger farmer
 * list or detail refreshes.
 */
package com.valnovan.department.constants;

public class MSG {
    // 老板端
    public static final String BOSS_MANAGE = "boss_manage"; // 根据老板的管理跳转页面
    public static final String FARMER_MANAGE = "farmer_manage"; // 跳转农户管理
    // 农户管理
    public static final String ADD_FARMER = "add_farmer"; // 添加农户返回数据，刷新列表数据
    public static final String REFRESH_FARMER_INFO = "refresh_farmer_info"; // 刷新农户详情

}
