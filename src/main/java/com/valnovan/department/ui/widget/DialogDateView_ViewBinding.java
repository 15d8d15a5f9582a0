/*
 * DialogDateView_ViewBinding connects DialogDateView to its layout. It looks up each view listed
 * in a @BindView field, checks the type and assigns it. The three tab layouts and the reset,
 * cancel and sure buttons get debounced click handlers that all call DialogDateView.onClick, and
 * onClick tells them apart by view id. The six clickable views are kept in fields so unbind can
 * detach their listeners after clearing every bound field.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;

public class DialogDateView_ViewBinding implements Unbinder {
    private DialogDateView target;

    private View view7f0a01f8;

    private View view7f0a01f7;

    private View view7f0a01f6;

    private View view7f0a03d2;

    private View view7f0a0373;

    private View view7f0a03e6;

    /**
     * Binds the widget against itself, which is what ButterKnife.bind(rootView) does in
     * DialogDateView.init.
     */
    public DialogDateView_ViewBinding(DialogDateView target) {
        this(target, target);
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class throws at bind time
     * rather than leaving a null field. That is why DialogDateView can use calendarYear,
     * calendarMonth and calendarDay without null checks.
     */
    public DialogDateView_ViewBinding(final DialogDateView target, View source) {
        this.target = target;

        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.ivSelectYear = Utils.findRequiredViewAsType(source, R.id.iv_select_year, "field 'ivSelectYear'", ImageView.class);
        View view;
        // For a field that also has a click handler, the view is found once, cast into the field,
        // kept for unbind, and only then given its listener.
        view = Utils.findRequiredView(source, R.id.ll_select_year, "field 'llSelectYear' and method 'onClick'");
        target.llSelectYear = Utils.castView(view, R.id.ll_select_year, "field 'llSelectYear'", LinearLayout.class);
        view7f0a01f8 = view;
        // Each tab click goes through the shared onClick, where the id picks flag 0, 1 or 2 before
        // selectDate runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectMonth = Utils.findRequiredViewAsType(source, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
        target.ivSelectMonth = Utils.findRequiredViewAsType(source, R.id.iv_select_month, "field 'ivSelectMonth'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_month, "field 'llSelectMonth' and method 'onClick'");
        target.llSelectMonth = Utils.castView(view, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
        view7f0a01f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectDay = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
        target.ivSelectDay = Utils.findRequiredViewAsType(source, R.id.iv_select_day, "field 'ivSelectDay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_day, "field 'llSelectDay' and method 'onClick'");
        target.llSelectDay = Utils.castView(view, R.id.ll_select_day, "field 'llSelectDay'", LinearLayout.class);
        view7f0a01f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The calendars are bound with their concrete widget classes, DialogSingleMonth,
        // DialogCalendar and DialogSingleYear, because DialogDateView reads their selection fields
        // directly.
        target.calendarMonth = Utils.findRequiredViewAsType(source, R.id.calendar_month, "field 'calendarMonth'", DialogSingleMonth.class);
        target.calendarDay = Utils.findRequiredViewAsType(source, R.id.calendar_day, "field 'calendarDay'", DialogCalendar.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f0a03d2 = view;
        // Reset, cancel and sure are debounced as well, so a quick second tap is ignored instead
        // of reaching onClick again after the popup has started closing.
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
        // viewCover is bound without a type check since its field is a plain View.
        target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
        target.calendarYear = Utils.findRequiredViewAsType(source, R.id.calendar_year, "field 'calendarYear'", DialogSingleYear.class);
    }

    /**
     * Clearing target first makes a second unbind throw IllegalStateException instead of running
     * again on fields that are already null.
     */
    @Override
    public void unbind() {
        DialogDateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectYear = null;
        target.ivSelectYear = null;
        target.llSelectYear = null;
        target.tvSelectMonth = null;
        target.ivSelectMonth = null;
        target.llSelectMonth = null;
        target.tvSelectDay = null;
        target.ivSelectDay = null;
        target.llSelectDay = null;
        target.calendarMonth = null;
        target.calendarDay = null;
        target.tvReset = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.viewCover = null;
        target.calendarYear = null;

        // Listeners are removed from the six kept views, so they no longer refer to the widget
        // after unbinding.
        view7f0a01f8.setOnClickListener(null);
        view7f0a01f8 = null;
        view7f0a01f7.setOnClickListener(null);
        view7f0a01f7 = null;
        view7f0a01f6.setOnClickListener(null);
        view7f0a01f6 = null;
        view7f0a03d2.setOnClickListener(null);
        view7f0a03d2 = null;
        view7f0a0373.setOnClickListener(null);
        view7f0a0373 = null;
        view7f0a03e6.setOnClickListener(null);
        view7f0a03e6 = null;
    }
}
