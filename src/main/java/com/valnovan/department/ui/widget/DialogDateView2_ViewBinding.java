/*
 * DialogDateView2_ViewBinding finds each view that DialogDateView2 declares with @BindView in the
 * source view and assigns it, checking its type. It attaches debounced click handlers to the
 * reset, cancel and sure views, and each one forwards to DialogDateView2.onClick. It keeps the
 * clickable views so unbind can remove their listeners and null every bound field.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class DialogDateView2_ViewBinding implements Unbinder {
    private DialogDateView2 target;

    private View view7f0a03d2;

    private View view7f0a0373;

    private View view7f0a03e6;

    /**
     * Uses the widget as its own source, which matches ButterKnife.bind(rootView) in
     * DialogDateView2.init.
     */
    public DialogDateView2_ViewBinding(DialogDateView2 target) {
        this(target, target);
    }

    /**
     * findRequiredView and castView throw if an id is missing or has the wrong type, so the layout
     * has to contain every id listed here.
     */
    public DialogDateView2_ViewBinding(final DialogDateView2 target, View source) {
        this.target = target;

        target.calendarDay = Utils.findRequiredViewAsType(source, R.id.calendar_day, "field 'calendarDay'", DialogCalendar2.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f0a03d2 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that follows too soon after
        // another, so a quick double tap on sure cannot report twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0a0373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f0a03e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    }

    /**
     * A second call throws IllegalStateException because target is already null. Both the fields
     * and the click listeners are cleared so the widget no longer holds the handlers.
     */
    @Override
    public void unbind() {
        DialogDateView2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarDay = null;
        target.tvReset = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.viewCover = null;

        view7f0a03d2.setOnClickListener(null);
        view7f0a03d2 = null;
        view7f0a0373.setOnClickListener(null);
        view7f0a0373 = null;
        view7f0a03e6.setOnClickListener(null);
        view7f0a03e6 = null;
    }
}
