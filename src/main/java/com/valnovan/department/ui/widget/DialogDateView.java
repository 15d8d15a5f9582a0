/*
 * DialogDateView is a drop-down date filter that lets the user pick a whole year, a whole month or
 * a day range, and reports the result as a begin and end string through DialogOperateListener. The
 * layout is inflated into the widget, its views are bound by ButterKnife, and the widget is
 * wrapped in a CustomPopupWindow that show() anchors under another view. The tab clicks set flag
 * and call selectDate, and flag then decides which calendar the sure and reset buttons read. Every
 * button that closes the popup sets isReported before dismissing, so the dismiss listener only
 * reports cancel when the popup closes some other way.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.valnovan.department.R;
import com.valnovan.department.ui.utils.DateUtil;

import java.util.Date;

public class DialogDateView extends LinearLayout {

    /**
     * View.inflate with this as the root returns the root, so this is the widget itself and is
     * both the binding target and the source for lookups.
     */
    private View rootView;

    @BindView(R.id.iv_select_year)
    ImageView ivSelectYear;
    @BindView(R.id.ll_select_year)
    LinearLayout llSelectYear;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.iv_select_month)
    ImageView ivSelectMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.iv_select_day)
    ImageView ivSelectDay;
    @BindView(R.id.ll_select_day)
    LinearLayout llSelectDay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.view_cover)
    View viewCover;
    /**
     * Public, like calendarDay, so callers can set up the calendars directly; setMonthMinYear and
     * setDayMinYear are thin forwards to them.
     */
    @BindView(R.id.calendar_month)
    public DialogSingleMonth calendarMonth;
    @BindView(R.id.calendar_day)
    public DialogCalendar calendarDay;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_day)
    TextView tvSelectDay;
    @BindView(R.id.calendar_year)
    DialogSingleYear calendarYear;

    /**
     * A cache for getView, keyed by view id.
     */
    private SparseArray<View> views;
    /**
     * Public, so callers can reach the underlying PopupWindow. It is created once in init and
     * reused for every show.
     */
    public CustomPopupWindow windowDate;
    private DialogOperateListener listener;
    /**
     * 0 年 1 月 2 日
     */
    public int flag = 2;
    /**
     * When false, a day range must begin and end in the same year and month. setOtherColor also
     * clears it, so a later setSupportMon(true) turns the check back on.
     */
    private boolean isSupportMon = true;
    /**
     * Hold the last range built by sure or reset; an unmatched flag in reset reports these old
     * values again.
     */
    private String beginTime;
    private String endTime;
    /**
     * True when a button has already reported the outcome for the current dismissal.
     */
    private boolean isReported;

    public void setMonthMinYear(int year) {
        calendarMonth.setMinYear(year);
    }

    public void setDayMinYear(int year) {
        calendarDay.setMinYear(year);
    }

    public DialogDateView(Context context) {
        super(context);
        init(context);
    }

    public DialogDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binding has to come before selectDate because selectDate writes to the bound views; flag
     * starts at 2, so the popup opens on the day calendar.
     */
    public void init(Context context) {
        rootView = inflate(context, R.layout.popup_date, this);
        ButterKnife.bind(rootView);
        selectDate(flag);
        views = new SparseArray<>();
        windowDate = new CustomPopupWindow(rootView);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setFocusable(true);
        // A dismissal not already reported by a button reports onDateCancel. The null check covers
        // a popup closed before setListener was called.
        windowDate.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isReported && listener != null) {
                    listener.onDateCancel();
                }
                // Cleared after each dismissal, so the next one starts out unreported.
                isReported = false;
            }
        });
    }

    public DialogDateView setSupportMon(boolean supportMon) {
        isSupportMon = supportMon;
        return this;
    }

    /**
     * Marks the sure button and the four calendar arrows as selected, switches the day calendar to
     * RangeMonthView2 and turns off cross-month ranges. It returns this for chaining.
     */
    public DialogDateView setOtherColor() {
        tvSure.setSelected(true);
        isSupportMon = false;
        calendarDay.ivNextMonth.setSelected(true);
        calendarDay.ivNextYear.setSelected(true);
        calendarDay.ivPreviousMonth.setSelected(true);
        calendarDay.ivPreviousYear.setSelected(true);
        calendarDay.cvStart.setMonthView(RangeMonthView2.class);
        return this;
    }

    public void show(View view) {
        windowDate.showAsDropDown(view);
    }

    public DialogDateView setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * resID must belong to the inflated layout, because the result of getView is used without a
     * null check.
     */
    public DialogDateView hideWidget(int resID) {
        getView(resID).setVisibility(GONE);
        return this;
    }

    /**
     * Looks the view up once and caches it; a missing id stores null, so the lookup is tried again
     * on the next call. The cast is unchecked, so T must match the real view class or the caller
     * gets a ClassCastException.
     */
    public <T extends View> T getView(int resID) {
        View view = views.get(resID);
        if (view == null) {
            view = rootView.findViewById(resID);
            views.put(resID, view);
        }
        return (T) view;
    }

    @OnClick({R.id.ll_select_day, R.id.ll_select_month, R.id.ll_select_year, R.id.tv_cancel, R.id.tv_reset, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_day:
                flag = 2;
                selectDate(flag);
                break;
            case R.id.ll_select_month:
                flag = 1;
                selectDate(flag);
                break;
            case R.id.ll_select_year:
                flag = 0;
                selectDate(flag);
                break;
            // listener is called without a null check here and in sure and reset, so setListener
            // must come before any button click. isReported is set before dismiss so the dismiss
            // listener does not report cancel a second time.
            case R.id.tv_cancel:
                listener.onDateCancel();
                isReported = true;
                windowDate.dismiss();
                break;
            case R.id.tv_sure:
                // Each mode turns its calendar's selection into an inclusive begin and end pair.
                switch (flag) {
                    case 0:
                        // The year's selectDate followed by -01-01 and -12-31 covers the whole
                        // year.
                        beginTime = calendarYear.selectDate + "-01-01";
                        endTime = calendarYear.selectDate + "-12-31";
                        listener.onDateSure(beginTime, endTime);
                        break;
                    case 1:
                        beginTime = calendarMonth.selectDate + "-01";
                        // The end day is the number that DateUtil.getMonthLastDay returns for the
                        // month calendar's selectYear and selectMonth.
                        endTime = calendarMonth.selectDate + "-" + DateUtil.getMonthLastDay(calendarMonth.selectYear, calendarMonth.selectMonth);
                        listener.onDateSure(beginTime, endTime);
                        break;
                    case 2:
                        beginTime = calendarDay.startDate;
                        endTime = calendarDay.endDate;
                        // Each failed check shows a toast and returns before isReported is set or
                        // the popup is dismissed, so the popup stays open for the user to correct
                        // the choice.
                        if (TextUtils.isEmpty(beginTime)) {
                            RxToast.normal("\u8bf7\u9009\u62e9\u5f00\u59cb\u65e5\u671f");
                            return;
                        }
                        if (TextUtils.isEmpty(endTime)) {
                            RxToast.normal("\u8bf7\u9009\u62e9\u7ed3\u675f\u65e5\u671f");
                            return;
                        }
                        // Both strings are parsed with yyyy-MM-dd and compared by difference.
                        // Equal dates give 0 and pass, so a single-day range is allowed.
                        if ((DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd"))
                                - (DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd")) < 0) {
                            RxToast.normal("\u7ed3\u675f\u65e5\u671f\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65e5\u671f");
                            return;
                        }
                        // Year and month are compared separately, so a range from the 31st of one
                        // month to the 1st of the next is rejected even though it spans only two
                        // days.
                        if (!isSupportMon) {
                            int beginYear = DateUtil.getYear(beginTime, "yyyy-MM-dd");
                            int beginMon = DateUtil.getMonth(beginTime, "yyyy-MM-dd");
                            int endYear = DateUtil.getYear(endTime, "yyyy-MM-dd");
                            int endMon = DateUtil.getMonth(endTime, "yyyy-MM-dd");
                            if (beginYear != endYear || beginMon != endMon) {
                                RxToast.normal("\u4e0d\u652f\u6301\u8de8\u6708\u7b5b\u9009");
                                return;
                            }
                        }
                        listener.onDateSure(beginTime, endTime);
                        break;
                }
                // The inner switch has no default, so a flag outside 0 to 2 dismisses without
                // calling onDateSure.
                isReported = true;
                windowDate.dismiss();
                break;
            // Reset puts the visible calendar back to its initial state and reports a default
            // range through onDateSure, not onDateCancel: the current year, the current month, or
            // today as both ends.
            case R.id.tv_reset:
                switch (flag) {
                    case 0:
                        beginTime = calendarYear.currentYear + "-01-01";
                        endTime = calendarYear.currentYear + "-12-31";
                        calendarYear.init();
                        break;
                    case 1:
                        beginTime = DateUtil.timeStamp2Date(new Date(),"yyyy-MM") + "-01";
                        // Formats now as yyyy-MM, then parses the year and month back out to ask
                        // DateUtil.getMonthLastDay for the last day.
                        endTime = DateUtil.timeStamp2Date(new Date(),"yyyy-MM") + "-" + DateUtil.getMonthLastDay(DateUtil.getYear(DateUtil.timeStamp2Date(new Date(),"yyyy-MM"),"yyyy-MM"), DateUtil.getMonth(DateUtil.timeStamp2Date(new Date(),"yyyy-MM"),"yyyy-MM"));
                        calendarMonth.init();
                        break;
                    case 2:
                        beginTime = endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                        calendarDay.init();
                        break;
                }
                listener.onDateSure(beginTime, endTime);
                isReported = true;
                windowDate.dismiss();
                break;
        }
    }

    /**
     * The parameter shadows the field and only the views are updated, so a caller outside onClick
     * changes what is shown but not which range sure builds. Exactly one calendar is visible, and
     * one tab's layout, icon and text are selected.
     */
    public void selectDate(int flag) {
        calendarYear.setVisibility(flag == 0 ? VISIBLE : GONE);
        calendarMonth.setVisibility(flag == 1 ? VISIBLE : GONE);
        calendarDay.setVisibility(flag == 2 ? VISIBLE : GONE);
        llSelectYear.setSelected(flag == 0);
        llSelectMonth.setSelected(flag == 1);
        llSelectDay.setSelected(flag == 2);
        ivSelectYear.setSelected(flag == 0);
        ivSelectMonth.setSelected(flag == 1);
        ivSelectDay.setSelected(flag == 2);
        tvSelectYear.setSelected(flag == 0);
        tvSelectMonth.setSelected(flag == 1);
        tvSelectDay.setSelected(flag == 2);

    }

    /**
     * A sure or reset reports through onDateSure with the begin string first; cancel and other
     * dismissals report through onDateCancel.
     */
    public interface DialogOperateListener {
        void onDateCancel();

        void onDateSure(String startDate, String endDate);
    }
}
