/*
 * Mirrors JXNodeTreeAdapter but registers FirstProvider for village rows and SecondProvider for
 * farmer rows. Market id and category name pass through the setters into the SecondProvider, which
 * uses them when a farmer row opens its detail page.
 */
package com.valnovan.department.ui.adapter.tree;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valnovan.department.ui.adapter.tree.provider.FirstProvider;
import com.valnovan.department.ui.adapter.tree.provider.SecondProvider;
import com.valnovan.department.ui.bean.TradeListFarmerBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Two-level tree: villages (type 1) with their farmers (type 2).
 */

public class NodeTreeAdapter extends BaseNodeAdapter {

    /**
     * FirstProvider passes this value to expandOrCollapse and looks for it again in its payload
     * convert, so both ends depend on this one constant.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    private String marketId;
    private String categoryName;
    /**
     * Public, so callers can also reach members the adapter does not wrap, such as setNoTrade.
     */
    public SecondProvider secondProvider = new SecondProvider();

    public NodeTreeAdapter() {
        addNodeProvider(new FirstProvider());
        addNodeProvider(secondProvider);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        secondProvider.setCategoryName(categoryName);
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
        secondProvider.setMarketId(marketId);
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof TradeListVillageBean) {
            return 1;
        }
        if (node instanceof TradeListFarmerBean) {
            return 2;
        }
        // Unknown node classes fall to -1, which matches neither registered provider.
        return -1;
    }
}
