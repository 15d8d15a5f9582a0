/*
 * Displays top-level categories as a single-choice list. It marks the row whose layout position
 * equals the index set through setPosition.
 */
package com.valnovan.department.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.SelectCategoryBean;

public class HallCategoryAdapter extends BaseQuickAdapter<SelectCategoryBean, BaseViewHolder> {
    /**
     * -1 means no row is selected, since no layout position is negative.
     */
    private int position=-1;
    public HallCategoryAdapter() {
        super(R.layout.item_hall_category);
    }
    /**
     * Triggers no refresh, so the caller has to notify the adapter for the new highlight to
     * appear.
     */
    public void setPosition(int position){
        this.position=position;
    }
    @Override
    protected void convert(BaseViewHolder holder, SelectCategoryBean item) {
        holder.setText(R.id.tv_category,item.categoryName);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvCategory = holder.getView(R.id.tv_category);
        ImageView ivCategorySelect = holder.getView(R.id.iv_category_select);
        // Both the container and the text take the selected state, so the layout's selectors can
        // style the chosen row.
        llItem.setSelected(position==holder.getLayoutPosition());
        tvCategory.setSelected(position==holder.getLayoutPosition());
    }
}
