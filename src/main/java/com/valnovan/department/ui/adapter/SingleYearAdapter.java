/*
 * Shows years as cells, taking each cell's text from the item's date and its enabled and selected
 * states from its isSelect code, with taps on the cell passed through the adapter's child-click
 * handling.
 */
package com.valnovan.department.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.SingleYearMonthBean;

public class SingleYearAdapter extends BaseQuickAdapter<SingleYearMonthBean, BaseViewHolder> {
    public SingleYearAdapter() {
        super(R.layout.item_single_year);
        addChildClickViewIds(R.id.tv_single_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleYearMonthBean item) {
        helper.setText(R.id.tv_single_year, item.date);
        TextView tv = helper.getView(R.id.tv_single_year);
        // Case 2 disables the view and clears its selected flag.
        // Values outside 0–2 change neither.
        switch (item.isSelect) {
            // Code 0 gives an enabled, unselected year.
            case 0:
                tv.setEnabled(true);
                tv.setSelected(false);
                break;
            // Code 1 keeps the year enabled and marks it selected.
            case 1:
                tv.setEnabled(true);
                tv.setSelected(true);
                break;
            case 2:
                tv.setEnabled(false);
                tv.setSelected(false);
                break;
        }
    }
}
