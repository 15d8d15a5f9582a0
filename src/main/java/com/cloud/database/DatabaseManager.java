/*
 * Static helpers for saving, querying and deleting ORM-mapped objects. Each call goes to the
 * shared LiteOrm instance from OrmUtils, so the database is opened on first use.
 */
package com.cloud.database;

import android.util.Log;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    /**
     * 插入
     */
    public static <T> long insert(T t) {
        return OrmUtils.getLiteOrm().save(t);
    }

    /**
     * 插入 ：多条
     */
    public static <T> void insertAll(List<T> list) {
        OrmUtils.getLiteOrm().save(list);
    }

    /**
     * 查询 ：查询全部
     */
    public static <T> List<T> getQueryAll(Class<T> className) {
        return OrmUtils.getLiteOrm().query(className);
    }

    /**
     * ArrayList<T> 数据
     */
    public static <T> ArrayList<T> getQueryAll2(Class<T> className) {
        return OrmUtils.getLiteOrm().query(className);
    }

    /**
     * 按条件查询
     */
    public static <T> List<T> getQueryByWhere(Class<T> className, String field, String[] value) {
        // field is placed in the SQL text as written and must be a column name; the values are
        // bound to the single ? placeholder.
        return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(className).where(field + "=?", value));
    }

    /**
     * 查询 ：按条查询
     *查询 ：多条件查询
     */
    public static <T> List<T> getQueryByWhereLength(Class<T> className, String field, String values[], int position, int pagesize) {
        // limit takes a start offset and a row count, as in LiteOrm's QueryBuilder.
        return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(className).where(field + "=?", values).limit(position, pagesize));
    }

    /**
     * 模糊查询
     */
    public static <T> List<T> getVageQuery(Class<T> className, String field, String value) {
        // Wraps value in % on both sides, so "ab" matches "xaby"; % or _ inside value also act as
        // wildcards.
        return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(className).where(field + " LIKE ?", new String[]{"%" + value + "%"}));
    }

    /**
     * 删除 ：单个数据
     */
    public static <T> void delete(T t) {
        OrmUtils.getLiteOrm().delete(t);
        // Logs at error level after every call, whatever the delete affected.
        Log.e("-lite-", "OrmUtils.getLiteOrm()=删除成功");
    }

    /**
     * 删除 ：删除某一个表
     */
    public static <T> void delete(Class<T> t) {
        OrmUtils.getLiteOrm().delete(t);
    }

    /**
     * 删除 ：删除list
     */
    public static <T> void deleteList(List<T> list) {
        OrmUtils.getLiteOrm().delete(list);
    }

    /**
     * 删除 ：删除arrList
     */
    public static <T> void deleteList(ArrayList<T> list) {
        OrmUtils.getLiteOrm().delete(list);
    }


    /**
     * 删除 ：删除数据库
     */
    public void deleteDatabase() {
        // Instance method, unlike the rest, so it needs a DatabaseManager object.
        OrmUtils.getLiteOrm().deleteDatabase();
    }


}
