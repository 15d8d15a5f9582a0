/*
 * Pairs a market id with its display name, both strings.
 */
package com.valnovan.department.ui.bean;

public class BossDeptListBean {
    public String marketId;
    public String marketName;
}
