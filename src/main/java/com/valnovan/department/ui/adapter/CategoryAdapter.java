/*
 * Shows plain category strings and marks the entry equal to selectItem as selected.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;

public class CategoryAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private String selectItem;

    /**
     * Stores the chosen string and redraws every row so the previous selection clears. With null,
     * no non-null entry matches, and duplicate strings would all appear selected.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public CategoryAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_title,s);
        TextView textView = holder.getView(R.id.tv_title);
        textView.setSelected(TextUtils.equals(selectItem,s));
    }
}
