/*
 * Shows per-market customer statistics for a chosen date range, with a switch that shows the same
 * range one year earlier. Loading runs in two steps. initThings and onRefresh ask the presenter
 * for the market list. bossDeptList then picks the first market and requests statistics, and
 * customerStatistics fills the list and the summary header. marketId, startDate, endDate and isTq
 * are shared by the market popup, the date dialog and the comparison button, and each change among
 * them sends a new statistics request. initListeners uses the date dialog created in initThings,
 * so it has to run after it.
 */
package com.valnovan.department.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.BossTJAdapter;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.presenter.BossTJPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.BossTJView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

import java.util.ArrayList;
import java.util.Date;

public class BossTJFragment extends BaseFragment<BossTJPresenter> implements BossTJView {

    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.ll_change_market)
    LinearLayout llChangeMarket;
    @BindView(R.id.head_view)
    HeaderTaskNormal headView;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_comparison)
    ImageView ivComparison;
    private View popupMarket;
    private final MarketAdapter marketAdapter = new MarketAdapter();
    private CustomPopupWindow windowMarket;
    private BossTJAdapter bossTJAdapter;
    private String marketId;
    /**
     * startDate and endDate hold the selected range as yyyy-MM-dd. Comparison mode derives last
     * year's range from them instead of overwriting them.
     */
    private String startDate;
    private String endDate;
    private DialogDateView dialogDateView;
    private final boolean isFirst = true;
    /**
     * True while comparison mode is on. It is cleared when a new range is confirmed in the dialog
     * or the page is refreshed.
     */
    private boolean isTq = false;

    public BossTJFragment() {
    }

    @Override
    public void initListeners() {
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The popup rows are the BossDeptListBean items passed to the adapter in
                // bossDeptList.
                BossDeptListBean bean = (BossDeptListBean) adapter.getItem(position);
                marketId = bean.marketId;
                tvMarket.setText(bean.marketName);
                marketAdapter.setSelectItem(bean.marketName);
                // Changing market keeps the comparison mode, so the request uses the shifted range
                // while it is on.
                if (isTq) {
                    presenter.customerStatistics(marketId, yearEarlier(startDate), yearEarlier(endDate));
                } else {
                    presenter.customerStatistics(marketId, startDate, endDate);
                }
                if (windowMarket != null) {
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }
        });

        headView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog drops down under the date area, and the arrow stays highlighted until
                // the dialog is confirmed or cancelled.
                dialogDateView.show(headView.llTradingDate);
                headView.ivTradingDate.setSelected(true);
            }
        });

        dialogDateView.setListener(new DialogDateView.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                headView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String strStartDate, String strEndDate) {
                // A newly confirmed range always leaves comparison mode and restores the
                // comparison icon, so the request below uses the picked dates unshifted.
                isTq = false;
                ivComparison.setImageResource(R.drawable.ic_comparison);
                startDate = strStartDate;
                endDate = strEndDate;
                presenter.customerStatistics(marketId, startDate, endDate);
                // A single day is shown as one date, and a range as the start and end joined by a
                // separator character.
                if (TextUtils.equals(startDate, endDate)) {
                    headView.tvTradingDate.setText(startDate);
                } else {
                    headView.tvTradingDate.setText(startDate + "至" + endDate);
                }
                headView.ivTradingDate.setSelected(false);
            }
        });

        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // dim the comparison button while the list is moving
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ivComparison.setAlpha(0.5f);
                } else {
                    ivComparison.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_boss_t_j;
    }


    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        headView.setBossTJ();
        showMarket();
        // Both ends start at today, so the first request covers one day.
        startDate = endDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        headView.tvTradingDate.setText(startDate);
        dialogDateView = new DialogDateView(getContext());
        dialogDateView.hideWidget(R.id.ll_menu);
        bossTJAdapter = new BossTJAdapter();
        iRecyclerView.setAdapter(bossTJAdapter);
        bossTJAdapter.setEmptyView(new EmptyView(getContext()));
        // Statistics are not requested here, because bossDeptList sends that request once a market
        // id is known.
        presenter.bossDeptList();
    }

    @Override
    public BossTJPresenter createPresenter() {
        return new BossTJPresenter();
    }

    @Override
    public void onRefresh() {
        // Refresh returns the page to its default state: comparison off, range reset to today, and
        // the calendar's selection set to that single day. It then reloads the market list, which
        // in turn reloads the statistics.
        super.onRefresh();
        isTq = false;
        ivComparison.setImageResource(R.drawable.ic_comparison);
        startDate = endDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        headView.tvTradingDate.setText(startDate);
        dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"), DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"));
        presenter.bossDeptList();
    }

    /**
     * Uses the stored range directly, without the one-year shift.
     */
    public void refreshNow() {
        presenter.customerStatistics(marketId, startDate, endDate);
    }

    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> data) {
        // With an empty list the previous marketId is kept (null on the first load) and the
        // statistics request still goes out with it. Otherwise the first market becomes the
        // selection in the label and in the popup's highlight.
        if (data.size() > 0) {
            tvMarket.setText(data.get(0).marketName);
            marketId = data.get(0).marketId;
            tvMarket.setText(data.get(0).marketName);
            marketAdapter.setSelectItem(data.get(0).marketName);
        }
        marketAdapter.setList(data);
        presenter.customerStatistics(marketId, startDate, endDate);
    }

    @Override
    public void customerStatistics(RES res) {
        // The raw ArrayList cast hands the response rows to the adapter without a type check, and
        // summary feeds the header totals.
        bossTJAdapter.setList((ArrayList) res.getData());
        headView.setBossTJData(res.summary);
    }

    private void showMarket() {
        // With a non-null root, inflate attaches the layout to the new LinearLayout and returns
        // that LinearLayout. So popupMarket is the wrapper, and findViewById below still reaches
        // the inner views.
        popupMarket = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView rvList = popupMarket.findViewById(R.id.rv_list);
        rvList.setAdapter(marketAdapter);
        // Rows are separated by 1dp light-grey lines.
        rvList.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1f), Color.parseColor("#EEEEEE")));

        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(true);
        windowMarket.initPopupWindow(1);
        // Clears the arrow state whatever closes the popup, not only the blank-area tap.
        windowMarket.getmPopupWindow().setOnDismissListener(() -> ivMarketSelect.setSelected(false));

        // A tap on the view_dismiss area closes the popup.
        popupMarket.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });
    }

    @OnClick({R.id.ll_change_market, R.id.iv_comparison})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change_market:
                // Each tap toggles the popup: it opens under the market bar if closed and closes
                // otherwise.
                if (windowMarket != null) {
                    if (!windowMarket.getmPopupWindow().isShowing()) {
                        windowMarket.showAsDropDown(llChangeMarket);
                    } else {
                        windowMarket.dismiss();
                    }
                }
                // The arrow shows whether the popup is open.
                ivMarketSelect.setSelected(windowMarket != null && windowMarket.getmPopupWindow().isShowing());
                break;
            case R.id.iv_comparison:
                // Each tap flips between the selected range and the same range a year earlier.
                // Only the request, the calendar and the displayed text change, and the stored
                // dates stay as they were.
                isTq = !isTq;
                if (isTq) {
                    // same period of the previous year
                    ivComparison.setImageResource(R.drawable.ic_return);
                    String startTime = yearEarlier(startDate);
                    String endTime = yearEarlier(endDate);
                    // The calendar's selection is moved to the shifted range, so reopening the
                    // date dialog matches what is displayed.
                    dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startTime, "yyyy-MM-dd"), DateUtil.getMonth(startTime, "yyyy-MM-dd"), DateUtil.getDay(startTime, "yyyy-MM-dd"), DateUtil.getYear(endTime, "yyyy-MM-dd"), DateUtil.getMonth(endTime, "yyyy-MM-dd"), DateUtil.getDay(endTime, "yyyy-MM-dd"));
                    if (TextUtils.equals(startTime, endTime)) {
                        headView.tvTradingDate.setText(startTime);
                    } else {
                        headView.tvTradingDate.setText(startTime + "至" + endTime);
                    }
                    presenter.customerStatistics(marketId, startTime, endTime);
                } else {
                    ivComparison.setImageResource(R.drawable.ic_comparison);
                    // Back in normal mode, the calendar, the header text and the request all
                    // return to the stored range.
                    dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"), DateUtil.getYear(endDate, "yyyy-MM-dd"), DateUtil.getMonth(endDate, "yyyy-MM-dd"), DateUtil.getDay(endDate, "yyyy-MM-dd"));
                    if (TextUtils.equals(startDate, endDate)) {
                        headView.tvTradingDate.setText(startDate);
                    } else {
                        headView.tvTradingDate.setText(startDate + "至" + endDate);
                    }
                    presenter.customerStatistics(marketId, startDate, endDate);
                }
                break;
        }
    }

    /** The same day one year earlier: only the year of the yyyy-MM-dd date changes. */
    private static String yearEarlier(String date) {
        // substring(0, 4) is the year, which is parsed, decremented and put back in front of
        // substring(4, 10), the -MM-dd part. The input must be at least ten characters with a
        // numeric year, or substring or parseInt throws.
        return (Integer.parseInt(date.substring(0, 4)) - 1) + date.substring(4, 10);
    }
}
