/*
 * Shows one village group per row, with its total weight and its traded and total farmer counts,
 * and nests that village's farmers as an inner list. The value given to setFlagRequest picks the
 * inner adapter. "1" uses JXManageInAdapter; "2" uses FarmerManageInAdapter and hides the weight
 * and counts. Any other value installs no adapter in this bind. Tapping a farmer in either inner
 * list opens BossDetailActivity with the farmer's ids and with the marketId and categoryName set
 * through the setters. Those setters therefore need to run before a tap for the extras to be
 * non-null.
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
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.bean.TradeListFarmerBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;

public class FarmerManageAdapter extends BaseQuickAdapter<TradeListVillageBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Mode for the inner list; only "1" and "2" are handled in convert.
     */
    private String flagRequest;
    private String categoryName;
    private String marketId;

    public FarmerManageAdapter() {
        super(R.layout.item_farmer_manage_new);
        addChildClickViewIds(R.id.ll_market_select);
        addChildClickViewIds(R.id.iv_market_select);
    }

    /**
     * Rebinds every row, because the mode changes which inner adapter each row uses and which
     * columns it shows.
     */
    public void setFlagRequest(String name) {
        this.flagRequest = name;
        notifyDataSetChanged();
    }


    /**
     * No refresh follows, since categoryName is read only when a farmer is tapped.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeListVillageBean item) {
        // The count text is traded farmers over all farmers, so 3 and 10 give "3人/10人"; weight and
        // counts are hidden only in mode "2".
        holder.setText(R.id.tv_village, item.village)
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_date, item.tradeFarmerNum+"人/"+item.farmerNum+"人")
                .setVisible(R.id.tv_weight, !TextUtils.equals("2", flagRequest))
                .setVisible(R.id.tv_date, !TextUtils.equals("2", flagRequest));
        RecyclerView rvPerson = holder.getView(R.id.rv_person);
        ImageView ivMarketSelect = holder.getView(R.id.iv_market_select);
        LinearLayout llMarketSelect = holder.getView(R.id.ll_market_select);
        rvPerson.setVisibility(View.VISIBLE);
        // Adds the divider only once, because recycled rows keep their decorations and adding one
        // on every bind would stack dividers.
        if (rvPerson.getItemDecorationCount() == 0) {
            rvPerson.addItemDecoration(new CustomDividerItemDecoration(getContext(),  0, UiUtils.dp2Px(getContext(), 10), UiUtils.dp2Px(getContext(), 0), UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED")));
        }
        if (TextUtils.equals("1", flagRequest)) {
            // A new inner adapter is made on each bind, so its list and click handler always use
            // the current village's farmerList.
            JXManageInAdapter JXManageInAdapter = new JXManageInAdapter();
            rvPerson.setAdapter(JXManageInAdapter);
            JXManageInAdapter.setList(item.farmerList);
            JXManageInAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    TradeListFarmerBean bean = (TradeListFarmerBean) adapter.getItem(position);
                    UiSwitch.bundle(getContext(), BossDetailActivity.class, new BUN()
                            .putString("marketId", marketId)
                            .putString("marketFarmerId", bean.marketFarmerId)
                            .putString("farmerName", bean.farmerName)
                            .putString("farmerPhone", bean.farmerPhone)
                            .putString("categoryName", categoryName)
                            .putString("date", bean.tradeTime)
                            .putString("flag", "1")
                            .ok());
                }
            });
        } else if (TextUtils.equals("2", flagRequest)) {
            // Same navigation as mode "1", but rows come from FarmerManageInAdapter, which labels
            // the trade time.
            FarmerManageInAdapter FarmerManageInAdapter = new FarmerManageInAdapter();
            rvPerson.setAdapter(FarmerManageInAdapter);
            FarmerManageInAdapter.setList(item.farmerList);
            FarmerManageInAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    TradeListFarmerBean bean = (TradeListFarmerBean) adapter.getItem(position);
                    UiSwitch.bundle(getContext(), BossDetailActivity.class, new BUN()
                            .putString("marketId", marketId)
                            .putString("marketFarmerId", bean.marketFarmerId)
                            .putString("farmerName", bean.farmerName)
                            .putString("farmerPhone", bean.farmerPhone)
                            .putString("categoryName", categoryName)
                            .putString("date", bean.tradeTime)
                            .putString("flag", "1")
                            .ok());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
