/*
 * Builds one card per market: a header with the market name and a collapse arrow, and a nested
 * list of keepers rendered by BossTJInAdapter. Tapping the header or the arrow toggles the nested
 * list. Tapping a keeper opens CommonActivity in its "boss_manage" mode, passing the market and
 * keeper as extras.
 */
package com.valnovan.department.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.ui.activity.CommonActivity;
import com.valnovan.department.ui.bean.CustomerStatisticsBean;

public class BossTJAdapter extends BaseQuickAdapter<CustomerStatisticsBean,BaseViewHolder> {
    public BossTJAdapter() {
        super(R.layout.item_boss_tj);
        // Registers the header for the adapter's child-click callbacks. A view holds one
        // OnClickListener, so the listener set in convert replaces any listener set earlier on
        // that view.
        addChildClickViewIds(R.id.ll_market_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerStatisticsBean item) {
        holder.setText(R.id.tv_market,item.marketName);
        BossTJInAdapter adapter = new BossTJInAdapter();
        RecyclerView recyclerView = holder.getView(R.id.iRecyclerView);
        LinearLayout llMarket = holder.getView(R.id.ll_market_select);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        LinearLayout llList = holder.getView(R.id.ll_list);
        // The list is made visible again on bind, and its arrow unselected, because a recycled row
        // may have been collapsed by its header toggle.
        llList.setVisibility(View.VISIBLE);
        ImageView ivMarketSelect = holder.getView(R.id.iv_market_select);
        ivMarketSelect.setSelected(false);
        // With exactly one market in the data, the header is hidden and the row uses the #f5f5f5
        // background; otherwise the header shows and #F6FBFA is used.
        llMarket.setVisibility(getData().size()==1?View.GONE:View.VISIBLE);
        llItem.setBackgroundColor(Color.parseColor(getData().size()==1?"#f5f5f5":"#F6FBFA"));
        // A recycled RecyclerView keeps its decorations, so the divider is added only on first
        // bind; adding it every time would stack the dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL, UiUtils.dp2Px(getContext(), 10),UiUtils.dp2Px(getContext(),0),UiUtils.dp2Px(getContext(),1), Color.parseColor("#EEEDED")));
        }
        recyclerView.setAdapter(adapter);
        adapter.setList(item.resultList);
        recyclerView.setVisibility(View.VISIBLE);
        // Both listeners flip the arrow's selected state and hide the list while it is selected.
        // They are set again on each bind, so they act on this row's views rather than on a row
        // bound earlier.
        llMarket.setOnClickListener(v->{
            ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
            llList.setVisibility(ivMarketSelect.isSelected()?View.GONE:View.VISIBLE);
        });
        ivMarketSelect.setOnClickListener(v->{
            ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
            llList.setVisibility(ivMarketSelect.isSelected()?View.GONE:View.VISIBLE);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked keeper's name and id are passed to the next screen together with
                // this card's marketName.
                CustomerStatisticsBean.ResultListBean bossRecordBySellerBean = (CustomerStatisticsBean.ResultListBean)adapter.getItem(position);
                UiSwitch.bundle(getContext(), CommonActivity.class,new BUN()
                        .putString("type","boss_manage")
                        .putString("marketName",item.marketName)
                        .putString("person",bossRecordBySellerBean.keeperName)
                        .putString("personId",bossRecordBySellerBean.keeperId)
                        .ok());
            }
        });
    }
}
