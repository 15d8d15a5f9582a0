/*
 * Shows a customer's cash summary for one month (total in, total out, balance) above a list of
 * entries, loaded through a presenter that answers via customerCashList. Loading is lazy: lazyLoad
 * requests data only when initThings has bound the views and the fragment is visible. Whichever of
 * these two happens last triggers the first request, for the current month. A date dialog lets the
 * user pick another month. The confirmed date is kept in selectDate, so pull-to-refresh reloads
 * that month.
 */
package com.valnovan.department.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.ui.adapter.CashTallyAdapter;
import com.valnovan.department.ui.bean.CashListBean;
import com.valnovan.department.ui.presenter.BossBillPresenter;
import com.valnovan.department.ui.utils.DateUtil;
import com.valnovan.department.ui.view.BossBillView;
import com.valnovan.department.ui.widget.DialogDateView;
import com.valnovan.department.ui.widget.EmptyView;

/**
 * 老板钱包
 */

public class BossBillFragment extends BaseFragment<BossBillPresenter> implements BossBillView {

    /**
     * Bundle key under which newInstance stores the customer id; initThings reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_total_pay_title)
    TextView tvTotalPayTitle;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.tv_total_expend)
    TextView tvTotalExpend;
    @BindView(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    private CashTallyAdapter cashTallyAdapter = new CashTallyAdapter();
    /**
     * Stays empty if the fragment was created without arguments, and is then sent to the presenter
     * as is.
     */
    public String customerId = "";
    public String delCusId = "";
    public String remark = "";
    /**
     * Today's date as "yyyy-MM-dd", set in initThings; selectDate stays null until the user
     * confirms a date.
     */
    public String currentDate;
    public String selectDate;
    private DialogDateView dialogDateView;
    /**
     * Becomes true only at the end of initThings, once the views and adapter exist.
     */
    private boolean isPrepared;

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views are bound; lazyLoad then returns early, and
        // initThings retries later.
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    protected void lazyLoad() {
        // Both flags are needed: visible but not prepared would touch unbound views, and prepared
        // but hidden would load an unseen tab.
        if (!isPrepared || !isVisible) {
            return;
        }
        // Requests currentDate's month, not selectDate.
        presenter.customerCashList(currentDate, customerId);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_boss_bill;
    }

    public BossBillFragment() {
        // Required empty public constructor
    }

    public static BossBillFragment newInstance(String customerId) {
        BossBillFragment fragment = new BossBillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, customerId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initListeners() {
        // Needs dialogDateView, which initThings creates; hides three dialog widgets by id before
        // attaching the listener.
        dialogDateView.hideWidget(R.id.ll_menu)
                .hideWidget(R.id.calendar_year)
                .hideWidget(R.id.calendar_day)
                .setListener(new DialogDateView.DialogOperateListener() {
                    @Override
                    public void onDateCancel() {
                        // Clears the arrow's selected state that onClick set when the dialog
                        // opened.
                        ivDateSelect.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String date, String num) {
                        selectDate = date;
                        // Parses the picked "yyyy-MM-dd" date and reformats it with "M", giving a
                        // month without a leading zero, the same form initThings builds.
                        tvDate.setText(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(date, "yyyy-MM-dd"),"yyyy年M月"));
                        ivDateSelect.setSelected(false);
                        presenter.customerCashList(date, customerId);
                    }
                });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            customerId = getArguments().getString(ARG_PARAM1);
        }
        dialogDateView = new DialogDateView(getContext());
        dialogDateView.flag = 1;
        dialogDateView.selectDate(1);
        // Divides by 1000 so the timestamp passed is in seconds.
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
        int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
        tvDate.setText(year + "年" + month + "月");
        iRecyclerView.setAdapter(cashTallyAdapter);
        cashTallyAdapter.setEmptyView(new EmptyView(getActivity()));
        // Set after the adapter is ready, then lazyLoad runs in case the visibility hint already
        // arrived.
        isPrepared = true;
        lazyLoad();
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Falls back to today's date when no month has been confirmed yet.
        presenter.customerCashList(selectDate != null ? selectDate : currentDate, customerId);
    }

    @Override
    public BossBillPresenter createPresenter() {
        return new BossBillPresenter();
    }

    @OnClick(R.id.ll_select_date)
    public void onClick() {
        dialogDateView.show(llSelectDate);
        ivDateSelect.setSelected(true);
    }

    @Override
    public void customerCashList(CashListBean body) {
        // The summary amounts are shown as strings exactly as received; body.summary must be
        // non-null.
        tvTotalPay.setText(body.summary.inAmountSum);
        tvTotalExpend.setText(body.summary.outAmountSum);
        tvBalance.setText(body.summary.balance);
        cashTallyAdapter.setList(body.list);
    }
}
