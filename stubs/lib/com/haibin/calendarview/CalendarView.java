/*
 * Stand-in for the outside calendar library (com.haibin.calendarview, served by no registry here):
 * a month calendar. A week-day bar over a ViewPager whose pages are month grids (instances of the
 * month-view class, made by reflection through its public (Context) constructor), one page per
 * month of the set range. A tap on a day selects it: in single mode (the default) that day, in
 * range mode (setSelectRangeMode, or select_mode="range_mode" in XML) the first tap starts a
 * range and the next tap on the same or a later day ends it. Single mode reports to the select
 * listener, range mode to the range-select listener. A layout may name the month view with a
 * month_view="<class name>" attribute.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CalendarView extends LinearLayout {

    private final ViewPager monthPager;
    private Class<?> monthViewClass = DefaultMonthView.class;
    private boolean rangeMode;
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2055, 12, 31);
    private int monthCount;
    private boolean reloading;
    private Calendar selected;
    private Calendar rangeStart, rangeEnd;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            if ("month_view".equals(attrs.getAttributeName(i)) && value != null && !value.isEmpty()) {
                try {
                    monthViewClass = Class.forName(value, true, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("month_view " + value, e);
                }
            } else if ("select_mode".equals(attrs.getAttributeName(i))) {
                rangeMode = "range_mode".equals(value) || "2".equals(value);
            }
        }
        LinearLayout weekBar = new LinearLayout(context);
        for (String week : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(week);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF999999);
            tv.setTextSize(13);
            weekBar.addView(tv, new LayoutParams(0, dp(32), 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthPager = new ViewPager(context);
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56) * 6));
        monthCount = monthIndex(max) - monthIndex(min) + 1;
        monthPager.setAdapter(new MonthAdapter());
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null && !reloading) {
                    int index = monthIndex(min) + position;
                    monthChangeListener.onMonthChange(index / 12, index % 12 + 1);
                }
            }
        });
        monthPager.setCurrentItem(position(getCurYear(), getCurMonth()), false);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int monthIndex(Calendar calendar) {
        return calendar.getYear() * 12 + calendar.getMonth() - 1;
    }

    /** Page of the given month, clamped to the range. */
    private int position(int year, int month) {
        int position = year * 12 + month - 1 - monthIndex(min);
        return Math.max(0, Math.min(monthCount - 1, position));
    }

    /**
     * Rebuilds the pages (after a range or month-view change) and shows the given month again, or
     * the nearest one in the range; the month listener hears only of a final change.
     */
    private void reload(int shownMonthIndex) {
        monthCount = monthIndex(max) - monthIndex(min) + 1;
        reloading = true;
        monthPager.getAdapter().notifyDataSetChanged();
        monthPager.setCurrentItem(position(shownMonthIndex / 12, shownMonthIndex % 12 + 1), false);
        reloading = false;
        int shown = monthIndex(min) + monthPager.getCurrentItem();
        if (shown != shownMonthIndex && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shown / 12, shown % 12 + 1);
        }
    }

    private void invalidatePages() {
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            monthPager.getChildAt(i).invalidate();
        }
    }

    public int getCurYear() {
        return Calendar.today().getYear();
    }

    public int getCurMonth() {
        return Calendar.today().getMonth();
    }

    public int getCurDay() {
        return Calendar.today().getDay();
    }

    public ViewPager getMonthViewPager() {
        return monthPager;
    }

    /** cls: a RangeMonthView subclass with a public (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        monthViewClass = cls;
        reload(monthIndex(min) + monthPager.getCurrentItem());
    }

    /** Days outside minYear-minYearMonth-minYearDay .. maxYear-maxYearMonth-maxYearDay can't be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        Calendar newMin = Calendar.of(minYear, minYearMonth, minYearDay);
        Calendar newMax = Calendar.of(maxYear, maxYearMonth, maxYearDay);
        if (newMin.key() > newMax.key()) {
            return;
        }
        int shown = monthIndex(min) + monthPager.getCurrentItem();
        min = newMin;
        max = newMax;
        reload(shown);
    }

    public void setSelectRangeMode() {
        rangeMode = true;
        clearSelectRange();
    }

    /** Range mode: selects start..end (both in the range, end not before start), reports both, shows the start. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar start = Calendar.of(startYear, startMonth, startDay);
        Calendar end = Calendar.of(endYear, endMonth, endDay);
        if (!rangeMode || end.key() < start.key() || !isInRange(start) || !isInRange(end)) {
            return;
        }
        rangeStart = start;
        rangeEnd = end;
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(start, false);
            rangeListener.onCalendarRangeSelect(end, true);
        }
        monthPager.setCurrentItem(position(startYear, startMonth), false);
        invalidatePages();
    }

    /** Drops the selection (no listener call). */
    public void clearSelectRange() {
        selected = rangeStart = rangeEnd = null;
        invalidatePages();
    }

    /**
     * Shows the month of that day; in single mode also selects the day (reported with isClick false).
     * As in the library, a date that is no calendar day (a part of 0 or less) changes nothing.
     */
    public void scrollToCalendar(int year, int month, int day) {
        if (year <= 0 || month <= 0 || day <= 0) {
            return;
        }
        monthPager.setCurrentItem(position(year, month), false);
        Calendar calendar = Calendar.of(year, month, day);
        if (!rangeMode && isInRange(calendar)) {
            selected = calendar;
            invalidatePages();
            if (selectListener != null) {
                selectListener.onCalendarSelect(calendar, false);
            }
        }
    }

    public void scrollToNext() {
        monthPager.setCurrentItem(monthPager.getCurrentItem() + 1, false);
    }

    public void scrollToPre() {
        monthPager.setCurrentItem(monthPager.getCurrentItem() - 1, false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.key() >= min.key() && calendar.key() <= max.key();
    }

    boolean isSelected(Calendar calendar) {
        if (!rangeMode) {
            return calendar.equals(selected);
        }
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return calendar.equals(rangeStart);
        }
        return calendar.key() >= rangeStart.key() && calendar.key() <= rangeEnd.key();
    }

    boolean isSelectEnd(Calendar calendar) {
        return rangeMode && calendar.equals(rangeEnd);
    }

    /** A tap on a selectable day (from a month page). */
    void onDayClick(Calendar calendar) {
        if (!calendar.isCurrentMonth()) {
            monthPager.setCurrentItem(position(calendar.getYear(), calendar.getMonth()), false);
        }
        boolean flag = true;
        if (!rangeMode) {
            selected = calendar;
        } else if (rangeStart == null || rangeEnd != null || calendar.key() < rangeStart.key()) {
            rangeStart = calendar;
            rangeEnd = null;
            flag = false;
        } else {
            rangeEnd = calendar;
        }
        invalidatePages();
        if (!rangeMode && selectListener != null) {
            selectListener.onCalendarSelect(calendar, flag);
        } else if (rangeMode && rangeListener != null) {
            rangeListener.onCalendarRangeSelect(calendar, flag);
        }
    }

    void onOutOfRange(Calendar calendar) {
        if (!rangeMode && selectListener != null) {
            selectListener.onCalendarOutOfRange(calendar);
        } else if (rangeMode && rangeListener != null) {
            rangeListener.onCalendarSelectOutOfRange(calendar);
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RangeMonthView view;
            try {
                view = (RangeMonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("month view " + monthViewClass.getName(), e);
            }
            int index = monthIndex(min) + position;
            view.setup(CalendarView.this, index / 12, index % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /** Month page used when none is set: the day number, on a filled cell when selected. */
    public static class DefaultMonthView extends RangeMonthView {
        public DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, isSelected ? mSelectTextPaint
                    : calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected,
                                  boolean isSelectEndCalendar) {
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /** A tap on a day outside the range or refused by the month view's onCalendarIntercept. */
        void onCalendarOutOfRange(Calendar calendar);

        /** Single mode: the selected day, isClick true for a tap, false for scrollToCalendar. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        /** Range mode: a tap on a day outside the range or refused by the month view's onCalendarIntercept. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** Range mode: a range over a size limit; this calendar sets no limit, so it is not called. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** Range mode: a range start (false) or end (true). */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
