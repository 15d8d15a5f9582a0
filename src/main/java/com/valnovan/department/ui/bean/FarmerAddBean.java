/*
 * Carries a single field, the marketFarmerId string.
 */
package com.valnovan.department.ui.bean;

public class FarmerAddBean {
    public String marketFarmerId;
}
