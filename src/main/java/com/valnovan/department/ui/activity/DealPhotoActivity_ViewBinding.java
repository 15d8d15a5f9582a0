/*
 * Assigns DealPhotoActivity's title bar, both banners, their section layouts and their circle
 * indicators from views looked up by id, and clears all seven again on unbind. No click listeners
 * are attached here, so unbind only resets fields.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class DealPhotoActivity_ViewBinding implements Unbinder {
    private DealPhotoActivity target;

    public DealPhotoActivity_ViewBinding(DealPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with the field description if the view is missing or of another type, so
     * the layout must define all seven ids.
     */
    public DealPhotoActivity_ViewBinding(DealPhotoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.bannerRough = Utils.findRequiredViewAsType(source, R.id.banner_rough, "field 'bannerRough'", Banner.class);
        target.bannerTare = Utils.findRequiredViewAsType(source, R.id.banner_tare, "field 'bannerTare'", Banner.class);
        target.llRough = Utils.findRequiredViewAsType(source, R.id.ll_rough, "field 'llRough'", LinearLayout.class);
        target.llTare = Utils.findRequiredViewAsType(source, R.id.ll_tare, "field 'llTare'", LinearLayout.class);
        target.ciRough = Utils.findRequiredViewAsType(source, R.id.ci_rough, "field 'ciRough'", CircleIndicator.class);
        target.ciTare = Utils.findRequiredViewAsType(source, R.id.ci_tare, "field 'ciTare'", CircleIndicator.class);
    }

    @Override
    public void unbind() {
        DealPhotoActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.bannerRough = null;
        target.bannerTare = null;
        target.llRough = null;
        target.llTare = null;
        target.ciRough = null;
        target.ciTare = null;
    }
}
