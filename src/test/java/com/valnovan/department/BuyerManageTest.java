package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valnovan.department.constants.ApiService;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RLRES;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.CustomerManageBean;
import com.valnovan.department.ui.fragment.BossManageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Job 30: buyer management behind the hidden tab one (BossManageFragment), today and history
 * tabs, market and category popups, the paged list with its header. The screen is tall so that
 * every row of a page is laid out, as on a phone once the user scrolls.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class BuyerManageTest extends AppTestBase {

    @Test
    public void tabOneListsTodaysBuyersWithHeaderAndNextPage() {
        MainActivity main = login("13800000033");
        BossManageFragment fragment = openTabOne(main);
        View manage = fragment.getView();
        // first market of the list is preselected; no category sent
        String marketName = api().bossDeptList().toBlocking().first().data.get(0).marketName;
        RLRES<ArrayList<CustomerManageBean>> first = api()
                .crmCustomerList("", null, "", "", "1", "10", null).toBlocking().first();
        List<CustomerManageBean> all = new ArrayList<>(first.data.list);
        all.addAll(api().crmCustomerList("", null, "", "", "2", "10", null).toBlocking().first().data.list);
        assertTrue("data gives more than one page", all.size() > 10);

        assertEquals(marketName, text(manage, R.id.tv_market));
        assertEquals(Arrays.asList(first.summary.finishNum, first.summary.cost, first.summary.dealNum,
                first.summary.amount), header(manage));
        View today = page(fragment, 0);
        // the second page is fetched once the end of the first one shows
        assertEquals(names(all), column(today, R.id.tv_boss_name));
        assertEquals("结余：" + all.get(0).amount + "元", column(today, R.id.tv_money).get(0));
        assertTrue("today rows hide their date", column(today, R.id.tv_date).isEmpty());
    }

    @Test
    public void marketAndCategoryPicksFilterTodayAndHistoryTabs() {
        MainActivity main = login("13800000033");
        BossManageFragment fragment = openTabOne(main);
        View manage = fragment.getView();
        ArrayList<BossDeptListBean> markets = api().bossDeptList().toBlocking().first().data;
        BossDeptListBean market = markets.get(markets.size() - 1);
        String category = api().crmCustomerList(market.marketId, null, "", "", "1", "10", null)
                .toBlocking().first().data.list.get(0).categoryName;

        click(manage, R.id.ll_change_market);
        tap(popup(), market.marketName);
        click(manage, R.id.ll_category);
        tap(popup(), category);

        RLRES<ArrayList<CustomerManageBean>> today = api()
                .crmCustomerList(market.marketId, category, "", "", "1", "10", null).toBlocking().first();
        assertEquals(market.marketName, text(manage, R.id.tv_market));
        assertEquals(category, text(manage, R.id.tv_category_1));
        assertEquals(today.summary.finishNum, header(manage).get(0));
        assertEquals(names(today.data.list), column(page(fragment, 0), R.id.tv_boss_name));

        tap(manage.findViewById(R.id.tab_boss_manage), "历史收购");
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.vp_boss_manage)).getCurrentItem());
        ArrayList<CustomerManageBean> history = api()
                .crmCustomerListHistory(market.marketId, category, null).toBlocking().first().data;
        View historyPage = page(fragment, 1);
        assertEquals(names(history), column(historyPage, R.id.tv_boss_name));
        String last = history.get(history.size() - 1).tradeTimeString;
        assertEquals("最近交易：" + (last.isEmpty() ? "无" : last),
                column(historyPage, R.id.tv_date).get(history.size() - 1));
    }

    /** Tab one is hidden for every role; its click branch still opens the screen. */
    static BossManageFragment openTabOne(MainActivity main) {
        content(main).findViewById(R.id.ll_bottom_one).performClick();
        settle();
        return fragment(main.getSupportFragmentManager(), BossManageFragment.class);
    }

    /** The view of page n (0 today, 1 history) of a buyer management screen. */
    static View page(BossManageFragment manage, int n) {
        return manage.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_boss_manage + ":" + n).getView();
    }

    static List<String> names(List<CustomerManageBean> rows) {
        List<String> out = new ArrayList<>();
        for (CustomerManageBean row : rows) {
            out.add(row.aliasName + (row.categoryName.isEmpty() ? "" : "-" + row.categoryName));
        }
        return out;
    }

    // ---- small helpers shared by the customer-side tests (CustomerDetailTest, CustomerStatsTest, ShedReportTest)

    static ApiService api() {
        return NetEngine.getService();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The four values of the summary header below root (head_view, or the one header a list screen adds). */
    static List<String> header(View root) {
        View head = root.findViewById(R.id.head_view) != null ? root.findViewById(R.id.head_view) : root;
        return Arrays.asList(text(head, R.id.tv_content1), text(head, R.id.tv_content2),
                text(head, R.id.tv_content3), text(head, R.id.tv_content4));
    }

    /** Content of the popup window shown last (market, category, shed and date popups). */
    static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the first visible text equal to the given one, as a user taps a row, tab or item. */
    static void tap(View root, String text) {
        View hit = find(root, text);
        if (hit == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!hit.isClickable()) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Visible texts of every view with this id below root, in screen order (one per row). */
    static List<String> column(View root, int id) {
        List<String> out = new ArrayList<>();
        collectColumn(root, id, out);
        return out;
    }

    private static void collectColumn(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectColumn(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
