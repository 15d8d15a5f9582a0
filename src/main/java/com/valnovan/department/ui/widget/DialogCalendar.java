/*
 * A view that inflates a calendar with month and year arrows and a title, and records a chosen
 * date range. The CalendarView reports each picked range end through its range listener, which
 * writes startDate or endDate; picking a new start clears the end. The arrows move the month
 * pager, and the title follows every month change. Subclasses choose the cell drawing through
 * monthView. setup reads monthView while the parent constructor is still running, so an override
 * must not depend on fields of the subclass.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.valnovan.department.databinding.DialogRangeCalendar2Binding;

import java.util.Locale;

/**
 * 按日选择日期范围：第一次点选为开始日，再点同一天或之后的一天为结束日，点更早的一天重新开始。
 * startDate / endDate 为 "yyyy-MM-dd"，未选时为 null。箭头按月、按年翻页。
 */
public class DialogCalendar extends LinearLayout {

    public CalendarView cvStart;
    public ImageView ivNextMonth, ivNextYear, ivPreviousMonth, ivPreviousYear;
    /**
     * These strings are public, so outside code reads them directly; nothing here notifies anyone
     * when they change.
     */
    public String startDate, endDate;
    private TextView tvDate;

    public DialogCalendar(Context context) {
        super(context);
        setup(context);
    }

    public DialogCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /** The month page drawing the cells. */
    protected Class<?> monthView() {
        return RangeMonthView.class;
    }

    private void setup(Context context) {
        DialogRangeCalendar2Binding binding = DialogRangeCalendar2Binding.inflate(LayoutInflater.from(context), this, true);
        cvStart = binding.cvStart;
        ivNextMonth = binding.ivNextMonth;
        ivNextYear = binding.ivNextYear;
        ivPreviousMonth = binding.ivPreviousMonth;
        ivPreviousYear = binding.ivPreviousYear;
        tvDate = binding.tvDate;

        // Range mode makes the calendar report picks through the range listener set below.
        cvStart.setSelectRangeMode();
        cvStart.setMonthView(monthView());
        // The title tracks whichever month page is shown, so swipes and arrow taps both update it.
        cvStart.setOnMonthChangeListener((year, month) -> tvDate.setText(year + "年" + month + "月"));
        cvStart.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            // Taps outside the allowed range are ignored, and the stored dates stay as they were.
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // Zero-padded with Locale.US, so the digits stay ASCII and the strings sort in
                // date order.
                String date = String.format(Locale.US, "%04d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                // isEnd marks the second pick of a range.
                if (isEnd) {
                    endDate = date;
                } else {
                    startDate = date;
                    // A first pick starts a new range, so any old end is dropped until the next
                    // pick arrives.
                    endDate = null;
                }
            }
        });
        // One listener serves all four arrows, and onArrowClicked tells them apart by identity.
        OnClickListener arrows = this::onArrowClicked;
        ivPreviousYear.setOnClickListener(arrows);
        ivPreviousMonth.setOnClickListener(arrows);
        ivNextMonth.setOnClickListener(arrows);
        ivNextYear.setOnClickListener(arrows);
        init();
    }

    private void onArrowClicked(View view) {
        // Month pages are consecutive in the pager, so twelve items equal one year.
        int current = cvStart.getMonthViewPager().getCurrentItem();
        if (view == ivPreviousYear) {
            // Jumps without animation instead of scrolling through twelve pages.
            cvStart.getMonthViewPager().setCurrentItem(current - 12, false);
        } else if (view == ivPreviousMonth) {
            cvStart.scrollToPre();
        } else if (view == ivNextMonth) {
            cvStart.scrollToNext();
        } else {
            cvStart.getMonthViewPager().setCurrentItem(current + 12, false);
        }
    }

    /** Clears the picked range and shows the current month. */
    public void init() {
        // Clears the strings as well as the calendar's highlighted range, so the two agree.
        startDate = endDate = null;
        cvStart.clearSelectRange();
        // Moves the pager back to today's month, for example after the user has browsed away.
        cvStart.scrollToCalendar(cvStart.getCurYear(), cvStart.getCurMonth(), cvStart.getCurDay());
        tvDate.setText(cvStart.getCurYear() + "年" + cvStart.getCurMonth() + "月");
    }

    /** Days from January 1st of that year to today can be picked. */
    public void setMinYear(int year) {
        // Today is read from the calendar at call time, so the upper bound does not move forward
        // later.
        cvStart.setRange(year, 1, 1, cvStart.getCurYear(), cvStart.getCurMonth(), cvStart.getCurDay());
    }
}
