/*
 * Finds rvList and viewDismiss in a source view by id and stores them on a PopupListView; unbind
 * clears them again.
 */
package com.valnovan.department.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class PopupListView_ViewBinding implements Unbinder {
    private PopupListView target;

    public PopupListView_ViewBinding(PopupListView target) {
        this(target, target);
    }

    public PopupListView_ViewBinding(PopupListView target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MaxHeightRecyclerView.class);
        target.viewDismiss = Utils.findRequiredView(source, R.id.view_dismiss, "field 'viewDismiss'");
    }

    @Override
    public void unbind() {
        PopupListView target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.viewDismiss = null;
    }
}
