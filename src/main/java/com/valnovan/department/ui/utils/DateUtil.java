/*
 * Static helpers that convert second-based Unix timestamps, Date objects and formatted strings,
 * format durations as text, and do calendar arithmetic. Each call creates its own SimpleDateFormat
 * with the default locale and time zone. An empty format falls back to "yyyy-MM-dd HH:mm:ss".
 */
package com.valnovan.department.ui.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * Input is in seconds, and Date takes milliseconds, hence the multiply by 1000; for example,
     * 86400 is one day after the epoch, shown in the device's time zone.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (TextUtils.isEmpty(format)){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds * 1000L));
    }

    public static String timeStamp2Date(Date date, String format) {
        if (TextUtils.isEmpty(format)){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Returns seconds. Any parse failure, including a null or mismatched string, is caught and
     * gives 0, the same value as the epoch itself.
     */
    public static long date2TimeStamp(String date_str, String format) {
        long finalTime = 0;
        try {
            if (TextUtils.isEmpty(format)){
                format = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date d = sdf.parse(date_str);
            finalTime = d.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    /**
     * Whole seconds since the epoch; the milliseconds are truncated.
     */
    public static long timeStamp() {
        long finalTime = 0;
        try {
            finalTime = System.currentTimeMillis() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    /**
     * Formats a duration in seconds. For example, 3725 gives s=5 and m=62, which splits into h=1,
     * m=2, so "01:02:05"; 125 gives "02:05" with no hour part. Hours don't wrap at 24, so 90000
     * gives "25:00:00".
     */
    public static String getTimeString(long time) {
        long s = time % 60;
        long m = time / 60;
        long h = 0;
        if (m >= 60) {
            h = m / 60;
            m %= 60;
        }
        String sString;
        String mString;
        String hString;
        if (s < 10) {
            sString = "0" + s;
        } else {
            sString = "" + s;
        }
        if (m < 10) {
            mString = "0" + m;
        } else {
            mString = "" + m;
        }
        if (h < 10) {
            hString = "0" + h;
        } else {
            hString = "" + h;
        }
        if (h != 0) {
            return hString + ":" + mString + ":" + sString;
        }else {
            return mString + ":" + sString;
        }
    }

    /**
     * Like getTimeString, but it also splits out days and wraps each number in font tags for HTML
     * rendering. For example, 90061 gives s=1, m=1501, then h=25, m=1, then d=1, h=1, so
     * 1天01时01分01秒. The day count is not zero-padded.
     */
    public static String getTimeStringHtml(long time) {
        long s = time % 60;
        long m = time / 60;
        long h = 0;
        long d = 0;
        if (m >= 60) {
            h = m / 60;
            m %= 60;
        }
        if (h >= 24) {
            d = h / 24;
            h %= 24;
        }
        String sString;
        String mString;
        String hString;
        if (s < 10) {
            sString = "0" + s;
        } else {
            sString = "" + s;
        }
        if (m < 10) {
            mString = "0" + m;
        } else {
            mString = "" + m;
        }
        if (h < 10) {
            hString = "0" + h;
        } else {
            hString = "" + h;
        }
        if (d != 0) {
            return "<font color='#FF5A5A'>" + d + "</font>天<font color='#FF5A5A'>" + hString +
                    "</font>时<font color='#FF5A5A'>" + mString + "</font>分<font color='#FF5A5A'>" + sString + "</font>秒";
        }else if (h != 0){
            return "<font color='#FF5A5A'>" + hString + "</font>时<font color='#FF5A5A'>" + mString + "</font>分<font color='#FF5A5A'>" + sString + "</font>秒";
        }else {
            return "<font color='#FF5A5A'>" + mString + "</font>分<font color='#FF5A5A'>" + sString + "</font>秒";
        }
    }

    /**
     * Returns null for a null or empty string, or when parsing fails.
     */
    public static Date parseTimeString2Date(String dateStr, String pattern) {
        Date date = null;
        if (dateStr != null && !"".equals(dateStr)) {
            DateFormat df = new SimpleDateFormat(pattern);
            try {
                date = new Date(df.parse(dateStr).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }


    public static String convertDate2String(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Each getter from here to getSecond reparses, reformats with the same pattern and takes fixed
     * character positions, so it relies on a "yyyy-MM-dd HH:mm:ss" layout: 0-3 year, 5-6 month,
     * 8-9 day, 11-12 hour, 14-15 minute, 17-18 second. An unparseable string yields null, so the
     * substring call throws.
     */
    public static int getYear(String dateStr, String pattern) {
        Date date = parseTimeString2Date(dateStr, pattern);
        String str = convertDate2String(date, pattern).substring(0, 4);
        return Integer.parseInt(str);
    }

    public static int getMonth(String dateStr, String pattern) {
        Date date = parseTimeString2Date(dateStr, pattern);
        String str = convertDate2String(date, pattern).substring(5, 7);
        return Integer.parseInt(str);
    }

    public static int getDay(String dateStr, String pattern) {
        Date date = parseTimeString2Date(dateStr, pattern);
        String str = convertDate2String(date, pattern).substring(8, 10);
        return Integer.parseInt(str);
    }

    public static int getHour(String dateStr, String pattern) {
        Date date = parseTimeString2Date(dateStr, pattern);
        String str = convertDate2String(date, pattern).substring(11, 13);
        return Integer.parseInt(str);
    }

    public static int getMinute(String dateStr, String pattern) {
        Date date = parseTimeString2Date(dateStr, pattern);
        String str = convertDate2String(date, pattern).substring(14, 16);
        return Integer.parseInt(str);
    }

    public static int getSecond(String dateStr, String pattern) {
        Date date = parseTimeString2Date(dateStr, pattern);
        String str = convertDate2String(date, pattern).substring(17, 19);
        return Integer.parseInt(str);
    }

    /**
     * date1 must be "yyyy-MM-dd", or 0 is returned. Across years it adds each full year's length
     * from year1 up to year2 minus one, then the day-of-year difference. For example, the last day
     * of a non-leap year (day 365) to the next first day gives 365 + (1 - 365) = 1.
     */
    public static int differentDays(String date1, Date date2) {
        int days;
        Date d1 = parseTimeString2Date(date1, "yyyy-MM-dd");
        if (d1 == null) {
            return 0;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {
            days = 0;
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    // 闰年
                    days += 366;
                } else {
                    // 不是闰年
                    days += 365;
                }
            }
            days += (day2 - day1);
        } else {
            days = day2 - day1;
            System.out.println("判断day2 - day1 : " + (day2 - day1));
        }
        return days;
    }

    public static int getCurrentMonthLastDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        // roll wraps within the month without carrying into the previous month, so stepping back
        // from day 1 lands on this month's last day, such as 29 in a leap-year February.
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    public static int getMonthLastDay(int year, int month) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.YEAR, year);
        // month is 1-based here; Calendar.MONTH is 0-based, so 2 means February and gives 28 or
        // 29.
        time.set(Calendar.MONTH, month - 1);
        time.set(Calendar.DAY_OF_MONTH, 1);
        time.roll(Calendar.DAY_OF_MONTH, -1);
        return time.get(Calendar.DAY_OF_MONTH);
    }

}
