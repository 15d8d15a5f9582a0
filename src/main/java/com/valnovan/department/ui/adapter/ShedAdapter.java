/*
 * Lists sheds as one-line text rows and marks as selected those whose shedName equals the chosen
 * name.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ShedListBean;

public class ShedAdapter extends BaseQuickAdapter<ShedListBean, BaseViewHolder> {

    private String selectItem;

    /**
     * Only stores the name. Rows on screen show the change only after they are rebound, for
     * example by notifyDataSetChanged or setList.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    public ShedAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedListBean item) {
        // TextUtils.equals matches null to null, so a null selection highlights any row with a
        // null shedName.
        holder.setText(R.id.tv_title, item.shedName);
        ((TextView) holder.getView(R.id.tv_title)).setSelected(TextUtils.equals(selectItem, item.shedName));
    }
}
