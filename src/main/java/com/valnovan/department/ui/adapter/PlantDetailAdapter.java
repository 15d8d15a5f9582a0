/*
 * Shows each of a farmer's planting records as a labelled card: category, planting method,
 * variety, area in mu, plant count, planting and maturity dates, and who entered it. An edit
 * button reports taps through the child click listener and can be hidden for read-only use.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;

public class PlantDetailAdapter extends BaseQuickAdapter<CrmFarmerInfoBean.PlantListBean, BaseViewHolder> {

    public PlantDetailAdapter() {
        super(R.layout.item_plant_detail);
        // Taps on the edit button reach the owner through the adapter's child click listener, with
        // the row position.
        addChildClickViewIds(R.id.tv_edit);
    }

    private boolean hideEdit;

    /**
     * Only stores the flag, so rows already on screen keep their edit button until they are
     * rebound. Set it before the list is filled.
     */
    public void setHideEdit(boolean hideEdit) {
        this.hideEdit = hideEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, CrmFarmerInfoBean.PlantListBean item) {
        // Numbering is position plus one, so the first card reads 录入1. The creator line is hidden
        // when createBy is null or empty. This also hides the "null" text that concatenation would
        // otherwise show.
        holder.setText(R.id.tv_index, "录入" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_category, "种植品类：" + item.categoryName)
                .setText(R.id.tv_plant_style, "种植方式：" + item.plantType)
                .setText(R.id.tv_category_edtail, "种植品种：" + item.varietyName)
                .setText(R.id.tv_area, "种植面积：" + item.plantArea + "亩")
                .setText(R.id.tv_count, "种植数量：" + item.plantNum + "棵")
                .setText(R.id.tv_plant_date, "种植时间：" + item.plantTime)
                .setText(R.id.tv_ripe_date, "成熟时间：" + item.matureTime)
                .setText(R.id.tv_create_by, "录入人员：" + item.createBy)
                .setGone(R.id.tv_create_by, TextUtils.isEmpty(item.createBy))
                .setGone(R.id.tv_edit, hideEdit);
    }
}
