/*
 * Opens a buyer's customer detail from today's buyer list and checks its three pages against
 * answers fetched directly from the same API service, so the assertions hold for whatever data the
 * test server holds. The first test looks for a buyer of today with entries in last month's bill,
 * then checks the purchase page, the details page and the bill page, first for the current month
 * and then for last month picked in the month dialog. The second test switches the purchase page's
 * date dialog to a month and compares the list of days. The detail pages are found by the tags the
 * view pager gives its fragments.
 */
package com.valnovan.department;

import static com.valnovan.department.BuyerManageTest.api;
import static com.valnovan.department.BuyerManageTest.column;
import static com.valnovan.department.BuyerManageTest.header;
import static com.valnovan.department.BuyerManageTest.popup;
import static com.valnovan.department.BuyerManageTest.tap;
import static com.valnovan.department.BuyerManageTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.bean.CashListBean;
import com.valnovan.department.ui.bean.CrmCustomerInfoBean;
import com.valnovan.department.ui.bean.CustomerManageBean;
import com.valnovan.department.ui.bean.FarmerStatisticsDayBean;
import com.valnovan.department.ui.utils.DateUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Job 31: customer detail (BossDetailActivity flag "0") opened from a buyer row: purchase data,
 * customer details, and the bill of a picked month.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class CustomerDetailTest extends AppTestBase {

    @Test
    public void buyerRowOpensPurchasesDetailsAndBillOfPickedMonth() {
        MainActivity main = login("13800000033");
        // The query month is the first day of the month before; in January that month lies in the
        // previous year, which is why the bill's dialog may step back a year below.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        String queryMonth = new SimpleDateFormat("yyyy-MM-01").format(month.getTime());
        // a buyer of today whose bill of last month has entries
        CustomerManageBean row = null;
        // Every buyer of the first page is queried, but the null check keeps the first one with
        // entries, so the choice does not depend on later rows.
        for (CustomerManageBean r : api().crmCustomerList("", null, "", "", "1", "10", null).toBlocking().first().data.list) {
            if (row == null && !api().customerCashList(queryMonth, r.marketCustomerId).toBlocking().first().data.list.isEmpty()) {
                row = r;
            }
        }
        assertNotNull("a buyer of today with entries in last month's bill", row);
        BossDetailActivity detail = openDetail(main, row);
        View root = content(detail);
        assertTrue(texts(root.findViewById(R.id.title_bar)).contains(row.aliasName));

        // 收购数据: today's purchases in the row's category
        RLRES<ArrayList<FarmerStatisticsDayBean>> day = api().crmBossStatisticsDay(null, row.categoryName,
                row.marketCustomerId, today(), today(), "1", "10", null).toBlocking().first();
        View data = page(detail, 0);
        assertEquals(Arrays.asList(day.summary.weight, day.summary.amount, day.summary.dealNum, day.summary.balance),
                header(data));
        List<String> farmers = new ArrayList<>();
        for (FarmerStatisticsDayBean t : day.data.list) {
            farmers.add("农户：" + t.farmerName);
        }
        assertEquals(farmers, column(data, R.id.tv_farmer));

        // 客户详情
        tap(root.findViewById(R.id.tab_boss_detail), "客户详情");
        CrmCustomerInfoBean info = api().crmCustomerInfo(row.marketCustomerId).toBlocking().first().data;
        View details = page(detail, 1);
        // Ten fields are compared in one list: the customer's name, join time, phone and shed,
        // then the first and the latest trade with time, category and weight each.
        assertEquals(Arrays.asList(info.customerInfo.aliasName, info.customerInfo.createTime, info.customerInfo.phone,
                info.customerInfo.shedName, info.tradeFirst.createTime, info.tradeFirst.categoryName,
                info.tradeFirst.weight, info.tradeLast.createTime, info.tradeLast.categoryName, info.tradeLast.weight),
                Arrays.asList(text(details, R.id.tv_name), text(details, R.id.tv_in_time), text(details, R.id.tv_phone),
                        text(details, R.id.tv_area), text(details, R.id.tv_first_buy_time),
                        text(details, R.id.tv_first_buy_category), text(details, R.id.tv_first_buy_weight),
                        text(details, R.id.tv_recent_buy_time), text(details, R.id.tv_recent_buy_category),
                        text(details, R.id.tv_recent_buy_weight)));

        // 客户账单: this month, then the month picked in the dialog
        tap(root.findViewById(R.id.tab_boss_detail), "客户账单");
        View bill = page(detail, 2);
        Calendar now = Calendar.getInstance();
        // The bill starts on the current month, shown as year and month with no zero padding;
        // Calendar months count from 0, hence the plus one.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(bill, R.id.tv_date));
        assertEquals(api().customerCashList(today(), row.marketCustomerId).toBlocking().first().data.summary.balance,
                text(bill, R.id.tv_balance));
        click(bill, R.id.ll_select_date);
        View dialog = popup();
        // The dialog opens on the current year, so the year arrow is pressed only when last month
        // falls in the previous year.
        if (month.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            click(dialog, R.id.iv_previous_year);
        }
        // Month cells are labelled 1 to 12 without padding, matching the text tapped here.
        tap(dialog.findViewById(R.id.rv_month), String.valueOf(month.get(Calendar.MONTH) + 1));
        click(dialog, R.id.tv_sure);

        CashListBean picked = api().customerCashList(queryMonth, row.marketCustomerId).toBlocking().first().data;
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", text(bill, R.id.tv_date));
        // The three totals are money in, money out and balance.
        assertEquals(Arrays.asList(picked.summary.inAmountSum, picked.summary.outAmountSum, picked.summary.balance),
                Arrays.asList(text(bill, R.id.tv_total_pay), text(bill, R.id.tv_total_expend), text(bill, R.id.tv_balance)));
        List<String> days = new ArrayList<>();
        for (CashListBean.ListBean d : picked.list) {
            days.add(d.billDay);
        }
        // The lookup is limited to the list because the bill's month label above it also uses the
        // date id and would otherwise be collected as a first row.
        assertEquals(days, column(bill.findViewById(R.id.iRecyclerView), R.id.tv_date));
    }

    @Test
    public void purchaseDataOfAPickedMonthListsTheCustomersDays() {
        MainActivity main = login("13800000033");
        CustomerManageBean row = api().crmCustomerList("", null, "", "", "1", "10", null)
                .toBlocking().first().data.list.get(0);
        BossDetailActivity detail = openDetail(main, row);
        View data = page(detail, 0);
        click(data, R.id.ll_trading_date);
        View dialog = popup();
        // Switching the dialog to month mode and confirming picks the current month, which is what
        // the expected query covers.
        click(dialog, R.id.ll_select_month);
        click(dialog, R.id.tv_sure);

        // The expected range runs from the first to the last day of the current month; the
        // timestamp is divided by 1000 because the date helper takes seconds, and the last-day
        // helper takes a month counted from 1.
        String first = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM") + "-01";
        Calendar now = Calendar.getInstance();
        String last = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM") + "-"
                + DateUtil.getMonthLastDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        RES<ArrayList<FarmerStatisticsDayBean>> days = api().crmBossStatisticsDays(null, row.categoryName,
                row.marketCustomerId, "1", first, last, null).toBlocking().first();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(data, R.id.tv_trading_date));
        assertEquals(days.summary.dealNum, header(data).get(2));
        List<String> dates = new ArrayList<>();
        for (FarmerStatisticsDayBean d : days.data) {
            dates.add(d.dateString);
        }
        // A non-empty list keeps the final check from passing on two empty lists.
        assertFalse(dates.isEmpty());
        assertEquals(dates, column(data.findViewById(R.id.iRecyclerView), R.id.tv_date));
    }

    /** Taps the buyer's row on today's page of tab one and opens the detail it starts. */
    static BossDetailActivity openDetail(MainActivity main, CustomerManageBean row) {
        // The row is matched by its alias and category joined with a dash, so the buyer must have
        // a category; the list shows no dash otherwise.
        tap(BuyerManageTest.page(BuyerManageTest.openTabOne(main), 0), row.aliasName + "-" + row.categoryName);
        return next(main);
    }

    /** The view of tab n (0 purchases, 1 details, 2 bill) of the detail screen. */
    static View page(BossDetailActivity detail, int n) {
        // A page is found only after the pager has created its fragment under the tag made of the
        // pager id and the position.
        return detail.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_boss_detail + ":" + n).getView();
    }
}
