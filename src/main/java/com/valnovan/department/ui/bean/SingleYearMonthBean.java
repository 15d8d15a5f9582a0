/*
 * Pairs a date string with an int selection flag, both set by the constructor.
 */
package com.valnovan.department.ui.bean;

//存放一年12个月
public class SingleYearMonthBean {
    public String date;
    public int isSelect;

    public SingleYearMonthBean(String date, int isSelect) {
        this.date = date;
        this.isSelect = isSelect;
    }
}
