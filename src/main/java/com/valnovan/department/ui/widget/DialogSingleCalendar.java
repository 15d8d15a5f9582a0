/*
 * A calendar panel built on CalendarView that lets the user pick one day and reports it as a
 * yyyy-MM-dd string. Construction inflates the layout into the widget, binds its views, shows
 * today and wires the month-change and selection listeners. After that, startDate holds the chosen
 * day and is updated by taps on the calendar and by reset. The arrow buttons move the month pager
 * by one or twelve pages, while reset, cancel and sure report through the optional
 * DialogOperateListener. setMinMax limits the selectable days and records today's date, which
 * setDate falls back to when given an empty string, so setMinMax should run before that case.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.valnovan.department.R;
import com.valnovan.department.ui.utils.DateUtil;

import java.util.Date;

/**
 * 日历对话框
 */
public class DialogSingleCalendar extends LinearLayout {


    @BindView(R.id.iv_previous_year)
    ImageView ivPreviousYear;
    @BindView(R.id.iv_previous_month)
    ImageView ivPreviousMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_year)
    ImageView ivNextYear;
    @BindView(R.id.iv_next_month)
    ImageView ivNextMonth;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.cv_start)
    public CalendarView cvStart;

    private View rootView;
    /**
     * Cache of views looked up by id through getView, filled on first request.
     */
    private SparseArray<View> views;
    private DialogOperateListener listener;

    /**
     * Today's date, filled only by setMinMax; until that call all three stay 0.
     */
    private int currentYear, currentMonth, currentDay;

    //起始日期
    public String startDate;

    public DialogSingleCalendar(Context context) {
        super(context);
        init(context);
    }

    public DialogSingleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogSingleCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DialogSingleCalendar setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    public DialogSingleCalendar init(Context context) {
        rootView = inflate(context, R.layout.dialog_single_calendar, this);
        ButterKnife.bind(rootView);
        views = new SparseArray<View>();
        // startDate defaults to today, so pressing sure without tapping a day reports the current
        // date.
        startDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        int year = cvStart.getCurYear();
        int month = cvStart.getCurMonth();
        int day = cvStart.getCurDay();
        cvStart.scrollToCalendar(year, month, day);
        // Header text is the year followed by 年 and the month followed by 月, the same format
        // onMonthChange writes when the user scrolls.
        tvDate.setText(year + "年" + month + "月");
        initListeners();
        return this;
    }

    // 可选范围：2023-01-01 至今天
    public DialogSingleCalendar setMinMax() {
        // java.util.Calendar.MONTH counts from 0, so 1 is added to match the 1-based month used
        // for the lower bound; the range ends on today, so no later day can be chosen.
        java.util.Calendar instance = java.util.Calendar.getInstance();
        currentYear = instance.get(java.util.Calendar.YEAR);
        currentMonth = (instance.get(java.util.Calendar.MONTH) + 1);
        currentDay = instance.get(java.util.Calendar.DATE);
        cvStart.setRange(2023, 1, 1, currentYear, currentMonth, currentDay);
        return this;
    }

    public void initListeners() {
        //滚动日历监听
        cvStart.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvDate.setText(year + "年" + month + "月");
            }
        });
        //日历选中 监听
        cvStart.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            // Taps on days outside the range set by setMinMax do nothing here, leaving startDate
            // as it was.
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // getTimeInMillis is in milliseconds; dividing by 1000 turns it into whole seconds
                // before formatting, e.g. 1,000,000,123 ms becomes 1,000,000 s.
                long inputSecondL = calendar.getTimeInMillis() / 1000L;
                startDate = DateUtil.timeStamp2Date(inputSecondL, "yyyy-MM-dd");
            }
        });
    }

    @OnClick({R.id.iv_previous_year, R.id.iv_previous_month, R.id.iv_next_month, R.id.iv_next_year,
            R.id.tv_reset, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_previous_year:
                // The month pager moves twelve pages at a time, one page per month, so this jumps
                // a year; false skips the scroll animation.
                cvStart.getMonthViewPager().setCurrentItem(
                        cvStart.getMonthViewPager().getCurrentItem() - 12, false);
                break;
            case R.id.iv_previous_month:
                cvStart.scrollToPre();
                break;
            case R.id.iv_next_month:
                cvStart.scrollToNext();
                break;
            case R.id.iv_next_year:
                cvStart.getMonthViewPager().setCurrentItem(
                        cvStart.getMonthViewPager().getCurrentItem() + 12, false);
                break;
            case R.id.tv_reset:
                // Reset returns both the selection and the visible month to today and reports that
                // date at once through onDateSure, so it acts as a confirm for today.
                startDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                int year = cvStart.getCurYear();
                int month = cvStart.getCurMonth();
                int day = cvStart.getCurDay();
                cvStart.scrollToCalendar(year, month, day);
                if (listener != null) {
                    listener.onDateSure(startDate);
                }
                break;
            case R.id.tv_cancel:
                // The listener is optional; without one, cancel, reset and sure have no effect
                // outside this widget apart from the reset scroll.
                if (listener != null) {
                    listener.onDateCancel();
                }
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    // Sends the last day tapped, or today if none was tapped since construction or
                    // reset.
                    listener.onDateSure(startDate);
                }
                break;
        }
    }

    /**
     * A non-empty date is read as yyyy-MM-dd into year, month and day; an empty or null one
     * scrolls to the day saved by setMinMax.
     */
    public void setDate(String date) {
        if (TextUtils.isEmpty(date)) {
            cvStart.scrollToCalendar(currentYear, currentMonth, currentDay);
        } else {
            cvStart.scrollToCalendar(DateUtil.getYear(date, "yyyy-MM-dd"),
                    DateUtil.getMonth(date, "yyyy-MM-dd"),
                    DateUtil.getDay(date, "yyyy-MM-dd"));
        }
    }

    //隐藏控件
    public DialogSingleCalendar hideWidget(int viewId) {
        // viewId must name a view inside this layout, since the lookup result is used without a
        // null check.
        getView(viewId).setVisibility(View.GONE);
        return this;
    }

    /**
     * Checks the cache first and only searches the layout on a miss; an id not found is stored as
     * null, so it is searched again on every call. The cast is unchecked, so asking for the wrong
     * type fails with ClassCastException where the result is used.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = this.rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Receives the user's choice; onDateSure gets the day as a yyyy-MM-dd string.
     */
    public interface DialogOperateListener {
        void onDateCancel();

        void onDateSure(String day);
    }
}
