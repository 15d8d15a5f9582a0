/*
 * Binds a single cash-flow entry: its time of day, a signed and coloured amount, and a label built
 * from direction, source mode and an optional remark.
 */
package com.valnovan.department.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CashListBean;
import com.valnovan.department.ui.utils.DateUtil;

public class CashTallyInListAdapter extends BaseQuickAdapter<CashListBean.ListBean.BillCashListBean,BaseViewHolder> {
    public CashTallyInListAdapter() {
        super(R.layout.item_cash_tally_in_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashListBean.ListBean.BillCashListBean item) {
        // createTime is parsed with "yyyy-MM-dd HH:mm:ss" into a timestamp and reformatted as
        // "HH:mm", so a time part of 14:05:30 shows as 14:05.
        baseViewHolder.setText(R.id.tv_time, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTime,"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
        TextView textViewMoney = baseViewHolder.getView(R.id.tv_money);
        TextView textViewType = baseViewHolder.getView(R.id.tv_type);
        //0收入、1支出
        switch (item.type){
            case "0":
                textViewMoney.setText("+"+item.amount);
                textViewMoney.setTextColor(Color.parseColor("#FFFE7400"));
                // A mode of "0" prefixes 交易 and any other mode prefixes 包装店. A non-empty remark is
                // appended after a dash.
                textViewType.setText((TextUtils.equals("0",item.mode)?"交易":"包装店")+"收入"+(TextUtils.isEmpty(item.remark)?"":("-"+item.remark)));
                break;
            case "1":
                textViewMoney.setText("-"+item.amount);
                textViewMoney.setTextColor(Color.parseColor("#FF333333"));
                textViewType.setText((TextUtils.equals("0",item.mode)?"交易":"包装店")+"支出"+(TextUtils.isEmpty(item.remark)?"":("-"+item.remark)));
                break;
        }
    }
}
