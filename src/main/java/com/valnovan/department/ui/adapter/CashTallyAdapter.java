/*
 * Shows one row per bill day with that day's incoming and outgoing totals. Each row nests a
 * CashTallyInListAdapter that lists the day's individual cash flows from billFlowList.
 */
package com.valnovan.department.ui.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CashListBean;

public class CashTallyAdapter extends BaseQuickAdapter<CashListBean.ListBean,BaseViewHolder> {
    public CashTallyAdapter() {
        super(R.layout.item_cash_tally);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashListBean.ListBean listBean) {
        holder.setText(R.id.tv_date,listBean.billDay)
                .setText(R.id.tv_return_money,"回:"+listBean.inAmountSum+"元")
                .setText(R.id.tv_prepay,"支:"+listBean.outAmountSum+"元");
        RecyclerView recyclerView = holder.getView(R.id.rv_tally);
        // A fresh inner adapter on each bind keeps each day's flow list separate, even when the
        // row view is recycled.
        CashTallyInListAdapter adapter = new CashTallyInListAdapter();
        // Decorations survive view recycling, so the divider is added only once per RecyclerView;
        // adding it on every bind would stack the dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL, UiUtils.dp2Px(getContext(),1), Color.parseColor("#EEEDED")));
        }
        recyclerView.setAdapter(adapter);
        adapter.setList(listBean.billFlowList);
    }
}
