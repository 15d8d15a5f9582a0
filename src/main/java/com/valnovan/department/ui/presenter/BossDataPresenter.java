/*
 * Drives a paged statistics screen. Each getData call reads a string filter map from the view and
 * picks one of six service queries from two keys: flag selects the boss-side or farmer-side
 * endpoint, and dateType selects a day-range summary or a paged per-day list. The paged branches
 * use the inherited page and pageSize counters through requestNormalListData. The summary branches
 * pass the whole RES to the view. The class also loads the boss's category list and the image for
 * one weight record.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.valnovan.department.ui.view.BossDataView;

import java.util.ArrayList;
import java.util.Map;

public class BossDataPresenter extends RLRVPresenter<BossDataView> {
    @Override
    public void getData() {
        // Every filter comes from the single map returned by getParams_2. A missing key yields
        // null, and that null is passed on to the service.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String flag = params.get("flag");
        String marketId = params.get("marketId");
        String farmerPhone = params.get("farmerPhone");
        String categoryName = params.get("categoryName");
        String startDate = params.get("startDate");
        String endDate = params.get("endDate");
        String marketCustomerId = params.get("marketCustomerId");
        String keeperId = params.get("keeperId");
        String dateType = params.get("dateType");
        // A switch on a String throws NullPointerException when flag is null. A flag other than
        // "0" or "1" matches no case, so no request is sent.
        switch (flag) {
            case "0":
                // dateType has the same rules: null throws, and an unknown value sends nothing.
                // Values "0" and "1" are forwarded literally as the fourth service argument.
                switch (dateType) {
                    case "0":
                        // The boss branch filters by marketCustomerId and keeperId instead of
                        // farmerPhone. It still reports through crmFarmerStatisticsDays, so one
                        // view method serves both flags.
                        requestNormalData(NetEngine.getService().crmBossStatisticsDays(marketId, categoryName, marketCustomerId, "0", startDate, endDate, keeperId), new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.crmFarmerStatisticsDays((RES) res);
                                return false;
                            }
                        }, true);
                        break;
                    case "1":
                        requestNormalData(NetEngine.getService().crmBossStatisticsDays(marketId, categoryName, marketCustomerId, "1", startDate, endDate, keeperId), new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.crmFarmerStatisticsDays((RES) res);
                                return false;
                            }
                        }, true);
                        break;
                    case "2":
                        // Paging uses string concatenation: with page 3 and pageSize 20, the
                        // service receives "3" and "20". keeperId is the last argument here, after
                        // the paging values.
                        requestNormalListData(NetEngine.getService().crmBossStatisticsDay(marketId, categoryName, marketCustomerId, startDate, endDate, "" + page, "" + pageSize, keeperId), new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                // requestNormalListData hands back a response that is cast to
                                // RLRES here. Any other Res subtype makes the cast throw
                                // ClassCastException.
                                RLRES rlres = (RLRES) res;
                                view.crmFarmerStatisticsDay(rlres);
                                return false;
                            }
                        });
                        break;
                }
                break;
            case "1":
                // The farmer branch mirrors the boss branch but identifies the farmer by
                // farmerPhone and sends no customer or keeper id.
                switch (dateType) {
                    case "0":
                        requestNormalData(NetEngine.getService().crmFarmerStatisticsDays(marketId, categoryName, farmerPhone, "0", startDate, endDate), new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.crmFarmerStatisticsDays((RES) res);
                                return false;
                            }
                        }, true);
                        break;
                    case "1":
                        requestNormalData(NetEngine.getService().crmFarmerStatisticsDays(marketId, categoryName, farmerPhone, "1", startDate, endDate), new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.crmFarmerStatisticsDays((RES) res);
                                return false;
                            }
                        }, true);
                        break;
                    case "2":
                        // As in the boss list branch, page and pageSize are sent as decimal
                        // strings. The paged result goes to crmFarmerStatisticsDay.
                        requestNormalListData(NetEngine.getService().crmFarmerStatisticsDay(marketId, categoryName, farmerPhone, startDate, endDate, "" + page, "" + pageSize), new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.crmFarmerStatisticsDay((RLRES) res);
                                return false;
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * Loads the category list with no arguments and passes the raw list to the view.
     */
    public void bossCategoryList() {
        requestNormalData(NetEngine.getService().bossCategoryList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Fetches the image record for one weight id. Here requestNormalData is called without the
     * extra true argument used by the statistics summaries.
     */
    public void getWeightImg(String weightId) {
        requestNormalData(NetEngine.getService().weightImage(weightId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.weightImage((WeightImgBean) res.getData());
                return false;
            }
        });
    }
}
