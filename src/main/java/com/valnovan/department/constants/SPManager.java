/*
 * Key names for SharedPreferences entries; TOKEN equals the literal "token" that RLRES.isOk
 * removes on some error codes.
 */
package com.valnovan.department.constants;

public class SPManager {

    /**SharedPreferences文件中，token*/
    public final static String TOKEN = "token";
    /**SharedPreferences文件中，已阅读隐私政策*/
    public final static String ALLOW_PRIVACY="allow_privacy";
    /**SharedPreferences文件中，每次打开app的标志*/
    public final static String ALREADY_OPEN="already_open";
    /**SharedPreferences文件中，员工角色*/
    public final static String ROLE="role";
    /**SharedPreferences文件中，厂家中的肉舍id*/
    public final static String SHED_ID="shed_id";

}
