/*
 * Shows monthly statistics for one market: a header summary and a list, with a popup to pick the
 * market, a month-only date dialog and a toggle that compares against the same month a year
 * earlier. Loading runs in two steps. The presenter's market list arrives in bossDeptList, which
 * picks the first market once and then requests statistics, and the result arrives in
 * farmerStatistics. The fields marketId, startDate, isTq and tempStartDate are shared by every
 * handler, and each statistics request sends the current marketId and startDate. initThings must
 * run before initListeners, because initListeners calls into dialogDateView, which initThings
 * creates.
 */
package com.valnovan.department.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.FarmerTJAdapter;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.presenter.FarmerTJPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.FarmerTJView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;

import java.util.ArrayList;
import java.util.Date;

public class FarmerTJFragment extends BaseFragment<FarmerTJPresenter> implements FarmerTJView {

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
    private CustomPopupWindow windowMarket;

    /**
     * One adapter instance backs the market popup for the fragment's lifetime, so the selection it
     * marks survives refreshes.
     */
    private final MarketAdapter marketAdapter = new MarketAdapter();

    private DialogDateView dialogDateView;
    /**
     * startDate is held as a "yyyy-MM-dd" string, and the comparison code needs at least ten
     * characters in that form. tempStartDate keeps the date to restore when comparison is switched
     * off.
     */
    private String startDate, tempStartDate, tempEndDate;

    private FarmerTJAdapter farmerTJAdapter;
    private String marketId;
    private String marketName;
    /**
     * isFirst lets only the first non-empty market list choose the market, and later lists keep
     * the user's choice. isTq is true while the year-earlier comparison is shown.
     */
    private boolean isFirst = true;
    private boolean isTq = false;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_t_j;
    }

    @Override
    public void initListeners() {
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Makes the tapped market current, marks it in the adapter and reloads with the
                // current startDate, which is still the year-back date if comparison is on, then
                // closes the popup.
                BossDeptListBean bossDeptListBean = (BossDeptListBean) adapter.getItem(position);

                marketId = bossDeptListBean.marketId;
                marketName = bossDeptListBean.marketName;
                tvMarket.setText(bossDeptListBean.marketName);

                marketAdapter.setSelectItem(bossDeptListBean.marketName);
                presenter.farmerStatistics(marketId, startDate);
                if (windowMarket != null) {
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }
        });

        headView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog under the date row. The arrow stays selected until onDateCancel
                // or onDateSure clears it.
                dialogDateView.show(headView.llTradingDate);
                headView.ivTradingDate.setSelected(true);
            }
        });

        // Day and year pickers are hidden, leaving a month choice only.
        dialogDateView.hideWidget(R.id.calendar_day).hideWidget(R.id.calendar_year).setListener(new DialogDateView.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                headView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String startDate, String endDate) {
                // A newly chosen month ends comparison mode, so the icon is reset and the old
                // tempStartDate is no longer used.
                isTq = false;
                ivComparison.setImageResource(R.drawable.ic_comparison);
                FarmerTJFragment.this.startDate = startDate;
                // Example: "2024-03-01" is parsed with yyyy-MM-dd and shown as 2024年3月.
                headView.tvTradingDate.setText(
                        DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(FarmerTJFragment.this.startDate, "yyyy-MM-dd"), "yyyy年M月"));
                presenter.farmerStatistics(marketId, FarmerTJFragment.this.startDate);
                headView.ivTradingDate.setSelected(false);
                // The adapter is kept on the same startDate as the request just sent.
                farmerTJAdapter.setStartDate(FarmerTJFragment.this.startDate);
            }
        });

        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The comparison button is dimmed to half opacity while the list moves and
                // restored when scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ivComparison.setAlpha(0.5f);
                } else {
                    ivComparison.setAlpha(1f);
                }
            }
        });
    }

    @Override
    protected void initThings(View root, Bundle savedInstanceState) {
        headView.setFarmerTJ();

        // The popup is built first, so windowMarket exists before any market tap.
        showMarket();
        // Starts on the first day of the current month, e.g. "2024-03-01". The header shows the
        // same month in the year-month pattern.
        startDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-01");
        headView.tvTradingDate.setText(
                DateUtil.timeStamp2Date(new Date(), "yyyy年M月"));
        farmerTJAdapter = new FarmerTJAdapter();
        farmerTJAdapter.setStartDate(startDate);
        iRecyclerView.setAdapter(farmerTJAdapter);
        farmerTJAdapter.setEmptyView(new EmptyView(getContext()).setHeight(300));

        // Only the market list is requested here. Statistics follow from bossDeptList once a
        // market id is known.
        presenter.bossDeptList();

        // dialogDateView is created here and must exist before initListeners registers its
        // listener.
        dialogDateView = new DialogDateView(this.getContext());
        dialogDateView.hideWidget(R.id.ll_menu);
        dialogDateView.flag = 1;
        dialogDateView.selectDate(1);
    }

    @Override
    public FarmerTJPresenter createPresenter() {
        return new FarmerTJPresenter();
    }

    @Override
    public void onRefresh() {
        // Resets to the current month with comparison off and re-initialises the month calendar so
        // the dialog matches. It then reloads the market list, and the statistics reload follows
        // through bossDeptList, keeping the chosen market because isFirst is already false.
        super.onRefresh();
        isTq = false;
        ivComparison.setImageResource(R.drawable.ic_comparison);
        startDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-01");
        headView.tvTradingDate.setText(
                DateUtil.timeStamp2Date(new Date(), "yyyy年M月"));
        farmerTJAdapter.setStartDate(startDate);
        dialogDateView.calendarMonth.init();
        presenter.bossDeptList();
    }

    /**
     * Reloads statistics for the current market and date without fetching the market list again.
     */
    public void refreshNow() {
        presenter.farmerStatistics(marketId, startDate);
    }

    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> list) {
        // With an empty list nothing is selected and marketId keeps its previous value, which is
        // null if no market was ever set. The statistics request below is still made.
        if (list.size() > 0) {
            if (isFirst) {
                marketId = list.get(0).marketId;
                marketName = list.get(0).marketName;
                tvMarket.setText(list.get(0).marketName);
                marketAdapter.setSelectItem(list.get(0).marketName);
                isFirst = false;
            }
        }

        marketAdapter.setList(list);
        presenter.farmerStatistics(marketId, startDate);
    }

    @Override
    public void farmerStatistics(RES res) {
        // res.getData() passes through a raw ArrayList cast, so the adapter receives whatever
        // element type the response holds.
        headView.setFarmerTJData(res.summary);
        farmerTJAdapter.setList((ArrayList) res.getData());
    }

    private void showMarket() {
        // With a non-null root, the inflater attaches popup_list_3 to the new LinearLayout and
        // returns that wrapper, which becomes the popup's content.
        popupMarket = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupMarket.findViewById(R.id.rv_list);
        recyclerView.setAdapter(marketAdapter);
        // Draws a 1dp divider in #EEEEEE between market rows.
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(),
                0, UiUtils.dp2Px(getActivity(), 1.0F), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(dividerItemDecoration);

        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(true);
        windowMarket.initPopupWindow(1);
        // Clears the arrow state whatever closes the popup, not only the blank-area tap.
        windowMarket.getmPopupWindow().setOnDismissListener(() -> ivMarketSelect.setSelected(false));

        // A tap on view_dismiss closes the popup and resets the arrow, as a market pick does.
        popupMarket.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });
    }

    @OnClick({R.id.ll_change_market, R.id.iv_comparison})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_comparison:
                // Switching comparison on is refused only for a start year of exactly 2023. The
                // toast is shown, and isTq and startDate stay unchanged. The tap that returns from
                // a year-back 2023 month is always taken.
                if (!isTq && DateUtil.getYear(startDate, "yyyy-MM-dd") == 2023) {
                    RxToast.normal("时间范围不能小于2023年");
                    return;
                }
                // Example: with startDate "2024-03-01", entering comparison stores it in
                // tempStartDate and requests "2023-03-01", and the next tap restores "2024-03-01".
                // In both directions the header shows the raw yyyy-MM-dd string, not the
                // year-month pattern.
                isTq = !isTq;
                if (isTq) {
                    tempStartDate = startDate;
                    ivComparison.setImageResource(R.drawable.ic_return);
                    // Only the first four characters are read as the year, and characters 4 to 10
                    // are copied unchanged, so a shorter startDate makes substring throw.
                    String startDay = (Integer.parseInt(startDate.substring(0, 4)) - 1) + startDate.substring(4, 10);
                    startDate = startDay;
                    headView.tvTradingDate.setText(startDate);
                    presenter.farmerStatistics(marketId, startDate);
                } else {
                    startDate = tempStartDate;
                    ivComparison.setImageResource(R.drawable.ic_comparison);
                    headView.tvTradingDate.setText(startDate);
                    presenter.farmerStatistics(marketId, startDate);
                }
                break;
            case R.id.ll_change_market:
                // Toggles the popup open or closed under the market row.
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
        }
    }
}
