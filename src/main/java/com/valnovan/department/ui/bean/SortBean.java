package com.valnovan.department.ui.bean;

//例 label: 年降序
//   value: year_desc
public class SortBean {
    public String label;
    /**
     * value, such as year_desc, is the sort key, and label is its text.
     */
    public String value;

    public  SortBean(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
