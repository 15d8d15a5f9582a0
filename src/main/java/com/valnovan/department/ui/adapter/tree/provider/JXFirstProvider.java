/*
 * Binds village rows (view type 1) for JXNodeTreeAdapter in the same way FirstProvider does for
 * NodeTreeAdapter. A full bind sets the text and snaps the arrow. A tap expands or collapses the
 * node, and the returning payload animates the arrow only.
 */
package com.valnovan.department.ui.adapter.tree.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.adapter.tree.JXNodeTreeAdapter;
import com.valnovan.department.ui.bean.TradeListVillageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Village row showing traded farmers out of all farmers.
 */

public class JXFirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first_jx;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        TradeListVillageBean entity = (TradeListVillageBean) item;
        helper.setText(R.id.tv_village, entity.village)
                .setText(R.id.tv_weight, entity.weight + "kg")
                .setText(R.id.tv_date, entity.tradeFarmerNum + "人/" + entity.farmerNum + "人");
        // Sets the angle directly, with no animation, so a reused view never shows a stale arrow.
        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Matches against JXNodeTreeAdapter's constant, the same one onClick sends, so toggles
            // from this adapter are recognised. Other payloads are skipped.
            if (payload instanceof Integer && (int) payload == JXNodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        // The cast relies on JXNodeTreeAdapter giving type 1 only to TradeListVillageBean.
        TradeListVillageBean entity = (TradeListVillageBean) data;
        ImageView imageView = helper.getView(R.id.iv_market_select);
        // The arrow reads the state after the toggle: expanded rests at 0 degrees and collapsed at
        // 180, animated over 200 ms when requested.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
            } else {
                imageView.setRotation(180f);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // getAdapter returns the node adapter this provider was added to, which is what
        // expandOrCollapse acts on.
        BaseNodeAdapter adapter = getAdapter();
        // The payload is delivered back to convert with payloads, so only the arrow rebinds.
        adapter.expandOrCollapse(position, true,
                true, JXNodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }
}
