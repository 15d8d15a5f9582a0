/*
 * Holds two champion values and one row per keeper with kpi, rate, weight and farmer count.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

public class UserKpiBean {

    public String mChampion;
    public String ytdChampion;
    public List<ResultListBean> resultList;

    /**
     * The sample shows decimal values such as 591.0 for farmerNum, which are kept as strings.
     */
    public static class ResultListBean {
        /**
         * kpi : 12330.0
         * rate : 258.0
         * weight : 71100.0
         * farmerNum : 591.0
         */

        public String keeperName;
        public String kpi;
        public String rate;
        public String weight;
        public String farmerNum;
    }
}
