/*
 * Custom LinearLayout header that inflates a fixed summary layout into itself and fills a grid of
 * title and value text pairs. Each display mode is a pair of calls: a no-argument method that
 * writes the title labels, and a data method that copies four fields of a summary bean into the
 * matching value views. The two calls are independent, so the caller must pair a title method with
 * its own data method. Every bound field is usable only after the constructor's init has run the
 * binding.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnovan.department.R;
import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;

public class HeaderTaskNormal extends LinearLayout {

	@BindView(R.id.ll_top)
	LinearLayout llTop;
	@BindView(R.id.tv_title1)
	TextView tvTitle1;
	@BindView(R.id.tv_content1)
	TextView tvContent1;
	@BindView(R.id.ll_content1)
	LinearLayout llContent1;
	@BindView(R.id.line1)
	View line1;
	@BindView(R.id.tv_title2)
	TextView tvTitle2;
	@BindView(R.id.tv_content2)
	TextView tvContent2;
	@BindView(R.id.ll_content2)
	LinearLayout llContent2;
	@BindView(R.id.tv_title3)
	TextView tvTitle3;
	@BindView(R.id.tv_content3)
	TextView tvContent3;
	@BindView(R.id.ll_content3)
	LinearLayout llContent3;
	@BindView(R.id.line2)
	View line2;
	@BindView(R.id.tv_title4)
	TextView tvTitle4;
	@BindView(R.id.tv_content4)
	TextView tvContent4;
	@BindView(R.id.ll_content4)
	LinearLayout llContent4;
	@BindView(R.id.line1_2)
	View line12;
	@BindView(R.id.tv_title2_2)
	TextView tvTitle22;
	@BindView(R.id.tv_content2_2)
	TextView tvContent22;
	@BindView(R.id.ll_content2_2)
	LinearLayout llContent22;
	@BindView(R.id.line_horizontal)
	View lineHorizontal;
	@BindView(R.id.ll_second_horizontal)
	LinearLayout llSecondHorizontal;

	/**
	 * All three constructors end in init, so the bound fields are set however the view is created,
	 * from code or from XML.
	 */
	public HeaderTaskNormal(Context context) {
		super(context);
		init(context, null, 0);
	}

	public HeaderTaskNormal(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public HeaderTaskNormal(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	@BindView(R.id.tv_task_title)
	public TextView tvTaskTitle;
@BindView(R.id.tv_trading_date)
	public TextView tvTradingDate;
@BindView(R.id.iv_trading_date)
	public ImageView ivTradingDate;
@BindView(R.id.ll_trading_date)
	public LinearLayout llTradingDate;
	@BindView(R.id.view)
	public View view;

	public LinearLayout llCalendar;
	/**
	 * Inflating with this as root attaches the layout's children directly to the header and
	 * returns the header. ButterKnife.bind then fills the annotated fields through
	 * HeaderTaskNormal_ViewBinding, which throws if any bound id is missing from
	 * header_task_normal.
	 */
	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		View view = inflate(context, R.layout.header_task_normal, this);
		ButterKnife.bind(this, view);
	}

	/**
	 * Unlike the other title methods, this one also sets tvTaskTitle. Its four titles match those
	 * of setShedStatistics and setBossTJ.
	 */
	public void setBossToday() {
		tvTaskTitle.setText("今日流水");
		tvTitle1.setText("总收购(kg)");
		tvTitle2.setText("总货款(元)");
		tvTitle3.setText("总笔数(笔)");
		tvTitle4.setText("总欠款(元)");
	}

	/**
	 * Leaves tvTaskTitle unchanged and pairs with setFarmerData or setFarmerData2.
	 */
	public void setFarmer() {
		tvTitle1.setText("总销量(kg)");
		tvTitle2.setText("总货款(元)");
		tvTitle3.setText("总笔数(笔)");
		tvTitle4.setText("销售均价(元/斤)");
	}

	/**
	 * Copies weight, amount, dealNum and price into value cells 1 to 4. A null bean throws
	 * NullPointerException.
	 */
	public void setFarmerData(RLRES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.weight);
		tvContent2.setText(summaryBean.amount);
		tvContent3.setText(summaryBean.dealNum);
		tvContent4.setText(summaryBean.price);
	}

	/**
	 * Same field-to-cell mapping as setFarmerData, but for the RES bean type instead of RLRES.
	 */
	public void setFarmerData2(RES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.weight);
		tvContent2.setText(summaryBean.amount);
		tvContent3.setText(summaryBean.dealNum);
		tvContent4.setText(summaryBean.price);
	}

	/**
	 * Differs from setBossToday only in the fourth title, which pairs with the amount value that
	 * setBossData puts in cell 4.
	 */
	public void setBoss() {
		tvTitle1.setText("总收购(kg)");
		tvTitle2.setText("总货款(元)");
		tvTitle3.setText("总笔数(笔)");
		tvTitle4.setText("总余额(元)");
	}

	/**
	 * Fills cell 1 from finishNum and cell 2 from cost, not from weight and amount as the detail
	 * variants do. setShedStatisticsData and setBossTJData use the same mapping for RES beans.
	 */
	public void setBossData(RLRES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.finishNum);
		tvContent2.setText(summaryBean.cost);
		tvContent3.setText(summaryBean.dealNum);
		tvContent4.setText(summaryBean.amount);
	}

	/**
	 * Fills cell 4 from balance. setBossDetailData2 is the same mapping for the RES bean type.
	 */
	public void setBossDetailData(RLRES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.weight);
		tvContent2.setText(summaryBean.amount);
		tvContent3.setText(summaryBean.dealNum);
		tvContent4.setText(summaryBean.balance);
	}

	public void setBossDetailData2(RES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.weight);
		tvContent2.setText(summaryBean.amount);
		tvContent3.setText(summaryBean.dealNum);
		tvContent4.setText(summaryBean.balance);
	}

	public void setShedStatistics() {
		tvTitle1.setText("总收购(kg)");
		tvTitle2.setText("总货款(元)");
		tvTitle3.setText("总笔数(笔)");
		tvTitle4.setText("总欠款(元)");

	}

	public void setShedStatisticsData(RES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.finishNum);
		tvContent2.setText(summaryBean.cost);
		tvContent3.setText(summaryBean.dealNum);
		tvContent4.setText(summaryBean.amount);

	}

	public void setBossTJ() {
		tvTitle1.setText("总收购(kg)");
		tvTitle2.setText("总货款(元)");
		tvTitle3.setText("总笔数(笔)");
		tvTitle4.setText("总欠款(元)");

	}

	public void setBossTJData(RES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.finishNum);
		tvContent2.setText(summaryBean.cost);
		tvContent3.setText(summaryBean.dealNum);
		tvContent4.setText(summaryBean.amount);

	}



	/**
	 * Switches the header to a single-row layout by hiding the horizontal divider and the second
	 * row and showing the extra cell llContent22. None of the setters in this class makes those
	 * views visible again.
	 */
	public void setFarmerTJ() {
		lineHorizontal.setVisibility(GONE);
		llSecondHorizontal.setVisibility(GONE);
		llContent22.setVisibility(VISIBLE);
		tvTitle1.setText("月交易量(kg)");
		tvTitle2.setText("月交易人数(人)");
		tvTitle22.setText("月绩效总额(元)");

	}

	/**
	 * Writes only the three cells shown by setFarmerTJ. Cells 3 and 4 sit in the hidden second row
	 * and are left untouched.
	 */
	public void setFarmerTJData(RES.SummaryBean summaryBean) {
		tvContent1.setText(summaryBean.weight);
		tvContent2.setText(summaryBean.tradeFarmerNum);
		tvContent22.setText(summaryBean.totalSalary);

	}
}
