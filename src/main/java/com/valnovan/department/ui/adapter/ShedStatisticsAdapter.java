/*
 * Shows purchase statistics per shed (name, finished amount, deal count, cost, unit price), and
 * each row can expand to list that shed's keepers. Each toggle asks the ShedPresenter for the
 * shed's keepers in the selected date range and loads the result into a nested
 * ShedStatisticsInAdapter. Tapping a keeper opens BossListActivity with the market, keeper, dates
 * and a "shed-keeper" title. The presenter, market id and dates must be set before rows are
 * clicked, because the listeners read these fields at click time.
 */
package com.valnovan.department.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.ui.activity.BossListActivity;
import com.valnovan.department.ui.bean.ShedKeeperBean;
import com.valnovan.department.ui.bean.ShedListZjlBean;
import com.valnovan.department.ui.presenter.ShedPresenter;

import java.util.Collection;

public class ShedStatisticsAdapter extends BaseQuickAdapter<ShedListZjlBean.ResultListBean, BaseViewHolder> {

    public ShedStatisticsAdapter() {
        super(R.layout.item_shed_statistics);
        addChildClickViewIds(R.id.ll_shed_select);
        addChildClickViewIds(R.id.iv_shed_select);
    }

    /**
     * Used by both toggles to fetch keepers. It must be non-null before a row is tapped, or the
     * click throws NullPointerException.
     */
    private ShedPresenter shedPresenter;

    public void setShedPresenter(ShedPresenter shedPresenter) {
        this.shedPresenter = shedPresenter;
    }

    /**
     * Passed on as "marketId" when a keeper row is opened.
     */
    private String marketId;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    /**
     * Read at click time, not at bind time, so a new value affects the next toggle or keeper tap
     * without a rebind. The end date below works the same way.
     */
    private String startDateSelect;

    public void setStartDateSelect(String startDateSelect) {
        this.startDateSelect = startDateSelect;
    }

    private String endDateSelect;

    public void setEndDateSelect(String endDateSelect) {
        this.endDateSelect = endDateSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShedListZjlBean.ResultListBean item) {
        holder.setText(R.id.tv_location, item.shedName)
                .setText(R.id.tv_weight, item.finishNum)
                .setText(R.id.tv_count, item.dealNum)
                .setText(R.id.tv_money, item.cost)
                .setText(R.id.tv_unit_price, item.price);

        // A new inner adapter per bind drops keepers fetched earlier for whatever shed this
        // recycled row last showed.
        ShedStatisticsInAdapter shedStatisticsInAdapter = new ShedStatisticsInAdapter();
        RecyclerView rvPerson = holder.getView(R.id.rv_person);
        ImageView ivShedSelect = holder.getView(R.id.iv_shed_select);
        LinearLayout llShedSelect = holder.getView(R.id.ll_shed_select);
        View linePerson = holder.getView(R.id.line_person);
        // Each bind starts collapsed, because a recycled view can still carry another shed's
        // expanded state.
        ivShedSelect.setSelected(false);
        rvPerson.setVisibility(View.GONE);
        linePerson.setVisibility(View.GONE);
        // Checking the count keeps a recycled inner list from gaining one more divider on each
        // rebind.
        if (rvPerson.getItemDecorationCount() == 0) {
            rvPerson.addItemDecoration(
                    new CustomDividerItemDecoration(
                            getContext(), 0,
                            UiUtils.dp2Px(getContext(), 1.0F),
                            Color.parseColor("#EEEDED")));
        }
        rvPerson.setAdapter(shedStatisticsInAdapter);
        // Flips the icon's selected state, then shows the inner list and line when selected and
        // hides them when not. The keeper request goes out on every tap, including a collapsing
        // one, and its result replaces the inner list.
        llShedSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivShedSelect.setSelected(!ivShedSelect.isSelected());
                rvPerson.setVisibility(ivShedSelect.isSelected() ? View.VISIBLE : View.GONE);
                linePerson.setVisibility(ivShedSelect.isSelected() ? View.VISIBLE : View.GONE);
                shedPresenter.shedListKeeper(startDateSelect, endDateSelect, item.shedId, new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The response data is taken as a collection of ShedKeeperBean, which the
                        // keeper click below relies on when it casts.
                        shedStatisticsInAdapter.setList((Collection) res.getData());
                        return false;
                    }
                });
            }
        });
        // Repeats the row-area toggle, so tapping the icon itself behaves the same way.
        ivShedSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivShedSelect.setSelected(!ivShedSelect.isSelected());
                rvPerson.setVisibility(ivShedSelect.isSelected() ? View.VISIBLE : View.GONE);
                linePerson.setVisibility(ivShedSelect.isSelected() ? View.VISIBLE : View.GONE);
                shedPresenter.shedListKeeper(startDateSelect, endDateSelect, item.shedId, new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        shedStatisticsInAdapter.setList((Collection) res.getData());
                        return false;
                    }
                });
            }
        });

        shedStatisticsInAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the inner list is filled only from the keeper responses
                // above.
                ShedKeeperBean keeperBean = (ShedKeeperBean) adapter.getItem(position);
                // The title joins shed and keeper names with a dash, so shed "A" and keeper "B"
                // give "A-B". Dates are the range chosen when the tap happens.
                UiSwitch.bundle(getContext(), BossListActivity.class,
                        new BUN().putString("marketId", marketId)
                                .putString("keeperId", keeperBean.keeperId)
                                .putString("startDate", startDateSelect)
                                .putString("endDate", endDateSelect)
                                .putString("title", item.shedName + "-" + keeperBean.keeperName)
                                .ok());
            }
        });
    }
}
