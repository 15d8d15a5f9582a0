/*
 * Draws month cells for a date-range calendar in orange, with the same selection shapes and
 * start/end labels as the green range view but no lunar-date line. onDrawSelected stores in
 * isSelectedPre and isSelectedNext whether the neighbouring days are selected, and onDrawText
 * reads them for the same day. The text therefore depends on the base class drawing the selection
 * first. Days outside the selection show only the day number.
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

public class RangeMonthView2 extends com.haibin.calendarview.RangeMonthView {


    private boolean isSelectedPre;
    private boolean isSelectedNext;
    private Paint bottomText = new Paint();
    private Paint ramp = new Paint();

    public RangeMonthView2(Context context) {
        super(context);

        ramp.setColor(Color.parseColor("#FFE0BF"));
        bottomText.setTextSize(UiUtils.dp2Px(getContext(), 11));
        bottomText.setColor(Color.WHITE);
        bottomText.setStyle(Paint.Style.FILL);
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

        mSelectedPaint.setColor(Color.parseColor("#FF931E"));
        Log.e("tttt", "isSelectedPre=" + isSelectPreCalendar + "===isSelectedNext=" + isSelectNextCalendar);
        // A middle day is filled with ramp and the range end is a rounded block. The range start
        // adds a rectangle from cx to the right edge so it meets the next cell. A lone day is only
        // a rounded block.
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
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    isSelectedPre && isSelectedNext ? mCurMonthTextPaint : mSelectTextPaint);
            String s = isSelectedPre ? (isSelectedNext ? "" : "截止") : (isSelectedNext ? "开始" : isSelectEndCalendar ? "起/止" : "开始");
            canvas.drawText(s, mItemWidth / 2 + x, baselineY + UiUtils.dp2Px(getContext(), 14), bottomText);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurMonthTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

    }


}
