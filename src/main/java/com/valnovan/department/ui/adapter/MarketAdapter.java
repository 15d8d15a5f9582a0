/*
 * Lists markets as one-line text rows. Any row whose marketName equals the chosen name is marked
 * selected, so the row layout can style it.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.BossDeptListBean;

public class MarketAdapter extends BaseQuickAdapter<BossDeptListBean, BaseViewHolder> {

    /**
     * This name is compared with each row's marketName. A null value selects rows whose name is
     * also null, because TextUtils.equals treats two nulls as equal.
     */
    private String selectItem;

    /**
     * Rebinds every row, so the old highlight clears and the new one appears at once.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public MarketAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossDeptListBean item) {
        holder.setText(R.id.tv_title, item.marketName);
        TextView textView = holder.getView(R.id.tv_title);
        textView.setSelected(TextUtils.equals(selectItem, item.marketName));
    }
}
