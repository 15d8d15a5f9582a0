/*
 * Lists sort options by label and highlights the one whose label matches the stored choice.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.SortBean;

public class SortAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    /**
     * Rebinding every row clears the old highlight and sets the new one; passing null clears it
     * unless a label is also null, since TextUtils.equals treats two nulls as equal.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        this.notifyDataSetChanged();
    }

    private String selectItem;

    public SortAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        helper.setText(R.id.tv_title, item.label);
        ((TextView) helper.getView(R.id.tv_title)).setSelected(TextUtils.equals(selectItem, item.label));

    }
}
