/*
 * Binds farmer trade records into numbered rows showing name, last trade time and weight in kg.
 * FarmerManageAdapter uses it as the inner list in mode "2".
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.TradeListFarmerBean;

public class FarmerManageInAdapter extends BaseQuickAdapter<TradeListFarmerBean, BaseViewHolder> implements LoadMoreModule {


    public FarmerManageInAdapter() {
        super(R.layout.item_farmer_manage_new_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeListFarmerBean item) {
        // The row number is the 1-based layout position, so the first farmer reads "1".
        holder.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_date, "最近交易：" + item.tradeTime)
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "");
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
