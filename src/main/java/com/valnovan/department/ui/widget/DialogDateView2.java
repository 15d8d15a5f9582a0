/*
 * DialogDateView2 is a day-range-only version of the date popup. It shows a single
 * DialogCalendar2, checks the chosen range when sure is pressed, and reports today as both ends on
 * reset, through DialogOperateListener. The cancel button only dismisses the popup. The dismiss
 * listener reports onDateCancel whenever a listener is set, and no flag marks a dismissal that a
 * button has already reported.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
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

public class DialogDateView2 extends LinearLayout {

    /**
     * Since inflate is called with this as the root, this holds the widget itself and serves as
     * the binding source.
     */
    private View rootView;
    @BindView(R.id.calendar_day)
    public DialogCalendar2 calendarDay;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.view_cover)
    View viewCover;

    private SparseArray<View> views;
    public CustomPopupWindow windowDate;
    private DialogOperateListener listener;
    /**
     * Nothing in this class changes it, and it is only passed to selectDate, so the calendar stays
     * visible.
     */
    public int flag = 2;
    /**
     * It is private, has no setter and is never assigned, so it stays true and the same-month
     * check below never runs.
     */
    private boolean isSupportMon = true;
    private String beginTime;
    private String endTime;

    public DialogDateView2(Context context) {
        super(context);
        init(context);
    }

    public DialogDateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogDateView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // Binding comes before selectDate because selectDate uses the bound calendarDay.
        rootView = inflate(context, R.layout.popup_date_2, this);
        ButterKnife.bind(rootView);
        selectDate(flag);
        views = new SparseArray<>();
        windowDate = new CustomPopupWindow(rootView);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setFocusable(true);
        windowDate.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDateCancel();
                }
            }
        });
    }

    public void show(View view) {
        windowDate.showAsDropDown(view);
    }

    public DialogDateView2 setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * resID must be in the popup_date_2 layout; a missing view gives null and the call on it
     * fails.
     */
    public DialogDateView2 hideWidget(int resID) {
        getView(resID).setVisibility(GONE);
        return this;
    }

    /**
     * Caches the findViewById result per id; a null result is retried on the next call. The cast
     * is unchecked, so T has to match the view.
     */
    public <T extends View> T getView(int resID) {
        View view = views.get(resID);
        if (view == null) {
            view = rootView.findViewById(resID);
            views.put(resID, view);
        }
        return (T) view;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_reset, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // No listener call here: any cancel report comes from the dismiss listener set in
            // init.
            case R.id.tv_cancel:
                windowDate.dismiss();
                break;
            case R.id.tv_reset:
                // Today, formatted as yyyy-MM-dd, becomes both ends, and then the calendar is
                // reset. listener must already be set, because it is called without a null check.
                beginTime = endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                calendarDay.init();
                listener.onDateSure(beginTime, endTime);
                windowDate.dismiss();
                break;
            case R.id.tv_sure:
                beginTime = calendarDay.startDate;
                endTime = calendarDay.endDate;
                // Each failed check shows a toast and returns before dismiss, so the popup stays
                // open. Equal begin and end dates give a difference of 0 and pass.
                if (TextUtils.isEmpty(beginTime)) {
                    RxToast.normal("\u8bf7\u9009\u62e9\u5f00\u59cb\u65e5\u671f");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    RxToast.normal("\u8bf7\u9009\u62e9\u7ed3\u675f\u65e5\u671f");
                    return;
                }
                if ((DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd"))
                        - (DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd")) < 0) {
                    RxToast.normal("\u7ed3\u675f\u65e5\u671f\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65e5\u671f");
                    return;
                }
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
                windowDate.dismiss();
                break;
        }
    }

    /**
     * Uses the parameter rather than the field, and shows the calendar only for 2.
     */
    public void selectDate(int flag) {
        calendarDay.setVisibility(flag == 2 ? VISIBLE : GONE);
    }

    public interface DialogOperateListener {
        void onDateCancel();

        void onDateSure(String startDate, String endDate);
    }
}
