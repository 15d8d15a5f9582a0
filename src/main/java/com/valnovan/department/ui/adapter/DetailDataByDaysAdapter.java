/*
 * Lists aggregated periods, one row each, with the period label from createTimeString, the deal
 * count and the weight. Supports paged loading through LoadMoreModule.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.FarmerStatisticsDaysBean;

public class DetailDataByDaysAdapter extends BaseQuickAdapter<FarmerStatisticsDaysBean,BaseViewHolder> implements LoadMoreModule {

    public DetailDataByDaysAdapter() {
        super(R.layout.item_year_month_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerStatisticsDaysBean farmerStatisticsDaysBean) {
        // The three fields are shown as given, with no units or labels added, unlike the labelled
        // detail rows of DetailDataByDayAdapter.
        holder.setText(R.id.tv_date,farmerStatisticsDaysBean.createTimeString)
                .setText(R.id.tv_count,farmerStatisticsDaysBean.dealNum)
                .setText(R.id.tv_weight,farmerStatisticsDaysBean.weight);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
