/*
 * Lists keepers by name and marks as selected each row whose name equals the value given to
 * setSelectItem.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ListKeeperBean;

public class ListKeeperAdapter extends BaseQuickAdapter<ListKeeperBean, BaseViewHolder> {
    /**
     * Matched by name, not id, so keepers sharing a name are all selected. A null value selects no
     * row unless a keeper's name is also null.
     */
    private String selectItem;

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        // Refreshes every row because the previously selected row must be unmarked too.
        notifyDataSetChanged();
    }

    public ListKeeperAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListKeeperBean item) {
        holder.setText(R.id.tv_title, item.keeperName);
        TextView textView = holder.getView(R.id.tv_title);
        textView.setSelected(TextUtils.equals(selectItem, item.keeperName));
    }
}
