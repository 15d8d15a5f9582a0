/*
 * Renders one keeper row inside a market card of BossTJAdapter: a 1-based index, the keeper name,
 * the deal count and the purchased weight in kg.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CustomerStatisticsBean;

public class BossTJInAdapter extends BaseQuickAdapter<CustomerStatisticsBean.ResultListBean,BaseViewHolder> {
    public BossTJInAdapter() {
        super(R.layout.item_boss_tj_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerStatisticsBean.ResultListBean item) {
        // The index counts within this nested list, so it restarts at "1" in each market card.
        baseViewHolder.setText(R.id.tv_index,(baseViewHolder.getLayoutPosition()+1)+"")
                .setText(R.id.rv_shed_person,item.keeperName)
                .setText(R.id.tv_count,item.dealNum+"笔")
                .setText(R.id.tv_buy_weight,item.finishNum+"kg");
    }
}
