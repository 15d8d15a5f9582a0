/*
 * Binds farmer rows (view type 2) for NodeTreeAdapter. It shows the name, the latest trade time,
 * the weight and the index, hides the weight when it is empty or zero, and marks name and date as
 * selected when label is "0". A tap opens BossDetailActivity with the same extras JXProvider
 * sends, using marketId and categoryName pushed in by the adapter.
 */
package com.valnovan.department.ui.adapter.tree.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
 * Farmer row with last trade time; a click opens the farmer's detail page.
 */

public class SecondProvider extends BaseNodeProvider {

    /**
     * Both are filled only through the adapter's setters and read when a row is tapped.
     */
    private String marketId, categoryName;
    private boolean isNoTrade;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setNoTrade(boolean noTrade) {
        isNoTrade = noTrade;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        TradeListFarmerBean entity = (TradeListFarmerBean) item;
        helper.setText(R.id.tv_name, entity.farmerName)
                .setText(R.id.tv_date, "最近交易：" + (TextUtils.isEmpty(entity.tradeTime) ? "无" : entity.tradeTime))
                .setText(R.id.tv_weight, entity.weight + "kg")
                .setText(R.id.tv_index, entity.index + 1 + "")
                .setGone(R.id.tv_weight, TextUtils.isEmpty(entity.weight) || (Double.parseDouble(entity.weight) == 0));

        TextView nameTv = helper.getView(R.id.tv_name);
        TextView dateTv = helper.getView(R.id.tv_date);

        // Each bind sets the selected state both ways. Label "0" selects both views, and any other
        // value, including null, clears the state left on a recycled view.
        nameTv.setSelected(TextUtils.equals("0", entity.label));
        dateTv.setSelected(TextUtils.equals("0", entity.label));

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The cast relies on NodeTreeAdapter giving type 2 only to TradeListFarmerBean.
        TradeListFarmerBean bean = (TradeListFarmerBean) data;
        // Sends the same keys as JXProvider, so BossDetailActivity gets the same extras from
        // either tree.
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
