/*
 * Fills the item_city row with each city's name; AreaAdapter uses the same layout for districts.
 */
package com.valnovan.department.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CityBean;

public class CityAdapter extends BaseQuickAdapter<CityBean,BaseViewHolder> {
    public CityAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean s) {
        holder.setText(R.id.tv_city,s.name);
    }
}
