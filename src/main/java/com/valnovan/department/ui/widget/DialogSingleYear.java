/*
 * A year picker that lists every year from 2020 through the real current year. There is one
 * SingleYearMonthBean per year at index year - 2020, with isSelect 1 for the chosen year and 0 for
 * every other year. init(Context) inflates the layout, builds the list with the current year
 * chosen and attaches the tap handler. A tap or init() rewrites the existing beans in place and
 * sets selectDate, the chosen year as text, which callers read.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valnovan.department.R;
import com.valnovan.department.ui.adapter.SingleYearAdapter;
import com.valnovan.department.ui.bean.SingleYearMonthBean;

import java.util.ArrayList;
import java.util.Calendar;

public class DialogSingleYear extends LinearLayout {
    @BindView(R.id.rv_year)
    RecyclerView rvYear;

    private SingleYearAdapter yearAdapter = new SingleYearAdapter();
    private ArrayList<SingleYearMonthBean> singleYearBeans = new ArrayList<>();
    /**
     * Read once in init(Context). The list length, currentYear - 2020 + 1, and every index
     * computed below depend on it.
     */
    public int currentYear;// 当前真实的年份
    public String selectDate;

    public DialogSingleYear(Context context) {
        super(context);
        init(context);
    }

    public DialogSingleYear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogSingleYear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public void initListener(){
        yearAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                SingleYearMonthBean yearBean = (SingleYearMonthBean) baseQuickAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.tv_single_year:
                        // Example: with currentYear 2025 the list holds six beans. Tapping
                        // position 2 marks index 2 (year 2022) as 1 and the other five as 0, then
                        // selectDate takes that bean's date, "2022".
                        for (int i = 2020; i <= currentYear; i++) {
                            SingleYearMonthBean singleYearMonthBean = singleYearBeans.get(i - 2020);
                            if(i - 2020 == position){
                                singleYearMonthBean.isSelect = 1;
                            }else {
                                singleYearMonthBean.isSelect = 0;
                            }
                            yearAdapter.setData(i - 2020,singleYearMonthBean);
                        }
                        selectDate = yearBean.date;
                        break;
                }
            }
        });
    }

    public DialogSingleYear init(Context context) {
        View view = inflate(context, R.layout.dialog_single_year, this);
        ButterKnife.bind(view);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);

        // Matches the bean marked 1 below, so selectDate agrees with the highlighted year before
        // any tap.
        selectDate = currentYear+"";
        for (int i = 2020; i <= currentYear; i++) {
            if (i == currentYear){
                //当前日期状态
                singleYearBeans.add(new SingleYearMonthBean(""+i, 1));
            } else{
                //过去日期状态
                singleYearBeans.add(new SingleYearMonthBean(""+i, 0));
            }
        }
        rvYear.setAdapter(yearAdapter);
        yearAdapter.setList(singleYearBeans);

        initListener();
        return this;
    }
    /**
     * Restores the current year as the chosen one by rewriting the existing beans rather than
     * building new ones. The list length stays the same because currentYear is not read again.
     */
    public void init() {
        for (int i = 2020; i <= currentYear; i++) {
            SingleYearMonthBean singleYearMonthBean = singleYearBeans.get(i - 2020);
            if (i == currentYear){
                //当前日期状态
                singleYearMonthBean.isSelect = 1;
            } else{
                //过去日期状态
                singleYearMonthBean.isSelect = 0;
            }
            yearAdapter.setData(i - 2020,singleYearMonthBean);
        }
        selectDate = currentYear+"";
    }
}
