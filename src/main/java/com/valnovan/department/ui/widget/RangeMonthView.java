/*
 * Draws month cells for a date-range calendar with a green highlight and a lunar-date line under
 * each day number. For a selected day, onDrawSelected paints the background and stores in
 * isSelectedPre and isSelectedNext whether the days before and after are also selected. onDrawText
 * then reads those two fields to choose the day-number paint and the label under it. That sharing
 * relies on the base class calling onDrawSelected for a selected day before its onDrawText.
 * Unselected days ignore the two fields.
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

public class RangeMonthView extends com.haibin.calendarview.RangeMonthView {


    private boolean isSelectedPre;
    private boolean isSelectedNext;
    /**
     * bottomText draws the white start or end label and ramp fills days inside a range. The two
     * lunar paints separate usable days (black) from the rest (light gray).
     */
    private Paint bottomText = new Paint();
    private Paint ramp = new Paint();
    private Paint mNLText = new Paint();
    private Paint mNLUnEnableText = new Paint();

    public RangeMonthView(Context context) {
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
        Log.e("tttt", "isSelectedPre=" + isSelectPreCalendar + "===isSelectedNext=" + isSelectNextCalendar);
        // There are four cases. Both neighbours selected means a middle day, filled edge to edge
        // with ramp. Only the previous one means the range end, drawn as a rounded block. Only the
        // next one means the range start: a rounded block plus a rectangle from the centre to the
        // right edge that joins it to the next cell. Neither means a lone selected day, drawn as a
        // rounded block. For example, x 240 and mItemWidth 120 give cx 300, so the joining
        // rectangle spans 300 to 360.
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
            // Middle days get no label, the last day gets the end label and the first day the
            // start label. A lone day gets the combined start/end label when isSelectEndCalendar
            // is set, otherwise the start label.
            String s = isSelectedPre ? (isSelectedNext ? "" : "截止") : (isSelectedNext ? "开始" : isSelectEndCalendar ? "起/止" : "开始");
            canvas.drawText(s, mItemWidth / 2 + x, baselineY + UiUtils.dp2Px(getContext(), 14), bottomText);

            // Among selected days only middle days show lunar text, because the others carry a
            // label on the same line, 14dp below the baseline.
            String nlText = isSelectedPre && isSelectedNext ? calendar.getLunarCalendar().getLunar() + "" : "";
            canvas.drawText(nlText, x + mItemWidth / 3, baselineY + UiUtils.dp2Px(getContext(), 14),
                    calendar.isCurrentDay() ? mNLText : calendar.isCurrentMonth() && isInRange && isEnable ? mNLText : mNLUnEnableText);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurMonthTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunarCalendar().getLunar() + "", x + mItemWidth / 3, baselineY + UiUtils.dp2Px(getContext(), 14),
                    calendar.isCurrentDay() ? mNLText : calendar.isCurrentMonth() && isInRange && isEnable ? mNLText : mNLUnEnableText);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

    }


}
