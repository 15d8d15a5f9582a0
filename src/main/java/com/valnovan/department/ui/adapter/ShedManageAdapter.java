/*
 * Lists sheds, each with its own nested list of keepers. Every bind builds a new
 * ShedManageInAdapter, gives it the flag held here, attaches it to the row's inner RecyclerView
 * and fills it with the shed's keeperList.
 */
package com.valnovan.department.ui.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ShedShedKeeperBean;

public class ShedManageAdapter extends BaseQuickAdapter<ShedShedKeeperBean, BaseViewHolder> {

    public ShedManageAdapter() {
        super(R.layout.item_shed);
        // Both the row's select area and its icon report through the child click listener.
        addChildClickViewIds(R.id.ll_shed_select);
        addChildClickViewIds(R.id.iv_shed_select);
    }

    private String flag;

    /**
     * Only stored here. It reaches the inner adapters when rows are next bound, so set it before
     * the list is filled.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedShedKeeperBean item) {
        holder.setText(R.id.tv_location, item.shedName);
        ShedManageInAdapter shedManageInAdapter = new ShedManageInAdapter();
        RecyclerView rvPerson = holder.getView(R.id.rv_person);
        shedManageInAdapter.setFlag(flag);
        // Recycled rows keep their decorations, so adding one only when none exists stops dividers
        // stacking up on each rebind.
        if (rvPerson.getItemDecorationCount() == 0) {
            // The divider gets 10dp, 0dp and 1dp converted to pixels for the current screen, and a
            // light grey colour.
            rvPerson.addItemDecoration(
                    new CustomDividerItemDecoration(
                            getContext(), 0,
                            UiUtils.dp2Px(getContext(), 10.0F),
                            UiUtils.dp2Px(getContext(), 0.0F),
                            UiUtils.dp2Px(getContext(), 1.0F),
                            Color.parseColor("#EEEDED")));
        }
        rvPerson.setAdapter(shedManageInAdapter);
        // A new inner adapter is made on each bind, so a recycled row never shows keepers left
        // over from the shed it showed before.
        shedManageInAdapter.setList(item.keeperList);
    }
}
