/*
 * ButterKnife binder for HeaderTaskNormal that ButterKnife.bind locates by the class-name suffix.
 * It looks up each annotated view by id and assigns it to the matching field. unbind later clears
 * those fields. The binder keeps the target until unbind, and it can be unbound only once.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class HeaderTaskNormal_ViewBinding implements Unbinder {
	/**
	 * Holds the bound header. A null value marks the bindings as already cleared.
	 */
	private HeaderTaskNormal target;

	@UiThread
	public HeaderTaskNormal_ViewBinding(HeaderTaskNormal target) {
		// Uses the header as its own source because init inflates the layout straight into it.
		this(target, target);
	}

	@UiThread
	public HeaderTaskNormal_ViewBinding(HeaderTaskNormal target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when the id is absent from source or
		// the view is not of the given class. The quoted field text only labels that error
		// message.
		target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
		target.tvTradingDate = Utils.findRequiredViewAsType(source, R.id.tv_trading_date, "field 'tvTradingDate'", TextView.class);
		target.ivTradingDate = Utils.findRequiredViewAsType(source, R.id.iv_trading_date, "field 'ivTradingDate'", ImageView.class);
		target.llTradingDate = Utils.findRequiredViewAsType(source, R.id.ll_trading_date, "field 'llTradingDate'", LinearLayout.class);
		target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
		target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
		target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
		target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
		// Fields declared as plain View need no type check, so findRequiredView is used without a
		// cast.
		target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
		target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
		target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
		target.llContent2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'llContent2'", LinearLayout.class);
		target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
		target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
		target.llContent3 = Utils.findRequiredViewAsType(source, R.id.ll_content3, "field 'llContent3'", LinearLayout.class);
		target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
		target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
		target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
		target.llContent4 = Utils.findRequiredViewAsType(source, R.id.ll_content4, "field 'llContent4'", LinearLayout.class);
		target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
		target.line12 = Utils.findRequiredView(source, R.id.line1_2, "field 'line12'");
		target.tvTitle22 = Utils.findRequiredViewAsType(source, R.id.tv_title2_2, "field 'tvTitle22'", TextView.class);
		target.tvContent22 = Utils.findRequiredViewAsType(source, R.id.tv_content2_2, "field 'tvContent22'", TextView.class);
		target.llContent22 = Utils.findRequiredViewAsType(source, R.id.ll_content2_2, "field 'llContent22'", LinearLayout.class);
		target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
		target.llSecondHorizontal = Utils.findRequiredViewAsType(source, R.id.ll_second_horizontal, "field 'llSecondHorizontal'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HeaderTaskNormal target = this.target;
		// target is nulled before the fields are cleared, so a second unbind call fails here
		// instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this point any HeaderTaskNormal setter that touches these fields throws
		// NullPointerException, so unbind must come last.
		target.tvTaskTitle = null;
		target.tvTradingDate = null;
		target.ivTradingDate = null;
		target.llTradingDate = null;
		target.llTop = null;
		target.tvTitle1 = null;
		target.tvContent1 = null;
		target.llContent1 = null;
		target.line1 = null;
		target.tvTitle2 = null;
		target.tvContent2 = null;
		target.llContent2 = null;
		target.tvTitle3 = null;
		target.tvContent3 = null;
		target.llContent3 = null;
		target.line2 = null;
		target.tvTitle4 = null;
		target.tvContent4 = null;
		target.llContent4 = null;
		target.view = null;
		target.line12 = null;
		target.tvTitle22 = null;
		target.tvContent22 = null;
		target.llContent22 = null;
		target.lineHorizontal = null;
		target.llSecondHorizontal = null;
	}
}
