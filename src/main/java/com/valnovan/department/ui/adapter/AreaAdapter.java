/*
 * Binds each district entry of a city into a list row, showing only its name.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CityBean;

public class AreaAdapter extends BaseQuickAdapter<CityBean.ChildrenBeanA,BaseViewHolder> {
    public AreaAdapter() {
        // Uses the same item_city row as CityAdapter, so districts and cities look the same.
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean.ChildrenBeanA item) {
        holder.setText(R.id.tv_city,item.name);
    }
}
