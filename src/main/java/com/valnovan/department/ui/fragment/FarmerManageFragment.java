/*
 * Shows a farm-department screen where farmers are grouped under villages in an expandable tree,
 * filtered by market, keeper, category, a no-trade day window, a trade start date and a search
 * keyword. Each filter change updates one shared field and then calls presenter.noTradeListVillage
 * with all seven filter fields, so every request carries the full current state. The presenter
 * answers through the FarmerManageView callbacks. bossDeptList picks the market and requests
 * categories and keepers, those callbacks pick defaults and request the village list, and
 * noTradeListVillage fills the tree and the summary line. initListeners dereferences
 * singleCalendar, which initThings creates, so it depends on initThings having run first.
 */
package com.valnovan.department.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.haibin.calendarview.Calendar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.activity.CreateFarmerActivity;
import com.valnovan.department.ui.adapter.CategoryAdapter;
import com.valnovan.department.ui.adapter.ListKeeperAdapter;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.adapter.tree.NodeTreeAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ListKeeperBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;
import com.valnovan.department.ui.presenter.FarmerManagePresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.FarmerManageView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogSingleCalendar;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Data moves in one loop. A popup or dialog selection sets a filter field, the presenter is asked
 * again, and its callback redraws the tree adapter and the summary counts.
 */
public class FarmerManageFragment extends BaseFragment<FarmerManagePresenter> implements FarmerManageView {

    /**
     * Argument keys used by newInstance and read back in initThings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.ll_change_market)
    LinearLayout llChangeMarket;//市场选择
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;

    /**
     * Each of the four popup lists (market, keeper, day window, category) has its own adapter.
     * setSelectItem on an adapter is given the label to mark, not a position.
     */
    private MarketAdapter marketAdapter = new MarketAdapter();
    private CustomPopupWindow windowMarket;
    private View popupMarket;

    //棚管人员
    @BindView(R.id.ll_shed_person)
    LinearLayout llShedPerson;
    @BindView(R.id.tv_person_select)
    TextView tvPersonSelect;
    @BindView(R.id.iv_person_select)
    ImageView ivPersonSelect;

    private ListKeeperAdapter listKeeperAdapter = new ListKeeperAdapter();
    private CustomPopupWindow windowShedPerson;
    private View popupShedPerson;

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.tv_date_select)
    TextView tvDateSelect;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    /**
     * Only the first non-empty market list picks a default market, so a later refresh keeps the
     * market the user already chose.
     */
    private boolean isFirst = true;
    /**
     * Holds noTradeList, and its positions 0 to 4 match the cases in the date click handler.
     */
    private final CategoryAdapter dateAdapter = new CategoryAdapter();
    private CustomPopupWindow windowDate;
    private View popupDate;

    @BindView(R.id.tv_category_select)
    TextView tvCategorySelect;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    private CustomPopupWindow windowCategory;
    private View popupCategory;
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();

    /**
     * Start date picked in the second date popup. It is reset to a fresh Calendar by search and
     * refresh, and it is the far end of the day gap checked before a no-trade window is accepted.
     */
    private Calendar startCalendar;
    /**
     * Today's date. initThings and onRefresh rebuild it from java.util.Calendar.
     */
    private Calendar currentCalendar;
    /**
     * Single-date picker shown inside windowDateSecond. It is created in initThings, and the
     * search, onDateSure and refresh handlers scroll it back to today.
     */
    private DialogSingleCalendar singleCalendar;
    @BindView(R.id.ll_date_second)
    LinearLayout llDateSecond;
    @BindView(R.id.tv_date_select_second)
    TextView tvDateSelectSecond;
    @BindView(R.id.iv_date_select_second)
    ImageView ivDateSelectSecond;

    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_date)
    LinearLayout llDate;

    @BindView(R.id.search)
    SearchView search;//搜索
    @BindView(R.id.iv_add_farmer)
    ImageView ivAddFarmer;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;

    /**
     * Today's date as a 1-based month. It is kept separately so the picker can be scrolled back
     * without re-reading the system clock.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    public CustomPopupWindow windowDateSecond;
    /**
     * No-trade window in days, as a string. "" means no window (the "全部" entry), while "3", "7",
     * "30" or a custom 1 to 60 restricts the list.
     */
    private String day = "";//天数
    /**
     * Trade start date as "yyyy-MM-dd". endDate is set to today whenever a start date is
     * confirmed.
     */
    private String startDate;
    private String endDate;
    private String flagRequest = "1";

    /**
     * Labels for the day-window popup. Their order must match the switch in the dateAdapter
     * listener, and entry 0 is also the "全部" text that noTradeListVillage compares against.
     */
    private final List<String> noTradeList = Arrays.asList("全部", "近三天（未交易）", "近七天（未交易）",
            "近一月（未交易）", "自定义");
    /**
     * Current filter values sent with every village request. Any of them may still be null before
     * the first callback sets it.
     */
    private String marketId;
    private String keeperId;
    private String categoryName;
    private String keyWords;

    /**
     * Read from SPUtil in bossDeptList. Role "31" hides the keeper picker and moves the village
     * request into listCategory, while null (the arguments path) takes the normal route.
     */
    private String role;
    /**
     * Tree adapter for villages and their farmers. It is also given the market and category so its
     * rows can use them, and secondProvider switches the child rows into no-trade mode.
     */
    private NodeTreeAdapter nodeTreeAdapter = new NodeTreeAdapter();

    /**
     * Builds the fragment with a fixed keeper. initThings shows param1 as the keeper label, uses
     * param2 as keeperId and param4 as marketId, and reads param3 without keeping it. Without
     * arguments the fragment loads markets itself instead.
     */
    public static FarmerManageFragment newInstance(String param1, String param2, String param3, String param4) {
        FarmerManageFragment fragment = new FarmerManageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wires the popup adapters, search box and start-date picker. Each handler updates one filter
     * field, resets any filters that conflict with it, and re-queries with the full filter set.
     */
    @Override
    public void initListeners() {
        // Choosing a market changes which keepers and categories exist, so both lists are
        // reloaded. Their callbacks then reset keeperId and categoryName to their first entries
        // before requesting the village list.
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BossDeptListBean item = (BossDeptListBean) adapter.getItem(position);
                marketId = item.marketId;
                nodeTreeAdapter.setMarketId(marketId);
                tvMarket.setText(item.marketName);
                marketAdapter.setSelectItem(item.marketName);
                // Role "31" has no keeper picker, so only the category list is reloaded and its
                // callback requests the village list. For other roles listKeeper requests it.
                if (!TextUtils.equals("31", role)) {
                    presenter.listKeeper(marketId);
                }
                presenter.listCategory(marketId);
                if (windowMarket != null) {
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }
        });

        // Keeper choice only affects the village query, so the list is requested directly here
        // with the other filters unchanged.
        listKeeperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListKeeperBean item = (ListKeeperBean) adapter.getItem(position);
                keeperId = item.keeperId;
                tvPersonSelect.setText(item.keeperName);

                listKeeperAdapter.setSelectItem(item.keeperName);
                presenter.noTradeListVillage(marketId, day, categoryName, keeperId,
                        keyWords, startDate, endDate);
                if (windowShedPerson != null) {
                    windowShedPerson.dismiss();
                    ivPersonSelect.setSelected(false);
                }
            }
        });


        // The day-window choice is checked against the gap between today and the chosen start
        // date. A window longer than that gap is refused with a toast, and day and the labels stay
        // as they were.
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                String item = (String) adapter.getItem(i);
                // Computed once per tap. The custom dialog's confirm handler below keeps this
                // captured value, so it does not see a start date changed while the dialog is
                // open.
                int differ = currentCalendar.differ(startCalendar);
                // Cases 1 to 3 follow the same pattern: check the gap, set day, set both labels,
                // re-query, and put the tree into no-trade mode. For example, if differ yields 5,
                // "近三天" passes (5 ≥ 3) but "近七天" is refused (5 < 7).
                switch (i) {
                    case 0:
                        day = "";
                        tvDateSelect.setText("全部");
                        tvTitle1.setText("农户总数(人)");

                        dateOperate(item);
                        nodeTreeAdapter.secondProvider.setNoTrade(false);
                        nodeTreeAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        if (differ < 3) {
                            RxToast.normal("时间间隔需不少于3天");
                            return;
                        }
                        day = "3";
                        tvDateSelect.setText("近三天（未交易）");
                        tvTitle1.setText("近三天（未交易）");

                        dateOperate(item);
                        nodeTreeAdapter.secondProvider.setNoTrade(true);
                        nodeTreeAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        if (differ < 7) {
                            RxToast.normal("时间间隔需不少于7天");
                            return;
                        }
                        day = "7";
                        tvDateSelect.setText("近七天（未交易）");
                        tvTitle1.setText("近七天（未交易）");

                        dateOperate(item);
                        nodeTreeAdapter.secondProvider.setNoTrade(true);
                        nodeTreeAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        if (differ < 30) {
                            RxToast.normal("时间间隔需不少于30天");
                            return;
                        }
                        day = "30";
                        tvDateSelect.setText("近一月（未交易）");
                        tvTitle1.setText("近一月（未交易）");

                        dateOperate(item);
                        nodeTreeAdapter.secondProvider.setNoTrade(true);
                        nodeTreeAdapter.notifyDataSetChanged();
                        break;
                    // Custom window: a dialog asks for a day count. The popup stays open and
                    // nothing changes until the count passes validation.
                    case 4:
                        DialogHelper dialogHelper = new DialogHelper().init(getContext(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_defined_day).show();
                        TextView tv_sure = (TextView) dialogHelper.getView(R.id.tv_sure);
                        TextView tv_cancel = (TextView) dialogHelper.getView(R.id.tv_cancel);
                        EditText edt_day = (EditText) dialogHelper.getView(R.id.edt_day);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SoftInputUtils.hideSoftMethod(edt_day);
                                dialogHelper.dismiss();
                            }
                        });
                        // Validates in three steps: the input is not empty, it lies in 1 to 60,
                        // and it is no larger than the captured gap. For example, "45" passes the
                        // range check but is refused if differ is 30.
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String stringDay = edt_day.getText().toString();
                                if (TextUtils.isEmpty(stringDay)) {
                                    RxToast.normal("请输入天数");
                                    return;
                                }
                                if (Integer.parseInt(stringDay) > 60 || Integer.parseInt(stringDay) <= 0) {
                                    RxToast.normal("自定义天数应为1-60天");
                                    return;
                                }
                                if (differ < Integer.parseInt(stringDay)) {
                                    RxToast.normal("时间间隔需不少于" + Integer.parseInt(stringDay) + "天");
                                    return;
                                }

                                // The label shows the actual count, while dateAdapter marks the
                                // "自定义" entry, because dateOperate is given that label rather than
                                // the typed text.
                                day = stringDay;
                                tvDateSelect.setText("近" + stringDay + "天（未交易）");
                                tvTitle1.setText("近" + stringDay + "天（未交易）");
                                dateOperate("自定义");
                                nodeTreeAdapter.secondProvider.setNoTrade(true);
                                nodeTreeAdapter.notifyDataSetChanged();
                                dialogHelper.dismiss();
                                SoftInputUtils.hideSoftMethod(edt_day);
                            }
                        });
                        break;
                    default:
                        break;
                }


            }
        });

        // Category change only narrows the village query. nodeTreeAdapter gets the new name so its
        // rows stay consistent with the filter.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                categoryName = item;
                nodeTreeAdapter.setCategoryName(categoryName);
                tvCategorySelect.setText(item);
                categoryAdapter.setSelectItem(item);
                presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords,
                        startDate, endDate);
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });

        // A new keyword clears both date filters (day window and start date), keeps market, keeper
        // and category, and sets the labels back to "全部" so the summary shows only the farmer
        // total. endDate is left unchanged.
        search.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String searchContent) {
                keyWords = searchContent;
                tvDateSelectSecond.setText("全部");
                tvDateSelect.setText(noTradeList.get(0));
                dateAdapter.setSelectItem(noTradeList.get(0));
                startDate = "";
                // Replacing startCalendar resets the far end that the day-window gap check
                // measures from.
                startCalendar = new Calendar();
                tvTitle1.setText("农户总数(人)");
                day = "";
                presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords,
                        startDate, endDate);
                // Moves the picker back to today so the next opening does not show the old start
                // date.
                singleCalendar.cvStart.scrollToCalendar(currentYear, currentMonth, currentDay);
                nodeTreeAdapter.secondProvider.setNoTrade(false);
                nodeTreeAdapter.notifyDataSetChanged();
            }
        });

        // Hides the picker's reset control and handles its cancel and confirm actions.
        singleCalendar.hideWidget(com.cloud.widget.R.id.tv_reset).setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                windowDateSecond.dismiss();
            }

            // Confirming a start date switches the filter to trades from that date up to today and
            // clears the no-trade window, since the summary logic treats the two filters as
            // separate modes.
            @Override
            public void onDateSure(String starDate) {
                startDate = starDate;
                // The picked date is copied into startCalendar so later day-window checks measure
                // from it.
                startCalendar.setYear(DateUtil.getYear(startDate, "yyyy-MM-dd"));
                startCalendar.setMonth(DateUtil.getMonth(startDate, "yyyy-MM-dd"));
                startCalendar.setDay(DateUtil.getDay(startDate, "yyyy-MM-dd"));
                singleCalendar.cvStart.scrollToCalendar(currentYear, currentMonth, currentDay);
                tvDateSelect.setText(noTradeList.get(0));
                dateAdapter.setSelectItem(noTradeList.get(0));
                day = "";
                tvTitle1.setText("农户总数(人)");

                // End date is always today, matching the "至今" label set below.
                endDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                tvDateSelectSecond.setText(startDate + "至今");
                presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords,
                        startDate, endDate);

                ivDateSelectSecond.setSelected(false);
                windowDateSecond.dismiss();
            }
        });
    }

    /**
     * Shared tail of the fixed day-window choices: marks the chosen label, re-queries with the
     * current day value, and closes the popup and resets its arrow. Callers must set day before
     * calling it.
     */
    public void dateOperate(String item) {
        dateAdapter.setSelectItem(item);
        presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords,
                startDate, endDate);
        if (windowDate != null) {
            windowDate.dismiss();
            ivDateSelect.setSelected(false);
        }
    }


    /**
     * Sets the fixed-keeper mode from arguments, or asks the presenter for markets when there are
     * none. It then builds the popups, the tree list and the start-date picker, and captures
     * today's date.
     */
    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            String param_1 = getArguments().getString(ARG_PARAM1);
            String param_2 = getArguments().getString(ARG_PARAM2);
            // Value is read and discarded.
            getArguments().getString(ARG_PARAM3);
            String param_4 = getArguments().getString(ARG_PARAM4);

            // With arguments the market and keeper are fixed, so the market switcher is hidden and
            // the keeper row is disabled. The village list is requested here directly, because
            // role stays null and listCategory will not request it.
            marketId = param_4;
            llChangeMarket.setVisibility(View.GONE);
            ivPersonSelect.setVisibility(View.GONE);
            llShedPerson.setEnabled(false);
            tvPersonSelect.setText(param_1);
            keeperId = param_2;

            // The date adapter's list is filled here for this path. In the market path
            // bossDeptList fills it.
            dateAdapter.setList(noTradeList);
            dateAdapter.setSelectItem(noTradeList.get(0));
            tvDateSelect.setText(noTradeList.get(0));

            presenter.listCategory(marketId);
            presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords,
                    startDate, endDate);
        } else {
            // Without arguments the chain starts here: bossDeptList, then listCategory and
            // listKeeper, then noTradeListVillage.
            presenter.bossDeptList();
        }

        showMarket();
        showShedPerson();
        showDate();
        showCategory();
        nodeTreeAdapter.setEmptyView(new EmptyView(getContext()));
        iRecyclerView.setAdapter(nodeTreeAdapter);
        CustomDividerItemDecoration customDividerItemDecoration
                = new CustomDividerItemDecoration(getContext(),
                0,
                UiUtils.dp2Px(getContext(), 1), Color.parseColor("#f5f5f5"));
        iRecyclerView.addItemDecoration(customDividerItemDecoration);

        // initListeners needs this dialog, so it must already exist when listeners are attached.
        singleCalendar = new DialogSingleCalendar(getContext());
        singleCalendar.setMinMax();
        windowDateSecond = new CustomPopupWindow(singleCalendar);
        windowDateSecond.setCancel(true);
        // The popup's dismiss listener clears the second date arrow however the popup closes.
        windowDateSecond.initPopupWindow(1);
        windowDateSecond.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowDateSecond.dismiss();
                ivDateSelectSecond.setSelected(false);
            }
        });


        // differ in the date handler relies on both calendars being set. startCalendar starts
        // empty until a start date is confirmed.
        currentCalendar = new Calendar();
        startCalendar = new Calendar();
        java.util.Calendar cl = java.util.Calendar.getInstance();
        currentYear = cl.get(java.util.Calendar.YEAR);
        // java.util.Calendar months are 0-based, so March comes back as 2 and is stored as 3 to
        // match the 1-based calendar widget.
        currentMonth = cl.get(java.util.Calendar.MONTH) + 1;
        currentDay = cl.get(java.util.Calendar.DAY_OF_MONTH);
        currentCalendar.setYear(currentYear);
        currentCalendar.setMonth(currentMonth);
        currentCalendar.setDay(currentDay);

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_manage_2;
    }


    @Override
    public FarmerManagePresenter createPresenter() {
        return new FarmerManagePresenter();
    }

    /**
     * Receives the market list. On the first non-empty list it selects entry 0, and on every call
     * it resets the day window to "全部" and reloads categories, and keepers unless the role is
     * "31".
     */
    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> lists) {
        // When the list is empty on the first call, marketId stays as it was (null in the market
        // path) and is still passed to listCategory below.
        if (lists.size() > 0 && isFirst) {
            tvMarket.setText(lists.get(0).marketName);
            marketId = lists.get(0).marketId;
            nodeTreeAdapter.setMarketId(marketId);
            tvMarket.setText(lists.get(0).marketName);
            marketAdapter.setSelectItem(lists.get(0).marketName);
            isFirst = false;
        }
        // The market list is replaced on every call, but the selection mark is only set the first
        // time, so a refresh keeps the label of the chosen market.
        marketAdapter.setList(lists);
        dateAdapter.setList(noTradeList);
        dateAdapter.setSelectItem(noTradeList.get(0));
        day = "";
        tvTitle1.setText("农户总数(人)");
        tvDateSelect.setText(noTradeList.get(0));
        // The request is sent before role is read below. listCategory checks role when its answer
        // arrives, so it relies on that answer coming after this method returns.
        presenter.listCategory(marketId);
        // Role is read on every market load, so the keeper-picker rule follows the stored value at
        // that moment.
        role = SPUtil.getString("role");
        if (TextUtils.equals("31", role)) {
            llShedPerson.setEnabled(false);
            tvPersonSelect.setText("概况");
            ivPersonSelect.setVisibility(View.GONE);
            // Role "31" has no keeper list, so the category callback requests the village list.
        } else {
            presenter.listKeeper(marketId);
        }
    }

    /**
     * Selects the first keeper and requests the village list. With an empty list, keeperId and the
     * keeper popup keep their previous values, and the request is still sent.
     */
    @Override
    public void listKeeper(ArrayList<ListKeeperBean> lists) {
        if (lists.size() > 0) {
            keeperId = lists.get(0).keeperId;
            listKeeperAdapter.setSelectItem(lists.get(0).keeperName);
            listKeeperAdapter.setList(lists);
            tvPersonSelect.setText(lists.get(0).keeperName);
        }

        // This is the step that ends the chain in the non-"31" path.
        presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords, startDate, endDate);
    }

    @Override
    public void listCategory(ArrayList<String> lists) {
        // If the list is empty, categoryName and the adapter keep their previous values. For role
        // "31" this callback also requests the village list, since there is no keeper callback.
        if (lists.size() > 0) {
            categoryName = lists.get(0);
            nodeTreeAdapter.setCategoryName(categoryName);
            tvCategorySelect.setText(categoryName);
            categoryAdapter.setSelectItem(lists.get(0));
            categoryAdapter.setList(lists);
        }
        if (TextUtils.equals("31", role)) {
            presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords, startDate, endDate);
        }
    }

    /**
     * Shows the add button if summaryBean allows it, rebuilds the tree, and writes the summary
     * counts in a format chosen by the two date labels.
     */
    @Override
    public void noTradeListVillage(ArrayList<TradeListVillageBean> parentList, RES.SummaryBean summaryBean) {
        ivAddFarmer.setVisibility(summaryBean.isAdd ? View.VISIBLE : View.GONE);
        // Each village's children are rebuilt from its farmerList, and every village starts
        // collapsed. Clearing first stops a reused bean from gaining duplicate children.
        for (int i = 0; i < parentList.size(); i++) {
            parentList.get(i).childNode.clear();
            parentList.get(i).setExpanded(false);
            for (int j = 0; j < parentList.get(i).farmerList.size(); j++) {
                // index is the farmer's position within its village. For example, farmers a, b and
                // c get 0, 1 and 2.
                parentList.get(i).farmerList.get(j).index = j;
            }
            parentList.get(i).childNode.addAll(parentList.get(i).farmerList);
        }
        nodeTreeAdapter.setList(parentList);

        // The labels act as filter state here, so the "全部" text must match noTradeList.get(0) and
        // the reset texts used elsewhere.
        String dateSelect = tvDateSelect.getText().toString();
        String dateSelectSecond = tvDateSelectSecond.getText().toString();
        // With both labels "全部" only farmerNum is shown. A start date alone gives
        // "tradeNum/farmerNum", a no-trade window alone gives "noTradeNum/farmerNum", and both
        // give all three, for example "4/12/30".
        if (TextUtils.equals("全部", dateSelectSecond)
                && TextUtils.equals("全部", dateSelect)) {
            tvContent1.setText(summaryBean.farmerNum);
        } else if (!TextUtils.equals("全部", dateSelectSecond)
                && TextUtils.equals("全部", dateSelect)) {
            tvContent1.setText(summaryBean.tradeNum + "/" + summaryBean.farmerNum);
        } else if (TextUtils.equals("全部", dateSelectSecond)
                && !TextUtils.equals("全部", dateSelect)) {
            tvContent1.setText(summaryBean.noTradeNum + "/" + summaryBean.farmerNum);
        } else {
            tvContent1.setText(summaryBean.noTradeNum + "/" + summaryBean.tradeNum
                    + "/" + summaryBean.farmerNum);
        }
    }

    /**
     * Pull-to-refresh reloads markets, which in turn resets category and keeper to their first
     * entries and the day window to "全部". Here the start date is cleared and today's date is
     * re-read in case the day has changed.
     */
    @Override
    public void onRefresh() {
        //刷新市场、人员、品类
        presenter.bossDeptList();

        //刷新第二个时间
        startCalendar = new Calendar();
        // This label is reset before any new data arrives, so the summary in the next
        // noTradeListVillage callback drops the trade count.
        tvDateSelectSecond.setText("全部");
        tvTitle1.setText("农户总数(人)");
        startDate = "";

        // Re-reads the date so a screen left open overnight checks day-window gaps against the new
        // day.
        java.util.Calendar cl = java.util.Calendar.getInstance();
        currentYear = cl.get(java.util.Calendar.YEAR);
        currentMonth = cl.get(java.util.Calendar.MONTH) + 1;
        currentDay = cl.get(java.util.Calendar.DAY_OF_MONTH);
        currentCalendar.setYear(currentYear);
        currentCalendar.setMonth(currentMonth);
        currentCalendar.setDay(currentDay);
        singleCalendar.cvStart.scrollToCalendar(currentYear, currentMonth, currentDay);

        // Takes the child rows out of no-trade mode to match the reset day window.
        nodeTreeAdapter.secondProvider.setNoTrade(false);
        nodeTreeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the market popup once. The keeper, date and category popups below use the same layout
     * and pattern, differing only in adapter and arrow views.
     */
    private void showMarket() {
        // Because a non-null root is passed, LayoutInflater attaches the layout to the new
        // LinearLayout and returns that wrapper. findViewById then searches inside it.
        popupMarket = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupMarket.findViewById(R.id.rv_list);
        recyclerView.setAdapter(marketAdapter);

        CustomDividerItemDecoration con = new CustomDividerItemDecoration(getActivity(),
                0,
                UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(con);

        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(true);
        windowMarket.initPopupWindow(1);
        popupMarket.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });

        // Resets the arrow when the window closes by any route, including an outside tap enabled
        // by setCancel(true).
        windowMarket.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMarketSelect.setSelected(false);
            }
        });
    }

    /**
     * Keeper popup. Its item listener in initListeners re-queries directly, because keepers do not
     * affect the other lists.
     */
    private void showShedPerson() {
        popupShedPerson = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupShedPerson.findViewById(R.id.rv_list);
        recyclerView.setAdapter(listKeeperAdapter);

        CustomDividerItemDecoration con = new CustomDividerItemDecoration(getActivity(),
                0,
                UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(con);

        windowShedPerson = new CustomPopupWindow(popupShedPerson);
        windowShedPerson.setCancel(true);
        windowShedPerson.initPopupWindow(1);
        popupShedPerson.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Day-window popup. Unlike the market and keeper popups, it also clears the label's selected
     * state on dismiss.
     */
    private void showDate() {
        popupDate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupDate.findViewById(R.id.rv_list);
        recyclerView.setAdapter(dateAdapter);

        CustomDividerItemDecoration con = new CustomDividerItemDecoration(getActivity(),
                0,
                UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(con);

        windowDate = new CustomPopupWindow(popupDate);
        windowDate.setCancel(true);
        windowDate.initPopupWindow(1);
        popupDate.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowDate.dismiss();
                tvDateSelect.setSelected(false);
                ivDateSelect.setSelected(false);
            }
        });

        windowDate.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvDateSelect.setSelected(false);
                ivDateSelect.setSelected(false);
            }
        });
    }

    /**
     * Category popup, built like the date popup. Both the label and the arrow are reset on
     * dismiss.
     */
    private void showCategory() {
        popupCategory = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupCategory.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);

        CustomDividerItemDecoration con = new CustomDividerItemDecoration(getActivity(),
                0,
                UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(con);

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(true);
        windowCategory.initPopupWindow(1);
        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Each filter row opens its popup if it is closed and closes it if it is open, then flips its
     * arrow state. The add button opens CreateFarmerActivity instead.
     */
    @OnClick({R.id.ll_change_market, R.id.ll_shed_person, R.id.ll_date_second, R.id.ll_date, R.id.ll_category,
            R.id.iv_add_farmer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change_market:
                if (windowMarket != null) {
                    if (!windowMarket.getmPopupWindow().isShowing()) {
                        windowMarket.showAsDropDown(llChangeMarket);
                    } else {
                        windowMarket.dismiss();
                    }
                }
                // Flips the arrow whether the popup opened or closed, and the dismiss listener
                // sets it back to false.
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                break;
            case R.id.ll_shed_person:
                if (windowShedPerson != null) {
                    if (!windowShedPerson.getmPopupWindow().isShowing()) {
                        windowShedPerson.showAsDropDown(llTop);
                    } else {
                        windowShedPerson.dismiss();
                    }
                }
                ivPersonSelect.setSelected(!ivPersonSelect.isSelected());
                break;
            case R.id.ll_date:
                if (windowDate != null) {
                    if (!windowDate.getmPopupWindow().isShowing()) {
                        windowDate.showAsDropDown(llDate);
                    } else {
                        windowDate.dismiss();
                    }
                }
                // The label takes its value from the arrow's state before the arrow is flipped, so
                // both end up with the same selected state.
                tvDateSelect.setSelected(!ivDateSelect.isSelected());
                ivDateSelect.setSelected(!ivDateSelect.isSelected());
                break;
            case R.id.ll_category:
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llDate);
                    } else {
                        windowCategory.dismiss();
                    }
                }
                tvCategorySelect.setSelected(!ivCategorySelect.isSelected());
                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());
                break;
            // The arrow is always set to selected here. The dismiss listener set in initThings
            // clears it.
            case R.id.ll_date_second:
                if (windowDateSecond != null) {
                    if (!windowDateSecond.getmPopupWindow().isShowing()) {
                        windowDateSecond.showAsDropDown(llDateSecond);
                    } else {
                        windowDateSecond.dismiss();
                    }
                }
                ivDateSelectSecond.setSelected(true);
                break;
            // Opens the create screen and passes no filter values.
            case R.id.iv_add_farmer:
                UiSwitch.single(getContext(), CreateFarmerActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * RxBus handler for the "add_farmer" tag. It reloads the village list with the current
     * filters, so the tree and counts match the data after a change.
     */
    @Subscribe(tags = {@Tag("add_farmer")})
    public void refresh(Object o) {
        presenter.noTradeListVillage(marketId, day, categoryName, keeperId, keyWords, startDate, endDate);
    }


}
