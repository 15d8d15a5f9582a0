/*
 * Lists the keepers of one shed with a one-based number, name, login name and role. It serves as
 * the inner list of a shed row.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ShedShedKeeperBean;

public class ShedManageInAdapter extends BaseQuickAdapter<ShedShedKeeperBean.KeeperListBean, BaseViewHolder> {

    public ShedManageInAdapter() {
        super(R.layout.item_shed_in_list);
        // The select area and icon of each keeper row report through the child click listener.
        addChildClickViewIds(R.id.ll_shed_select);
        addChildClickViewIds(R.id.iv_shed_select);
    }

    private String flag;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedShedKeeperBean.KeeperListBean item) {
        // Numbering starts at 1 within each shed. The role label is set to gone, not just left
        // blank, when role is null or empty, so its space collapses.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.keeperName)
                .setText(R.id.tv_phone, item.loginName)
                .setText(R.id.tv_role, item.role)
                .setGone(R.id.tv_role, TextUtils.isEmpty(item.role));
    }
}
