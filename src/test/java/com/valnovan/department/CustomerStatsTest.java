/*
 * Checks the customer statistics screen reached through the bottom bar's third slot, against
 * answers fetched directly from the API service. The first test compares the summary header and
 * the per-market keeper rows for today, then taps a keeper and expects buyer management limited to
 * that keeper. The second test toggles the comparison with the same day of last year and back,
 * then picks a market while comparing and expects that market's figures from last year. Header
 * values are compared through the same four-figure list built from a summary.
 */
package com.valnovan.department;

import static com.valnovan.department.BuyerManageTest.api;
import static com.valnovan.department.BuyerManageTest.column;
import static com.valnovan.department.BuyerManageTest.fragment;
import static com.valnovan.department.BuyerManageTest.header;
import static com.valnovan.department.BuyerManageTest.popup;
import static com.valnovan.department.BuyerManageTest.tap;
import static com.valnovan.department.BuyerManageTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valnovan.department.constants.RES;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.activity.CommonActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.CustomerManageBean;
import com.valnovan.department.ui.bean.CustomerStatisticsBean;
import com.valnovan.department.ui.fragment.BossManageFragment;
import com.valnovan.department.ui.fragment.BossTJFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 32: customer statistics (BossTJFragment) behind the hidden tab three: per-market keeper rows;
 * a keeper opens buyer management for that keeper (CommonActivity type boss_manage).
 */
@Config(qualifiers = "w400dp-h2000dp")
public class CustomerStatsTest extends AppTestBase {

    @Test
    public void tabThreeListsKeepersPerMarketAndKeeperOpensTheirBuyers() {
        MainActivity main = login("13800000033");
        View stats = openTabThree(main);
        // An empty market id stands for all markets, and today to today is the screen's default
        // range.
        RES<ArrayList<CustomerStatisticsBean>> res = api().customerStatistics("", today(), today()).toBlocking().first();
        assertEquals(figures(res), header(stats));
        List<String> markets = new ArrayList<>();
        List<String> keepers = new ArrayList<>();
        List<String> weights = new ArrayList<>();
        // The loops flatten the nested answer in screen order: one market name per market, and one
        // keeper name and one weight per keeper under it. This is why columns collected over the
        // whole list line up with them; weights carry a "kg" suffix.
        for (CustomerStatisticsBean m : res.data) {
            markets.add(m.marketName);
            for (CustomerStatisticsBean.ResultListBean k : m.resultList) {
                keepers.add(k.keeperName);
                weights.add(k.finishNum + "kg");
            }
        }
        View list = stats.findViewById(R.id.iRecyclerView);
        // More than one market makes the check cover the grouping of keepers under their markets.
        assertTrue(markets.size() > 1);
        assertEquals(markets, column(list, R.id.tv_market));
        assertEquals(keepers, column(list, R.id.rv_shed_person));
        assertEquals(weights, column(list, R.id.tv_buy_weight));

        CustomerStatisticsBean market = res.data.get(res.data.size() - 1);
        CustomerStatisticsBean.ResultListBean keeper = market.resultList.get(0);
        tap(list, keeper.keeperName);
        CommonActivity common = next(main);
        View root = content(common);
        BossManageFragment manage = fragment(common.getSupportFragmentManager(), BossManageFragment.class);
        // The expected buyers come from the same list query as tab one, with no market and with
        // the keeper's id as the last argument.
        RLRES<ArrayList<CustomerManageBean>> buyers = api().crmCustomerList("", null, "", "", "1", "10", keeper.keeperId)
                .toBlocking().first();
        // The buyer screen for one keeper shows the market in its title and the keeper as its task
        // title, and it hides the market switch.
        assertTrue(texts(root.findViewById(R.id.title_bar)).contains(market.marketName));
        assertEquals(keeper.keeperName, text(root, R.id.tv_task_title));
        assertEquals(View.GONE, root.findViewById(R.id.ll_change_market).getVisibility());
        assertEquals(buyers.summary.finishNum, header(root).get(0));
        assertEquals(BuyerManageTest.names(buyers.data.list),
                column(BuyerManageTest.page(manage, 0), R.id.tv_boss_name));
    }

    @Test
    public void comparisonShowsTheSameDayOfLastYearAndBack() {
        MainActivity main = login("13800000034");
        View stats = openTabThree(main);
        // The year is the first four characters of today's date; the month and day stay as they
        // are.
        String lastYear = (Integer.parseInt(today().substring(0, 4)) - 1) + today().substring(4);
        RES<ArrayList<CustomerStatisticsBean>> then = api().customerStatistics("", lastYear, lastYear).toBlocking().first();
        RES<ArrayList<CustomerStatisticsBean>> now = api().customerStatistics("", today(), today()).toBlocking().first();

        // The comparison icon is a toggle: the first tap shows last year's day, and the second
        // returns to today.
        click(stats, R.id.iv_comparison);
        assertEquals(lastYear, text(stats, R.id.tv_trading_date));
        assertEquals(then.summary.dealNum, header(stats).get(2));
        click(stats, R.id.iv_comparison);
        assertEquals(today(), text(stats, R.id.tv_trading_date));
        assertEquals(now.summary.dealNum, header(stats).get(2));

        // a market picked while comparing shows that market's figures of the same day last year
        ArrayList<BossDeptListBean> markets = api().bossDeptList().toBlocking().first().data;
        BossDeptListBean market = markets.get(markets.size() - 1);
        List<String> marketThen = figures(api().customerStatistics(market.marketId, lastYear, lastYear).toBlocking().first());
        // The market's figures must differ between the two days, or the header check below could
        // not tell last year's figures from today's.
        assertNotEquals(marketThen, figures(api().customerStatistics(market.marketId, today(), today()).toBlocking().first()));
        // Comparison is turned on again before the market pick, so the pick must keep last year's
        // day.
        click(stats, R.id.iv_comparison);
        click(stats, R.id.ll_change_market);
        tap(popup(), market.marketName);
        assertEquals(lastYear, text(stats, R.id.tv_trading_date));
        assertEquals(marketThen, header(stats));
    }

    private static List<String> figures(RES<ArrayList<CustomerStatisticsBean>> res) {
        // The order finishNum, cost, dealNum, amount is the order of the header's four fields.
        return Arrays.asList(res.summary.finishNum, res.summary.cost, res.summary.dealNum, res.summary.amount);
    }

    /** Tab three is hidden for every role; for roles 32-34 its click branch opens the statistics. */
    static View openTabThree(MainActivity main) {
        // The slot is hidden, but performClick still runs its click branch.
        content(main).findViewById(R.id.ll_bottom_three).performClick();
        settle();
        return fragment(main.getSupportFragmentManager(), BossTJFragment.class).getView();
    }
}
