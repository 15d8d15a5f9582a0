/*
 * Shows per-shed statistics for a chosen market, shed and date range, and loads them as a chain of
 * calls. initThings or onRefresh asks the presenter for markets. bossDeptList sets a default
 * market on the first load and asks for sheds. bossShedList sets a default shed once per market
 * and asks for statistics, and shedList fills the header summary and the list and closes the
 * progress dialog. The popups, the date dialog and the statistics adapter share the market, shed
 * and date fields, and each new choice re-enters the chain at its matching step.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.cloud.widget.Dialog;
import com.google.android.material.appbar.AppBarLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.adapter.ShedAdapter;
import com.valnovan.department.ui.adapter.ShedStatisticsAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.ShedKeeperBean;
import com.valnovan.department.ui.bean.ShedListBean;
import com.valnovan.department.ui.bean.ShedListZjlBean;
import com.valnovan.department.ui.presenter.ShedPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.ShedView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Date;

public class ShedFragment extends BaseFragment<ShedPresenter> implements ShedView {

    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.ll_change_market)
    LinearLayout llChangeMarket;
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
    VpSwipeRefreshLayout refreshLayout;
    private CustomPopupWindow windowMarket;
    private CustomPopupWindow windowShed;
    private DialogDateView dialogDateView;
    private View popupMarket;
    private MarketAdapter marketAdapter = new MarketAdapter();
    private ShedAdapter shedAdapter = new ShedAdapter();
    private View popupShed;
    /**
     * These are the market and shed ids sent with every statistics request. shedId can still be
     * null when it is sent, because bossShedList only sets it from a non-empty list.
     */
    private String marketId;
    private String shedId;
    /**
     * Both hold "yyyy-MM-dd" strings, set to today in initThings and replaced by the date dialog.
     * Equal values mean a single day.
     */
    private String startDateSelect, endDateSelect;
    private String shedName;
    /**
     * isFirst lets bossDeptList pick the first market only once, so later reloads keep the user's
     * market. isFirstShed does the same for the shed and is set again whenever a new market is
     * picked.
     */
    private boolean isFirst = true;
    private boolean isFirstShed = true;
    private ShedStatisticsAdapter shedStatisticsAdapter = new ShedStatisticsAdapter();

    /**
     * dialogDateView is dereferenced here, so initThings must already have created it when this
     * runs.
     */
    @Override
    public void initListeners() {
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDateView.show(headerView.llTradingDate);
                headerView.ivTradingDate.setSelected(true);
            }
        });

        // The dialog hides its year, month and menu widgets, leaving day selection only. A
        // confirmed range goes into both the fragment fields and the statistics adapter, so the
        // two hold the same dates.
        dialogDateView.hideWidget(R.id.ll_menu).hideWidget(R.id.calendar_year)
                .hideWidget(R.id.calendar_month).setListener(new DialogDateView.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                headerView.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String start, String end) {
                startDateSelect = start;
                endDateSelect = end;
                // When start and end are equal the header shows one date. Otherwise it shows both,
                // joined around the separator character.
                if (TextUtils.equals(start ,end)){
                    headerView.tvTradingDate.setText(start);
                }else {
                    headerView.tvTradingDate.setText(start + "至" + end);
                }
                // Only the statistics are fetched again; the market and shed stay as they are.
                presenter.shedList(marketId,startDateSelect,endDateSelect,shedId);
                Dialog.showProgressingDialog(getContext());
                headerView.ivTradingDate.setSelected(false);
                shedStatisticsAdapter.setStartDateSelect(startDateSelect);
                shedStatisticsAdapter.setEndDateSelect(endDateSelect);
            }
        });

        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossDeptListBean item = (BossDeptListBean) adapter.getItem(position);
                // The shed choice is cleared so bossShedList picks a default shed for the new market.
                marketId = item.marketId;
                shedId = null;
                isFirstShed = true;
                shedStatisticsAdapter.setMarketId(marketId);
                tvMarket.setText(item.marketName);
                marketAdapter.setSelectItem(item.marketName);
                presenter.bossShedList();
                Dialog.showProgressingDialog(getContext());
                if (windowMarket != null) {
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }
        });
        // Picking a shed skips the market and shed requests and goes straight to the statistics
        // step of the chain.
        shedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShedListBean item = (ShedListBean) adapter.getItem(position);
                shedId = item.shedId;
                tvCategory1.setText(item.shedName);
                shedAdapter.setSelectItem(item.shedName);
                shedAdapter.notifyDataSetChanged();
                presenter.shedList(marketId,startDateSelect,endDateSelect,shedId);
                Dialog.showProgressingDialog(getContext());
                if (windowShed != null) {
                    windowShed.dismiss();
                    ivCategorySelect1.setSelected(false);
                    tvCategory1.setSelected(false);
                }
            }
        });
        // This listener and the scroll listener below both set whether refresh is enabled, and
        // whichever fires last wins. An offset of 0 means the app bar is fully expanded; a
        // negative offset means it is collapsing.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0){
                    refreshLayout.setEnabled(true);
                }else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getScollYDistance takes the first visible position, multiplies it by that item's
                // height and subtracts its top. For example, position 3, height 100 and top -40
                // give 3*100+40 = 340. Only a distance of 0, the very top, allows swipe refresh.
                int scollYDistance = getScollYDistance(recyclerView);
                Log.e("bossdata" ,""+scollYDistance);
                refreshLayout.setEnabled(scollYDistance == 0);
            }
        });
    }

    /**
     * 实现方法，返回值为recyclerView竖直方向上的滚动距离
     */
    public int getScollYDistance(RecyclerView recyclerView) {
        //获取线性布局Manager
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取当前屏幕显示的第一个位置
        int position = layoutManager.findFirstVisibleItemPosition();
        //获取第一个位置的View
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        //获取Item的高度
        int itemHeight = firstVisiableChildView.getHeight();
        //返回竖直移动的高度
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // These calls attach the shared market and shed adapters to their popups. The popup lists
        // stay empty until the chain's callbacks fill them.
        showShed();
        showMarket();
        startDateSelect =endDateSelect = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        headerView.tvTradingDate.setText(startDateSelect);
        dialogDateView = new DialogDateView(getContext());
        // This starts the load chain. In this class only shedList closes the progress dialog shown
        // below, so the dialog stays up until the last step.
        presenter.bossDeptList();
        shedStatisticsAdapter.setEmptyView(new EmptyView(getContext()).setHeight(300));
        iRecyclerView.setAdapter(shedStatisticsAdapter);
        headerView.setShedStatistics();
        shedStatisticsAdapter.setStartDateSelect(startDateSelect);
        shedStatisticsAdapter.setEndDateSelect(endDateSelect);
        // The statistics adapter gets the presenter and the initial dates before any results
        // arrive.
        shedStatisticsAdapter.setShedPresenter(presenter);
        Dialog.showProgressingDialog(getContext());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // This reloads from the market list. isFirst is already false, so the chosen market is
        // kept. The shed is also kept unless isFirstShed is still set.
        presenter.bossDeptList();
        Dialog.showProgressingDialog(getContext());
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_shed;
    }

    @Override
    public ShedPresenter createPresenter() {
        return new ShedPresenter();
    }


    @Override
    public void bossShedList(ArrayList<ShedListBean> shedListBeans) {
        // The first shed of the current market (or the first shed, if none is in it) becomes the
        // default once per market. An empty list leaves shedId unchanged and the flag set.
        if (isFirstShed && shedListBeans.size() > 0){
            // Example: with marketId m1 and sheds [A in m2, B in m1], B becomes the default; if no
            // shed is in m1, A does.
            ShedListBean first = shedListBeans.get(0);
            for (ShedListBean bean : shedListBeans) {
                if (TextUtils.equals(marketId, bean.marketId)) {
                    first = bean;
                    break;
                }
            }
            shedAdapter.setSelectItem(first.shedName);
            tvCategory1.setText(first.shedName);
            isFirstShed = false;
            shedId = first.shedId;
        }
        // The list is always replaced, and statistics are requested even when the list is empty,
        // using whatever shedId is current.
        shedAdapter.setList(shedListBeans);
        presenter.shedList(marketId,startDateSelect,endDateSelect,shedId);
    }

    @Override
    public void shedList(RES res) {
        // The summary is set before the null check, so the header updates even when data is null.
        headerView.setShedStatisticsData(res.summary);
        ArrayList<ShedListZjlBean> data = (ArrayList<ShedListZjlBean>) res.getData();
        if (data == null) {
            Dialog.dismissProgressDialog();
            return;
        }
        // Only the first element's resultList is shown. Empty data clears the list instead of
        // leaving the old rows.
        if (data.size() > 0){
            shedStatisticsAdapter.setList(data.get(0).resultList);
        }else {
            shedStatisticsAdapter.setList(new ArrayList<>());
        }
        Dialog.dismissProgressDialog();
    }

    @Override
    public void shedListKeeper(ArrayList<ShedKeeperBean> shedListBeans) {
    }

    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> bossDeptListBeans) {
        // On the first load only, the first market becomes the default. Later calls just replace
        // the popup list.
        if (bossDeptListBeans.size() > 0 && isFirst){
            tvMarket.setText(bossDeptListBeans.get(0).marketName);
            marketId = bossDeptListBeans.get(0).marketId;
            tvMarket.setText(bossDeptListBeans.get(0).marketName);
            marketAdapter.setSelectItem(bossDeptListBeans.get(0).marketName);
            isFirst = false;
            shedStatisticsAdapter.setMarketId(marketId);
        }
        marketAdapter.setList(bossDeptListBeans);
        // No market id is passed here. When it picks a default, bossShedList matches sheds against
        // marketId itself.
        presenter.bossShedList();
    }

    /**
     * This inflates the market popup once, with rows split by a 1dp line. It sets no dismiss
     * listener, so only the dismiss area and item clicks clear the arrow's selected state.
     */
    private void showMarket() {
        popupMarket = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupMarket.findViewById(R.id.rv_list);
        recyclerView.setAdapter(marketAdapter);
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(),
                0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(dividerItemDecoration);
        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(false);
        windowMarket.initPopupWindow(1);
        popupMarket.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });
    }

    /**
     * The shed popup is built the same way, but its dismiss listener also clears the arrow and
     * label selection on every dismissal, however it is triggered.
     */
    private void showShed() {
        popupShed = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupShed.findViewById(R.id.rv_list);
        recyclerView.setAdapter(shedAdapter);
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(),
                0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(dividerItemDecoration);
        windowShed = new CustomPopupWindow(popupShed);
        windowShed.setCancel(true);
        windowShed.initPopupWindow(1);
        popupShed.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowShed.dismiss();
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });
        windowShed.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCategorySelect1.setSelected(false);
                tvCategory1.setSelected(false);
            }
        });


    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the whole load chain runs again through
        // onRefresh.
        if (!hidden){
            onRefresh();
        }
    }

    /**
     * Each header click opens its popup if closed and closes it if open, and flips the arrow's
     * selected state.
     */
    @OnClick({R.id.ll_change_market, R.id.ll_category})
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
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                break;
            case R.id.ll_category:
                if (windowShed != null) {
                    if (!windowShed.getmPopupWindow().isShowing()) {
                        windowShed.showAsDropDown(llCategory);
                    } else {
                        windowShed.dismiss();
                    }
                }
                // The label reads the arrow's state before the arrow flips, so both end up with
                // the same new value.
                tvCategory1.setSelected(!ivCategorySelect1.isSelected());
                ivCategorySelect1.setSelected(!ivCategorySelect1.isSelected());
                break;
            default:
        }
    }
}
