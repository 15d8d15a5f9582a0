/*
 * Groups a customer's record with two trade snapshots, the first and the last, each giving weight,
 * time and category as strings.
 */
package com.valnovan.department.ui.bean;

public class CrmCustomerInfoBean {


    /**
     * customerInfo : {"createTime":"1970-01-01 10:01:01","shedName":"88号摊位","marketCustomerId":"71"}
     * tradeFirst : {"weight":"12.000","createTime":"1970-01-01 10:01:01","categoryName":"绿豆"}
     * tradeLast : {"weight":"66.000","createTime":"1970-01-01 10:01:01","categoryName":"豆角"}
     */

    public CustomerInfoBean customerInfo;
    public TradeFirstBean tradeFirst;
    public TradeLastBean tradeLast;

    /**
     * aliasName and phone are absent from the sample above; when the data leaves them unset they
     * stay null.
     */
    public static class CustomerInfoBean {
        /**
         * createTime : 1970-01-01 10:01:01
         * shedName : 88号摊位
         * marketCustomerId : 71
         */

        public String aliasName;
        public String createTime;
        public String phone;
        public String shedName;
        public String marketCustomerId;

    }

    /**
     * TradeFirstBean and TradeLastBean have the same three fields but are separate types, so code
     * that fills one cannot take the other.
     */
    public static class TradeFirstBean {
        /**
         * weight : 12.000
         * createTime : 1970-01-01 10:01:01
         * categoryName : 绿豆
         */

        public String weight;
        public String createTime;
        public String categoryName;
    }

    public static class TradeLastBean {
        /**
         * weight : 66.000
         * createTime : 1970-01-01 10:01:01
         * categoryName : 豆角
         */

        public String weight;
        public String createTime;
        public String categoryName;
    }
}
