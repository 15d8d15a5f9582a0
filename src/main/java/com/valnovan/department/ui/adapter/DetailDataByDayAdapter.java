/*
 * Binds statistics rows in one of two shapes chosen by yearMonthDayFlag. "0" and "1" show a
 * summary of date, deal count and weight. "2" shows a single transaction in a collapsible card
 * with prices, weights, fees, place and time. Expansion state lives in each bean's isExpand, so it
 * survives view recycling. LoadMoreModule supports paged appending.
 */
package com.valnovan.department.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.FarmerStatisticsDayBean;

public class DetailDataByDayAdapter extends BaseQuickAdapter<FarmerStatisticsDayBean,BaseViewHolder> implements LoadMoreModule {
    /**
     * Must be set before any row binds: a null value makes the switch in convert throw
     * NullPointerException. Values other than "0" to "2" leave both sections as they were last
     * bound.
     */
    private String yearMonthDayFlag;

    /**
     * Chooses the party label in detailed rows: "0" shows the farmer's name, and any other value
     * shows the boss's name.
     */
    private String flag;

    public void setYearMonthDayFlag(String yearMonthDayFlag) {
        this.yearMonthDayFlag = yearMonthDayFlag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public DetailDataByDayAdapter() {
        super(R.layout.item_day_data);
        // These four views deliver taps to the host through the adapter's item-child-click
        // listener.
        addChildClickViewIds(R.id.ll_item2);
        addChildClickViewIds(R.id.ll_item1);
        addChildClickViewIds(R.id.ll_photo);
        addChildClickViewIds(R.id.iv_time_select);
    }

    @Override
    protected void convert(BaseViewHolder holderT, FarmerStatisticsDayBean farmerStatisticsDayBean) {
        LinearLayout llItem1 = holderT.getView(R.id.ll_item1);
        LinearLayout llItem2 = holderT.getView(R.id.ll_item2);

        switch (yearMonthDayFlag) {
            case "0":
            case "1":
                llItem1.setVisibility(View.GONE);
                llItem2.setVisibility(View.VISIBLE);
                holderT.setText(R.id.tv_date,farmerStatisticsDayBean.dateString)
                        .setText(R.id.tv_count,farmerStatisticsDayBean.dealNum)
                        .setText(R.id.tv_weight,farmerStatisticsDayBean.weight);
                break;
            case "2":
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.GONE);
                // When isDefer is "0", payable, unit price and total all show the 待开价 placeholder
                // in place of payAmount, price and amount. Net weight, unit price, place and time
                // are set twice because both the collapsed and expanded sections show them.
                holderT.setText(R.id.tv_index,(holderT.getLayoutPosition()+1)+"")
                        .setText(R.id.tv_category,farmerStatisticsDayBean.categoryName)
                        .setText(R.id.tv_pay,(TextUtils.equals("0",farmerStatisticsDayBean.isDefer)?"待开价":("应付："+farmerStatisticsDayBean.payAmount)))
                        .setText(R.id.tv_farmer,(TextUtils.equals("0",flag)?("农户："+farmerStatisticsDayBean.farmerName):("货主："+farmerStatisticsDayBean.bossName)))
                        .setText(R.id.tv_unit_price,(TextUtils.equals("0",farmerStatisticsDayBean.isDefer)?"单价：待开价":("单价："+farmerStatisticsDayBean.price)))
                        .setText(R.id.tv_rough_weight,"毛重："+farmerStatisticsDayBean.grossWeight)
                        .setText(R.id.tv_tare,"皮重："+farmerStatisticsDayBean.tareWeight)
                        .setText(R.id.tv_loss,"损耗："+farmerStatisticsDayBean.loss)
                        .setText(R.id.tv_goods_weight,"净重："+farmerStatisticsDayBean.weight)
                        .setText(R.id.tv_total_price,(TextUtils.equals("0",farmerStatisticsDayBean.isDefer)?"总价：待开价":("总价："+farmerStatisticsDayBean.amount)))
                        .setText(R.id.tv_service_charge,"服务费："+farmerStatisticsDayBean.serviceFee)
                        .setText(R.id.tv_drawer,"开票员："+farmerStatisticsDayBean.kpy)
                        .setText(R.id.tv_place,"交易地点："+farmerStatisticsDayBean.marketName)
                        .setText(R.id.tv_deal_time,"交易时间："+farmerStatisticsDayBean.createTime)
                        .setText(R.id.tv_goods_weight_2,"净重："+farmerStatisticsDayBean.weight)
                        .setText(R.id.tv_unit_price_2,(TextUtils.equals("0",farmerStatisticsDayBean.isDefer)?"单价：待开价":("单价："+farmerStatisticsDayBean.price)))
                        .setText(R.id.tv_place_2,"交易地点："+farmerStatisticsDayBean.marketName)
                        .setText(R.id.tv_deal_time_2,"交易时间："+farmerStatisticsDayBean.createTime)

                        .setGone(R.id.ll_photo,farmerStatisticsDayBean.hideTare)
                        .setGone(R.id.ll_base_info,farmerStatisticsDayBean.isExpand)
                        .setGone(R.id.ll_more_info,!farmerStatisticsDayBean.isExpand);

                // isExpand decides which of ll_base_info and ll_more_info is visible (true shows
                // ll_more_info) and also sets the arrow's selected state. hideTare hides the photo
                // area.
                TextView textView = holderT.getView(R.id.tv_clearing_form);
                ImageView ivTimeSelect = holderT.getView(R.id.iv_time_select);
                ivTimeSelect.setSelected(farmerStatisticsDayBean.isExpand);

                // payType codes "0" to "5" map to settlement labels: cash, account, bank transfer,
                // online, WeChat Pay and Alipay. Any other code leaves the text as it was last
                // bound.
                switch ((farmerStatisticsDayBean.payType)){
                    case "0":
                        textView.setText("结算方式：现金交易");
                        break;
                    case "1":
                        textView.setText("结算方式：记账");
                        break;
                    case "2":
                        textView.setText("结算方式：银行卡转账");
                        break;
                    case "3":
                        textView.setText("结算方式：线上支付");
                        break;
                    case "4":
                        textView.setText("结算方式：微信支付");
                        break;
                    case "5":
                        textView.setText("结算方式：支付宝");
                        break;
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
