/*
 * Drives a performance screen that filters trade figures by market, keeper, category and date
 * range, and shows a summary block plus an expandable list of villages with their farmers. The
 * fragment starts in one of two modes. Built through newInstance, it fixes the market and keeper
 * and requests data at once. Otherwise it fetches the market list first, and each presenter
 * callback starts the next request: keepers, or the trade data directly for role "31". The filter
 * fields marketId, keeperId, categoryName, startDate and endDate are read by every request, so
 * each handler updates them before requesting again.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.adapter.CategoryAdapter;
import com.valnovan.department.ui.adapter.ListKeeperAdapter;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.adapter.tree.JXNodeTreeAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ListKeeperBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;
import com.valnovan.department.ui.bean.TradeSummaryBean;
import com.valnovan.department.ui.presenter.JXManagePresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.JXManageView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.Date;

/**
 * 绩效管理
 */
public class JXManageFragment extends BaseFragment<JXManagePresenter> implements JXManageView {
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.ll_change_market)
    LinearLayout llChangeMarket;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.iv_person_select)
    ImageView ivPersonSelect;
    @BindView(R.id.ll_shed_person)
    LinearLayout llShedPerson;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.iv_trading_date)
    ImageView ivTradingDate;
    @BindView(R.id.ll_trading_date)
    LinearLayout llTradingDate;
    /**
     * tvContent1 to tvContent5 receive the summary's rate, kpi, weight, tradeFarmerNum and dayKpi
     * values in tradeSummary.
     */
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_content5)
    TextView tvContent5;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_trading_date)
    TextView tvTradingDate;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_title5)
    TextView tvTitle5;
    @BindView(R.id.tv_person_select)
    TextView tvPersonSelect;
    @BindView(R.id.tv_category_select)
    TextView tvCategorySelect;
    @BindView(R.id.progress)
    RxRoundProgressBar progress;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_comparison)
    ImageView ivComparison;
    @BindView(R.id.ll_content4)
    LinearLayout llContent4;
    @BindView(R.id.ll_content5)
    LinearLayout llContent5;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.line_top)
    View lineTop;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.ll_content2)
    LinearLayout llContent2;
    @BindView(R.id.ll_content3)
    LinearLayout llContent3;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Each popup view is inflated once by its show* method in initThings and reused for every
     * later opening.
     */
    private View popupMarket;
    private View popupShedPerson;
    private View popupCategory;
    private CustomPopupWindow windowMarket;
    private CustomPopupWindow windowShedPerson;
    private CustomPopupWindow windowCategory;
    /**
     * Dates are "yyyy-MM-dd" strings and are equal when a single day is chosen. In comparison mode
     * they hold the range shifted back one year.
     */
    private String startDate;
    private String endDate;
    /**
     * These are the current filters passed to every tradeSummary and tradeListVillage request.
     * They start as null until a callback, a selection or the arguments fill them.
     */
    private String marketId;
    private String keeperId;
    private String categoryName;
    private MarketAdapter marketAdapter = new MarketAdapter();
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    private final ListKeeperAdapter listKeeperAdapter = new ListKeeperAdapter();
    private DialogDateView dialogDateView;
    private String currentDate;
    /**
     * Filled only in bossDeptList. It stays null when the fragment is built with arguments, and in
     * that mode the market chooser is hidden anyway.
     */
    private String role;
    /**
     * Makes only the first non-empty market list pick a default market, so later refreshes keep
     * the user's chosen market.
     */
    private boolean isFirst = true;
    private JXNodeTreeAdapter nodeTreeAdapter = new JXNodeTreeAdapter();

    /**
     * True while comparison mode shows the range shifted back one year. tempStartDate and
     * tempEndDate keep the range to restore when the mode is switched off.
     */
    private boolean isTq = false;
    private String tempStartDate;
    private String tempEndDate;

    /**
     * Bundle keys written by newInstance and read back in initThings. Both places must use the
     * same key for each value.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Every handler here writes the shared filter fields and then requests the data again.
     * dialogDateView is dereferenced below, and it is only created in initThings, so initThings
     * must have run before this method.
     */
    @Override
    public void initListeners() {

        // Picking a market resets the market filter and reloads the keepers (or, for role "31",
        // the summary) and the categories. The village list is requested right away with the
        // keeperId already held.
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossDeptListBean item = (BossDeptListBean) adapter.getItem(position);
                marketId = item.marketId;
                nodeTreeAdapter.setMarketId(marketId);
                tvMarket.setText(item.marketName);
                marketAdapter.setSelectItem(item.marketName);
                // Outside role "31", the summary is not requested here. listKeeper's callback
                // picks the first keeper and then requests both summary and village list, so the
                // village list is requested twice for one market change.
                if (!TextUtils.equals("31", role)) {
                    presenter.listKeeper(marketId);
                } else {
                    presenter.tradeSummary(marketId, startDate, endDate, categoryName, keeperId);
                }
                presenter.listCategory(marketId);
                presenter.tradeListVillage(marketId, startDate, endDate, categoryName, keeperId);
                if (windowMarket != null) {
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }
        });
        // Picking a keeper changes only keeperId. Market and category stay as they are.
        listKeeperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ListKeeperBean item = (ListKeeperBean) adapter.getItem(position);
                keeperId = item.keeperId;
                tvPersonSelect.setText(item.keeperName);
                listKeeperAdapter.setSelectItem(item.keeperName);
                presenter.tradeSummary(marketId, startDate, endDate, categoryName, keeperId);
                presenter.tradeListVillage(marketId, startDate, endDate, categoryName, keeperId);
                if (windowShedPerson != null) {
                    windowShedPerson.dismiss();
                    ivPersonSelect.setSelected(false);
                }
            }
        });
        // The category is also handed to nodeTreeAdapter, which keeps the same filters as the
        // requests.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                categoryName = item;
                nodeTreeAdapter.setCategoryName(categoryName);
                tvCategorySelect.setText(item);
                categoryAdapter.setSelectItem(item);
                presenter.tradeSummary(marketId, startDate, endDate, categoryName, keeperId);
                presenter.tradeListVillage(marketId, startDate, endDate, categoryName, keeperId);
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });

        // The year and month calendars are hidden, so only the day calendar picks a range.
        dialogDateView
                .hideWidget(R.id.calendar_year)
                .hideWidget(R.id.calendar_month)
                .setSupportMon(false)
                .setListener(new DialogDateView.DialogOperateListener() {
                    @Override
                    public void onDateCancel() {
                        ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String startDate, String endDate) {
                        // Confirming a new range always leaves comparison mode. The saved temp
                        // dates are simply ignored, and the next switch into comparison overwrites
                        // them.
                        isTq = false;
                        ivComparison.setImageResource(R.drawable.ic_comparison);
                        JXManageFragment.this.startDate = startDate;
                        JXManageFragment.this.endDate = endDate;
                        // For example, 2024-03-05 to 2024-03-05 shows one date with the daily
                        // title. 2024-03-01 to 2024-03-05 shows "2024-03-01至2024-03-05" with the
                        // cumulative title.
                        if (TextUtils.equals(JXManageFragment.this.startDate, JXManageFragment.this.endDate)) {
                            tvTradingDate.setText(JXManageFragment.this.startDate);
                            tvTitle5.setText("当日绩效(元)");
                        } else {
                            tvTradingDate.setText(JXManageFragment.this.startDate + "至" + JXManageFragment.this.endDate);
                            tvTitle5.setText("累计绩效(元)");
                        }
                        presenter.tradeSummary(marketId, JXManageFragment.this.startDate, JXManageFragment.this.endDate, categoryName, keeperId);
                        presenter.tradeListVillage(marketId, JXManageFragment.this.startDate, JXManageFragment.this.endDate, categoryName, keeperId);
                        // Both month titles follow the start date's month. For a 2024-03-01 to
                        // 2024-04-10 range they show month 3.
                        tvTitle1.setText(DateUtil.getMonth(JXManageFragment.this.startDate, "yyyy-MM-dd") + "月进度");
                        tvTitle2.setText(DateUtil.getMonth(JXManageFragment.this.startDate, "yyyy-MM-dd") + "月绩效(元)");
                        ivTradingDate.setSelected(false);

                    }
                });
        // Fades the comparison button to half opacity while the list is dragged or settling, and
        // restores it when scrolling stops.
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ivComparison.setAlpha(0.5f);
                } else {
                    ivComparison.setAlpha(1.0f);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Sets up the dialog, the starting filters, the three chooser popups, the result list and
     * role-based visibility. The first data requests are sent from here.
     */
    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        dialogDateView = new DialogDateView(getContext());
        dialogDateView.hideWidget(R.id.ll_menu);
        currentDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");

        // Arguments are present only when the fragment comes from newInstance. Market and keeper
        // are then fixed: the market chooser is hidden, the keeper row is disabled, and data for
        // today is requested directly, with no bossDeptList round trip.
        if (getArguments() != null) {
            String keeperName = getArguments().getString(ARG_PARAM1);
            String keeperId = getArguments().getString(ARG_PARAM2);
            getArguments().getString(ARG_PARAM3);
            String marketId = getArguments().getString(ARG_PARAM4);
            this.marketId = marketId;
            llChangeMarket.setVisibility(View.GONE);
            ivPersonSelect.setVisibility(View.GONE);
            llShedPerson.setEnabled(false);
            tvPersonSelect.setText(keeperName);
            this.keeperId = keeperId;
            String today = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
            startDate = today;
            endDate = today;
            tvTradingDate.setText(startDate);
            presenter.listCategory(marketId);
            presenter.tradeSummary(marketId, startDate, endDate, categoryName, keeperId);
            presenter.tradeListVillage(marketId, startDate, endDate, categoryName, keeperId);
        } else {
            // Without arguments, the chain starts at bossDeptList. The dates are set here so the
            // callbacks can use them when they request trade data.
            presenter.bossDeptList();
            startDate = endDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        }
        // The titles come from startDate, which is today in both branches. In March, for example,
        // they show month 3.
        tvTradingDate.setText(startDate);
        tvTitle1.setText(DateUtil.getMonth(startDate, "yyyy-MM-dd") + "月进度");
        tvTitle2.setText(DateUtil.getMonth(startDate, "yyyy-MM-dd") + "月绩效(元)");

        // The popups must exist before any chooser is tapped. onClick checks each window for null
        // and would otherwise only toggle the arrow.
        showMarket();
        showShedPerson();
        showCategory();
        nodeTreeAdapter.setEmptyView(new EmptyView(getContext()));
        iRecyclerView.setAdapter(nodeTreeAdapter);
        // Adds a 1dp light-grey divider between the result rows.
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#f5f5f5"));
        iRecyclerView.addItemDecoration(itemDecoration);

        // A local role read from preferences. The role "34" hiding applies only when the host is
        // MainActivity; any other host always shows the line and the fifth summary cell.
        String role = SPUtil.getString("role");
        if (getActivity() instanceof MainActivity) {
            if (TextUtils.equals("34", role)) {
                llContainer.setVisibility(View.GONE);
                lineTop.setVisibility(View.GONE);
                llProgress.setVisibility(View.GONE);
            } else {
                viewLine1.setVisibility(View.VISIBLE);
                llContent5.setVisibility(View.VISIBLE);
            }
        } else {
            viewLine1.setVisibility(View.VISIBLE);
            llContent5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_jx_manage;
    }

    /**
     * Resets to today with the default category and leaves comparison mode. The market and keeper
     * chosen before are kept.
     */
    @Override
    public void onRefresh() {
        isTq = false;
        // Sets categoryName here, but the argument branch below sends "" as the category. Only the
        // bossDeptList path passes this value on.
        categoryName = "全部品类";
        ivComparison.setImageResource(R.drawable.ic_comparison);
        startDate = endDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        int year = DateUtil.getYear(startDate, "yyyy-MM-dd");
        int month = DateUtil.getMonth(startDate, "yyyy-MM-dd");
        int day = DateUtil.getDay(startDate, "yyyy-MM-dd");
        // The calendar's allowed range, 2023-01-01 to today, is set only here. The comparison
        // button's 2023 check relies on the same lower bound.
        dialogDateView.calendarDay.cvStart.setRange(2023, 1, 1, year, month, day);
        dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"), DateUtil.getYear(endDate, "yyyy-MM-dd"), DateUtil.getMonth(endDate, "yyyy-MM-dd"), DateUtil.getDay(endDate, "yyyy-MM-dd"));

        tvTradingDate.setText(startDate);
        tvTitle1.setText(DateUtil.getMonth(startDate, "yyyy-MM-dd") + "月进度");
        tvTitle2.setText(DateUtil.getMonth(startDate, "yyyy-MM-dd") + "月绩效(元)");
        // With arguments there is no market list to reload, so the trade data is requested
        // directly. Otherwise bossDeptList restarts the callback chain with the current market,
        // because isFirst is already false.
        if (getArguments() != null) {
            presenter.tradeSummary(marketId, startDate, endDate, "", keeperId);
            presenter.tradeListVillage(marketId, startDate, endDate, "", keeperId);
        } else {
            presenter.bossDeptList();
        }
        tvTitle5.setText("当日绩效(元)");
    }

    @Override
    public JXManagePresenter createPresenter() {
        return new JXManagePresenter();
    }

    /**
     * First step of the callback chain. It chooses the first market once, loads categories, and
     * then either requests trade data directly (role "31") or asks for keepers, whose callback
     * requests it.
     */
    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> arrayList) {
        // An empty list keeps marketId as it was, which is null on the first load. The requests
        // below are still sent with that value.
        if (arrayList.size() > 0 && isFirst) {
            tvMarket.setText(arrayList.get(0).marketName);
            marketId = arrayList.get(0).marketId;
            nodeTreeAdapter.setMarketId(marketId);
            tvMarket.setText(arrayList.get(0).marketName);
            marketAdapter.setSelectItem(arrayList.get(0).marketName);
            isFirst = false;
        }
        marketAdapter.setList(arrayList);
        // The trade requests below do not wait for listCategory to answer. They carry the
        // categoryName held at this moment, which is null on the first load.
        presenter.listCategory(marketId);
        role = SPUtil.getString("role");
        // For role "31" there is no keeper choice: the row is disabled, shows a fixed label, and
        // keeperId keeps its current value.
        if (TextUtils.equals("31", role)) {
            llShedPerson.setEnabled(false);
            tvPersonSelect.setText("概况");
            ivPersonSelect.setVisibility(View.GONE);
            presenter.tradeSummary(marketId, startDate, endDate, categoryName, keeperId);
            presenter.tradeListVillage(marketId, startDate, endDate, categoryName, keeperId);
        } else {
            presenter.listKeeper(marketId);
        }
    }

    /**
     * Always selects the first keeper of a new list, which replaces any earlier keeper choice. It
     * then requests the trade data for that keeper.
     */
    @Override
    public void listKeeper(ArrayList<ListKeeperBean> arrayList) {
        // An empty list leaves keeperId and the adapter's old list untouched. The requests below
        // still go out with the previous keeper.
        if (arrayList.size() > 0) {
            keeperId = arrayList.get(0).keeperId;
            listKeeperAdapter.setSelectItem(arrayList.get(0).keeperName);
            listKeeperAdapter.setList(arrayList);
            tvPersonSelect.setText(arrayList.get(0).keeperName);
        }
        presenter.tradeSummary(marketId, startDate, endDate, categoryName, keeperId);
        presenter.tradeListVillage(marketId, startDate, endDate, categoryName, keeperId);
    }

    /**
     * Selects the first category of each new list, which replaces an earlier category choice. It
     * does not request data, so the new category applies from the next request.
     */
    @Override
    public void listCategory(ArrayList<String> arrayList) {
        if (arrayList.size() > 0) {
            categoryName = arrayList.get(0);
            nodeTreeAdapter.setCategoryName(categoryName);
            tvCategorySelect.setText(categoryName);
            categoryAdapter.setSelectItem(arrayList.get(0));
            categoryAdapter.setList(arrayList);
        }
    }

    /**
     * The rate values are shown with a percent sign. Only yearRate drives the round progress bar.
     */
    @Override
    public void tradeSummary(TradeSummaryBean summaryBean) {
        tvContent1.setText(summaryBean.rate + "%");
        tvContent2.setText(summaryBean.kpi);
        tvContent3.setText(summaryBean.weight);
        tvContent4.setText(summaryBean.tradeFarmerNum);
        tvContent5.setText(summaryBean.dayKpi);
        tvRate.setText(summaryBean.yearRate + "%");
        // A null or empty yearRate shows 0 progress. For "45.5" the bar gets 45.5, and a
        // non-numeric value makes parseFloat throw NumberFormatException.
        float progressV = TextUtils.isEmpty(summaryBean.yearRate) ? 0 : Float.parseFloat(summaryBean.yearRate);
        progress.setProgress(progressV);
    }

    /**
     * Turns each village's farmerList into its tree children and collapses every village before
     * handing the list to nodeTreeAdapter.
     */
    @Override
    public void tradeListVillage(ArrayList<TradeListVillageBean> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            // Clearing first stops farmers from being added twice when the same bean objects
            // arrive again.
            arrayList.get(i).childNode.clear();
            arrayList.get(i).setExpanded(false);
            for (int j = 0; j < arrayList.get(i).farmerList.size(); j++) {
                // Numbers farmers from 0 within their own village. A village with three farmers
                // gives them indices 0, 1 and 2.
                arrayList.get(i).farmerList.get(j).index = j;
            }
            arrayList.get(i).childNode.addAll(arrayList.get(i).farmerList);
        }
        nodeTreeAdapter.setList(arrayList);
    }

    /**
     * Builds the market chooser around marketAdapter. Its list reflects whatever bossDeptList
     * later sets.
     */
    private void showMarket() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupMarket = inflater.inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));

        RecyclerView rvList = popupMarket.findViewById(R.id.rv_list);
        rvList.setAdapter(marketAdapter);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getActivity(),
                LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        rvList.addItemDecoration(itemDecoration);

        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(true);
        windowMarket.initPopupWindow(1);

        // The dimmed area outside the list closes the popup and resets the drop-down arrow.
        popupMarket.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });

        // Also resets the arrow when the window closes another way, such as a tap outside it, so
        // the icon matches the window's state.
        windowMarket.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMarketSelect.setSelected(false);
            }
        });
    }

    /**
     * Same structure as showMarket, built around listKeeperAdapter.
     */
    private void showShedPerson() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupShedPerson = inflater.inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));

        RecyclerView rvList = popupShedPerson.findViewById(R.id.rv_list);
        rvList.setAdapter(listKeeperAdapter);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getActivity(),
                LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        rvList.addItemDecoration(itemDecoration);

        windowShedPerson = new CustomPopupWindow(popupShedPerson);
        windowShedPerson.setCancel(true);
        windowShedPerson.initPopupWindow(1);

        popupShedPerson.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowShedPerson.dismiss();
                ivPersonSelect.setSelected(false);
            }
        });

        windowShedPerson.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivPersonSelect.setSelected(false);
            }
        });
    }

    /**
     * Same structure as showMarket, built around categoryAdapter. Here both the label and the
     * arrow are highlighted while the popup is open.
     */
    private void showCategory() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCategory = inflater.inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));

        RecyclerView rvList = popupCategory.findViewById(R.id.rv_list);
        rvList.setAdapter(categoryAdapter);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getActivity(),
                LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        rvList.addItemDecoration(itemDecoration);

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(true);
        windowCategory.initPopupWindow(1);

        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                tvCategorySelect.setSelected(false);
                ivCategorySelect.setSelected(false);
            }
        });

        windowCategory.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvCategorySelect.setSelected(false);
                ivCategorySelect.setSelected(false);
            }
        });
    }

    /**
     * Each chooser row toggles its popup and arrow, the date row opens the dialog, and the
     * comparison button switches between the chosen range and the same range one year earlier.
     */
    @OnClick({R.id.ll_change_market, R.id.ll_shed_person, R.id.ll_category, R.id.ll_trading_date, R.id.iv_comparison})
    public void onClick(View view) {
        switch (view.getId()) {
            // Comparison mode shifts the chosen range back exactly one year, and the next tap
            // restores it. Switching it on with a start year of 2023 is refused because onRefresh limits the calendar
            // to dates from 2023-01-01 onward.
            case R.id.iv_comparison:
                // Only the start year is checked, and only when switching the mode on. Switching
                // it off always works.
                int year1 = DateUtil.getYear(startDate, "yyyy-MM-dd");
                if (!isTq && year1 == 2023) {
                    RxToast.normal("时间范围不能小于2023年");
                    return;
                }
                isTq = !isTq;
                if (isTq) {
                    // Saves the current range before shifting, so the next tap can bring it back
                    // exactly.
                    tempStartDate = startDate;
                    tempEndDate = endDate;
                    ivComparison.setImageResource(R.drawable.ic_return);

                    // Shifts by rewriting the year digits of each "yyyy-MM-dd" string. For
                    // example, 2024-03-01 to 2024-03-05 becomes 2023-03-01 to 2023-03-05, keeping
                    // month and day.
                    int y1 = Integer.parseInt(startDate.substring(0, 4));
                    int y2 = Integer.parseInt(endDate.substring(0, 4));
                    int newY1 = y1 - 1;
                    int newY2 = y2 - 1;
                    String newStartDate = newY1 + startDate.substring(4, 10);
                    String newEndDate = newY2 + endDate.substring(4, 10);
                    startDate = newStartDate;
                    endDate = newEndDate;
                    dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"), DateUtil.getYear(endDate, "yyyy-MM-dd"), DateUtil.getMonth(endDate, "yyyy-MM-dd"), DateUtil.getDay(endDate, "yyyy-MM-dd"));
                    if (TextUtils.equals(startDate, endDate)) {
                        tvTradingDate.setText(startDate);
                    } else {
                        tvTradingDate.setText(startDate + "至" + endDate);
                    }
                    // newStartDate and newEndDate already equal startDate and endDate here, so the
                    // requests use the shifted range.
                    presenter.tradeSummary(marketId, newStartDate, newEndDate, categoryName, keeperId);
                    presenter.tradeListVillage(marketId, newStartDate, newEndDate, categoryName, keeperId);
                    tvTitle1.setText(DateUtil.getMonth(newStartDate, "yyyy-MM-dd") + "月进度");
                    tvTitle2.setText(DateUtil.getMonth(newStartDate, "yyyy-MM-dd") + "月绩效(元)");
                } else {
                    // Restores the range saved when the mode was switched on, then reloads and
                    // relabels it exactly as before.
                    startDate = tempStartDate;
                    endDate = tempEndDate;
                    ivComparison.setImageResource(R.drawable.ic_comparison);

                    dialogDateView.calendarDay.cvStart.setSelectCalendarRange(DateUtil.getYear(startDate, "yyyy-MM-dd"), DateUtil.getMonth(startDate, "yyyy-MM-dd"), DateUtil.getDay(startDate, "yyyy-MM-dd"), DateUtil.getYear(endDate, "yyyy-MM-dd"), DateUtil.getMonth(endDate, "yyyy-MM-dd"), DateUtil.getDay(endDate, "yyyy-MM-dd"));
                    if (TextUtils.equals(startDate, endDate)) {
                        tvTradingDate.setText(startDate);
                    } else {
                        tvTradingDate.setText(startDate + "至" + endDate);
                    }

                    presenter.tradeSummary(marketId, startDate, endDate, categoryName, keeperId);
                    presenter.tradeListVillage(marketId, startDate, endDate, categoryName, keeperId);
                    tvTitle1.setText(DateUtil.getMonth(startDate, "yyyy-MM-dd") + "月进度");
                    tvTitle2.setText(DateUtil.getMonth(startDate, "yyyy-MM-dd") + "月绩效(元)");
                }
                break;
            // Toggles the market popup under its row. The arrow flips with every tap, even when
            // windowMarket is null.
            case R.id.ll_change_market:
                if (windowMarket != null) {
                    if (!windowMarket.getmPopupWindow().isShowing()) {
                        windowMarket.showAsDropDown(llChangeMarket);
                    } else {
                        windowMarket.dismiss();
                    }
                }
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                break;
            case R.id.ll_shed_person:
                if (windowShedPerson != null) {
                    if (!windowShedPerson.getmPopupWindow().isShowing()) {
                        // Anchors below llTop rather than below the keeper row itself.
                        windowShedPerson.showAsDropDown(llTop);
                    } else {
                        windowShedPerson.dismiss();
                    }
                }
                ivPersonSelect.setSelected(!ivPersonSelect.isSelected());
                break;
            case R.id.ll_category:
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategory);
                    } else {
                        windowCategory.dismiss();
                    }
                }
                // The label copies the arrow's state before the arrow flips, so both end up equal.
                // An unselected arrow sets both to selected.
                tvCategorySelect.setSelected(!ivCategorySelect.isSelected());
                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());
                break;
            // The arrow stays highlighted until the dialog's cancel or confirm callback clears it.
            case R.id.ll_trading_date:
                dialogDateView.show(llTradingDate);
                ivTradingDate.setSelected(true);
                break;
        }
    }

    /**
     * Creates the fixed keeper-and-market mode read back by initThings. dateType is stored under
     * ARG_PARAM3 alongside the others.
     */
    public static JXManageFragment newInstance(String keeperName, String keeperId, String dateType, String marketId) {
        JXManageFragment fragment = new JXManageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, keeperName);
        args.putString(ARG_PARAM2, keeperId);
        args.putString(ARG_PARAM3, dateType);
        args.putString(ARG_PARAM4, marketId);
        fragment.setArguments(args);
        return fragment;
    }
}
