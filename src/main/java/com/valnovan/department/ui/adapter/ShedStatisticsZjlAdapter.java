/*
 * Groups shed statistics by market. Each row shows a market name and a nested list of that
 * market's sheds from resultList, shown by a ShedStatisticsZjlInAdapter. The presenter, dates and
 * the row's own marketId are handed to the inner adapter on each bind, so set them here before the
 * list is filled. Tapping the header collapses or expands the shed list.
 */
package com.valnovan.department.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.ShedListZjlBean;
import com.valnovan.department.ui.presenter.ShedZjlPresenter;

public class ShedStatisticsZjlAdapter extends BaseQuickAdapter<ShedListZjlBean, BaseViewHolder> {

    public ShedStatisticsZjlAdapter() {
        super(R.layout.item_shed_statistics_zjl);
        // Header taps also reach the child click listener.
        addChildClickViewIds(R.id.ll_market_select);
    }

    private ShedZjlPresenter shedPresenter;

    public void setShedPresenter(ShedZjlPresenter shedPresenter) {
        this.shedPresenter = shedPresenter;
    }

    private String marketId;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    private String startDateSelect;

    public void setStartDateSelect(String startDateSelect) {
        this.startDateSelect = startDateSelect;
    }

    private String endDateSelect;

    public void setEndDateSelect(String endDateSelect) {
        this.endDateSelect = endDateSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedListZjlBean item) {
        holder.setText(R.id.tv_market_name, item.marketName);

        ShedStatisticsZjlInAdapter shedStatisticsZjlInAdapter = new ShedStatisticsZjlInAdapter();
        RecyclerView rvShed = holder.getView(R.id.rv_shed);
        LinearLayout llMarketSelect = holder.getView(R.id.ll_market_select);
        // A toggle is shown only when there is more than one market. A list with a single row
        // hides it and always shows its sheds, while two or more rows each get one.
        llMarketSelect.setVisibility(getData().size() == 1 ? View.GONE : View.VISIBLE);
        ImageView ivMarketSelect = holder.getView(R.id.iv_market_select);

        // Inner settings are applied before setList, so the inner rows see them on their first
        // bind.
        shedStatisticsZjlInAdapter.setShedPresenter(shedPresenter);
        // The inner list gets this row's marketId from the item, so each market's sheds carry
        // their own id.
        shedStatisticsZjlInAdapter.setMarketId(item.marketId);
        shedStatisticsZjlInAdapter.setStartDateSelect(startDateSelect);
        shedStatisticsZjlInAdapter.setEndDateSelect(endDateSelect);
        shedStatisticsZjlInAdapter.setList(item.resultList);
        rvShed.setAdapter(shedStatisticsZjlInAdapter);
        // Each bind resets the row to expanded. Here selected means collapsed, so a recycled row
        // that was folded opens again.
        ivMarketSelect.setSelected(false);
        rvShed.setVisibility(View.VISIBLE);
        // The first tap selects the icon and hides the sheds; the next tap shows them again.
        llMarketSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());
                rvShed.setVisibility(ivMarketSelect.isSelected() ? View.GONE : View.VISIBLE);
            }
        });
    }
}
