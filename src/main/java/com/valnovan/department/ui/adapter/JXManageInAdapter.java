/*
 * Binds farmer trade records into numbered rows with name, trade time and weight in kg.
 * FarmerManageAdapter uses it as the inner list in mode "1", and unlike FarmerManageInAdapter it
 * shows the time without a label.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.TradeListFarmerBean;

public class JXManageInAdapter extends BaseQuickAdapter<TradeListFarmerBean, BaseViewHolder> implements LoadMoreModule {


    public JXManageInAdapter() {
        super(R.layout.item_jx_manage_new_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeListFarmerBean item) {
        // The index is the 1-based layout position, and weight gets "kg" appended, so 12.5 shows
        // "12.5kg".
        holder.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_date, item.tradeTime)
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "");
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
