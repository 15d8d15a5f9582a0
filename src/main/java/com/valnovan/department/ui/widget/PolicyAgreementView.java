/*
 * Row of agreement and privacy links plus an agree checkbox image. Tapping either link opens
 * WebViewActivity with a "from" extra naming which text to show. Tapping the image or its row only
 * notifies the registered listener, which is expected to update the image's selected state.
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
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.department.R;
import com.valnovan.department.ui.activity.WebViewActivity;

/**
 * 隐私政策用户协议
 */
public class PolicyAgreementView extends LinearLayout {
	@BindView(R.id.tv_agreement)
	TextView tvAgreement;
	@BindView(R.id.tv_policy)
	TextView tvPolicy;
	@BindView(R.id.iv_agree_policy)
	public ImageView ivAgreePolicy;
	@BindView(R.id.ll_agree_policy)
	public LinearLayout llAgreePolicy;
	public boolean isSelected;
	private Context context;

	public PolicyAgreementView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public PolicyAgreementView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public PolicyAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		View inflate = inflate(context, R.layout.widget_policy_agreement, this);
		ButterKnife.bind(this, inflate);
		this.context = context;


	}

	/**
	 * The agreed state is read from ivAgreePolicy's selected flag, not from the public isSelected
	 * field. This view never toggles that flag itself.
	 */
	@Override
	public boolean isSelected() {
		return ivAgreePolicy.isSelected();
	}

	/**
	 * Reached through the debounced listeners installed by PolicyAgreementView_ViewBinding. The
	 * four ids handled here must match the ids that binder wires.
	 */
	@OnClick({R.id.tv_agreement, R.id.tv_policy, R.id.iv_agree_policy, R.id.ll_agree_policy})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_agreement:
				// Uses the context saved in init, so that context must be able to start an
				// activity.
				UiSwitch.bundle(context, WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
				break;
			case R.id.tv_policy:
				UiSwitch.bundle(context, WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());

				break;
			// The image and its row share one handler. With no listener set, taps on them do
			// nothing.
			case R.id.iv_agree_policy:
			case R.id.ll_agree_policy:
				if (onAgreePolicyListener != null) {
					onAgreePolicyListener.onSelectPolicy();
				}
				break;
		}
	}

	public OnAgreePolicyListener onAgreePolicyListener;

	public void setOnAgreePolicyListener(OnAgreePolicyListener onAgreePolicyListener) {
		this.onAgreePolicyListener = onAgreePolicyListener;
	}

	public interface OnAgreePolicyListener {
		void onSelectPolicy();
	}

}
