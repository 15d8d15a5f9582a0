/*
 * Binds ShedPzFragment, which shows per-keeper statistics for one shed over a date range and
 * offers a drop-down for picking a market. Every load starts with presenter.bossDeptList(). Its
 * callback fills the market popup, picks the first market on the first non-empty reply, and then
 * requests shedListKeeper with the current dates and the shed id from SPUtil. That second callback
 * fills the header summary and the list. onRefresh, a market pick, a confirmed date range and
 * showing the fragment again all restart this chain. initListeners attaches to dialogDateView and
 * shedStatisticsPzAdapter, so initThings must have created both first.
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
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.activity.BossListActivity;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.adapter.ShedStatisticsPzAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ShedKeeperBean;
import com.valnovan.department.ui.presenter.ShedPzPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.ShedPzView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.SearchView;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class ShedPzFragment extends BaseFragment<ShedPzPresenter> implements ShedPzView{
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.ll_change_market)
    LinearLayout llChangeMarket;
    @BindView(R.id.search)
    SearchView search;
    @BindView(R.id.head_view)
    HeaderTaskNormal headerView;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    VpSwipeRefreshLayout refreshLayout;

    /**
     * Market drop-down, built once in showMarket and toggled from the market bar.
     */
    private CustomPopupWindow windowMarket;

    private String marketId;
    private String shedId;
    private String shedName;
    private ShedStatisticsPzAdapter shedStatisticsPzAdapter;
    private MarketAdapter marketAdapter = new MarketAdapter();
    private DialogDateView dialogDateView;
    /**
     * Inclusive date range as yyyy-MM-dd strings. Both ends start as today and are sent to the
     * presenter and to BossListActivity.
     */
    private String startDateSelect;
    private String endDateSelect;
    private View popupMarket;
    /**
     * Only the first non-empty market reply sets a default market, so later refreshes keep the
     * market the user chose.
     */
    private boolean isFirst = true;
    private boolean isFirstShed = true;


    @Override
    public void initListeners() {
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow stays selected while the date dialog is open and is cleared on cancel
                // or confirm.
                dialogDateView.show(headerView.llTradingDate);
                headerView.ivTradingDate.setSelected(true);
            }
        });
        // Hides the menu, year and month parts of the date dialog before wiring its cancel and
        // confirm listener.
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
                        // A single day shows as one date and a range shows both ends joined. For
                        // example, start and end both today shows only today's date.
                        if (TextUtils.equals(start,end)){
                            headerView.tvTradingDate.setText(start);
                        }else{
                            headerView.tvTradingDate.setText(start+"至"+end);
                        }
                        // Re-runs the whole market-then-keeper chain so the keeper list uses the
                        // new dates.
                        onRefresh();
                        headerView.ivTradingDate.setSelected(false);
                    }
                });

        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossDeptListBean item = (BossDeptListBean)adapter.getItem(position);
                marketId = item.marketId;
                tvMarket.setText(item.marketName);
                // Reloads for the newly chosen market. Closing the popup also clears the arrow's
                // selected state.
                onRefresh();
                if (windowMarket != null){
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }

        });
        shedStatisticsPzAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShedKeeperBean item = (ShedKeeperBean)adapter.getItem(position);
                // Opens the keeper's detail list with the current market, keeper id and date
                // range, using the keeper name as the title.
                UiSwitch.bundle(getContext(), BossListActivity.class, new BUN()
                        .putString("marketId",marketId)
                        .putString("keeperId",item.keeperId)
                        .putString("startDate",startDateSelect)
                        .putString("endDate",endDateSelect)
                        .putString("title",item.keeperName)
                        .ok());
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        shedStatisticsPzAdapter = new ShedStatisticsPzAdapter();
        // Shed id read from shared preferences and passed unchanged to every keeper request.
        shedId = SPUtil.getString("shed_id");
        // The popup and its marketAdapter exist before any market reply arrives for bossDeptList
        // to fill.
        showMarket();
        // Both ends default to today, so the first request covers a single day.
        startDateSelect = endDateSelect = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
        headerView.tvTradingDate.setText(startDateSelect);
        dialogDateView = new DialogDateView(getContext());
        // Starts the first load; the keeper list request follows from the bossDeptList callback.
        presenter.bossDeptList();
        // Placeholder with a height of 250, shown while the keeper list is empty.
        shedStatisticsPzAdapter.setEmptyView(new EmptyView(getContext()).setHeight(250));
        iRecyclerView.setAdapter(shedStatisticsPzAdapter);
        headerView.setShedStatistics();
    }


    @Override
    public void onRefresh() {
        // The base class runs its refresh step first, then the market-then-keeper chain starts
        // again.
        super.onRefresh();
        presenter.bossDeptList();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_shed_pz;
    }


    @Override
    public ShedPzPresenter createPresenter() {
        return new ShedPzPresenter();
    }

    @Override
    public void shedListKeeper(RES res) {
        // The header totals come from the summary of the same response whose data fills the list.
        headerView.setShedStatisticsData(res.summary);
        shedStatisticsPzAdapter.setList((Collection) res.getData());
    }
    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> data) {
        // An empty reply leaves marketId as it was, but the keeper request below still runs.
        if (data.size()>0 && isFirst){
            tvMarket.setText(data.get(0).marketName);
            marketId = data.get(0).marketId;
            tvMarket.setText(data.get(0).marketName);
            isFirst = false;
        }
        marketAdapter.setList(data);
        // Runs after every market reply, so each refresh makes two requests in sequence.
        presenter.shedListKeeper(startDateSelect,endDateSelect,shedId);
    }
    private void showMarket(){
        // Inflates the market list layout into a new LinearLayout and wraps it in a
        // CustomPopupWindow.
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupMarket = inflater.inflate(
                R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView rvList = popupMarket.findViewById(R.id.rv_list);
        rvList.setAdapter(marketAdapter);
        // Draws a 1 dp divider between market rows.
        rvList.addItemDecoration(new CustomDividerItemDecoration(getActivity(),0,
                UiUtils.dp2Px(getActivity(),1), Color.parseColor("#EEEEEE")));
        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(false);
        windowMarket.initPopupWindow(1);
        // Tapping the dismiss area closes the popup and resets the arrow.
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
        // Reloads each time the fragment becomes visible again.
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
                // Flips the arrow on every tap, even when windowMarket is null. For example, a
                // closed popup with an unselected arrow becomes open with a selected arrow.
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                break;
        }
    }
}
