/*
 * A year-and-month picker: a year header with previous and next arrows sits above a grid of twelve
 * month cells. Each cell's bean has an isSelect state: 0 for a selectable month, 1 for the
 * highlighted month, and 2 for a month after the real current month. init(Context) reads today
 * from Calendar, fills the twelve beans and attaches the cell handler. The arrow handler,
 * setYearMonth and the cell handler then rewrite those same beans in place and push each one back
 * through monthAdapter.setData. Callers read the choice from the public selectYear, selectMonth
 * and selectDate fields, and init() returns the whole view to today.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valnovan.department.R;
import com.valnovan.department.ui.adapter.SingleMonthAdapter;
import com.valnovan.department.ui.bean.SingleYearMonthBean;
import com.valnovan.department.ui.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class DialogSingleMonth extends LinearLayout {
    @BindView(R.id.iv_previous_year)
    ImageView ivPreviousYear;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_year)
    ImageView ivNextYear;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;

    /**
     * The list holds exactly twelve beans after either init, at index i - 1 for month i. Every
     * loop below and the position + 1 mapping in the cell handler depend on that order and size.
     */
    private SingleMonthAdapter monthAdapter = new SingleMonthAdapter();
    private ArrayList<SingleYearMonthBean> singleMonthBeans = new ArrayList<>();

    /**
     * changeYear is the year shown in the header. It differs from selectYear once the user pages
     * away from the year that holds the highlighted month.
     */
    private int changeYear;//当前切换到哪一年
    private int currentYear, currentMonth, currentDay;// 当前真实的年月日
    /**
     * selectMonth is 1-based, from 1 to 12. selectDate is the yyyy-MM text built from selectYear
     * and selectMonth.
     */
    public int selectMonth;//点击的是哪一月
    public int selectYear;
    public String selectDate;
    /**
     * Lower limit for the previous-year arrow, which stops when changeYear equals this value. The
     * next-year arrow has no matching upper limit.
     */
    private int minYear = 2023;

    public DialogSingleMonth(Context context) {
        super(context);
        init(context);
    }

    public DialogSingleMonth(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogSingleMonth(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Only the next press of the previous-year arrow checks the new value. The header is not moved
     * when it is set.
     */
    public void setMinYear(int minYear){
        this.minYear = minYear;
    }
    /**
     * Called from init(Context) after the adapter is attached. It registers the handler for taps
     * on a month cell's text.
     */
    public void initListener(){
        monthAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_single_month:
                        // Recomputes all twelve states for the year in the header. position is the
                        // 0-based adapter index, so position + 1 is the tapped month. In the real
                        // current year, months after currentMonth stay 2 and the tapped month
                        // becomes 1. In an earlier year any month can be chosen. For a year after
                        // the current one no branch assigns anything, so the beans keep their
                        // states.
                        for (int i = 1; i <= 12; i++) {
                            SingleYearMonthBean singleYearMonthBean = singleMonthBeans.get(i - 1);
                            if (currentYear == changeYear) {
                                if (i>currentMonth) {
                                    singleYearMonthBean.isSelect = 2;
                                }
                                else if(i == position + 1){
                                    singleYearMonthBean.isSelect = 1;
                                    selectMonth = i;
                                    selectYear = changeYear;
                                }
                                else {
                                    singleYearMonthBean.isSelect = 0;
                                }
                            } else {
                                if(currentYear>changeYear) {
                                    if (i == position + 1) {
                                        singleYearMonthBean.isSelect = 1;
                                        selectMonth = i;
                                        selectYear = changeYear;
                                    } else {
                                        singleYearMonthBean.isSelect = 0;
                                    }
                                }
                            }
                            // Writes the changed bean back at its own index so the adapter redraws
                            // that cell.
                            monthAdapter.setData(i-1,singleYearMonthBean);
                        }
                        // Pads to two digits: month 3 gives "03", so selectDate reads like
                        // "yyyy-03". This matches the "yyyy-MM" default set in init.
                        String numberString = "";
                        if(selectMonth < 10){
                            numberString = "0" + selectMonth;
                        }else{
                            numberString = "" + selectMonth;
                        }
                        selectDate = selectYear+"-"+numberString;
                        break;
                }
            }
        });
    }

    /**
     * Each constructor calls this. It has to run before any other method, because it inflates the
     * layout and binds tvDate and rvMonth, which all the others use. Example: in April
     * currentMonth is 4, so months 1 to 3 start as 0, April as 1, and May to December as 2.
     */
    public DialogSingleMonth init(Context context) {
        View view = inflate(context, R.layout.dialog_single_month, this);
        ButterKnife.bind(view);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January reads 0 and becomes 1 here, which matches the
        // 1-based loop index and bean labels.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        changeYear = currentYear;
        selectMonth = currentMonth;
        selectYear = changeYear;
        tvDate.setText(currentYear + "年");

        for (int i = 1; i <= 12; i++) {
            //未来日期状态
            if (i>currentMonth) {
                singleMonthBeans.add(new SingleYearMonthBean(""+i, 2));
            } else if (i == currentMonth){
                //当前日期状态
                singleMonthBeans.add(new SingleYearMonthBean(""+i, 1));
            } else{
                //过去日期状态
                singleMonthBeans.add(new SingleYearMonthBean(""+i, 0));
            }
        }
        // Starts as the present moment in yyyy-MM form, which agrees with the selectYear and
        // selectMonth set above.
        selectDate = DateUtil.timeStamp2Date(System.currentTimeMillis()/1000,"yyyy-MM");
        rvMonth.setAdapter(monthAdapter);
        monthAdapter.setList(singleMonthBeans);
        monthAdapter.setSelectYear(currentYear);
        initListener();
        return this;
    }
    /**
     * Moves the header to year and highlights month, which is 1-based. It does not call
     * monthAdapter.setSelectYear. selectDate is rebuilt from whatever selectYear and selectMonth
     * hold after the loop. Example: with today in April, setYearMonth(currentYear - 1, 6) marks
     * June as 1 and the other eleven months as 0, and sets selectDate to the previous year
     * followed by "-06".
     */
    public void setYearMonth(int year,int month){
        changeYear = year;
        tvDate.setText(changeYear + "年");
        for (int i = 1; i <= 12; i++) {
            SingleYearMonthBean singleYearMonthBean = singleMonthBeans.get(i - 1);
            if (currentYear == changeYear) {
                if (i>currentMonth) {
                    singleYearMonthBean.isSelect = 2;
                }
                else if(i == month){
                    singleYearMonthBean.isSelect = 1;
                    selectMonth = i;
                    selectYear = changeYear;
                }
                else {
                    singleYearMonthBean.isSelect = 0;
                }
            } else {
                if(currentYear>changeYear) {
                    if (i == month) {
                        singleYearMonthBean.isSelect = 1;
                        selectMonth = i;
                        selectYear = changeYear;
                    } else {
                        singleYearMonthBean.isSelect = 0;
                    }
                }
            }
            monthAdapter.setData(i-1,singleYearMonthBean);
        }
        // selectMonth is 1-based here, as in the comparison above
        if(selectMonth < 10){
            selectDate = selectYear+"-0"+selectMonth;
        }else {
            selectDate = selectYear+"-"+selectMonth;
        }
    }

    /**
     * Resets to today without inflating or binding again. It rebuilds the twelve beans, attaches
     * the adapter again and points it at the current year. The cell handler from init(Context) is
     * not registered again here.
     */
    public void init() {
        changeYear = currentYear;
        selectMonth = currentMonth;
        selectYear = currentYear;
        tvDate.setText(currentYear + "年");
        // Clearing first keeps the list at twelve entries. Without it the new beans would be added
        // after the old ones, and index i - 1 would still reach the old beans.
        singleMonthBeans.clear();
        for (int i = 1; i <= 12; i++) {
            //未来日期状态
            if (i>currentMonth) {
                singleMonthBeans.add(new SingleYearMonthBean(""+i, 2));
            } else if (i == currentMonth){
                //当前日期状态
                singleMonthBeans.add(new SingleYearMonthBean(""+i, 1));
            } else{
                //过去日期状态
                singleMonthBeans.add(new SingleYearMonthBean(""+i, 0));
            }
        }
        selectDate = DateUtil.timeStamp2Date(System.currentTimeMillis()/1000,"yyyy-MM");
        rvMonth.setAdapter(monthAdapter);
        monthAdapter.setList(singleMonthBeans);
        monthAdapter.setSelectYear(currentYear);
    }

    /**
     * Pages the header one year back or forward and recolours the grid. A month becomes 1 only
     * when the shown year is selectYear and the month is selectMonth, so the highlight comes back
     * when the user pages to the year that holds it. Otherwise months in earlier years are 0,
     * months after currentMonth in the current year are 2, and every month in a later year is 2.
     * The selection fields and selectDate stay unchanged here.
     */
    @OnClick({R.id.iv_next_year,R.id.iv_previous_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_previous_year:
                // Example: with minYear 2023 and the header at 2023 the press is ignored. At 2024
                // the header moves to 2023.
                if(changeYear == minYear) return;
                changeYear--;
                tvDate.setText(changeYear + "年");
                // Passes the newly shown year to the adapter before the beans are rewritten.
                monthAdapter.setSelectYear(changeYear);

                for (int i = 1; i <= 12; i++) {
                    SingleYearMonthBean singleYearMonthBean = singleMonthBeans.get(i - 1);
                    if (selectYear == changeYear) {
                        if(i == selectMonth){
                            singleYearMonthBean.isSelect = 1;
                        }else if (currentYear == changeYear && i>currentMonth) {
                            singleYearMonthBean.isSelect = 2;
                        } else {
                            singleYearMonthBean.isSelect = 0;
                        }
                    } else {
                        if (currentYear == changeYear) {
                            if (i>currentMonth) {
                                singleYearMonthBean.isSelect = 2;
                            }else {
                                singleYearMonthBean.isSelect = 0;
                            }
                        }else  if(currentYear>changeYear) {
                            singleYearMonthBean.isSelect = 0;
                        }else {
                            singleYearMonthBean.isSelect = 2;
                        }
                    }
                    monthAdapter.setData(i-1,singleYearMonthBean);
                }
                break;
            case R.id.iv_next_year:
                // There is no upper limit, so the header can move past the current year. There
                // every cell becomes 2 unless selectYear equals that year.
                changeYear++;
                tvDate.setText(changeYear + "年");
                monthAdapter.setSelectYear(changeYear);

                for (int i = 1; i <= 12; i++) {
                    SingleYearMonthBean singleYearMonthBean = singleMonthBeans.get(i - 1);
                    if (selectYear == changeYear) {
                        if(i == selectMonth){
                            singleYearMonthBean.isSelect = 1;
                        }else if (currentYear == changeYear && i>currentMonth) {
                            singleYearMonthBean.isSelect = 2;
                        } else {
                            singleYearMonthBean.isSelect = 0;
                        }
                    } else {
                        if (currentYear == changeYear) {
                            if (i>currentMonth) {
                                singleYearMonthBean.isSelect = 2;
                            }else {
                                singleYearMonthBean.isSelect = 0;
                            }
                        }else  if(currentYear>changeYear) {
                            singleYearMonthBean.isSelect = 0;
                        }else {
                            singleYearMonthBean.isSelect = 2;
                        }
                    }
                    monthAdapter.setData(i-1,singleYearMonthBean);
                }
                break;
        }
    }
}
