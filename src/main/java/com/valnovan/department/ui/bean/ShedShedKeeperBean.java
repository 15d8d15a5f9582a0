/*
 * Lists the keepers of one shed; each keeper entry has an id, name, login name and role.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

//档口保管员
public class ShedShedKeeperBean {


    /**
     * shedId : 26
     * shedName : 啊实打实sasa
     */

    public String shedId;
    public String shedName;
    public List<KeeperListBean> keeperList;

    public static class KeeperListBean {
        /**
         * keeperId : 74
         * role : null
         */

        public String keeperId;
        public String keeperName;
        public String loginName;
        /**
         * A String, which the sample shows as null.
         */
        public String role;
    }
}
