/*
 * Lists the customers of one keeper over a date range, with a totals header above the rows and a
 * keyword search. initThings fills the shared params map and the header date from the intent
 * extras. getParams_2 returns that same map, so each later change is seen by the next load.
 * Results arrive in shedListCustomer, which updates the header totals and the empty view. Tapping
 * a row opens BossDetailActivity in customer mode ("flag" "0") with that row's ids and the same
 * date range.
 */
package com.valnovan.department.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.base.RVActivity;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.adapter.ShedCustomerAdapter;
import com.valnovan.department.ui.bean.ShedCustomerBean;
import com.valnovan.department.ui.presenter.BossListPresenter;
import com.valnovan.department.ui.view.BossListView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.valnovan.department.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BossListActivity extends RVActivity<BossListPresenter> implements BossListView {

    private String marketId;
    /**
     * Holds the request filters. keyWords is added by the search and stays in the map for later
     * refreshes until the next search replaces it.
     */
    private Map<String, String> params = new HashMap<>();
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.search)
    SearchView search;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    /**
     * Created in initThings and added to the adapter in initAdapterListener, so it must exist
     * before that method runs.
     */
    private HeaderTaskNormal headerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    EmptyView empty;
    /**
     * Kept as fields because both the header label and the extras for the detail screen need them.
     */
    private String startDate;
    private String endDate;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_boss_list;
    }

    @Override
    public void initListeners() {
        search.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String action) {
                // Replaces any earlier keyword, and an empty search string is still put in rather
                // than removed.
                params.put("keyWords", action);
                // Sets the presenter's showLoading flag before onRefresh reloads with the new
                // keyword.
                presenter.showLoading = true;
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        headerView = new HeaderTaskNormal(getContext());
        headerView.ivTradingDate.setVisibility(View.GONE);
        headerView.view.setVisibility(View.VISIBLE);
        //设置表头item样式
        headerView.setBoss();
        Bundle extras = getIntent().getExtras();
        // Without extras, params stays empty and no header date is set.
        if (extras != null) {
            marketId = extras.getString("marketId");
            String keeperId = extras.getString("keeperId");
            String title = extras.getString("title");
            startDate = extras.getString("startDate");
            endDate = extras.getString("endDate");
            // Same start and end shows one date, otherwise the label joins them with 至, so "A" and
            // "B" give "A至B". TextUtils.equals also treats two nulls as equal.
            if (TextUtils.equals(startDate,endDate)){
                headerView.tvTradingDate.setText(startDate);
            }else {
                headerView.tvTradingDate.setText(startDate+"至"+endDate);
            }

            titleBar.setTitle(title);

            params.put("keeperId", keeperId);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(),
                0, UiUtils.dp2Px(getContext(), 10), UiUtils.dp2Px(getContext(), 0),
                UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE"));
        customDividerItemDecoration.setFrom(1);
        iRecyclerView.addItemDecoration(customDividerItemDecoration);
    }

    @Override
    public BossListPresenter createPresenter() {
        return new BossListPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.addHeaderView(headerView);
        // Keeps the header shown when the list is empty, so the totals stay visible.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ShedCustomerBean item = (ShedCustomerBean) adapter.getItem(position);
                // These keys match what BossDetailActivity reads in its "0" branch. marketId and
                // the dates come from this screen, and the rest come from the tapped row.
                UiSwitch.bundle(getContext(), BossDetailActivity.class, new BUN()
                        .putString("marketId", marketId)
                        .putString("marketCustomerId", item.marketCustomerId)
                        .putString("categoryName", item.categoryName)
                        .putString("aliasName", item.aliasName)
                        .putString("startDate", startDate)
                        .putString("endDate", endDate)
                        .putString("keeperId", item.keeperId)
                        .putString("flag", "0")
                        .ok());
            }
        });
    }

    @Override
    public ShedCustomerAdapter getAdapter() {
        return new ShedCustomerAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void shedListCustomer(RLRES res) {
        // The summary is applied on every response, so the header shows the totals of the latest
        // one.
        headerView.setBossData(res.summary);
        ArrayList arrayList = (ArrayList) res.getData();
        // The empty view appears only when the first page has no rows. For example, page 1 with 0
        // rows shows it, while page 3 with 0 rows hides it.
        if (presenter.page == 1 && arrayList.size() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }
}
