/*
 * Wires SearchView's fields to views found in a source view, and unwires them on unbind. The
 * constructor fills four fields and attaches debounced click listeners to the clear icon and the
 * search text. It keeps those two views so unbind can detach their listeners. unbind works once; a
 * second call throws.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;

/**
 * Binds SearchView's four views; clicks on the clear icon and the search text go to onViewClicked.
 */
public class SearchView_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and uses it to detect a repeated call.
     */
    private SearchView target;

    /**
     * Held separately so their listeners can still be removed after the target's fields are
     * cleared.
     */
    private View ivClearView;
    private View tvSearchView;

    @UiThread
    public SearchView_ViewBinding(SearchView target) {
        // Looks the views up inside the target view itself.
        this(target, target);
    }

    @UiThread
    public SearchView_ViewBinding(final SearchView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing, so a layout
        // change shows up at bind time.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView.
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // Debounced, so a quick second tap is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both listeners pass the clicked view, and onViewClicked tells the two apart.
                target.onViewClicked(clicked);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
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
        SearchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind throw instead of touching
        // stale views.
        this.target = null;

        target.edtSearch = null;
        target.ivClear = null;
        target.ivSearch = null;
        target.tvSearch = null;

        // Detaching the listeners stops the views from keeping a reference to the target.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
