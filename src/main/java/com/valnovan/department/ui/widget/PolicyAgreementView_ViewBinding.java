/*
 * ButterKnife binder for PolicyAgreementView. It binds four views by id and attaches a click
 * listener to each that forwards to onViewClicked. It keeps a reference to every view it wired, so
 * unbind can detach those listeners as well as clear the target's fields.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class PolicyAgreementView_ViewBinding implements Unbinder {
	private PolicyAgreementView target;

	/**
	 * These references let unbind remove each click listener even after the target's fields are
	 * nulled.
	 */
	private View tvAgreementView;
	private View tvPolicyView;
	private View ivAgreePolicyView;
	private View llAgreePolicyView;

	@UiThread
	public PolicyAgreementView_ViewBinding(PolicyAgreementView target) {
		this(target, target);
	}

	@UiThread
	public PolicyAgreementView_ViewBinding(final PolicyAgreementView target, View source) {
		this.target = target;

		View view;
		// One lookup serves both the field and the click method. The description names both so a
		// missing id reports everything that depends on it.
		view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
		// castView throws IllegalStateException when the found view is not a TextView.
		target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
		tvAgreementView = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens
		// WebViewActivity only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onViewClicked'");
		target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
		tvPolicyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_agree_policy, "field 'ivAgreePolicy' and method 'onViewClicked'");
		target.ivAgreePolicy = Utils.castView(view, R.id.iv_agree_policy, "field 'ivAgreePolicy'", ImageView.class);
		ivAgreePolicyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
		target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", LinearLayout.class);
		llAgreePolicyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		PolicyAgreementView target = this.target;
		// target is nulled first, so calling unbind a second time throws instead of repeating the
		// cleanup.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAgreement = null;
		target.tvPolicy = null;
		target.ivAgreePolicy = null;
		target.llAgreePolicy = null;

		// Removing the listeners stops later clicks from calling onViewClicked on a target whose
		// fields are now null.
		tvAgreementView.setOnClickListener(null);
		tvAgreementView = null;
		tvPolicyView.setOnClickListener(null);
		tvPolicyView = null;
		ivAgreePolicyView.setOnClickListener(null);
		ivAgreePolicyView = null;
		llAgreePolicyView.setOnClickListener(null);
		llAgreePolicyView = null;
	}
}
