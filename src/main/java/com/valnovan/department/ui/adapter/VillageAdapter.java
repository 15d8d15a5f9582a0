/*
 * Fills the shared item_city row with each name from the third nested level under CityBean, one
 * level below the entries TownAdapter shows, with no selection state.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CityBean;

public class VillageAdapter extends BaseQuickAdapter<CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC, BaseViewHolder> {
    public VillageAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC item) {
        helper.setText(R.id.tv_city, item.name);

    }
}
