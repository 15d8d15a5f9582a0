/*
 * Pairs a keeper id with a keeper name, both strings.
 */
package com.valnovan.department.ui.bean;

public class ListKeeperBean {
    public String keeperId;
    public String keeperName;
}
