/*
 * Groups per-keeper deal counts, finish counts and cost under one market. boList is typed List<?>,
 * so its elements come out as Object.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

public class CustomerStatisticsBean {
    public String marketId;
    public String marketName;
    public List<ResultListBean> resultList;
    public List<?> boList;

    public static class ResultListBean {
        public String keeperId;
        public String keeperName;
        public String dealNum;
        public String finishNum;
        public String cost;
    }
}
