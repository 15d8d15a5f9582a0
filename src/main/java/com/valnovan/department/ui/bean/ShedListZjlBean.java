/*
 * Holds one market's shed rows in resultList, plus a boList whose element type is left open.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

// 档口场租
public class ShedListZjlBean {

    /**
     * marketId : 25
     * marketName : 啊实打实
     * resultList : [{"shedId":972,"shedName":"e33423","dealNum":0,"finishNum":0,"price":0,"cost":0},{"shedId":16,"shedName":"fk1","dealNum":0,"finishNum":0,"price":0,"cost":0},{"shedId":15,"shedName":"fk","dealNum":0,"finishNum":0,"price":0,"cost":0},{"shedId":17,"shedName":"时打算的","dealNum":0,"finishNum":0,"price":0,"cost":0}]
     * boList : []
     */

    public String marketId;
    public String marketName;
    /**
     * Declared List<?>, so elements can only be read as Object; the sample shows it empty.
     */
    public List<?> boList;
    public List<ResultListBean> resultList;

    /**
     * The sample sends shedId, the counts, price and cost as numbers; they are held as strings
     * here, so parse them before comparing or adding.
     */
    public static class ResultListBean {
        /**
         * shedId : 972
         * shedName : e33423
         * dealNum : 0
         * finishNum : 0
         * price : 0
         * cost : 0
         */

        public String shedId;
        public String shedName;
        public String dealNum;
        public String finishNum;
        public String price;
        public String cost;
    }
}
