/*
 * Binds the views of BossBillFragment's inflated layout into its fields by id. It also wires the
 * date-selector row's click to the fragment's onClick through a debouncing listener. The
 * constructor does the binding. unbind nulls every bound field, removes the click listener, and
 * may be called only once.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;

public class BossBillFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private BossBillFragment target;

    /**
     * Kept separately so unbind can still remove the click listener after the fragment's field is
     * nulled.
     */
    private View llSelectDateView;

    public BossBillFragment_ViewBinding(final BossBillFragment target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
        // Throws if the id is missing from the layout; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
        target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        llSelectDateView = view;
        // The debouncing listener suppresses rapid repeated clicks, so one tap opens the dialog
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvTotalPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_title, "field 'tvTotalPayTitle'", TextView.class);
        target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
        target.tvTotalExpend = Utils.findRequiredViewAsType(source, R.id.tv_total_expend, "field 'tvTotalExpend'", TextView.class);
        target.tvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BossBillFragment target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a repeated call is detected by the check above.
        this.target = null;


        target.tvDate = null;
        target.ivDateSelect = null;
        target.llSelectDate = null;
        target.tvTotalPayTitle = null;
        target.tvTotalPay = null;
        target.tvTotalExpend = null;
        target.tvBalanceTitle = null;
        target.tvBalance = null;
        target.llBalance = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        llSelectDateView.setOnClickListener(null);
        llSelectDateView = null;

    }
}
