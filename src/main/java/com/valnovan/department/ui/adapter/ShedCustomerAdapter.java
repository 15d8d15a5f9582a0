/*
 * Shows a shed's customers in a list that can page in more rows. Each row shows the alias and
 * category joined by a dash, the balance in yuan, the latest purchase time and the purchase
 * quantity.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ShedCustomerBean;

public class ShedCustomerAdapter extends BaseQuickAdapter<ShedCustomerBean, BaseViewHolder> implements LoadMoreModule {

    public ShedCustomerAdapter() {
        super(R.layout.item_boss_manage);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedCustomerBean item) {
        // For the title, alias "A" and category "B" give "A-B"; a null part prints as "null".
        // Labels mean balance, latest purchase and purchase quantity.
        holder.setText(R.id.tv_boss_name, item.aliasName + "-" + item.categoryName)
                .setText(R.id.tv_money, "结余：" + item.amount + "元")
                .setText(R.id.tv_date, "最近收购：" + item.tradeTime)
                .setText(R.id.tv_count, "收购量：" + item.finishNum)
                .setText(R.id.tv_index, "" + (holder.getLayoutPosition()));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
