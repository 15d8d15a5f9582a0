/*
 * Connects RankingActivity's annotated fields to the views with matching ids under a root view. It
 * also routes clicks on five views to target.onClick. Each clickable view is kept in its own field
 * so that unbind can detach its listener after the target's fields are cleared. After one unbind,
 * target is null, and a second unbind throws IllegalStateException.
 */
package com.valnovan.department.ui.activity;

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

public class RankingActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RankingActivity target;

    /**
     * Kept only so unbind can remove the click listeners; rl_today and rl_current_month have no
     * field on the activity, so these are the only references to them.
     */
    private View ivLeftClickView;
    private View llDateClickView;
    private View llSortClickView;
    private View rlTodayClickView;
    private View rlCurrentMonthClickView;

    public RankingActivity_ViewBinding(RankingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RankingActivity_ViewBinding(final RankingActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both a field and a click source are fetched once as a plain View and then
        // cast, so the field and the listener refer to the same object. The description string
        // appears in the exception thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftClickView = view;
        // The library's debouncing listener absorbs rapid repeat taps before forwarding to the
        // single onClick, which then dispatches by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are looked up and type-checked in one step.
        target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
        target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
        target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        llDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivSortSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_select, "field 'ivSortSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        llSortClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.tvDayStar = Utils.findRequiredViewAsType(source, R.id.tv_day_star, "field 'tvDayStar'", TextView.class);
        target.tvMonthStar = Utils.findRequiredViewAsType(source, R.id.tv_month_star, "field 'tvMonthStar'", TextView.class);
        // These two views have no activity field; only their click listener is wired.
        view = Utils.findRequiredView(source, R.id.rl_today, "method 'onClick'");
        rlTodayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_current_month, "method 'onClick'");
        rlCurrentMonthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable while this.target is cleared first.
        RankingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivLeft = null;
            target.ivRanking = null;
            target.ivDateSelect = null;
            target.llDate = null;
            target.tvDate = null;
            target.tvSort = null;
            target.ivSortSelect = null;
            target.llSort = null;
            target.rvRanking = null;
            target.refreshLayout = null;
            target.tvDayStar = null;
            target.tvMonthStar = null;
            // The anonymous listeners capture target, so removing them stops the views from
            // keeping the activity reachable after unbind.
            ivLeftClickView.setOnClickListener(null);
            ivLeftClickView = null;
            llDateClickView.setOnClickListener(null);
            llDateClickView = null;
            llSortClickView.setOnClickListener(null);
            llSortClickView = null;
            rlTodayClickView.setOnClickListener(null);
            rlTodayClickView = null;
            rlCurrentMonthClickView.setOnClickListener(null);
            rlCurrentMonthClickView = null;
        }
    }
}
