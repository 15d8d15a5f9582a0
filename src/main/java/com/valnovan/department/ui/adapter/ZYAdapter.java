/*
 * Shows a numbered list of keepers and shows a check icon only beside the keeper whose keeperId
 * matches the stored choice.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ListKeeperBean;

public class ZYAdapter extends BaseQuickAdapter<ListKeeperBean, BaseViewHolder> {

    /**
     * Takes a keeperId, not a name; the full refresh hides the icon on the previously chosen row.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        this.notifyDataSetChanged();
    }

    private String selectItem;

    public ZYAdapter() {
        super(R.layout.item_select_zy);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListKeeperBean item) {
        // The number is the layout position plus one, so the first row reads 1; it follows the
        // row's place in the list, not any field of the keeper.
        helper.setText(R.id.tv_index, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.keeperName);
        ((ImageView) helper.getView(R.id.iv_select)).setVisibility(TextUtils.equals(selectItem, item.keeperId) ? View.VISIBLE : View.GONE);

    }
}
