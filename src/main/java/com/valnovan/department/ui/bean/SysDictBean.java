/*
 * Holds a dictionary entry's type, label and value; the constructor sets only label and value, so
 * dictType stays null.
 */
package com.valnovan.department.ui.bean;

/*"lable":"维修公司1",
 * "value":"dict_shed_maintenance_company_list"
 *
 * */
//档口管理 命名
public class SysDictBean {
    public String dictType;
    public String dictLabel;
    public String dictValue;

    public SysDictBean(String dictLabel, String dictValue) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }
}
