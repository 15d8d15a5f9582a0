/*
 * Screen for one keeper that shows purchase records in two tabs, today and history, each a
 * BuyRecordFragment, with a market drop-down and a category drop-down above them. initThings reads
 * the keeper name and id, builds both popups, asks the presenter for the market and category
 * lists, and puts the two children into a ViewPager with a sliding tab strip. Lists come back
 * through bossDeptList and bossCategoryList. The chosen market (the first entry of the first list,
 * or a tapped one later) goes to the children through setMarketId; the history tab receives it on
 * first display. Both children share one pull-to-refresh layout, which is enabled only while the
 * app bar is fully expanded and the current child's list is at its top.
 */
package com.valnovan.department.ui.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.cloud.widget.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.ui.adapter.CategoryAdapter;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.adapter.MyPagerAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.presenter.BossManagePresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.BossManageView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Date;

/**
 * 老板管理
 */
public class BossManageFragment extends BaseFragment<BossManagePresenter>
        implements BossManageView {

    /**
     * Bundle keys for the keeper name shown as the title and the keeper id, written by newInstance
     * and read in initThings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.ll_change_market)
    LinearLayout llChangeMarket;
    @BindView(R.id.head_view)
    HeaderTaskNormal headView;
    @BindView(R.id.tv_category_1)
    TextView tvCategory1;
    @BindView(R.id.iv_category_select_1)
    ImageView ivCategorySelect1;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tab_boss_manage)
    SlidingTabLayout tabBossManage;
    @BindView(R.id.vp_boss_manage)
    ViewPager vpBossManage;
    @BindView(R.id.refresh_layout)
    VpSwipeRefreshLayout refreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    private String keeperName;
    /**
     * 老板id
     */
    private String keeperId;
    private BuyRecordFragment historyFragment;
    private BuyRecordFragment todayFragment;
    private String marketId;

    private int tempOffset;

    private MarketAdapter marketAdapter = new MarketAdapter();
    private View popupMarket;
    private CustomPopupWindow windowMarket;
    /**
     * Stays true until the first non-empty market list arrives. Only that list picks the default
     * market, so later reloads keep the user's choice.
     */
    private boolean isFirst = true;
    /**
     * Makes bossCategoryList mark the default category as selected on the first response only.
     */
    private boolean isFirstCategory = true;
    /**
     * Stays true until the history tab is first shown. At that point the current marketId is
     * handed to historyFragment once, because bossDeptList passes it only to todayFragment.
     */
    private boolean isLoadHistory = true;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    /**
     * Index of the shown page (0 today, 1 history). The tab and page listeners update it, and the
     * app-bar listener reads it to choose which child's list to check.
     */
    private int currentPage;
    private View popupCategory;
    private CustomPopupWindow windowCategory;
    private int offsetOne;
    private int offsetTwo;
    private CategoryAdapter categoryAdapter = new CategoryAdapter();

    private boolean isChange;

    public BossManageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param keeperName 标题显示的名称
     * @param keeperId   老板id
     * @return A new instance of fragment BossManageFragment.
     */
    public static BossManageFragment newInstance(String keeperName, String keeperId) {
        BossManageFragment fragment = new BossManageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, keeperName);
        args.putString(ARG_PARAM2, keeperId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        // Picking a market stores its id, passes it to both tabs, updates the label and the
        // selected row, then calls onRefresh. onRefresh reloads the market list and every child
        // whose visible hint is set.
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossDeptListBean market = (BossDeptListBean) adapter.getItem(position);
                marketId = market.marketId;
                todayFragment.setMarketId(marketId);
                historyFragment.setMarketId(marketId);
                tvMarket.setText(market.marketName);
                marketAdapter.setSelectItem(market.marketName);
                onRefresh();
                if (windowMarket != null) {
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }
        });

        // A picked category goes to both tabs and is marked selected; this handler does not start
        // a refresh. notifyDataSetChanged redraws the selection mark.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String category = (String) adapter.getItem(position);
                tvCategory1.setText(category);
                todayFragment.setCategoryName(category);
                categoryAdapter.setSelectItem(category);
                categoryAdapter.notifyDataSetChanged();
                historyFragment.setCategoryName(category);
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect1.setSelected(false);
                    tvCategory1.setSelected(false);
                }
            }
        });

        // Refresh is allowed only when the offset i is 0 or more (app bar fully expanded) and the
        // current tab's list cannot scroll further up. For example, at i = -40 with the list at
        // its top, refresh stays disabled. The current child's iRecyclerView must exist before the
        // app bar moves.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Log.e("bossdata1111", i + "");
                boolean enable = false;
                // Pages other than 0 and 1 leave the refresh layout's enabled state as it was.
                switch (currentPage) {
                    case 0:
                        if (!todayFragment.iRecyclerView.canScrollVertically(-1)) {
                            enable = i >= 0;
                            refreshLayout.setEnabled(enable);
                        } else {
                            enable = false;
                            refreshLayout.setEnabled(enable);
                        }
                        break;
                    case 1:
                        if (!historyFragment.iRecyclerView.canScrollVertically(-1)) {
                            enable = i >= 0;
                            refreshLayout.setEnabled(enable);
                        } else {
                            enable = false;
                            refreshLayout.setEnabled(enable);
                        }
                        break;
                }
            }
        });

        // Tab taps and page swipes run the same logic, so the history tab gets its market id on
        // first display however the user reaches it.
        tabBossManage.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 1 && isLoadHistory) {
                    historyFragment.setMarketId(marketId);
                    isLoadHistory = false;
                }
                currentPage = position;

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpBossManage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1 && isLoadHistory) {
                    historyFragment.setMarketId(marketId);
                    isLoadHistory = false;
                }
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            keeperName = getArguments().getString(ARG_PARAM1);
            keeperId = getArguments().getString(ARG_PARAM2);
            // When the fragment is built through newInstance, the market switcher is hidden. The
            // market then comes only from the first entry of the market list.
            llChangeMarket.setVisibility(View.GONE);

        }
        showMarket();
        showCategory();
        headView.ivTradingDate.setVisibility(View.GONE);
        // Both list requests go out before todayFragment is assigned below. bossDeptList calls
        // todayFragment.setMarketId, so it relies on the answer arriving after this method
        // returns.
        presenter.bossDeptList();
        presenter.bossCategoryList();

        title.add("今日收购");
        title.add("历史收购");

        // The two children share keeperId and differ only in the first argument: "0" for the today
        // tab and "1" for the history tab, in the same order as the titles.
        todayFragment = BuyRecordFragment.newInstance("0", keeperId);
        historyFragment = BuyRecordFragment.newInstance("1", keeperId);
        todayFragment.setHeaderTaskNormal(headView);
        mFragments.add(todayFragment);
        mFragments.add(historyFragment);
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, title);
        // An offscreen limit equal to the page count (2) keeps both children alive, so the app-bar
        // listener and onRefresh can reach either one.
        vpBossManage.setOffscreenPageLimit(title.size());
        vpBossManage.setAdapter(mAdapter);
        tabBossManage.setViewPager(vpBossManage);
        headView.setBossToday();
        if (!TextUtils.isEmpty(keeperName)) {
            headView.tvTaskTitle.setText(keeperName);
        }
        // Both children drive the single refresh layout owned by this screen.
        todayFragment.setRefreshLayout(refreshLayout);
        historyFragment.setRefreshLayout(refreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume writes today's date into the header as yyyy-MM-dd.
        headView.tvTradingDate.setText(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_boss_manage;
    }

    @Override
    public BossManagePresenter createPresenter() {
        return new BossManagePresenter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.bossDeptList();
        if (todayFragment.getUserVisibleHint()) {
            todayFragment.onRefresh();
        }
        if (historyFragment.getUserVisibleHint()) {
            historyFragment.onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again after it was hidden triggers a full refresh.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> data) {
        // Only the first non-empty list sets the default market. An empty list leaves marketId
        // unchanged but still replaces the adapter's data.
        if (data.size() > 0 && isFirst) {
            tvMarket.setText(data.get(0).marketName);
            marketId = data.get(0).marketId;
            tvMarket.setText(data.get(0).marketName);
            marketAdapter.setSelectItem(data.get(0).marketName);
            isFirst = false;
            todayFragment.setMarketId(marketId);
        }
        marketAdapter.setList(data);
    }

    @Override
    public void bossCategoryList(ArrayList<String> data) {
        // On the first response the selection mark is set to the "全部品类" label before the list is
        // shown. Later responses keep whatever the user picked.
        if (isFirstCategory) {
            categoryAdapter.setSelectItem("全部品类");
            isFirstCategory = false;
        }
        categoryAdapter.setList(data);
    }

    /**
     * 切换市场
     */
    private void showMarket() {
        // Inflates the market popup, attaches marketAdapter with 1 dp #EEEEEE dividers, and wraps
        // it in a CustomPopupWindow. getActivity() must be non-null, so this runs only while the
        // fragment is attached.
        LayoutInflater mInflater = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        popupMarket = mInflater.inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));

        RecyclerView recyclerView = popupMarket.findViewById(R.id.rv_list);
        recyclerView.setAdapter(marketAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(),
                0, UiUtils.dp2Px(getActivity(), 1),
                Color.parseColor("#EEEEEE")));


        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(true);
        windowMarket.initPopupWindow(1);
        // Clears the arrow state whatever closes the popup, not only the blank-area tap.
        windowMarket.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMarketSelect.setSelected(false);
            }
        });

        // 点击外面空白处关闭
        (popupMarket.findViewById(R.id.view_dismiss)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });
    }

    /**
     * 选择品类
     */
    private void showCategory() {
        // Built like showMarket but with popup_list_2 and categoryAdapter. Both its blank-area tap
        // and its dismiss listener clear the selected state of the arrow and the label.
        LayoutInflater mInflater = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        popupCategory = mInflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));

        RecyclerView recyclerView = popupCategory.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(),
                0, UiUtils.dp2Px(getActivity(), 1),
                Color.parseColor("#EEEEEE")));


        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(true);
        windowCategory.initPopupWindow(1);

        // 点击外面空白处关闭
        (popupCategory.findViewById(R.id.view_dismiss)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });
        windowCategory.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });
    }

    @OnClick({R.id.ll_change_market, R.id.ll_category})
    public void onClick(View view) {
        // The market row toggles its popup, and the arrow's selected state then mirrors whether
        // the popup is showing. The category row always calls showAsDropDown and flips the
        // selected state of the label and arrow together.
        switch (view.getId()) {
            case R.id.ll_change_market:
                if (windowMarket != null) {
                    if (!windowMarket.getmPopupWindow().isShowing()) {
                        windowMarket.showAsDropDown(llChangeMarket);
                    } else {
                        windowMarket.dismiss();
                    }
                }
                ivMarketSelect.setSelected(windowMarket != null && windowMarket.getmPopupWindow().isShowing());
                break;
            case R.id.ll_category:
                windowCategory.showAsDropDown(llCategory);
                // The label is set first because both lines read the arrow's old state. For
                // example, if the arrow is false, the label becomes true and then the arrow
                // becomes true, so the two stay equal.
                tvCategory1.setSelected(!ivCategorySelect1.isSelected());
                ivCategorySelect1.setSelected(!ivCategorySelect1.isSelected());
                break;
        }
    }
}
