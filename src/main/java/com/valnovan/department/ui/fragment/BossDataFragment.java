/*
 * Shows a boss's or farmer's trading statistics as a list of day rows, with a header summary, a
 * date-range dialog and a category drop-down that filter the query. Every filter is kept in the
 * params map, which getParams_2 returns. A change of date or category writes new values there and
 * reloads from page 1. The first load waits until initThings has finished and the fragment is
 * visible, which lazyLoad checks. Presenter callbacks then fill the header summary, the day rows,
 * the category list and, for an opened row, its weight images.
 */
package com.valnovan.department.ui.fragment;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.RVFragment;
import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.activity.BossDataDetailActivity;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.DealPhotoActivity;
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

public class BossDataFragment extends RVFragment<BossDataPresenter> implements BossDataView {


    /**
     * Bundle keys for newInstance: in initThings param1 becomes flag, param2 marketId, param3
     * farmerPhone and param4 the initial day.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * "0" shows boss data and adds keeperId to the query, and "1" shows farmer data; any other
     * value leaves the header untouched in both initThings and crmFarmerStatisticsDays.
     */
    private String flag;
    private String marketId;
    private String farmerPhone;

    protected boolean isVisible;

    /**
     * Set only at the end of initThings, so a visibility change that arrives before the views and
     * params exist does not start a load.
     */
    private boolean isPrepared;
    /**
     * Default query granularity (day); initThings copies it into params.
     */
    private String dateType = "2";
    /**
     * Query filters returned by getParams_2; keys written in this class are flag, marketId,
     * farmerPhone, dateType, startDate, endDate, categoryName, marketCustomerId and keeperId.
     */
    private Map<String, String> params = new HashMap<>();
    private DetailDataByDayAdapter dayAdapter = new DetailDataByDayAdapter();
    private FarmerStatisticsDayBean farmerStatisticsDayBean;
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    private String categoryName;
    /**
     * Never cleared in this class, so bossCategoryList re-applies categoryName as the selected
     * item on every load.
     */
    private boolean isFirst = true;
    private WeightImgBean imgBean;
    private String marketCustomerId;
    private ArrayList<WeightImgBean.ListGrossBean> listGross;
    private ArrayList<WeightImgBean.ListGrossBean> listTare;
    /**
     * Day used when no preset range exists: the param4 argument, or today as yyyy-MM-dd when that
     * is null or empty.
     */
    private String currentDay;
    /**
     * A preset range read by initThings, then the range of the last confirmed dialog pick; both
     * are yyyy-MM-dd strings.
     */
    private String startDateSelect;
    private String endDateSelect;
    private String keeperId;
    private String farmerName;
    private String bossName;
    /**
     * Holds the dialog mode of the last confirmed pick, day until one is made: 0 year, 1 month,
     * 2 day. It is also forced to 2 for a preset multi-day range.
     */
    private int dateFlag = 2;
    private DialogDateView dialogDateView;
    /**
     * Position of the latest item click.
     */
    private int location;
    /**
     * The row that requested weight images, and its position; weightImage writes its result there.
     */
    private FarmerStatisticsDayBean imgRequestBean;
    private int imgRequestLocation;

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

    private CustomPopupWindow windowCategory;
    private View popupCategory;



    /**
     * @param isVisibleToUser 是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, lazyLoad reloads page 1 and the category list,
        // but only once initThings has run.
        if (isVisibleToUser) {
            // Fragment可见
            isVisible = true;
            lazyLoad();
        } else {
            // Fragment不可见
            isVisible = false;
        }
    }

    /**
     * Copied into params only in initThings and only when flag is "0", so it must be set before
     * the views are created.
     */
    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public void setStartDateSelect(String startDateSelect) {
        this.startDateSelect = startDateSelect;
    }

    public void setEndDateSelect(String endDateSelect) {
        this.endDateSelect = endDateSelect;
    }

    /**
     * Writes straight into params as well, so it takes effect for the next request whether called
     * before or after initThings.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        params.put("categoryName", categoryName);
    }

    public void setMarketCustomerId(String marketCustomerId) {
        this.marketCustomerId = marketCustomerId;
        params.put("marketCustomerId", marketCustomerId);
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    /**
     * The arguments are read once in initThings; param4 may be null or empty to mean today.
     */
    public static BossDataFragment newInstance(String param1, String param2, String param3, String param4) {
        BossDataFragment fragment = new BossDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the first page of statistics and the category list together; it does nothing before
     * initThings finishes or while the fragment is hidden.
     */
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        presenter.page = 1;
        presenter.getData();
        presenter.bossCategoryList();
    }

    @Override
    public void initListeners() {


        // Opens the date dialog under the date label and marks its arrow selected; the dialog
        // listener clears the mark on both cancel and confirm.
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDateView.show(headerView.llTradingDate);
                headerView.ivTradingDate.setSelected(true);
            }
        });

        dialogDateView.setListener(new DialogDateView.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                headerView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String start, String end) {
                params.put("startDate", start);
                params.put("endDate", end);
                startDateSelect = start;
                endDateSelect = end;
                dateFlag = dialogDateView.flag;
                switch (dialogDateView.flag) {
                    case 0:
                        params.put("dateType", "0");
                        dayAdapter.setYearMonthDayFlag("0");
                        // Takes the first four characters of start as the year, so 2021-01-01 is
                        // labelled 2021 followed by 年.
                        headerView.tvTradingDate.setText(start.substring(0, 4) + "年");
                        break;
                    case 1:
                        params.put("dateType", "1");
                        dayAdapter.setYearMonthDayFlag("1");
                        // Reformats yyyy-MM-dd to the year and an unpadded month, e.g. 2021-03-01
                        // becomes 2021年3月.
                        headerView.tvTradingDate.setText(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(start, "yyyy-MM-dd"), "yyyy年M月"));
                        break;
                    case 2:
                        if (!TextUtils.equals(start, end)) {
                            headerView.tvTradingDate.setText(start + "至" + end);
                            params.put("dateType", "1");
                            dayAdapter.setYearMonthDayFlag("1");
                        } else {
                            headerView.tvTradingDate.setText(start);
                            params.put("dateType", "2");
                            dayAdapter.setYearMonthDayFlag("2");
                        }
                        break;
                }
                // A date change reloads only the statistics from page 1; the category list is not
                // requested again, unlike a category change, which goes through onRefresh.
                presenter.page = 1;
                presenter.getData();
                headerView.ivTradingDate.setSelected(false);

            }
        });

        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked category is stored in the field, params, the label and the adapter's
                // selection before onRefresh reloads both the list and the categories.
                categoryName = (String) adapter.getItem(position);
                params.put("categoryName", categoryName);
                tvCategory1.setText(categoryName);
                categoryAdapter.setSelectItem(categoryName);
                categoryAdapter.notifyDataSetChanged();
                onRefresh();
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect1.setSelected(false);
                    tvCategory1.setSelected(false);
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0);
                // any collapse, which gives a negative offset, disables it.
                if(verticalOffset>=0){
                    refreshLayout.setEnabled(true);
                }else{
                    refreshLayout.setEnabled(false);
                }
            }
        });

        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The host activity must be a BossDetailActivity: its call button is dimmed to
                // half opacity while the list is dragged or flinging and restored when scrolling
                // stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: //用户拖拽时
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动时
                        ((BossDetailActivity) getActivity()).ivCall.setAlpha(0.5f);
                        break;
                    default:
                        ((BossDetailActivity) getActivity()).ivCall.setAlpha(1f);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Refresh is enabled only when the estimated offset is exactly 0, the first row
                // flush at the top. This listener and the app bar listener set the same flag, so
                // whichever fires last decides it.
                int scollYDistance = getScollYDistance(recyclerView);
                Log.e("bossdata", scollYDistance + "");
                if (scollYDistance == 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }

            }
        });

    }

    // 获取当前recyclerview的滚动距离
    public int getScollYDistance(RecyclerView recyclerview) {
        // Estimates the offset by assuming every row has the height of the first visible one.
        // Example: position 3, height 100 and top -40 give 3*100+40 = 340. Needs a
        // LinearLayoutManager; an empty list counts as 0.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected void initThings(View view,Bundle savedInstanceState) {

        // Arguments are required here: the switch on flag further down throws a
        // NullPointerException when flag is null.
        if (getArguments() != null) {
            flag = getArguments().getString(ARG_PARAM1);
            marketId = getArguments().getString(ARG_PARAM2);
            farmerPhone = getArguments().getString(ARG_PARAM3);
            String day = getArguments().getString(ARG_PARAM4);
            if (TextUtils.isEmpty(day)) {
                currentDay = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
            } else {
                currentDay = day;
            }
            params.put("flag", flag);
            params.put("marketId", marketId);
            params.put("farmerPhone", farmerPhone);
            params.put("dateType", dateType);
        }

        // Builds the category popup and attaches categoryAdapter to it, so windowCategory exists
        // before the category row can be tapped.
        showCategory();
        // 日期初始化
        dialogDateView = new DialogDateView(getContext());
        // Both the month and the day calendars start at year 2020.
        dialogDateView.setMonthMinYear(2020);
        dialogDateView.setDayMinYear(2020);


        // With no preset range the query and the calendar cover currentDay alone. Otherwise the
        // preset range is used, and a multi-day range gets dateType 1, the same as a multi-day
        // pick in the dialog.
        if (TextUtils.isEmpty(startDateSelect)) {
            headerView.tvTradingDate.setText(currentDay);
            params.put("startDate", currentDay);
            params.put("endDate", currentDay);
            dayAdapter.setYearMonthDayFlag("2");

            int startY = DateUtil.getYear(currentDay, "yyyy-MM-dd");
            int startM = DateUtil.getMonth(currentDay, "yyyy-MM-dd");
            int startD = DateUtil.getDay(currentDay, "yyyy-MM-dd");
            int endY = DateUtil.getYear(currentDay, "yyyy-MM-dd");
            int endM = DateUtil.getMonth(currentDay, "yyyy-MM-dd");
            int endD = DateUtil.getDay(currentDay, "yyyy-MM-dd");
            // Scrolls the day calendar to the start and preselects the range, so the dialog opens
            // on the filter already in use.
            dialogDateView.calendarDay.cvStart.scrollToCalendar(startY, startM, startD);
            dialogDateView.calendarDay.cvStart.setSelectCalendarRange(startY, startM, startD, endY, endM, endD);
        } else {
            if (!TextUtils.equals(startDateSelect, endDateSelect)) {
                dateFlag = 2;
                headerView.tvTradingDate.setText(startDateSelect + "至" + endDateSelect);
                params.put("dateType", "1");
                dayAdapter.setYearMonthDayFlag("1");
            } else {
                headerView.tvTradingDate.setText(startDateSelect);
                params.put("dateType", "2");
                dayAdapter.setYearMonthDayFlag("2");
            }

            int startY = DateUtil.getYear(startDateSelect, "yyyy-MM-dd");
            int startM = DateUtil.getMonth(startDateSelect, "yyyy-MM-dd");
            int startD = DateUtil.getDay(startDateSelect, "yyyy-MM-dd");
            int endY = DateUtil.getYear(endDateSelect, "yyyy-MM-dd");
            int endM = DateUtil.getMonth(endDateSelect, "yyyy-MM-dd");
            int endD = DateUtil.getDay(endDateSelect, "yyyy-MM-dd");

            dialogDateView.calendarDay.cvStart.scrollToCalendar(startY, startM, startD);
            dialogDateView.calendarDay.cvStart.setSelectCalendarRange(startY, startM, startD, endY, endM, endD);
            params.put("startDate", startDateSelect);
            params.put("endDate", endDateSelect);
        }
        // categoryName is null here unless setCategoryName ran first.
        tvCategory1.setText(categoryName);

        // The header mode follows flag, and only boss mode adds keeperId to the query.
        switch (flag) {
            case "0":
                headerView.setBoss();
                params.put("keeperId", keeperId);
                break;
            case "1":
                headerView.setFarmer();
                break;
        }

        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        dividerItemDecoration.setFrom(1);
        iRecyclerView.addItemDecoration(dividerItemDecoration);

        // isPrepared is set last so lazyLoad runs only once every view and filter is ready; if the
        // fragment is not yet visible, the load waits for setUserVisibleHint(true).
        isLoadNow = false;
        isPrepared = true;
        lazyLoad();


        presenter.emptyView = new EmptyView(getContext()).setHeight(250);



    }

    @Override
    public BossDataPresenter createPresenter() {
        return new BossDataPresenter();
    }




    @Override
    protected void initAdapterListener() {
        // The expanding row and its position are recorded so the asynchronous weightImage result
        // can be written back to that row.
        dayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The arrow and both panels are looked up by adapter position among the row's
                // on-screen views.
                farmerStatisticsDayBean = (FarmerStatisticsDayBean) adapter.getItem(position);
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                LinearLayout llBaseInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_base_info);
                LinearLayout llMoreInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_more_info);
                location = position;
                switch (view.getId()) {
                    case R.id.ll_item1:
                    case R.id.iv_time_select:
                        // Toggling the arrow swaps the base and detailed panels. Only opening a
                        // row requests its weight images, by orderNo; closing it sends nothing.
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        llMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        llBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        if (ivTimeSelect.isSelected()) {
                            imgRequestBean = farmerStatisticsDayBean;
                            imgRequestLocation = position;
                            presenter.getWeightImg(farmerStatisticsDayBean.orderNo);
                        }
                        break;
                    case R.id.ll_item2:
                        // Opens the detail screen for this row's single day with the current
                        // filters. A dateFlag of 0 (year mode) is passed as 1, and any other value
                        // as 2.
                        UiSwitch.bundle(getContext(), BossDataDetailActivity.class, new BUN().putString("flag",flag)
                                .putString("marketId",marketId).putString("farmerPhone",farmerPhone)
                                .putString("marketCustomerId",marketCustomerId)
                                .putString("categoryName",categoryName)
                                .putString("startDate",farmerStatisticsDayBean.createTimeString)
                                .putString("endDate",farmerStatisticsDayBean.createTimeString)
                                .putString("bossName",bossName)
                                .putString("farmerName",farmerName)
                                .putInt("dateFlag",dateFlag!=0?2:1)
                                .ok());
                        break;
                    case R.id.ll_photo:
                        // Opens the photo screen for this row's order.
                        UiSwitch.bundle(getContext(), DealPhotoActivity.class, new BUN().putString("orderNo",farmerStatisticsDayBean.orderNo).ok());
                        break;
                }
            }
        });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter gets the current flag each time the list asks for it.
        dayAdapter.setFlag(flag);
        return dayAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void bossCategoryList(ArrayList<String> data) {
        // Reselects the current category before the new list is shown, so the popup highlights the
        // active filter.
        if (isFirst) {
            categoryAdapter.setSelectItem(categoryName);
        }
        categoryAdapter.setList(data);
    }


    @Override
    public void onRefresh() {
        // Adds a category-list reload to the base refresh.
        super.onRefresh();
        presenter.bossCategoryList();
    }

    @Override
    public void crmFarmerStatisticsDays(RES res) {
        // The summary goes to the boss or farmer header according to flag.
        switch (flag) {
            case "0":
                headerView.setBossDetailData2(res.summary);
                break;
            case "1":
                headerView.setFarmerData2(res.summary);
                break;
        }
        // The cast assumes the response data holds FarmerStatisticsDayBean rows.
        ArrayList<FarmerStatisticsDayBean> result = (ArrayList<FarmerStatisticsDayBean>) res.getData();


        dayAdapter.setList(result);
        // The rows replace the whole list, and loading is marked as finished, so the statistics
        // arrive as a single page.
        dayAdapter.getLoadMoreModule().loadMoreEnd(true);

    }

    @Override
    public void crmFarmerStatisticsDay(RLRES res) {
        // Only the header summary is updated here; the list rows are left unchanged.
        switch (flag) {
            case "0":
                headerView.setBossDetailData(res.summary);
                break;
            case "1":
                headerView.setFarmerData(res.summary);
                break;
        }

    }

    @Override
    public void weightImage(WeightImgBean bean) {
        imgBean = bean;
        listGross = imgBean.listGross;
        listTare = imgBean.listTare;
        // hideTare is cleared when either list has images and is never set back to true here. Both
        // lists must be non-null.
        if (listGross.size() > 0 || listTare.size() > 0) {
            imgRequestBean.hideTare = false;
        }
        // The row is marked expanded whether or not any images came back.
        imgRequestBean.isExpand = true;
        // Writes back to the row that requested the images, at its position.
        dayAdapter.setData(imgRequestLocation, imgRequestBean);
    }

    /**
     * Builds the category drop-down once: a popup list backed by categoryAdapter. Tapping the
     * dismiss area or any other dismissal of the window clears the selected state of the category
     * label and arrow.
     */
    private void showCategory() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCategory = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rv_category = popupCategory.findViewById(R.id.rv_list);
        rv_category.setAdapter(categoryAdapter);
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        rv_category.addItemDecoration(dividerItemDecoration);
        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(true);
        windowCategory.initPopupWindow(1);

        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });
        // Covers dismissals that do not go through the dismiss area, so the label and arrow never
        // stay selected after the popup closes.
        windowCategory.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });

    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_boss_data;
    }



    @OnClick(R.id.ll_category)
    public void onClick() {
        windowCategory.showAsDropDown(llCategory);
        // The label takes the inverse of the arrow's old state, then the arrow flips to match it,
        // so both end up equal; e.g. two unselected views both become selected.
        tvCategory1.setSelected(!ivCategorySelect1.isSelected());
        ivCategorySelect1.setSelected(!ivCategorySelect1.isSelected());
    }
}
