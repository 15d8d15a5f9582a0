/*
 * Lists the keepers of one shed with a one-based number, name, deal count and finished amount. Its
 * data and item clicks are driven by the expandable shed row that owns it.
 */
package com.valnovan.department.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ShedKeeperBean;

public class ShedStatisticsInAdapter extends BaseQuickAdapter<ShedKeeperBean, BaseViewHolder> {

    public ShedStatisticsInAdapter() {
        super(R.layout.item_shed_statistics_in_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedKeeperBean item) {
        // The empty-string prefix turns the int into text, so the first keeper shows "1" and not a
        // string resource looked up by id.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.keeperName)
                .setText(R.id.tv_count, item.dealNum)
                .setText(R.id.tv_weight, item.finishNum);
        TextView tvRole = holder.getView(R.id.tv_role);
    }
}
