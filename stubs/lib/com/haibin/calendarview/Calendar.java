/*
 * Stand-in for the outside calendar library (com.haibin.calendarview, served by no registry here):
 * one day of the calendar, year / month (1-12) / day, as the app's month views and dialogs use it.
 * Lunar dates are not computed: the lunar text is empty.
 */
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private int year;
    private int month;
    private int day;
    /** True when the day belongs to the month page it is shown on (set by the month grid). */
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    public boolean isCurrentDay() {
        return equals(today());
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** The stand-in keeps no lunar dates, so the day is its own "lunar calendar" with empty text. */
    public Calendar getLunarCalendar() {
        return this;
    }

    public String getLunar() {
        return "";
    }

    /** Days from the given day to this one (positive when this day is later). */
    public int differ(Calendar calendar) {
        return (int) Math.round((getTimeInMillis() - calendar.getTimeInMillis()) / (double) ONE_DAY);
    }

    /** yyyymmdd, for ordering days. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    Calendar plusDays(int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return of(c);
    }

    static Calendar of(java.util.Calendar c) {
        Calendar calendar = new Calendar();
        calendar.year = c.get(java.util.Calendar.YEAR);
        calendar.month = c.get(java.util.Calendar.MONTH) + 1;
        calendar.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    static Calendar of(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        return calendar;
    }

    static Calendar today() {
        return of(java.util.Calendar.getInstance());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
