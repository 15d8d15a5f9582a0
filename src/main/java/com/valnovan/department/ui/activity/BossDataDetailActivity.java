/*
 * Shows day-by-day trading statistics for either a boss or a farmer, filtered by a category and a
 * date range, with a summary in the header view. initThings reads the intent extras into fields
 * and into the params map, presets the date dialog, and asks the presenter for the category list.
 * The params map is what getParams_2 hands out. The presenter's results come back through
 * crmFarmerStatisticsDays, crmFarmerStatisticsDay, bossCategoryList and weightImage. Confirming
 * the date dialog or picking a category rewrites params and reloads from page one. Row clicks
 * either expand a row and fetch its weight images, open its photos, or open another instance of
 * this screen narrowed to that row's date.
 */
package com.valnovan.department.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.RVActivity;
import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.adapter.CategoryAdapter;
import com.valnovan.department.ui.adapter.DetailDataByDayAdapter;
import com.valnovan.department.ui.bean.FarmerStatisticsDayBean;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.valnovan.department.ui.presenter.BossDataPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.BossDataView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BossDataDetailActivity extends RVActivity<BossDataPresenter> implements BossDataView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.head_view)
    HeaderTaskNormal headerView;
    @BindView(R.id.tv_category_1)
    TextView tvCategory1;
    @BindView(R.id.iv_category_select_1)
    ImageView ivCategorySelect1;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String currentDay;
    /**
     * Copied from the "dateFlag" extra in initThings and from the dialog on confirm; it also
     * decides which dateFlag a drilled-down row passes to the next screen.
     */
    private int dateFlag;  //时间类型 0:年 1:月 2:自定义
    /**
     * Chooses the header layout, the title, and whether marketCustomerId or farmerPhone goes into
     * params; any value other than "0" or "1" sets none of them.
     */
    private String flag;     //身份 0:老板 1:农户
    private String marketId;
    private String marketCustomerId;
    private String farmerPhone;
    private String categoryName;
    private String startDateSelect;
    private String endDateSelect;
    private String bossName;
    private String farmerName;

    private DialogDateView dialogDateView;
    private FarmerStatisticsDayBean farmerStatisticsDayBean;
    private WeightImgBean imgBean;
    private ArrayList<WeightImgBean.ListGrossBean> listGross;
    private ArrayList<WeightImgBean.ListGrossBean> listTare;
    /**
     * Position of the latest item click.
     */
    private int location;
    /**
     * The row that requested weight images, and its position; weightImage writes its result there.
     */
    private FarmerStatisticsDayBean imgRequestBean;
    private int imgRequestLocation;
    private View popupCategory;
    private CustomPopupWindow windowCategory;

    /**
     * The default only lasts until the dateFlag switch in initThings, which overwrites it for
     * month and custom modes.
     */
    private String dateType = "2";    //查询日期范围区间,0:按年,1:按月,2:按日
    /**
     * Live request parameters: flag, marketId, dateType, categoryName, startDate, endDate, plus
     * marketCustomerId or farmerPhone depending on identity.
     */
    private Map<String, String> params = new HashMap<>();
    private DetailDataByDayAdapter dayAdapter = new DetailDataByDayAdapter();
    private CategoryAdapter categoryAdapter = new CategoryAdapter();

    @Override
    public void initListeners() {
        //日期
        headerView.llTradingDate.setOnClickListener(v -> {
            dialogDateView.show(headerView.llTradingDate);
            // The arrow stays selected while the dialog is open and is cleared by either cancel or
            // confirm.
            headerView.ivTradingDate.setSelected(true);
        });
        dialogDateView.setListener(new DialogDateView.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                headerView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String startDate, String endDate) {
                params.put("startDate", startDate);
                params.put("endDate", endDate);
                startDateSelect = startDate;
                endDateSelect = endDate;
                // The dialog's flag is copied so a later drill-down from a row knows which mode
                // was in effect.
                dateFlag = dialogDateView.flag;

                // Maps the dialog mode to dateType: year gives "0", month gives "1", a one-day
                // custom pick gives "2", and a multi-day custom range also gives "1".
                switch (dialogDateView.flag) {
                    case 0:
                        //按年
                        params.put("dateType", "0");
                        dayAdapter.setYearMonthDayFlag("0");
                        //view
                        headerView.tvTradingDate.setText(startDate.substring(0, 4) + "年");
                        break;
                    case 1:
                        //按月
                        params.put("dateType", "1");
                        dayAdapter.setYearMonthDayFlag("1");
                        //创建时间
                        long currentTime = DateUtil.date2TimeStamp(startDate, "yyyy-MM-dd");
                        // Parses the yyyy-MM-dd start and reformats it as a year-and-month label,
                        // so any day of the month shows the same text.
                        String currentMonth = DateUtil.timeStamp2Date(currentTime, "yyyy年M月");
                        //view
                        headerView.tvTradingDate.setText(currentMonth);
                        break;
                    case 2:
                        //自定义
                        if (TextUtils.equals(startDate, endDate)) {
                            //只选择一天
                            headerView.tvTradingDate.setText(startDate);
                            params.put("dateType", "2");
                            dayAdapter.setYearMonthDayFlag("2");
                        } else {
                            //选择多天
                            headerView.tvTradingDate.setText(startDate + "至" + endDate);
                            // A range of several days is queried as "1", the same as month mode,
                            // so the adapter shows one row per period rather than per day.
                            params.put("dateType", "1");
                            dayAdapter.setYearMonthDayFlag("1");
                        }
                        break;
                    default:
                        break;
                }
                // Resets paging so the reload starts from the first page with the new dates.
                presenter.page = 1;
                presenter.getData();
                headerView.ivTradingDate.setSelected(false);
            }
        });

        //品类选择
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            String category = (String) adapter.getItem(position);
            // setCategoryName updates params before onRefresh runs below, so the reload already
            // uses the new category.
            setCategoryName(category);
            tvCategory1.setText(category);
            // Marking the item and notifying the whole adapter moves the highlight to the chosen
            // category in the popup list.
            categoryAdapter.setSelectItem(category);
            categoryAdapter.notifyDataSetChanged();

            onRefresh();

            if (windowCategory != null) {
                windowCategory.dismiss();
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });

        //下拉刷新
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // A vertical offset of 0 means the app bar is fully expanded; pull-to-refresh is
                // only allowed then, so a drag while collapsing is not taken as a refresh.
                if (i >= 0) {
                    //下拉刷新
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Works with the app bar listener above on the same enabled flag: refresh is
                // re-enabled only when the list is back at its top.
                int distance = getScollYDistance(recyclerView);
                Log.e("bossdata", distance + "");
                if (distance == 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Estimates the scroll offset by assuming every item is as tall as the first visible one; the
     * cast needs a LinearLayoutManager.
     */
    public int getScollYDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            // With no view at that position, for example an empty list, it reports 0, which is
            // treated as the top.
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        // Example: first visible position 3 with height 100 and top at -40 gives 3 × 100 + 40 =
        // 340.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            marketId = bundle.getString("marketId");
            farmerPhone = bundle.getString("farmerPhone");
            marketCustomerId = bundle.getString("marketCustomerId");
            categoryName = bundle.getString("categoryName");
            startDateSelect = bundle.getString("startDate");
            endDateSelect = bundle.getString("endDate");
            bossName = bundle.getString("bossName");
            farmerName = bundle.getString("farmerName");
            dateFlag = bundle.getInt("dateFlag");

            params.put("flag", flag);
            params.put("marketId", marketId);
            params.put("dateType", dateType);
            params.put("categoryName", categoryName);
            // Preselects the incoming category so the popup highlights it before the list arrives.
            categoryAdapter.setSelectItem(categoryName);
        }

        tvCategory1.setText(categoryName);

        //查询品类
        presenter.bossCategoryList();
        showCategory();

        dialogDateView = new DialogDateView(getContext());
        Date date = new Date();
        currentDay = DateUtil.timeStamp2Date(date, "yyyy-MM-dd");

        //设置自定义 flag
        dialogDateView.flag = dateFlag;
        switch (dateFlag) {
            case 0:
                //按年
                break;
            case 1:
                //按月
                params.put("dateType", "1");
                dayAdapter.setYearMonthDayFlag("1");
                //创建时间
                long currentTime = DateUtil.date2TimeStamp(startDateSelect, "yyyy-MM-dd");
                String currentMonth = DateUtil.timeStamp2Date(currentTime, "yyyy年M月");
                //view
                headerView.tvTradingDate.setText(currentMonth);
                // Month mode widens the range to whole months: the start becomes its "yyyy-MM"
                // prefix plus "-01", and the end becomes its prefix plus the last day of the end's
                // month.
                params.put("startDate", startDateSelect.substring(0, 7) + "-01");
                int year = DateUtil.getYear(endDateSelect, "yyyy-MM-dd");
                int month = DateUtil.getMonth(endDateSelect, "yyyy-MM-dd");
                params.put("endDate", endDateSelect.substring(0, 7) + "-" + DateUtil.getMonthLastDay(year, month));
                // Opens the month calendar at the end date's year and month.
                dialogDateView.calendarMonth.setYearMonth(DateUtil.getYear(endDateSelect, "yyyy-MM-dd"), DateUtil.getMonth(endDateSelect, "yyyy-MM-dd"));
                break;
            case 2:
                //自定义
                params.put("dateType", "2");
                dayAdapter.setYearMonthDayFlag("2");
                if (TextUtils.equals(startDateSelect, endDateSelect)) {
                    headerView.tvTradingDate.setText(startDateSelect);
                } else {
                    headerView.tvTradingDate.setText(startDateSelect + "至" + endDateSelect);
                }

                params.put("startDate", startDateSelect);
                params.put("endDate", endDateSelect);
                // Both ends of the calendar's selected range are set to the end date, so only that
                // day shows as picked.
                dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(endDateSelect, "yyyy-MM-dd"), DateUtil.getMonth(endDateSelect, "yyyy-MM-dd"), DateUtil.getDay(endDateSelect, "yyyy-MM-dd"),
                        DateUtil.getYear(endDateSelect, "yyyy-MM-dd"), DateUtil.getMonth(endDateSelect, "yyyy-MM-dd"), DateUtil.getDay(endDateSelect, "yyyy-MM-dd"));
                break;
            default:
                break;
        }
        dialogDateView.selectDate(dateFlag);

        //判断身份
        switch (flag) {
            case "0":
                //boss
                headerView.setBoss();
                titleBar.setTitle(bossName);

                params.put("marketCustomerId", marketCustomerId);
                break;
            case "1":
                //farmer
                headerView.setFarmer();
                titleBar.setTitle(farmerName);
                params.put("farmerPhone", farmerPhone);
                break;
            default:
                break;
        }

        Context context = getContext();

        CustomDividerItemDecoration item1 = new CustomDividerItemDecoration(
                context, 0,
                UiUtils.dp2Px(context, 1), Color.parseColor("#EEEEEE"));
        // Adds a 1dp divider between list rows.
        item1.setFrom(1);
        iRecyclerView.addItemDecoration(item1);

        // The presenter holds this empty view with a height of 300.
        presenter.emptyView = new EmptyView(this).setHeight(300);
    }


    /**
     * Keeps the field and the params entry in step; call it before refreshing so the request uses
     * the new name.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        params.put("categoryName", categoryName);
    }


    /**
     * Same pairing as setCategoryName, for the boss-side customer id.
     */
    public void setMarketCustomerId(String marketCustomerId) {
        this.marketCustomerId = marketCustomerId;
        params.put("marketCustomerId", marketCustomerId);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_boss_data_detail;
    }

    @Override
    public BossDataPresenter createPresenter() {
        return new BossDataPresenter();
    }

    @Override
    protected void initAdapterListener() {

        dayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            farmerStatisticsDayBean = (FarmerStatisticsDayBean) adapter.getItem(position);
            ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
            LinearLayout llBaseInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_base_info);
            LinearLayout llMoreInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_more_info);
            // Records the last clicked position; the image request below keeps its own copy so a
            // later click cannot redirect the response.
            location = position;

            switch (view.getId()) {
                case R.id.ll_item1:
                case R.id.iv_time_select:
                    // Flips the arrow and swaps the brief and detailed sections. Collapsing sends
                    // no request.
                    ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                    llMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                    llBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);

                    //磅单图
                    if (ivTimeSelect.isSelected()) {
                        // Captured here because weightImage arrives later and must update this row
                        // even if another row is clicked meanwhile.
                        imgRequestBean = farmerStatisticsDayBean;
                        imgRequestLocation = position;
                        presenter.getWeightImg(farmerStatisticsDayBean.orderNo);
                    }
                    break;
                case R.id.ll_photo:
                    // Opens DealPhotoActivity for this row's orderNo.
                    UiSwitch.bundle(getContext(), DealPhotoActivity.class, new BUN().putString("orderNo", farmerStatisticsDayBean.orderNo).ok());
                    break;
                case R.id.ll_item2:
                    //查看该条目日期的明细
                    UiSwitch.bundle(getContext(), BossDataDetailActivity.class,
                            new BUN().putString("flag", flag)
                                    .putString("marketId", marketId)
                                    .putString("farmerPhone", farmerPhone)
                                    .putString("marketCustomerId", marketCustomerId)
                                    .putString("categoryName", categoryName)
                                    .putString("startDate", farmerStatisticsDayBean.createTimeString)
                                    .putString("endDate", farmerStatisticsDayBean.createTimeString)
                                    .putString("bossName", bossName)
                                    .putString("farmerName", farmerName)
                                    .putInt("dateFlag", dateFlag == 0 ? 1 : 2)
                                    .ok()
                    );
                    break;
                default:break;
            }

        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        dayAdapter.setFlag(flag);
        return dayAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void bossCategoryList(ArrayList<String> list) {
        //品类
        if (isFirst) {
            categoryAdapter.setSelectItem(categoryName);
        }
        categoryAdapter.setList(list);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        presenter.bossCategoryList();
    }

    private boolean isFirst = true;

    @Override
    public void crmFarmerStatisticsDays(RES res) {
        switch (flag) {
            case "0":
                //boss
                headerView.setBossDetailData2(res.summary);
                break;
            case "1":
                //farmer
                headerView.setFarmerData2(res.summary);
                break;
        }

        // set data
        dayAdapter.setList((ArrayList) res.getData());
        // end load more and set empty view
        dayAdapter.getLoadMoreModule().loadMoreEnd(true);
        // A new 300-high empty view is set on every result and shows when the list is empty.
        dayAdapter.setEmptyView(new EmptyView(getContext()).setHeight(300));
    }


    @Override
    public void crmFarmerStatisticsDay(RLRES res) {
        switch (flag) {
            case "0":
                //boss
                headerView.setBossDetailData(res.summary);
                break;
            case "1":
                //farmer
                headerView.setFarmerData(res.summary);
                break;
        }
    }

    @Override
    public void weightImage(WeightImgBean bean) {
        imgBean = bean;
        listGross = bean.listGross;
        listTare = bean.listTare;

        if (listGross.size() > 0 || listTare.size() > 0) {//有磅单图时显示皮重
            imgRequestBean.hideTare = false;
        }
        // Marks the requesting row as expanded and rebinds it at its position, so a later rebind keeps it open.
        imgRequestBean.isExpand = true;
        // Rebinds only the requesting row at its recorded position instead of refreshing the whole
        // list.
        dayAdapter.setData(imgRequestLocation, imgRequestBean);
    }


    private void showCategory() {
        // Built once from initThings. The popup's list shares categoryAdapter, so category results
        // and selections appear in it directly.
        Context context = getContext();
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupCategory = mLayoutInflater.inflate(R.layout.popup_list_2, new LinearLayout(context));

        RecyclerView recyclerView = popupCategory.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);
        CustomDividerItemDecoration item1 = new CustomDividerItemDecoration(
                context, 0,
                UiUtils.dp2Px(context, 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(item1);

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(true);
        windowCategory.initPopupWindow(1);

        //点击消失
        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowCategory.dismiss();
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });
        //点击消失
        windowCategory.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });
    }

    @OnClick(R.id.ll_category)
    public void onClick() {
        windowCategory.showAsDropDown(llCategory, 0, UiUtils.dp2Px(getContext(), 10));
        tvCategory1.setSelected(!ivCategorySelect1.isSelected());
        ivCategorySelect1.setSelected(!ivCategorySelect1.isSelected());
    }
}
