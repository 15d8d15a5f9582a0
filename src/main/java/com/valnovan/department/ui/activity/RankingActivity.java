/*
 * Shows a ranked KPI list for a chosen date range and sort order, plus two champion labels. The
 * fields startDate, endDate and sort hold the current query. The first load, a sort pick, a
 * confirmed date range, the today and this-month shortcuts and pull-to-refresh all call
 * presenter.userKpi with those three values. The result comes back through userKpi(UserKpiBean),
 * which fills the list and the labels. initListeners dereferences dialogDateView, which is created
 * in initThings, so initThings must run first.
 */
package com.valnovan.department.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.ui.adapter.RankingAdapter;
import com.valnovan.department.ui.adapter.SortAdapter;
import com.valnovan.department.ui.bean.SortBean;
import com.valnovan.department.ui.bean.UserKpiBean;
import com.valnovan.department.ui.presenter.RankingPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.RankingView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 排行
 */
public class RankingActivity extends BaseActivity<RankingPresenter> implements RankingView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort_select)
    ImageView ivSortSelect;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_day_star)
    TextView tvDayStar;
    @BindView(R.id.tv_month_star)
    TextView tvMonthStar;

    /**
     * Date-range picker created in initThings. Its calendar preselection is kept in step with
     * startDate and endDate by every path that changes them outside the picker.
     */
    private DialogDateView dialogDateView;
    /**
     * Built once in showSort and reused for every opening. popupSort is its content view.
     */
    private CustomPopupWindow windowSort;// 排序
    private View popupSort;
    /**
     * Label/value pairs for the sort popup; the value of the chosen entry becomes the sort query
     * string.
     */
    private final List<SortBean> sortBeans = new ArrayList<>();

    private SortAdapter sortAdapter = new SortAdapter();
    private RankingAdapter rankingAdapter = new RankingAdapter();

    /**
     * Both dates are kept as yyyy-MM-dd strings because the DateUtil calls and the request use
     * that pattern.
     */
    private String startDate;// 开始时间
    private String endDate;// 结束时间
    /**
     * Same value as the first sort option, so the initial request matches that option's ordering.
     */
    private String sort = "finish,desc";// 排序

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ranking;
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        dialogDateView = new DialogDateView(getContext());
        // The picker exists before initListeners attaches its callbacks.
        dialogDateView.hideWidget(R.id.ll_menu);

        StatusBarUtil.setTransparentForImageView(this, refreshLayout);

        // Start and end are both today, so the range covers one day and the label shows a single
        // date rather than a "start至end" pair.
        String date = DateUtil.convertDate2String(new Date(), "yyyy-MM-dd");
        endDate = date;
        startDate = date;

        tvDate.setText(date);

        // Preselecting today in the calendar makes the picker open on the range the label already
        // shows.
        dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"),
                DateUtil.getYear(endDate, "yyyy-MM-dd"), DateUtil.getMonth(endDate, "yyyy-MM-dd"), DateUtil.getDay(endDate, "yyyy-MM-dd"));

        sortBeans.add(new SortBean("交易量", "finish,desc"));
        sortBeans.add(new SortBean("农户数", "farmer_num,desc"));
        // The list must be in place before showSort hands sortAdapter to the popup's RecyclerView.
        sortAdapter.setList(sortBeans);
        showSort();


        // The request may go out before rvRanking gets its adapter, because the result is written
        // into rankingAdapter, which exists from construction.
        presenter.userKpi(startDate, endDate, sort);


        rvRanking.setAdapter(rankingAdapter);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1.0f), Color.parseColor("#f5f5f5"));
        itemDecoration.setFrom(4);
        rvRanking.addItemDecoration(itemDecoration);
        // Shown by the adapter while the result list is empty.
        rankingAdapter.setEmptyView(new EmptyView(this));

    }

    @Override
    public void initListeners() {

        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The label and the query value come from the same SortBean, so they cannot drift
                // apart.
                SortBean item = (SortBean) adapter.getItem(position);
                tvSort.setText(item.label);
                sort = item.value;
                // Reloads with the new order but keeps the current date range.
                presenter.userKpi(startDate, endDate, sort);
                windowSort.dismiss();
            }
        });

        dialogDateView.setSupportMon(false).setListener(new DialogDateView.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                // Cancelling leaves startDate, endDate and the list as they were and only resets
                // the arrow.
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String start, String end) {
                startDate = start;
                endDate = end;

                // Equal dates show one date; for example, confirming the same day twice shows just
                // that date instead of a repeated "X至X".
                if (TextUtils.equals(startDate, endDate)) {
                    tvDate.setText(startDate);
                } else {
                    tvDate.setText(startDate + "至" + endDate);
                }

                presenter.userKpi(startDate, endDate, sort);

                ivDateSelect.setSelected(false);
            }
        });

    }


    @Override
    public RankingPresenter createPresenter() {
        return new RankingPresenter();
    }

    /**
     * Back closes the screen. The date row opens the picker and the sort row the sort popup. The
     * today and this-month shortcuts reset the range and reload with the current sort.
     */
    @OnClick({R.id.iv_left, R.id.ll_date, R.id.ll_sort, R.id.rl_today, R.id.rl_current_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_date:
                dialogDateView.show(llDate);
                // The arrow's selected state marks the open picker; the onDateSure and
                // onDateCancel callbacks clear it.
                ivDateSelect.setSelected(true);
                break;
            case R.id.ll_sort:
                // The popup's dismiss listener clears this state again, whichever way the popup
                // closes.
                windowSort.showAsDropDown(llSort);
                ivSortSelect.setSelected(true);
                break;
            case R.id.rl_today:
                String date = DateUtil.convertDate2String(new Date(), "yyyy-MM-dd");
                endDate = date;
                startDate = date;
                tvDate.setText(date);

                // Resyncs the picker so it reopens on the one-day range the shortcut just set.
                dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"),
                        DateUtil.getYear(endDate, "yyyy-MM-dd"), DateUtil.getMonth(endDate, "yyyy-MM-dd"), DateUtil.getDay(endDate, "yyyy-MM-dd"));
                presenter.userKpi(startDate, endDate, sort);
                break;
            case R.id.rl_current_month:
                // Formatting with "yyyy-MM-" and appending "01" yields the first day of the
                // current month, so on day 17 the range runs from day 01 to day 17.
                startDate = DateUtil.convertDate2String(new Date(), "yyyy-MM-") + "01";
                endDate = DateUtil.convertDate2String(new Date(), "yyyy-MM-dd");
                tvDate.setText(startDate + "至" + endDate);

                dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"),
                        DateUtil.getYear(endDate, "yyyy-MM-dd"), DateUtil.getMonth(endDate, "yyyy-MM-dd"), DateUtil.getDay(endDate, "yyyy-MM-dd"));
                presenter.userKpi(startDate, endDate, sort);

                break;
        }
    }


    // 排序
    private void showSort() {
        // Builds the sort popup once; its list is backed by the shared sortAdapter.
        LayoutInflater layoutInflaterType = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // With a non-null root, this inflate overload attaches the layout to the new LinearLayout
        // and returns that wrapper, so popupSort is the wrapper and findViewById searches inside
        // it.
        popupSort = layoutInflaterType.inflate(R.layout.popup_list_3, new LinearLayout(this));
        RecyclerView recyclerView = popupSort.findViewById(R.id.rv_list);
        recyclerView.setAdapter(sortAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1.0f), Color.parseColor("#EEEEEE")));

        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(true);
        windowSort.initPopupWindow(1);

        // A tap on this area closes the popup without changing the sort.
        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowSort.dismiss();
                ivSortSelect.setSelected(false);
            }
        });
        // Resets the arrow when the popup closes by any route that dismisses this PopupWindow,
        // including an item pick.
        windowSort.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSortSelect.setSelected(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        String date = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        dialogDateView.calendarDay.cvStart.setRange(2023, 1, 1, DateUtil.getYear(date, "yyyy-MM-dd"), DateUtil.getMonth(date, "yyyy-MM-dd"), DateUtil.getDay(date, "yyyy-MM-dd"));

        presenter.userKpi(startDate, endDate, sort);
    }

    @Override
    public void userKpi(UserKpiBean userKpiBean) {
        // Replaces the whole list with the server's order; no client-side sorting is done.
        rankingAdapter.setList(userKpiBean.resultList);

        // TextUtils.isEmpty treats both null and "" as empty, so a missing champion shows the
        // placeholder text.
        tvDayStar.setText(TextUtils.isEmpty(userKpiBean.ytdChampion) ? "暂未交易" : userKpiBean.ytdChampion);
        tvMonthStar.setText(TextUtils.isEmpty(userKpiBean.mChampion) ? "暂未交易" : userKpiBean.mChampion);
    }
}
