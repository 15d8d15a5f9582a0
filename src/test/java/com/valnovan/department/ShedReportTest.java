/*
 * Tests the shed reports for three logins. Each test adds a shed fragment to the main screen's
 * container with place. Headers and text columns are checked against the same API calls made
 * directly and read with toBlocking().first(). Tapping a shed row switches the fragment to that
 * shed's keepers. openKeeper is the shared last step: it taps a keeper, opens BossListActivity and
 * checks its first page of customers for today. Shared helpers such as api, header, column, tap,
 * popup and today come from BuyerManageTest.
 */
package com.valnovan.department;

import static com.valnovan.department.BuyerManageTest.api;
import static com.valnovan.department.BuyerManageTest.column;
import static com.valnovan.department.BuyerManageTest.header;
import static com.valnovan.department.BuyerManageTest.popup;
import static com.valnovan.department.BuyerManageTest.tap;
import static com.valnovan.department.BuyerManageTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.BossListActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.bean.ShedCustomerBean;
import com.valnovan.department.ui.bean.ShedKeeperBean;
import com.valnovan.department.ui.bean.ShedListBean;
import com.valnovan.department.ui.bean.ShedListZjlBean;
import com.valnovan.department.ui.fragment.ShedFragment;
import com.valnovan.department.ui.fragment.ShedPzFragment;
import com.valnovan.department.ui.fragment.ShedZjlFragment;
import com.valnovan.department.ui.widget.BottomBarView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 33: shed reports. Nothing in the app creates ShedFragment, ShedPzFragment or ShedZjlFragment,
 * so each test places one in the main screen's container as BottomBarView.switchFragment would.
 * Sheds and keepers, then BossListActivity with its customers and keyword search.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class ShedReportTest extends AppTestBase {

    @Test
    public void shedScreenListsPickedShedThenItsKeepersAndAKeepersCustomers() {
        MainActivity main = login("13800000033");
        View shed = place(main, new ShedFragment());
        // The picker test below uses sheds.get(1), so this login needs at least two sheds.
        ArrayList<ShedListBean> sheds = api().bossShedList().toBlocking().first().data;
        // The screen first shows the first shed for today; the empty first argument and the date
        // pair match what it is expected to ask for.
        RES<ArrayList<ShedListZjlBean>> first = api().shedList("", today(), today(), sheds.get(0).shedId).toBlocking().first();
        // Header cells are expected in the order finishNum, cost, dealNum, amount.
        assertEquals(Arrays.asList(first.summary.finishNum, first.summary.cost, first.summary.dealNum, first.summary.amount),
                header(shed));
        // With a single shed asked for, only the first market group's rows are compared.
        assertEquals(shedNames(first.data.get(0).resultList), column(shed, R.id.tv_location));

        ShedListBean picked = sheds.get(1);
        click(shed, R.id.ll_category);
        // The category popup row is picked by the shed's name.
        tap(popup(), picked.shedName);
        RES<ArrayList<ShedListZjlBean>> res = api().shedList("", today(), today(), picked.shedId).toBlocking().first();
        assertEquals(picked.shedName, text(shed, R.id.tv_category_1));
        assertEquals(shedNames(res.data.get(0).resultList), column(shed, R.id.tv_location));
        // After switching, only the header's first cell, finishNum, is rechecked.
        assertEquals(res.summary.finishNum, header(shed).get(0));

        // Tapping the shed row replaces the shed rows with its keepers in the same fragment, which
        // is why tv_name is read from the shed view.
        tap(shed.findViewById(R.id.iRecyclerView), picked.shedName);
        ArrayList<ShedKeeperBean> keepers = api().shedListKeeper(today(), today(), picked.shedId).toBlocking().first().data;
        assertEquals(keeperNames(keepers), column(shed, R.id.tv_name));

        BossListActivity list = openKeeper(main, shed, keepers.get(0));
        // The customer list title joins shed and keeper names as "shed-keeper".
        assertTrue(texts(content(list).findViewById(R.id.title_bar)).contains(picked.shedName + "-" + keepers.get(0).keeperName));
    }

    @Test
    public void keeperListOpensCustomersWithKeywordSearchAndCustomerDetail() {
        MainActivity main = login("13800000032");
        View shed = place(main, new ShedPzFragment());
        // For this login the keeper screen lists the keepers of shed "101", with the same header
        // order as the shed screen.
        RES<ArrayList<ShedKeeperBean>> res = api().shedListKeeper(today(), today(), "101").toBlocking().first();
        assertEquals(Arrays.asList(res.summary.finishNum, res.summary.cost, res.summary.dealNum, res.summary.amount),
                header(shed));
        View rows = shed.findViewById(R.id.iRecyclerView);
        // each row in the order of the column titles 序号, 姓名, 笔数, 收购量(kg)
        List<String> shown = new ArrayList<>();
        for (ShedKeeperBean k : res.data) {
            // Each keeper adds four cells, so the row number is the cell count divided by four
            // plus one; before the third keeper, 8 / 4 + 1 = 3.
            shown.addAll(Arrays.asList(String.valueOf(shown.size() / 4 + 1), k.keeperName, k.dealNum, k.finishNum));
        }
        assertEquals(shown, texts(rows));

        ShedKeeperBean keeper = res.data.get(0);
        BossListActivity list = openKeeper(main, rows, keeper);
        View root = content(list);
        // A null keyword with page "1" and size "10" is the unfiltered first page, the same
        // request openKeeper checks.
        ShedCustomerBean customer = api().shedListCustomer(keeper.keeperId, null, today(), today(), "1", "10")
                .toBlocking().first().data.list.get(0);
        type(root, R.id.edt_search, customer.aliasName);
        click(root, R.id.tv_search);
        // The same request with the customer's alias as the keyword is what the search should
        // produce.
        RLRES<ArrayList<ShedCustomerBean>> found = api().shedListCustomer(keeper.keeperId, customer.aliasName,
                today(), today(), "1", "10").toBlocking().first();
        assertEquals(customerNames(found.data.list), column(root, R.id.tv_boss_name));
        assertEquals(found.summary.finishNum, header(root).get(0));

        // Customer rows are labelled alias-category, matching customerNames.
        tap(root.findViewById(R.id.iRecyclerView), customer.aliasName + "-" + customer.categoryName);
        BossDetailActivity detail = next(list);
        View data = CustomerDetailTest.page(detail, 0);
        // The first detail page's header should equal this day-statistics summary, taken in the
        // order weight, amount, dealNum, balance.
        RLRES<?> day = api().crmBossStatisticsDay(null, customer.categoryName, customer.marketCustomerId, today(), today(),
                "1", "10", customer.keeperId).toBlocking().first();
        assertTrue(texts(content(detail).findViewById(R.id.title_bar)).contains(customer.aliasName));
        assertEquals(Arrays.asList(day.summary.weight, day.summary.amount, day.summary.dealNum, day.summary.balance),
                header(data));

        // A keyword that matches nothing must leave no rows and show the empty view.
        type(root, R.id.edt_search, "无此客户");
        click(root, R.id.tv_search);
        assertTrue(column(root, R.id.tv_boss_name).isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void managerShedScreenGroupsShedsByMarketAndOpensAKeepersCustomers() {
        MainActivity main = login("13800000034");
        View shed = place(main, new ShedZjlFragment());
        RES<ArrayList<ShedListZjlBean>> res = api().shedList("", today(), today(), null).toBlocking().first();
        List<String> markets = new ArrayList<>();
        List<String> sheds = new ArrayList<>();
        for (ShedListZjlBean m : res.data) {
            markets.add(m.marketName);
            sheds.addAll(shedNames(m.resultList));
        }
        // At least two market groups are needed for the grouping to be tested at all.
        assertTrue(markets.size() > 1);
        // Index 2 of the header is dealNum.
        assertEquals(res.summary.dealNum, header(shed).get(2));
        assertEquals(markets, column(shed, R.id.tv_market_name));
        assertEquals(sheds, column(shed, R.id.tv_location));

        // The first shed of the last market group checks a row beyond the first group.
        ShedListZjlBean.ResultListBean last = res.data.get(res.data.size() - 1).resultList.get(0);
        tap(shed.findViewById(R.id.iRecyclerView), last.shedName);
        ArrayList<ShedKeeperBean> keepers = api().shedListKeeper(today(), today(), last.shedId).toBlocking().first().data;
        assertEquals(keeperNames(keepers), column(shed, R.id.tv_name));
        BossListActivity list = openKeeper(main, shed, keepers.get(0));
        assertTrue(texts(content(list).findViewById(R.id.title_bar)).contains(last.shedName + "-" + keepers.get(0).keeperName));
    }

    /** Adds the fragment to the main screen's container and hides the current tab, as switchFragment does. */
    private static View place(MainActivity main, Fragment fragment) {
        // The bottom bar's current fragment is hidden so that only the placed fragment shows in
        // the container.
        BottomBarView bar = main.findViewById(R.id.bottom_bar);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment)
                .hide(bar.getCurrentFragment()).commitAllowingStateLoss();
        settle();
        return fragment.getView();
    }

    /** Taps the keeper's row and checks the customer list it opens against the server's first page. */
    private static BossListActivity openKeeper(Activity from, View keeperRows, ShedKeeperBean keeper) {
        // The keeper row is found by the keeper's name within the given rows view.
        tap(keeperRows, keeper.keeperName);
        BossListActivity list = next(from);
        // The customer list should open on today's first page of ten with no keyword.
        RLRES<ArrayList<ShedCustomerBean>> customers = api().shedListCustomer(keeper.keeperId, null, today(), today(),
                "1", "10").toBlocking().first();
        View root = content(list);
        assertEquals(today(), text(root, R.id.tv_trading_date));
        assertEquals(Arrays.asList(customers.summary.finishNum, customers.summary.cost, customers.summary.dealNum,
                customers.summary.amount), header(root));
        assertEquals(customerNames(customers.data.list), column(root, R.id.tv_boss_name));
        return list;
    }

    private static List<String> shedNames(List<ShedListZjlBean.ResultListBean> rows) {
        List<String> out = new ArrayList<>();
        for (ShedListZjlBean.ResultListBean row : rows) {
            out.add(row.shedName);
        }
        return out;
    }

    private static List<String> keeperNames(List<ShedKeeperBean> rows) {
        List<String> out = new ArrayList<>();
        for (ShedKeeperBean row : rows) {
            out.add(row.keeperName);
        }
        return out;
    }

    private static List<String> customerNames(List<ShedCustomerBean> rows) {
        List<String> out = new ArrayList<>();
        for (ShedCustomerBean row : rows) {
            // Forms the same alias-category label that the customer rows display.
            out.add(row.aliasName + "-" + row.categoryName);
        }
        return out;
    }
}
