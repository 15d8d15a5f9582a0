/*
 * Binds farmer rows (view type 2) for JXNodeTreeAdapter and opens BossDetailActivity when a row is
 * tapped. marketId and categoryName are stored here by the adapter's setters and read only at
 * click time. The rest of the extras come from the tapped row: farmer id, name, phone, trade time
 * under "date", and a constant flag "1".
 */
package com.valnovan.department.ui.adapter.tree.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.department.R;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.bean.TradeListFarmerBean;

import org.jetbrains.annotations.NotNull;

/**
 * Farmer row; a click opens the farmer's detail page.
 */

public class JXProvider extends BaseNodeProvider {

    /**
     * Stays null until the adapter's setter runs, so a tap before then passes null for this extra.
     */
    private String marketId;
    private String categoryName;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_t_j;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        TradeListFarmerBean entity = (TradeListFarmerBean) item;
        // Weight is appended as text, so "12.5" shows as "12.5kg". The index cell adds 1 to the
        // stored index before turning it into text.
        helper.setText(R.id.tv_name, entity.farmerName)
                .setText(R.id.tv_date, entity.tradeTime)
                .setText(R.id.tv_weight, entity.weight + "kg")
                .setText(R.id.tv_index, entity.index + 1 + "");

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The cast relies on the adapter giving type 2 only to TradeListFarmerBean.
        TradeListFarmerBean bean = (TradeListFarmerBean) data;
        // The extra keys are the contract with BossDetailActivity, so renaming one here means
        // changing it in the activity too.
        UiSwitch.bundle(getContext(),
                BossDetailActivity.class,
                new BUN()
                        .putString("marketId", marketId)
                        .putString("marketFarmerId", bean.marketFarmerId)
                        .putString("farmerName", bean.farmerName)
                        .putString("farmerPhone", bean.farmerPhone)
                        .putString("categoryName", categoryName)
                        .putString("date", bean.tradeTime)
                        .putString("flag", "1")
                        .ok());
    }
}
