/*
 * A row stored through the litesuits ORM in the table named Version, holding a version name and a
 * popup flag.
 */
package com.valnovan.department.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/*
 * litesuits.orm Android 上SQLite的完美解决方案（ORM框架）
 #数据库类（存档apk的版本号）
 */
@Table("Version")
public class VersionBean {
    /**
     * The ORM assigns id by auto-increment on insert.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    public String versionName;
    public int notTip; //0：不弹窗，1：弹窗
}
