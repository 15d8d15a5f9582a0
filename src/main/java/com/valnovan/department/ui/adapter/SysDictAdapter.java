/*
 * Lists dictionary entries by their dictLabel and marks as selected the row whose label equals the
 * stored choice.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.SysDictBean;

public class SysDictAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {

    /**
     * Matches by label text, not by any id, so two entries sharing a label would both show as
     * selected; the full refresh moves the highlight at once.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        this.notifyDataSetChanged();
    }

    private String selectItem;

    public SysDictAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDictBean item) {
        helper.setText(R.id.tv_title, item.dictLabel);
        ((TextView) helper.getView(R.id.tv_title)).setSelected(TextUtils.equals(selectItem, item.dictLabel));

    }
}
