/*
 * Binds one row per shed showing its name and four totals, and nests a second list inside each row
 * for that shed's keepers. The host passes in the presenter, market id and date range through the
 * setters; the click handlers read those fields when tapped, not when the row is bound. Tapping
 * the row's select strip or its arrow flips the arrow's selected state, shows or hides the inner
 * list and its divider line, and asks the presenter for the shed's keepers over the stored dates.
 * The reply fills the inner list, and tapping a keeper opens BossListActivity with the market,
 * keeper, dates and a combined title.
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
import com.valnovan.department.ui.presenter.ShedZjlPresenter;

import java.util.Collection;

public class ShedStatisticsZjlInAdapter extends BaseQuickAdapter<ShedListZjlBean.ResultListBean, BaseViewHolder> {

    /**
     * Read only inside the click handlers, so it may be set after rows are bound but must be set
     * before the first tap.
     */
    private ShedZjlPresenter shedPresenter;
    private String marketId;
    /**
     * The start and end dates are read when a tap happens, so changing them affects later taps
     * without any rebind.
     */
    private String startDateSelect;
    private String endDateSelect;

    public void setShedPresenter(ShedZjlPresenter shedPresenter) {
        this.shedPresenter = shedPresenter;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setStartDateSelect(String startDateSelect) {
        this.startDateSelect = startDateSelect;
    }

    public void setEndDateSelect(String endDateSelect) {
        this.endDateSelect = endDateSelect;
    }

    public ShedStatisticsZjlInAdapter() {
        super(R.layout.item_shed_statistics);
        addChildClickViewIds(R.id.ll_shed_select);
        addChildClickViewIds(R.id.iv_shed_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShedListZjlBean.ResultListBean item) {
        helper.setText(R.id.tv_location, item.shedName)
                .setText(R.id.tv_weight, item.finishNum)
                .setText(R.id.tv_count, item.dealNum)
                .setText(R.id.tv_money, item.cost)
                .setText(R.id.tv_unit_price, item.price)

        ;
        // A fresh inner adapter is made on every bind, so a recycled row drops the keeper list of
        // whatever shed it showed before.
        ShedStatisticsInAdapter shedStatisticsInAdapter = new ShedStatisticsInAdapter();
        RecyclerView rvPerson = helper.getView(R.id.rv_person);
        ImageView ivShedSelect = helper.getView(R.id.iv_shed_select);
        LinearLayout llShedSelect = helper.getView(R.id.ll_shed_select);
        View linePerson = helper.getView(R.id.line_person);
        // Views are recycled, so each bind starts the row collapsed; an expanded row that scrolls
        // away comes back closed.
        ivShedSelect.setSelected(false);
        rvPerson.setVisibility(View.GONE);
        linePerson.setVisibility(View.GONE);
        // The check stops a recycled row from gaining one more divider decoration on each rebind,
        // which would stack several dividers.
        if (rvPerson.getItemDecorationCount() == 0) {
            rvPerson.addItemDecoration(new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED")));
        }
        rvPerson.setAdapter(shedStatisticsInAdapter);

        llShedSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip comes first and both visibilities follow the new state: an unselected
                // arrow becomes selected and shows the list and line.
                ivShedSelect.setSelected(!ivShedSelect.isSelected());
                rvPerson.setVisibility(ivShedSelect.isSelected() ? View.VISIBLE : View.GONE);
                linePerson.setVisibility(ivShedSelect.isSelected() ? View.VISIBLE : View.GONE);
                // The request goes out on each tap, whether the row is opening or closing, and the
                // reply replaces the inner list's contents whole.
                shedPresenter.shedListKeeper(startDateSelect, endDateSelect, item.shedId, new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The data is cast unchecked to a Collection; the keeper click handler
                        // below expects its elements to be ShedKeeperBean.
                        shedStatisticsInAdapter.setList((Collection) res.getData());
                        return false;
                    }
                });
            }
        });
        // Repeats the strip listener's steps so that tapping the arrow itself behaves the same
        // way.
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
                // The position comes from the inner adapter, so the item is one of this row's
                // keepers.
                ShedKeeperBean keeper = (ShedKeeperBean) adapter.getItem(position);
                // The title joins the shed and keeper names with a hyphen; shed A and keeper B
                // give A-B.
                UiSwitch.bundle(getContext(), BossListActivity.class, new BUN().putString("marketId", marketId).putString("keeperId", keeper.keeperId).putString("startDate", startDateSelect).putString("endDate", endDateSelect)
                        .putString("title", item.shedName + "-" + keeper.keeperName).ok());
            }
        });
    }
}
