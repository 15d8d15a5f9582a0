/*
 * Connects CommonActivity's title bar and container fields to views found by id under the decor
 * view or a given root, and clears both fields again on unbind.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

public class CommonActivity_ViewBinding implements Unbinder {
    private CommonActivity target;

    public CommonActivity_ViewBinding(CommonActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public CommonActivity_ViewBinding(CommonActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CommonActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.flContainer = null;
    }
}
