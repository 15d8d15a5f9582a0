/*
 * Binds CreateFarmerActivity's fields to views found by id and routes clicks on the market,
 * location and submit views to the activity's onClick. Each of those three views is also kept in a
 * field of its own, so that unbind can detach its listener. The other nine views are only assigned
 * to fields. unbind nulls all twelve bound fields, then clears the three listeners, and may run
 * only once.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

public class CreateFarmerActivity_ViewBinding implements Unbinder {
    private CreateFarmerActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View marketClickView;
    private View locationClickView;
    private View sureClickView;

    public CreateFarmerActivity_ViewBinding(CreateFarmerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateFarmerActivity_ViewBinding(CreateFarmerActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // findRequiredView fails with the given description if the id is missing. castView then
        // checks the view type before the field is assigned.
        view = Utils.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'onClick'");
        target.tvMarket = Utils.castView(view, R.id.tv_market, "field 'tvMarket'", TextView.class);
        marketClickView = view;
        // The debouncing listener ignores clicks that follow the first too closely, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edtPhone'", EditText.class);
        target.tvPlanArea = Utils.findRequiredViewAsType(source, R.id.tv_plan_area, "field 'tvPlanArea'", TextView.class);
        // Same pattern as the market view: the location view is bound, kept for unbind and routed
        // to onClick.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        locationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llPlanArea = Utils.findRequiredViewAsType(source, R.id.ll_plan_area, "field 'llPlanArea'", LinearLayout.class);
        target.edtGroup = Utils.findRequiredViewAsType(source, R.id.edt_group, "field 'edtGroup'", EditText.class);
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
        // Same pattern for the submit view, whose click runs testData and farmerAdd in the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreateFarmerActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvMarket = null;
        target.edtName = null;
        target.edtPhone = null;
        target.tvPlanArea = null;
        target.tvLocation = null;
        target.llPlanArea = null;
        target.edtGroup = null;
        target.llGroup = null;
        target.tvSure = null;
        target.llBottom = null;
        target.llMarket = null;

        // Clearing each listener drops its reference to the activity before the view field is
        // nulled.
        marketClickView.setOnClickListener(null);
        marketClickView = null;
        locationClickView.setOnClickListener(null);
        locationClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
