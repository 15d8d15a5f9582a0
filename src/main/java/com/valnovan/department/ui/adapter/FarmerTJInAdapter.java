/*
 * Shows each keeper's KPI in a numbered row: name, total salary, trading farmer count, monthly
 * volume in kg, and completion rate as text and on a round progress bar. Entries with role "33"
 * hide the next arrow, matching FarmerTJAdapter, which ignores taps on them.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.FarmerStatisticsBean;

public class FarmerTJInAdapter extends BaseQuickAdapter<FarmerStatisticsBean.KpiListBean, BaseViewHolder> {


    public FarmerTJInAdapter() {
        super(R.layout.item_farmer_tj_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerStatisticsBean.KpiListBean item) {
        // The index is the 1-based layout position, and the rate text is the raw string with "%"
        // appended, so "45" shows "45%".
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.rv_shed_person, item.keeperName)
                .setText(R.id.tv_money, item.totalSalary + "元")
                .setText(R.id.tv_person_count, "农户数：" + item.tradeFarmerNum + "人")
                .setText(R.id.tv_weight, "交易量：" + item.monthFinish + "kg")
                .setText(R.id.tv_rate, item.monthRate + "%")
                .setVisible(R.id.iv_next, !TextUtils.equals("33", item.role));
        RxRoundProgressBar progressBar = holder.getView(R.id.progress);
        // A null or empty rate draws 0; otherwise the string is parsed, so "45.5" sets the bar to
        // 45.5.
        progressBar.setProgress(TextUtils.isEmpty(item.monthRate) ? 0 : Float.parseFloat(item.monthRate));

    }
}
