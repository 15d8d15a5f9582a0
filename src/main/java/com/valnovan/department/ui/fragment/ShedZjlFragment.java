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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.adapter.ShedAdapter;
import com.valnovan.department.ui.adapter.ShedStatisticsZjlAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ShedKeeperBean;
import com.valnovan.department.ui.presenter.ShedZjlPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.ShedZjlView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Date;

public class ShedZjlFragment extends BaseFragment<ShedZjlPresenter> implements ShedZjlView {
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.ll_change_market)
    LinearLayout llChangeMarket;
    @BindView(R.id.head_view)
    HeaderTaskNormal headerView;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    VpSwipeRefreshLayout refreshLayout;

    /**
     * Market drop-down, built once in showMarket.
     */
    private CustomPopupWindow windowMarket;
    private CustomPopupWindow windowShed;


    private String marketId;
    private String shedId;
    private String shedName;
    private ShedStatisticsZjlAdapter shedStatisticsZjlAdapter;
    private MarketAdapter marketAdapter = new MarketAdapter();
    private ShedAdapter shedAdapter = new ShedAdapter();
    private DialogDateView dialogDateView;
    /**
     * Current range as yyyy-MM-dd strings, copied into shedStatisticsZjlAdapter whenever it
     * changes.
     */
    private String startDateSelect;
    private String endDateSelect;
    private View popupMarket;
    private View popupShed;
    /**
     * Only the first non-empty market reply chooses the default market, so a later user choice
     * survives refreshes.
     */
    private boolean isFirst = true;
    private boolean isFirstShed = true;


    @Override
    public void initListeners() {
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDateView.show(headerView.llTradingDate);
                headerView.ivTradingDate.setSelected(true);
            }
        });
        // Hides the dialog's menu, year and month parts and listens for cancel or confirm.
        dialogDateView.hideWidget(R.id.ll_menu).hideWidget(R.id.calendar_year).hideWidget(R.id.calendar_month)
                .setListener(new DialogDateView.DialogOperateListener() {
                    @Override
                    public void onDateCancel() {
                        headerView.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String start, String end) {
                        startDateSelect = start;
                        endDateSelect = end;
                        // Equal ends show a single date; different ends show both ends joined as a
                        // range.
                        if (TextUtils.equals(start,end)){
                            headerView.tvTradingDate.setText(start);
                        }else{
                            headerView.tvTradingDate.setText(start+"至"+end);
                        }
                        // Reloads only the shed list for the current market and skips the market
                        // list.
                        presenter.shedList(marketId,startDateSelect,endDateSelect,shedId);
                        headerView.ivTradingDate.setSelected(false);
                        // The adapter receives the new range as well, because it keeps its own
                        // copy.
                        shedStatisticsZjlAdapter.setStartDateSelect(startDateSelect);
                        shedStatisticsZjlAdapter.setEndDateSelect(endDateSelect);
                    }
                });

        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossDeptListBean item = (BossDeptListBean)adapter.getItem(position);
                marketId = item.marketId;
                // Pushed to the adapter before the refresh so the adapter's market id matches the
                // new pick.
                shedStatisticsZjlAdapter.setMarketId(marketId);
                tvMarket.setText(item.marketName);
                // Marks the chosen row in the market list by its name.
                marketAdapter.setSelectItem(item.marketName);
                // Restarts the market-then-shed chain. isFirst is already false, so this pick is
                // not overwritten.
                onRefresh();
                if (windowMarket != null){
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }

        });
        // Pull-to-refresh is enabled only when the list is at the very top. For example, an offset
        // of 230 disables it and an offset of 0 enables it.
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int m = getScollYDistance(recyclerView);
                Log.e("bossdata",m+"");
                refreshLayout.setEnabled(m == 0);
            }
        });
    }
    /**
     * Estimates the vertical scroll offset from the first visible row, treating every row as that
     * row's height. For example, position 2 with height 100 and top -30 gives 2*100 - (-30) = 230,
     * and position 0 with top 0 gives 0. The layout manager must be a LinearLayoutManager, or the
     * cast throws.
     */
    public int getScollYDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Builds the popup first so that market replies can fill marketAdapter.
        showMarket();
        // Both ends start as today, so the first request covers one day.
        startDateSelect = endDateSelect = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
        headerView.tvTradingDate.setText(startDateSelect);
        dialogDateView = new DialogDateView(getContext());
        presenter.bossDeptList();
        shedStatisticsZjlAdapter = new ShedStatisticsZjlAdapter();
        // Placeholder shown while the shed list is empty.
        shedStatisticsZjlAdapter.setEmptyView(new EmptyView(getContext()));
        iRecyclerView.setAdapter(shedStatisticsZjlAdapter);
        headerView.setShedStatistics();
        // Gives the adapter the starting range and the presenter as well.
        shedStatisticsZjlAdapter.setStartDateSelect(startDateSelect);
        shedStatisticsZjlAdapter.setEndDateSelect(endDateSelect);
        shedStatisticsZjlAdapter.setShedPresenter(presenter);
    }


    @Override
    public void onRefresh() {
        // The base class runs its refresh step first, then the chain restarts from the market
        // list.
        super.onRefresh();
        presenter.bossDeptList();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_shed_zjl;
    }

    @Override
    public void shedListKeeper(ArrayList<ShedKeeperBean> data) {

    }

    @Override
    public ShedZjlPresenter createPresenter() {
        return new ShedZjlPresenter();
    }

    @Override
    public void shedList(RES res) {
        // The list and the header totals come from the same response.
        shedStatisticsZjlAdapter.setList((ArrayList) res.getData());
        headerView.setShedStatisticsData(res.summary);
    }

    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> data) {
        // An empty reply leaves marketId as it was, but the shed request below still runs.
        if (data.size()>0 && isFirst){
            tvMarket.setText(data.get(0).marketName);
            marketId = data.get(0).marketId;
            tvMarket.setText(data.get(0).marketName);
            marketAdapter.setSelectItem(data.get(0).marketName);
            isFirst = false;
            // Keeps the adapter's market id in step with the default pick.
            shedStatisticsZjlAdapter.setMarketId(marketId);
        }
        marketAdapter.setList(data);
        // Runs after every market reply, so each refresh makes two requests.
        presenter.shedList(marketId,startDateSelect,endDateSelect,shedId);
    }

    private void showMarket(){
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the market list into a new LinearLayout and wraps it in the popup with a 1 dp
        // divider between rows.
        popupMarket = inflater.inflate(
                R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView rvList = popupMarket.findViewById(R.id.rv_list);
        rvList.setAdapter(marketAdapter);
        rvList.addItemDecoration(new CustomDividerItemDecoration(getActivity(),0,
                UiUtils.dp2Px(getActivity(),1), Color.parseColor("#EEEEEE")));
        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(false);
        windowMarket.initPopupWindow(1);
        // Tapping the dismiss area closes the popup and clears the arrow.
        popupMarket.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again.
        if(!hidden) {
            onRefresh();
        }
    }

    @OnClick({R.id.ll_change_market})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_change_market:
                // Opens the popup under the market bar when it is closed and closes it when it is
                // open.
                if (windowMarket != null) {
                    if (!windowMarket.getmPopupWindow().isShowing()) {
                        windowMarket.showAsDropDown(llChangeMarket);
                    } else {
                        windowMarket.dismiss();
                    }
                }
                // The arrow flips on every tap, even when windowMarket is null.
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                break;
        }
    }
}
