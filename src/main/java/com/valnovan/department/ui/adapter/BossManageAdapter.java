/*
 * Lists customers with their name and category, balance, latest trade time, purchased weight and a
 * 1-based row number, and supports paged loading through LoadMoreModule.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CustomerManageBean;

public class BossManageAdapter extends BaseQuickAdapter<CustomerManageBean,BaseViewHolder> implements LoadMoreModule {

    /**
     * Display mode set by the host; when it equals "0" the latest-trade row is hidden. setFlag
     * does not refresh, so a change affects only rows bound afterwards.
     */
    private String flag;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public BossManageAdapter() {
        super(R.layout.item_boss_manage);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerManageBean customerManageBean) {
        // The name gets "-category" only when a category exists, e.g. alias "A" with category "B"
        // shows "A-B". An empty trade time shows the placeholder "无" instead. The index is layout
        // position plus one, so the first row reads "1".
        holder.setText(R.id.tv_boss_name,customerManageBean.aliasName+(TextUtils.isEmpty(customerManageBean.categoryName)?"":("-"+customerManageBean.categoryName)))
                .setText(R.id.tv_money,"结余："+customerManageBean.amount+"元")
                .setText(R.id.tv_date,"最近交易："+(TextUtils.isEmpty(customerManageBean.tradeTimeString)?"无":customerManageBean.tradeTimeString))
                .setText(R.id.tv_count,"收购量："+customerManageBean.finishNum+"kg")
                .setText(R.id.tv_index,holder.getLayoutPosition()+1+"")
                .setGone(R.id.tv_date, TextUtils.equals("0",flag));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
