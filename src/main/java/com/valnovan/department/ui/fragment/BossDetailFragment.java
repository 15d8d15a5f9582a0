/*
 * Shows one customer's profile along with their first and most recent purchase, and fetches the
 * data only once the view is set up and the page is visible. The customer id travels in the
 * arguments bundle from newInstance and is read back in initThings. lazyLoad asks the presenter
 * only when both isPrepared and isVisible are true. Either setUserVisibleHint or initThings may
 * arrive first, and whichever arrives second sends the request. The presenter's answer comes back
 * through crmCustomerInfo, which copies the fields into the bound text views.
 */
package com.valnovan.department.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.ui.bean.CrmCustomerInfoBean;
import com.valnovan.department.ui.presenter.BossDetailPresenter;
import com.valnovan.department.ui.view.BossDetailView;

/**
 * 老板详情
 */
public class BossDetailFragment extends BaseFragment<BossDetailPresenter> implements BossDetailView {
    /**
     * Bundle key under which newInstance stores the customer id and initThings reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_first_buy_time)
    TextView tvFirstBuyTime;
    @BindView(R.id.tv_first_buy_category)
    TextView tvFirstBuyCategory;
    @BindView(R.id.tv_first_buy_weight)
    TextView tvFirstBuyWeight;
    @BindView(R.id.tv_recent_buy_time)
    TextView tvRecentBuyTime;
    @BindView(R.id.tv_recent_buy_category)
    TextView tvRecentBuyCategory;
    @BindView(R.id.tv_recent_buy_weight)
    TextView tvRecentBuyWeight;
    private String marketCustomerId;

    /**
     * Set by setUserVisibleHint and checked by lazyLoad together with isPrepared.
     */
    protected boolean isVisible;
    /**
     * 标志位，标志已经初始化完成
     */
    private boolean isPrepared;

    public BossDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param customerId 商户id
     * @return A new instance of fragment BossDetailFragment.
     */
    public static BossDetailFragment newInstance(String customerId) {
        BossDetailFragment fragment = new BossDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the view exists, so lazyLoad returns early until initThings
        // sets isPrepared. After that, each visible hint sends the request again.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }


    /**
     * Runs from both setUserVisibleHint and initThings. The request goes out only when the view is
     * prepared and the page is visible at the same time.
     */
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        presenter.crmCustomerInfo(marketCustomerId);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Without arguments marketCustomerId stays null, and lazyLoad passes that null on to the
        // presenter.
        if (getArguments() != null) {
            marketCustomerId = getArguments().getString(ARG_PARAM1);
        }
        // The flag is set before calling lazyLoad, so a page that is already visible loads
        // straight away.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_boss_detail;
    }

    @Override
    public BossDetailPresenter createPresenter() {
        return new BossDetailPresenter();
    }

    @Override
    public void crmCustomerInfo(CrmCustomerInfoBean data) {
        // The three nested sections are read without null checks, so customerInfo, tradeFirst and
        // tradeLast must all be present in the response.
        CrmCustomerInfoBean.CustomerInfoBean info = data.customerInfo;
        CrmCustomerInfoBean.TradeFirstBean first = data.tradeFirst;
        CrmCustomerInfoBean.TradeLastBean last = data.tradeLast;
        tvName.setText(info.aliasName);
        tvInTime.setText(info.createTime);
        tvPhone.setText(info.phone);
        tvArea.setText(info.shedName);
        tvFirstBuyTime.setText(first.createTime);
        tvFirstBuyCategory.setText(first.categoryName);
        tvFirstBuyWeight.setText(first.weight);
        tvRecentBuyTime.setText(last.createTime);
        tvRecentBuyCategory.setText(last.categoryName);
        tvRecentBuyWeight.setText(last.weight);
    }
}
