/*
 * Renders a performance ranking where the row order is the rank. Each row shows the keeper name,
 * rate, weight, farmer count and KPI amount. The first three positions get medal images and a
 * colour theme for their place, while later rows show a plain number in a green theme.
 * LoadMoreModule lets the list append more rows at its end.
 */
package com.valnovan.department.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.UserKpiBean;

public class RankingAdapter extends BaseQuickAdapter<UserKpiBean.ResultListBean, BaseViewHolder> implements LoadMoreModule {

    public RankingAdapter() {
        super(R.layout.item_ranking);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserKpiBean.ResultListBean item) {
        // The rank text is position plus one, so position 3 shows "4". The empty-string prefix
        // makes it text, since a bare int would pick setText's string-resource overload. For
        // positions 0 to 2 the number is made invisible and the two images take its place.
        // setVisible keeps the space of hidden views, so the row layout does not shift.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.keeperName)
                .setText(R.id.tv_rate, item.rate + "%")
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_person_count, item.farmerNum)
                .setText(R.id.tv_performance, item.kpi + "元")
                .setVisible(R.id.iv_index, holder.getLayoutPosition() <= 2)
                .setVisible(R.id.iv_ranking, holder.getLayoutPosition() <= 2)
                .setVisible(R.id.tv_index, holder.getLayoutPosition() > 2);

        ImageView ivIndex = holder.getView(R.id.iv_index);
        ImageView ivRanking = holder.getView(R.id.iv_ranking);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        LinearLayout llFarmer = holder.getView(R.id.ll_farmer);
        LinearLayout llPerformance = holder.getView(R.id.ll_performance);
        TextView tvPersonCount = holder.getView(R.id.tv_person_count);
        TextView tvPerformance = holder.getView(R.id.tv_performance);
        TextView tvWeight = holder.getView(R.id.tv_weight);

        // Every branch sets each styled property again because rows are recycled. Without this, a
        // row once bound at first place would keep the gold look when rebound at position 5. The
        // default branch leaves the images alone because they are invisible there.
        switch (holder.getLayoutPosition()) {
            case 0:
                ivIndex.setImageResource(R.drawable.ic_level_1);
                ivRanking.setImageResource(R.drawable.ic_rank_1);
                // Color.parseColor throws IllegalArgumentException on a malformed string, so keep
                // the "#RRGGBB" form in each branch.
                llItem.setBackgroundColor(Color.parseColor("#FFFCE7"));
                llFarmer.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_1));
                llPerformance.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_1));
                tvPersonCount.setTextColor(Color.parseColor("#EDC70E"));
                tvPerformance.setTextColor(Color.parseColor("#EDC70E"));
                tvWeight.setTextColor(Color.parseColor("#EDC70E"));
                break;
            // Second place uses the level-2 and rank-2 images, a grey row and blue figures.
            case 1:
                ivIndex.setImageResource(R.drawable.ic_level_2);
                ivRanking.setImageResource(R.drawable.ic_rank_2);
                llItem.setBackgroundColor(Color.parseColor("#F8F7F7"));
                llFarmer.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_2));
                llPerformance.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_2));
                tvPersonCount.setTextColor(Color.parseColor("#4C9EE2"));
                tvPerformance.setTextColor(Color.parseColor("#4C9EE2"));
                tvWeight.setTextColor(Color.parseColor("#4C9EE2"));
                break;
            // Third place uses the level-3 and rank-3 images, a light orange row and orange
            // figures.
            case 2:
                ivIndex.setImageResource(R.drawable.ic_level_3);
                ivRanking.setImageResource(R.drawable.ic_rank_3);
                llItem.setBackgroundColor(Color.parseColor("#FDEDE7"));
                llFarmer.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_3));
                llPerformance.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_3));
                tvPersonCount.setTextColor(Color.parseColor("#F68354"));
                tvPerformance.setTextColor(Color.parseColor("#F68354"));
                tvWeight.setTextColor(Color.parseColor("#F68354"));
                break;
            // Covers positions 3 and above: a white row, the fourth box style and green figures.
            default:
                llItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llFarmer.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_4));
                llPerformance.setBackground(getContext().getDrawable(R.drawable.shap_rank_bg_4));
                tvPersonCount.setTextColor(Color.parseColor("#22D59D"));
                tvPerformance.setTextColor(Color.parseColor("#22D59D"));
                tvWeight.setTextColor(Color.parseColor("#22D59D"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
