/*
 * Shows a list of customer records whose query filters are collected in the params map and handed
 * over through getParams_2. The factory stores a flag and a keeper id in the arguments, and
 * initThings copies them into params with today's date as both beginTime and endTime. setMarketId
 * and setCategoryName add filters and, once the presenter exists, trigger onRefresh. Results come
 * back in two calls: crmCustomerList passes the summary to the header set through
 * setHeaderTaskNormal, and crmCustomerListHistory fills the adapter.
 */
package com.valnovan.department.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.base.RVFragment;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.adapter.BossManageAdapter;
import com.valnovan.department.ui.bean.CustomerManageBean;
import com.valnovan.department.ui.presenter.BuyRecordPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.BuyRecordView;
import com.valnovan.department.ui.widget.EmptyView;
import com.valnovan.department.ui.widget.HeaderTaskNormal;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 买收记录 采购单位明细
 */
public class BuyRecordFragment extends RVFragment<BuyRecordPresenter> implements BuyRecordView {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * The flag from the arguments, used both as a query filter and as the adapter's display flag.
     */
    private String mParam1;
    private static final String KEEPER_ID = "keeperId";
    private static final String KEEPER_NAME = "keeperName";
    private String marketId;
    private BossManageAdapter bossManageAdapter = new BossManageAdapter();
    /**
     * Set by the host through setRefreshLayout. It must be set before the list scrolls, since
     * onScrolled uses it without a null check.
     */
    private SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    public RecyclerView iRecyclerView;
    private String categoryName;
    private String beginTime;
    private String endTime;
    /**
     * Must be set before crmCustomerList arrives, which writes the summary into it without a null
     * check.
     */
    private HeaderTaskNormal headerTaskNormal;
    /**
     * The one query filter set. The setters may write into it before the view exists, so a filter
     * set early is still present when initThings adds the rest.
     */
    private Map<String, String> params = new HashMap<>();

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public BuyRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param keeperId keeper id.
     * @return A new instance of fragment BuyRecordFragment.
     */
    public static BuyRecordFragment newInstance(String param1, String keeperId) {
        BuyRecordFragment fragment = new BuyRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(KEEPER_ID, keeperId);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the loading indicator and reloads immediately. Before the page's view exists (the
     * pager makes it on its first layout) the id is only kept, and initThings loads with it.
     */
    public void setMarketId(String marketId) {
        params.put("marketId", marketId);

        this.marketId = marketId;
        if (presenter == null) {
            return;
        }
        presenter.showLoading = true;
        onRefresh();
    }

    public void setHeaderTaskNormal(HeaderTaskNormal headerTaskNormal) {
        this.headerTaskNormal = headerTaskNormal;
    }

    /**
     * The new category is stored in params and, once the presenter exists, a reload starts at once.
     */
    public void setCategoryName(String categoryName) {
        params.put("categoryName", categoryName);

        if (presenter == null) {
            return;
        }
        // Setting showLoading first makes this reload display its loading indicator.
        presenter.showLoading = true;
        onRefresh();
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    public void initListeners() {
        bossManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each row is a CustomerManageBean. Its id, category and alias are passed to the
                // detail screen together with flag "0".
                CustomerManageBean customer = (CustomerManageBean) adapter.getItem(position);
                UiSwitch.bundle(getActivity(), BossDetailActivity.class, new BUN()
                        .putString("marketCustomerId", customer.marketCustomerId)
                        .putString("categoryName", customer.categoryName)
                        .putString("aliasName", customer.aliasName)
                        .putString("flag", "0")
                        .ok());
            }
        });

        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An estimated scroll offset, where 0 means the first row sits exactly at the top.
                int distance = getScollYDistance(recyclerView);
                Log.e("bossdata2222", distance + "");
                // pull-to-refresh only when the list is at the top
                refreshLayout.setEnabled(distance != 0 ? false : true);
            }
        });
    }

    /**
     * Estimates how far the list has scrolled as the number of rows above the first visible one
     * times that row's height, plus how far that row is pushed above the top. For position 3,
     * height 100 and top -40 it returns 3 × 100 − (−40) = 340. The layout manager must be a
     * LinearLayoutManager with a visible row, or the cast or getHeight throws.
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
        // isLoadNow is true only when setMarketId stored an id before the view was built.
        isLoadNow = marketId != null;
        // Without arguments, params gets no flag, date range or keeper id.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);

            String keeperId = getArguments().getString(KEEPER_ID);
            params.put("flag", mParam1);
            // Both ends of the range start at today, so the first query covers a single day.
            beginTime = endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
            params.put("beginTime", beginTime);
            params.put("endTime", endTime);
            params.put("keeperId", keeperId);
        }

        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 10), UiUtils.dp2Px(getActivity(), 0), UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        iRecyclerView.addItemDecoration(decoration);
        presenter.emptyView = new EmptyView(getContext()).setHeight(300);
    }

    @Override
    public BuyRecordPresenter createPresenter() {
        return new BuyRecordPresenter();
    }

    @Override
    public BossManageAdapter getAdapter() {
        // The flag is read from the arguments in initThings, so before that the adapter receives
        // null.
        bossManageAdapter.setFlag(mParam1);
        return bossManageAdapter;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_buy_record;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void crmCustomerList(RLRES res) {
        headerTaskNormal.setBossData(res.summary);
    }

    @Override
    public void crmCustomerListHistory(ArrayList<CustomerManageBean> messages) {
        // The empty view is set again on every result so that an empty response shows it.
        bossManageAdapter.setEmptyView(new EmptyView(getContext()).setHeight(300));
        bossManageAdapter.setList(messages);
        // Each response is treated as the whole list, so load-more ends at once, and the true
        // argument hides the end-of-list footer.
        bossManageAdapter.getLoadMoreModule().loadMoreEnd(true);
    }
}
