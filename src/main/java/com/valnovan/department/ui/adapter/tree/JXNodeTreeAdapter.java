/*
 * Supplies a two-level expandable list to the BaseNodeAdapter. getItemType maps each node to a
 * view type, and the library picks the provider registered for that type: JXFirstProvider for type
 * 1 and JXProvider for type 2. The setters forward market id and category name into the JXProvider
 * instance, which reads them only when a farmer row is tapped, so they should be set before rows
 * can be clicked.
 */
package com.valnovan.department.ui.adapter.tree;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valnovan.department.ui.adapter.tree.provider.JXFirstProvider;
import com.valnovan.department.ui.adapter.tree.provider.JXProvider;
import com.valnovan.department.ui.bean.TradeListFarmerBean;
import com.valnovan.department.ui.bean.TradeListVillageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Two-level tree: villages (type 1) with their farmers (type 2).
 */

public class JXNodeTreeAdapter extends BaseNodeAdapter {

    /**
     * Payload for expandOrCollapse, so that a village row rebinds only its arrow.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    private String marketId;
    private String categoryName;

    /**
     * Kept in a field so the setters can still reach this provider after it is registered.
     */
    JXProvider JXProvider = new JXProvider();

    public JXNodeTreeAdapter() {
        addNodeProvider(new JXFirstProvider());
        addNodeProvider(JXProvider);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        JXProvider.setCategoryName(categoryName);
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
        JXProvider.setMarketId(marketId);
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
        // Any other node class gets -1, a type for which no provider is registered here.
        return -1;
    }
}
