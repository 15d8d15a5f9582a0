/*
 * Fills the shared item_city row with the name of each entry from the second nested level under
 * CityBean, with no selection or click state of its own.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CityBean;

public class TownAdapter extends BaseQuickAdapter<CityBean.ChildrenBeanA.ChildrenBeanB, BaseViewHolder> {
    public TownAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.ChildrenBeanA.ChildrenBeanB item) {
        helper.setText(R.id.tv_city, item.name);

    }
}
