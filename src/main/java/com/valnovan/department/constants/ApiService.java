/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which NetEngine.getService turns into
 * a working client. Every call is an HTTP POST. Those marked @FormUrlEncoded send their @Field
 * arguments as form pairs, and the rest send no fields at all. Each method returns an RxJava 1
 * Observable that sends nothing until it is subscribed, then emits the parsed reply wrapped in
 * RES, or in RLRES for paged calls, with the named bean as its data. On the client from
 * NetEngine.getClient, the interceptors append a sign field computed from the form pairs and add
 * the auth and device headers, so callers pass only the business fields.
 */
package com.valnovan.department.constants;

import com.valnovan.department.ui.bean.ApkInfoBean;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.CashListBean;
import com.valnovan.department.ui.bean.CrmCustomerInfoBean;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;
import com.valnovan.department.ui.bean.CustomerManageBean;
import com.valnovan.department.ui.bean.CustomerStatisticsBean;
import com.valnovan.department.ui.bean.FarmerAddBean;
import com.valnovan.department.ui.bean.FarmerManageBean;
import com.valnovan.department.ui.bean.FarmerStatisticsBean;
import com.valnovan.department.ui.bean.FarmerStatisticsDayBean;
import com.valnovan.department.ui.bean.ListKeeperBean;
import com.valnovan.department.ui.bean.SelectCategoryBean;
import com.valnovan.department.ui.bean.ShedCustomerBean;
import com.valnovan.department.ui.bean.ShedKeeperBean;
import com.valnovan.department.ui.bean.ShedListBean;
import com.valnovan.department.ui.bean.ShedListZjlBean;
import com.valnovan.department.ui.bean.ShedShedKeeperBean;
import com.valnovan.department.ui.bean.SysDictBean;
import com.valnovan.department.ui.bean.TradeListFarmerBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;
import com.valnovan.department.ui.bean.TradeSummaryBean;
import com.valnovan.department.ui.bean.UserInfoBean;
import com.valnovan.department.ui.bean.UserKpiBean;
import com.valnovan.department.ui.bean.WeightImgBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {
    // 品质管理
    // user
    // 登录
    @FormUrlEncoded
    @POST("/mapi/user/login")
    Observable<RES<UserInfoBean>> login(
            @Field("phone") String phone,
            @Field("password") String password);
    // 获取用户详情
    @POST("/zapi/staff/userInfo")
    Observable<RES<UserInfoBean>> qualityUserInfo();
    //老板端用户详情
    @POST("/mapi/user/userInfo")
    Observable<RES<UserInfoBean>> userInfo();
    @POST("/mapi/crm/farmer/categoryTree")
    Observable<RES<ArrayList<SelectCategoryBean>>> categoryTree();
    // 修改密码

    @FormUrlEncoded
    @POST("/mapi/user/resetPwd")
    Observable<RES> resetPwd(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword,
            @Field("confirmPassword") String confirmPassword);
    //获取字典
    @FormUrlEncoded
    @POST("/api/sys/dict")
    Observable<RES<ArrayList<SysDictBean>>> sysDict(
            @Field("dictType") String dictType);

    /**
     * 报单管理
     */
    // 1.报单：获取贩子(获取贩子弹框)
    @FormUrlEncoded
    @POST("/mapi/crm/shed/shedKeeper")
    Observable<RES<ArrayList<ShedShedKeeperBean>>> shedShedKeeper(
            @Field("marketId") String marketId,
            @Field("shedId") String shedId,
            @Field("keyWords") String keyWords);
    // 2.报单：获取贩子列表
    @FormUrlEncoded
    @POST("/mapi/crm/shed/list/keeper")
    Observable<RES<ArrayList<ShedKeeperBean>>> shedListKeeper(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("shedId") String shedId);
    // 3.报单：获取客户
    @FormUrlEncoded
    @POST("/mapi/crm/shed/list/customer")
    Observable<RLRES<ArrayList<ShedCustomerBean>>> shedListCustomer(
            @Field("keeperId") String keeperId,
            @Field("keyWords") String keyWords,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);
    // 4.报单：获取报单列表(中间的列表)
    @FormUrlEncoded
    @POST("/mapi/crm/shed/list")
    Observable<RES<ArrayList<ShedListZjlBean>>> shedList(
            @Field("marketId") String marketId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("shedId") String shedId);

    /**
     * 老板端管理
     */
    // 老板获取部门列表
    @POST("/mapi/user/boss/deptList")
    Observable<RES<ArrayList<BossDeptListBean>>> bossDeptList();
    // 老板获取帐口(市场)列表
    @POST("/mapi/user/boss/shedList")
    Observable<RES<ArrayList<ShedListBean>>> bossShedList();
    // 老板获取客户分类列表
    @POST("/mapi/user/boss/categoryList")
    Observable<RES<ArrayList<String>>> bossCategoryList();
    // 老板：获取贩子列表
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/listKeeper")
    Observable<RES<ArrayList<ListKeeperBean>>> listKeeper(
            @Field("marketId") String marketId);
    // 老板：获取客户列表
    @FormUrlEncoded
    @POST("/mapi/crm/customer/list")
    Observable<RLRES<ArrayList<CustomerManageBean>>> crmCustomerList(
            @Field("marketId") String marketId,
            @Field("categoryName") String categoryName,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("keeperId") String keeperId);
    // 老板：客户列表(全部)
    @FormUrlEncoded
    @POST("/mapi/crm/customer/listHistory")
    Observable<RES<ArrayList<CustomerManageBean>>> crmCustomerListHistory(
            @Field("marketId") String marketId,
            @Field("categoryName") String categoryName,
            @Field("keeperId") String keeperId);
    // 老板：获取客户详情
    @FormUrlEncoded
    @POST("/mapi/crm/customer/info")
    Observable<RES<CrmCustomerInfoBean>> crmCustomerInfo(
            @Field("marketCustomerId") String customerId);
    // 老板：获取客户流水
    @FormUrlEncoded
    @POST("/mapi/crm/customer/statistics/day")
    Observable<RLRES<ArrayList<FarmerStatisticsDayBean>>> crmBossStatisticsDay(
            @Field("marketId") String marketId,
            @Field("categoryName") String categoryName,
            @Field("marketCustomerId") String marketCustomerId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("keeperId") String keeperId);
    /**
     * Sends the same market, category, customer, date and keeper filters as crmBossStatisticsDay,
     * plus a type field. It has no currentPage or pageSize, so the whole FarmerStatisticsDayBean
     * list comes back in one RES rather than page by page in RLRES. The element type matches the
     * paged call, which lets a caller treat both replies alike.
     */
    @FormUrlEncoded
    @POST("/mapi/crm/customer/statistics/days")
    Observable<RES<ArrayList<FarmerStatisticsDayBean>>> crmBossStatisticsDays(
            @Field("marketId") String marketId,
            @Field("categoryName") String categoryName,
            @Field("marketCustomerId") String marketCustomerId,
            @Field("type") String type,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("keeperId") String keeperId);
    // 老板：获取客户现金流水
    @FormUrlEncoded
    @POST("/mapi/crm/customer/bill/list")
    Observable<RES<CashListBean>> customerCashList(
            @Field("queryMonth") String queryMonth,
            @Field("marketCustomerId") String marketCustomerId);
    // 获取签单图片
    @FormUrlEncoded
    @POST("/mapi/crm/customer/weight/image")
    Observable<RES<WeightImgBean>> weightImage(
            @Field("orderNo") String orderNo);

    /**
     * 管理员管理
     */
    // 老板:客户统计(市场客户统计)
    @FormUrlEncoded
    @POST("/mapi/crm/customer/statistics")
    Observable<RES<ArrayList<CustomerStatisticsBean>>> customerStatistics(
            @Field("marketId") String marketId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate);


    /**
     * Farmer statistics for one market and one month. queryMonth takes the place of the
     * startDate/endDate range that the neighbouring statistics calls use, so the caller sends a
     * month string rather than two dates. The path sits under farmer2 together with listKeeper,
     * tradeSummary, listCategory and the trade/noTrade list calls. The reply is a list of
     * FarmerStatisticsBean rather than a paged RLRES.
     */
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/statistics")
    Observable<RES<ArrayList<FarmerStatisticsBean>>> farmerStatistics(
            @Field("marketId") String marketId,
            @Field("queryMonth") String queryMonth);
    // 老板：农户列表
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/list")
    Observable<RLRES<ArrayList<FarmerManageBean>>> crmFarmerList(
            @Field("marketId") String marketId,
            @Field("keyWords") String keyWords,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);
    // 老板：获取农户详情
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/info")
    Observable<RES<CrmFarmerInfoBean>> crmFarmerInfo(
            @Field("marketFarmerId") String marketFarmerId);
    // 老板：农户流水
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/statistics/day")
    Observable<RLRES<ArrayList<FarmerStatisticsDayBean>>> crmFarmerStatisticsDay(
            @Field("marketId") String marketId,
            @Field("categoryName") String categoryName,
            @Field("farmerPhone") String farmerPhone,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);
    /**
     * Unpaged counterpart of crmFarmerStatisticsDay. It takes the same market, category,
     * farmerPhone and date filters plus type, and no paging fields, so the full
     * FarmerStatisticsDayBean list arrives in one RES. The farmer is picked by farmerPhone here,
     * while crmFarmerInfo and the edit calls take an id, so a caller moving from detail to history
     * needs the phone from the detail bean.
     */
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/statistics/days")
    Observable<RES<ArrayList<FarmerStatisticsDayBean>>> crmFarmerStatisticsDays(
            @Field("marketId") String marketId,
            @Field("categoryName") String categoryName,
            @Field("farmerPhone") String farmerPhone,
            @Field("type") String type,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate);

    // 老板交易KPI:计算规则
    @FormUrlEncoded
    @POST("/mapi/user/kpi")
    Observable<RES<UserKpiBean>> userKpi(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("sort") String sort);

    // 农户管理
    // 农户：统计
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/trade/summary")
    Observable<RES<TradeSummaryBean>> tradeSummary(
            @Field("marketId") String marketId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("categoryName") String categoryName,
            @Field("keeperId") String keeperId);
    // 农户：获取品类列表
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/listCategory")
    Observable<RES<ArrayList<String>>> listCategory(
            @Field("marketId") String marketId);
    // 农户：有交易农户列表
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/trade/listFarmer")
    Observable<RLRES<ArrayList<TradeListFarmerBean>>> tradeListFarmer(
            @Field("marketId") String marketId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("categoryName") String categoryName,
            @Field("keeperId") String keeperId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);
    // 农户：有交易村落列表
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/trade/listVillage")
    Observable<RES<ArrayList<TradeListVillageBean>>> tradeListVillage(
            @Field("marketId") String marketId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("categoryName") String categoryName,
            @Field("keeperId") String keeperId);
    // 农户：无交易农户列表
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/noTrade/listFarmer")
    Observable<RLRES<ArrayList<TradeListFarmerBean>>> noTradeListFarmer(
            @Field("marketId") String marketId,
            @Field("day") String day,
            @Field("categoryName") String categoryName,
            @Field("keeperId") String keeperId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);
    // 农户：无交易村落列表
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/noTrade/listVillage")
    Observable<RES<ArrayList<TradeListVillageBean>>> noTradeListVillage(
            @Field("marketId") String marketId,
            @Field("day") String day,
            @Field("categoryName") String categoryName,
            @Field("keeperId") String keeperId,
            @Field("keyWords") String keyWords,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate);

    // 农户：添加农户
    @FormUrlEncoded
    @POST("/mapi/crm/farmer2/addFarmer")
    Observable<RES<FarmerAddBean>> farmerAdd(
            @Field("marketId") String marketId,
            @Field("phone") String phone,
            @Field("aliasName") String aliasName,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("village") String village,
            @Field("team") String team);
    // 根据镇级别村查询生产队
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/teamList")
    Observable<RES<ArrayList<String>>> teamList(
            @Field("town") String town,
            @Field("village") String village);
    // 农户编辑
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/edit")
    Observable<RES<ArrayList<TradeListVillageBean>>> farmerEdit(
            @Field("id") String id,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("village") String village,
            @Field("team") String team,
            @Field("keeperId") String keeperId);
    // 新增种植记录
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/plant/add")
    Observable<RES> farmerPlantAdd(
            @Field("farmerInfosJson") String farmerInfosJson);
    // 修改种植记录
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/plant/edit")
    Observable<RES> farmerInfoEdit(
            @Field("id") String id,
            @Field("categoryName") String categoryName,
            @Field("varietyName") String varietyName,
            @Field("plantArea") String plantArea,
            @Field("plantTime") String plantTime,
            @Field("plantNum") String plantNum,
            @Field("matureTime") String matureTime,
            @Field("categoryId") String categoryId,
            @Field("plantType") String plantType);
    // 删除种植记录
    @FormUrlEncoded
    @POST("/mapi/crm/farmer/plant/del")
    Observable<RES> farmerInfoDel(
            @Field("id") String id);

    // app 更新接口
    @FormUrlEncoded
    @POST("/api/sys/upgrade")
    Observable<RES<ApkInfoBean>> getApk(
            @Field("clientType") String clientType,
            @Field("versionName") String versionName,
            @Field("appType") String appType);

}
