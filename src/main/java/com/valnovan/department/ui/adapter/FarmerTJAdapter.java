/*
 * Lists one market per row with its name and a collapsible inner list of keeper KPI entries drawn
 * by FarmerTJInAdapter. The header and the arrow both toggle the arrow's selected state and hide
 * the inner list while it is selected, and each bind resets the row to expanded. When the data
 * holds a single market, the toggle is hidden and a different background is used. Tapping a KPI
 * entry whose role is not "33" opens CommonActivity in "farmer_manage" mode with the market, the
 * keeper and the date set through setStartDate.
 */
package com.valnovan.department.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.valnovan.department.ui.bean.FarmerStatisticsBean;

public class FarmerTJAdapter extends BaseQuickAdapter<FarmerStatisticsBean, BaseViewHolder> {
    /**
     * Passed as the query date when the detail screen opens; it stays null until setStartDate is
     * called.
     */
    private String startDate;

    public FarmerTJAdapter() {
        super(R.layout.item_farmer_tj);
        addChildClickViewIds(R.id.ll_market_select);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerStatisticsBean item) {
        holder.setText(R.id.tv_market, item.marketName);
        FarmerTJInAdapter farmerTJInAdapter = new FarmerTJInAdapter();
        RecyclerView iRecyclerView = holder.getView(R.id.iRecyclerView);
        LinearLayout llMarketSelect = holder.getView(R.id.ll_market_select);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        ImageView ivMarketSelect = holder.getView(R.id.iv_market_select);
        // Resets the collapse state on each bind because the arrow may come from a collapsed,
        // recycled row; the inner list is made visible further down to match.
        ivMarketSelect.setSelected(false);
        // With exactly one market the toggle is gone, so that market's list can't be collapsed.
        llMarketSelect.setVisibility(getData().size()==1?View.GONE:View.VISIBLE);
        llItem.setBackgroundColor(Color.parseColor(getData().size()==1?"#f5f5f5":"#F6FBFA"));
        // Adds the divider only once per recycled RecyclerView so dividers don't stack on rebinds.
        if (iRecyclerView.getItemDecorationCount() == 0) {
            iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 10), UiUtils.dp2Px(getContext(), 0), UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED")));
        }
        iRecyclerView.setAdapter(farmerTJInAdapter);
        farmerTJInAdapter.setList(item.kpiList);
        iRecyclerView.setVisibility(View.VISIBLE);
        // The click flips the arrow first and then derives the list's visibility from it: selected
        // means collapsed.
        llMarketSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                iRecyclerView.setVisibility(ivMarketSelect.isSelected() ? View.GONE : View.VISIBLE);
            }
        });
        // The arrow toggles the same way as the header, so either tap collapses or expands the
        // list.
        ivMarketSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                iRecyclerView.setVisibility(ivMarketSelect.isSelected() ? View.GONE : View.VISIBLE);
            }
        });
        farmerTJInAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FarmerStatisticsBean.KpiListBean bean = (FarmerStatisticsBean.KpiListBean) adapter.getItem(position);
                // Role "33" entries don't navigate, and FarmerTJInAdapter hides their arrow to
                // match.
                if (!TextUtils.equals("33", bean.role)) {
                    UiSwitch.bundle(getContext(), CommonActivity.class, new BUN()
                            .putString("type", "farmer_manage")
                            .putString("selectDate", startDate)//查询条件
                            .putString("marketName", item.marketName)
                            .putString("person", bean.keeperName)
                            .putString("personId", bean.keeperId)
                            .putString("role", bean.role)
                            .putString("marketId", item.marketId)
                            .ok());
                }
            }
        });
    }
}
