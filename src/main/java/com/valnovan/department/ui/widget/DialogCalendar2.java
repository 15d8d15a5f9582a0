package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 按日选择日期范围（DialogDateView2 用），同 DialogCalendar，日期格用 RangeMonthView3 绘制。
 */
public class DialogCalendar2 extends DialogCalendar {

    public DialogCalendar2(Context context) {
        super(context);
    }

    public DialogCalendar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs during the parent constructor, so it returns a constant and reads no fields of this
     * class.
     */
    @Override
    protected Class<?> monthView() {
        return RangeMonthView3.class;
    }
}
