/*
 * Holds one market's manager salary and rate, plus one KPI row per keeper in kpiList.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

//农户统计
public class FarmerStatisticsBean {

    public String marketId;
    public String marketName;
    public String managerSalary;
    public String managerRate;

    public List<KpiListBean> kpiList;

    /**
     * Goals, finishes, rates and salary are numbers in the sample, such as a yearRate of 22.03,
     * but are kept as strings, so convert them before any arithmetic. keeperName does not appear
     * in the sample.
     */
    public static class KpiListBean {
        /**
         * keeperId : 7
         * role : keeper
         * monthGoal : 6
         * monthFinish : 3
         * monthRate : 50
         * yearGoal : 29000
         * yearFinish : 6390
         * yearRate : 22.03
         * totalSalary : 1604.77
         * tradeFarmerNum : 8
         */

        public String keeperId;
        public String keeperName;
        public String role;
        public String monthGoal;
        public String monthFinish;
        public String monthRate;
        public String yearGoal;
        public String yearFinish;
        public String yearRate;
        public String totalSalary;
        public String tradeFarmerNum;
    }
}
