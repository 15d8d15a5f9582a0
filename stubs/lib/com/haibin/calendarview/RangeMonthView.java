/*
 * Stand-in for the outside calendar library (com.haibin.calendarview, served by no registry here):
 * one month page of a CalendarView. It lays the month out as 6 rows x 7 columns (Sunday first,
 * with the neighbouring months' days around it), draws each cell through the hooks subclasses
 * implement (this variant of the library has the 7-argument onDrawText that also says whether the
 * cell is the selected end day) and passes taps on a cell to its CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class RangeMonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Calendar[] cells = new Calendar[42];
    private CalendarView calendarView;
    private float downX, downY;

    public RangeMonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        setTextPaint(mCurMonthTextPaint, 0xFF333333, textSize);
        setTextPaint(mOtherMonthTextPaint, 0xFFE1E1E1, textSize);
        setTextPaint(mSelectTextPaint, Color.WHITE, textSize);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF22D59D);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFF931E);
    }

    private static void setTextPaint(Paint paint, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the given month in this page. */
    void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < cells.length; i++) {
            cells[i] = Calendar.of(c);
            cells[i].setCurrentMonth(cells[i].getYear() == year && cells[i].getMonth() == month);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null || mItemWidth == 0) {
            return;
        }
        onPreviewHook();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < cells.length; i++) {
            Calendar calendar = cells[i];
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = calendarView.isSelected(calendar);
            if (selected) {
                onDrawSelected(canvas, calendar, x, y, false,
                        calendarView.isSelected(calendar.plusDays(-1)), calendarView.isSelected(calendar.plusDays(1)));
            }
            onDrawText(canvas, calendar, x, y, false, selected, selected && calendarView.isSelectEnd(calendar));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop
                    && mItemWidth > 0 && mItemHeight > 0 && calendarView != null) {
                int column = Math.min(6, (int) (event.getX() / mItemWidth));
                int row = Math.min(5, (int) (event.getY() / mItemHeight));
                Calendar calendar = cells[row * 7 + column];
                if (!isInRange(calendar) || onCalendarIntercept(calendar)) {
                    calendarView.onOutOfRange(calendar);
                } else {
                    calendarView.onDayClick(calendar);
                }
                performClick();
            }
        }
        return true;
    }

    /** Whether the day lies within the CalendarView's setRange. */
    protected final boolean isInRange(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    /** Override to make days unselectable; a tap on such a day is reported as out of range. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Called once at the start of each draw. */
    protected void onPreviewHook() {
    }

    /**
     * Draws the background of a selected cell; the neighbour flags say whether the day before /
     * after is selected too. The return value asks for the scheme to be drawn as well; the
     * stand-in keeps no schemes, so it is not used.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    /** Scheme marks: the stand-in keeps no schemes, so it never calls this. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    /** The original library's text hook; the draw loop of this variant calls the 7-argument one. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Draws a cell's text; isSelectEndCalendar is true for the selected range's end day. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected, boolean isSelectEndCalendar);
}
