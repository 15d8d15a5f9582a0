/*
 * Draws green date-range month cells with a lunar-date line, in the same way as the first range
 * view, and also records today's date when constructed. onDrawSelected paints the selection
 * background and keeps the neighbour flags isSelectedPre and isSelectedNext. onDrawText then reads
 * those flags for the same day to pick the number paint, the label and whether to show lunar text.
 * Both drawing methods log the day and its flags on every call.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;

import com.cloud.utils.UiUtils;
import com.haibin.calendarview.Calendar;

public class RangeMonthView3 extends com.haibin.calendarview.RangeMonthView {


    private boolean isSelectedPre;
    private boolean isSelectedNext;
    private Paint bottomText = new Paint();
    private Paint ramp = new Paint();
    private Paint mNLText = new Paint();
    private Paint mNLUnEnableText = new Paint();
    /**
     * Today's date is taken once in the constructor, and currentCalendar holds the same year,
     * month and day as a calendar-library value. None of them is refreshed later.
     */
    private int currentDay;
    private int currentMonth;
    private int currentYear;
    private Calendar currentCalendar;

    public RangeMonthView3(Context context) {
        super(context);

        ramp.setColor(Color.parseColor("#E0F8EE"));
        bottomText.setTextSize(UiUtils.dp2Px(getContext(), 11));
        bottomText.setColor(Color.WHITE);
        bottomText.setStyle(Paint.Style.FILL);

        mNLText.setTextSize(UiUtils.dp2Px(getContext(), 11));
        mNLText.setColor(Color.BLACK);
        mNLText.setStyle(Paint.Style.FILL);

        mNLUnEnableText.setTextSize(UiUtils.dp2Px(getContext(), 11));
        mNLUnEnableText.setColor(Color.parseColor("#e1e1e1"));
        mNLUnEnableText.setStyle(Paint.Style.FILL);

        currentCalendar = new Calendar();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        currentYear = calendar.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0, so one is added to get 1 to 12; for example,
        // March gives 2 + 1 = 3.
        currentMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        currentCalendar.setYear(currentYear);
        currentCalendar.setMonth(currentMonth);
        currentCalendar.setDay(currentDay);
    }

    @Override
    protected void onPreviewHook() {
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectPreCalendar, boolean isSelectNextCalendar) {

        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        isSelectedPre = isSelectPreCalendar;
        isSelectedNext = isSelectNextCalendar;

        mSelectedPaint.setColor(Color.parseColor("#FF22D59D"));
        Log.e("onDrawSelected", calendar.getDay() + "isSelectedPre=" + isSelectPreCalendar + "===isSelectedNext=" + isSelectNextCalendar);
        // A middle day (both neighbours selected) is filled edge to edge with ramp, and the range
        // end is a rounded block. The range start adds a rectangle from cx to the right edge that
        // joins the next cell. A lone day is only a rounded block.
        if (isSelectPreCalendar) {
            if (isSelectNextCalendar) {
                canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, ramp);
            } else {
                if (Build.VERSION.SDK_INT >= 21) {
                    canvas.drawRoundRect(x, y, x + mItemWidth, y + mItemHeight, UiUtils.dp2Px(getContext(), 4), UiUtils.dp2Px(getContext(), 4), mSelectedPaint);
                }
            }
        } else {
            if (isSelectNextCalendar) {
                canvas.drawRect(cx, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                canvas.drawRoundRect(x, y, x + mItemWidth, y + mItemHeight, UiUtils.dp2Px(getContext(), 4), UiUtils.dp2Px(getContext(), 4), mSelectedPaint);
            }
        }


        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectEndCalendar) {
        final float baselineY = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        mSelectTextPaint.setColor(Color.WHITE);
        bottomText.setTextAlign(Paint.Align.CENTER);
        Log.e("onDrawText", calendar.getDay() + "isSelectedPre=" + isSelectedPre + "===isSelectedNext=" + isSelectedNext);
        Log.e("onDrawText", calendar.getDay() + "isSelected=" + isSelected + "===isEnd=" + isSelectEndCalendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    isSelectedPre && isSelectedNext ? mCurMonthTextPaint : mSelectTextPaint);
            // Middle days get no label, the last day gets the end label and the first day the
            // start label. A lone day gets the combined start/end label when isSelectEndCalendar
            // is set, otherwise the start label.
            String s = isSelectedPre ? (isSelectedNext ? "" : "截止") : (isSelectedNext ? "开始" : isSelectEndCalendar ? "起/止" : "开始");
            canvas.drawText(s, mItemWidth / 2 + x, baselineY + UiUtils.dp2Px(getContext(), 14), bottomText);

            // Only middle days show lunar text among selected days, because ends and lone days
            // already have a label on that same line, 14dp below the baseline.
            String nlText = isSelectedPre && isSelectedNext ? calendar.getLunarCalendar().getLunar() + "" : "";
            canvas.drawText(nlText, x + mItemWidth / 3, baselineY + UiUtils.dp2Px(getContext(), 14),
                    calendar.isCurrentDay() ? mNLText : calendar.isCurrentMonth() && isInRange && isEnable ? mNLText : mNLUnEnableText);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurMonthTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // The lunar line is black for today, or for a current-month day that is in range and
            // not intercepted, and light gray otherwise.
            canvas.drawText(calendar.getLunarCalendar().getLunar() + "", x + mItemWidth / 3, baselineY + UiUtils.dp2Px(getContext(), 14),
                    calendar.isCurrentDay() ? mNLText : calendar.isCurrentMonth() && isInRange && isEnable ? mNLText : mNLUnEnableText);

        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

    }


}
