/*
 * Shows keeper rows with a one-based index, name, finished amount and deal count, using its own
 * row layout.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ShedKeeperBean;

public class ShedStatisticsPzAdapter extends BaseQuickAdapter<ShedKeeperBean, BaseViewHolder> {

    public ShedStatisticsPzAdapter() {
        super(R.layout.item_shed_statistics_pz);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedKeeperBean item) {
        // Position 0 shows "1". The empty-string prefix makes the number text, because a bare int
        // would select setText's string-resource overload.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.keeperName)
                .setText(R.id.tv_weight, item.finishNum)
                .setText(R.id.tv_count, item.dealNum);
    }
}
