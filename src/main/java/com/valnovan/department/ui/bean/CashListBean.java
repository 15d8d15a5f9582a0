/*
 * Models cash-flow data: one summary with inflow, outflow and balance totals, plus a list of
 * per-day groups. Each group carries that day's totals and its individual flow records.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

//现金流
public class CashListBean {

    public SummaryBean summary;
    public List<ListBean> list;

    public static class SummaryBean {
        public String inAmountSum;
        public String outAmountSum;
        public String balance;
    }

    /**
     * One day's group; billDay labels it and billFlowList holds that day's records.
     */
    public static class ListBean {

        public String billDay;
        public String inAmountSum;
        public String outAmountSum;
        public String curBalance;
        public List<BillCashListBean> billFlowList;

        public static class BillCashListBean {

            public ParamsBean params;
            public String id;
            public String cashNo;
            public String cusId;
            public String mode;
            public String type;
            public String amount;
            public String balance;
            public String billDate;
            public String remark;
            public String createBy;
            public String createTime;
            public String updateBy;
            public String updateTime;
            public String delFlag;
            public String userId;
            public String userName;
            public String aliasName;
            public String searchValue;
            /**
             * Each record carries balance as well as curBalance; both are plain strings and
             * nothing here converts them.
             */
            public String curBalance;

            /**
             * Declares no fields, so it carries nothing beyond its presence.
             */
            public static class ParamsBean {
            }
        }
    }
}
