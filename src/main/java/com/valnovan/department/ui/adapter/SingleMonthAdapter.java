/*
 * Draws month cells whose enabled and selected looks depend on each cell's isSelect code and on
 * how the chosen year compares with the current year, read once when the adapter is built.
 * setSelectYear does not refresh rows, so the host must rebind after changing it.
 */
package com.valnovan.department.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.SingleYearMonthBean;

import java.util.Calendar;

public class SingleMonthAdapter extends BaseQuickAdapter<SingleYearMonthBean, BaseViewHolder> {
    /**
     * Stays 0 until set, which is below any current year, so every month is then drawn enabled.
     */
    private int selectYear;//选择的年份
    private int currentYear;

    public void setSelectYear(int selectYear) {
        this.selectYear = selectYear;
    }

    public SingleMonthAdapter() {
        super(R.layout.item_single_month);
        addChildClickViewIds(R.id.tv_single_month);
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleYearMonthBean item) {
        helper.setText(R.id.tv_single_month, item.date);
        TextView tv = helper.getView(R.id.tv_single_month);
        // Codes outside 0–2 leave the cell's previous enabled and selected states as they were.
        if (currentYear == selectYear) {//当前年份与选择的年份一样
            switch (item.isSelect) {
                case 0:
                    tv.setEnabled(true);
                    tv.setSelected(false);
                    break;
                case 1:
                    tv.setEnabled(true);
                    tv.setSelected(true);
                    break;
                case 2:
                    tv.setEnabled(false);
                    tv.setSelected(false);
                    break;
            }
        } else if (currentYear > selectYear) {//当前年份大于选择的年份
            tv.setEnabled(true);
            switch (item.isSelect) {
                case 0:
                case 2:
                    tv.setSelected(false);
                    break;
                case 1:
                    tv.setSelected(true);
                    break;
            }
        } else {
            //所选年份大于当前年份，都置灰
            tv.setEnabled(false);
            tv.setSelected(false);
        }
    }
}
