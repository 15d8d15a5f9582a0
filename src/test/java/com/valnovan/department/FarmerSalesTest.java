package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.activity.BossDataDetailActivity;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.DealPhotoActivity;
import com.valnovan.department.ui.activity.ImagePagerActivity2;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.bean.FarmerStatisticsDayBean;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.valnovan.department.ui.fragment.BossDataFragment;
import com.valnovan.department.ui.fragment.FarmerManageFragment;
import com.valnovan.department.ui.widget.DialogCalendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 11-13: a farmer's sales data (出售数据), the trade photos and the period drill-down.
 * The farmer is 张大山 (13905360107), reached from the 绩效 tree of keeper 13800000031, where the
 * market is 全部市场 (marketId ""), so his trades in both markets count.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class FarmerSalesTest extends AppTestBase {

    static final String PHONE = "13905360107";
    static final LocalDate TODAY = LocalDate.now();

    /** Logs in as keeper 13800000031, opens 东村 in the 绩效 tree and taps 张大山. */
    static BossDetailActivity openFarmer() {
        MainActivity main = login("13800000031");
        RecyclerView tree = content(main).findViewById(R.id.iRecyclerView);
        clickRow(tree, "东村");
        clickRow(tree, "张大山");
        return next(main);
    }

    /** Runs posted work and layout passes; no waiting for the network. */
    static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Waits for network answers until the screen shows the expected value, then compares. */
    static <T> void shows(T expected, Supplier<T> actual) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            frame();
            try {
                if (Objects.equals(expected, actual.get())) {
                    return;
                }
            } catch (RuntimeException | AssertionError notYet) {
                // the screen is not there yet
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertEquals(expected, actual.get());
    }

    /** Opens the 农户 tab and returns its village tree. */
    static RecyclerView farmerTree(MainActivity main) {
        tap(content(main), R.id.ll_bottom_two);
        View list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FarmerManageFragment) {
                list = f.getView();
            }
        }
        return list.findViewById(R.id.iRecyclerView);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        frame();
    }

    /** Taps the list row that shows the text, once it is there. */
    static void clickRow(RecyclerView list, String text) {
        shows(true, () -> row(list, text) != null);
        row(list, text).performClick();
        frame();
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static View dataView(Activity detail) {
        for (Fragment f : ((BossDetailActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof BossDataFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 出售数据 tab");
    }

    static List<View> rows(View screen) {
        frame();
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ll_item1) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** Year/month rows as "date count weight". */
    static List<String> periodRows(View screen) {
        List<String> out = new ArrayList<>();
        for (View row : rows(screen)) {
            assertEquals(View.GONE, row.findViewById(R.id.ll_item1).getVisibility());
            out.add(text(row, R.id.tv_date) + " " + text(row, R.id.tv_count) + " " + text(row, R.id.tv_weight));
        }
        return out;
    }

    /** The same rows as the server buckets them (type "0" by month, "1" by day). */
    static List<String> serverPeriodRows(String type, String start, String end) {
        RES<ArrayList<FarmerStatisticsDayBean>> res = NetEngine.getService()
                .crmFarmerStatisticsDays("", "全部品类", PHONE, type, start, end).toBlocking().first();
        List<String> out = new ArrayList<>();
        for (FarmerStatisticsDayBean b : res.data) {
            out.add(b.dateString + " " + b.dealNum + " " + b.weight);
        }
        return out;
    }

    static List<String> header(View screen) {
        return Arrays.asList(text(screen, R.id.tv_content1), text(screen, R.id.tv_content2),
                text(screen, R.id.tv_content3), text(screen, R.id.tv_content4));
    }

    static View popup() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    static View openDates(View screen) {
        tap(screen, R.id.ll_trading_date);
        return popup();
    }

    /** Taps a day in the day tab's calendar, turning to its month with the arrows first. */
    static void tapDay(View dates, LocalDate day) {
        DialogCalendar calendar = dates.findViewById(R.id.calendar_day);
        if (day.getMonthValue() != TODAY.getMonthValue()) {
            tap(calendar, R.id.iv_previous_month);
        }
        tapCalendarDay(calendar.cvStart, day);
        if (day.getMonthValue() != TODAY.getMonthValue()) {
            tap(calendar, R.id.iv_next_month);
        }
    }

    /** Job 11: totals and today's trade rows of the tapped farmer. */
    @Test
    public void farmerFromPerformanceTreeShowsTodaysTotalsAndTrades() {
        BossDetailActivity detail = openFarmer();
        assertTrue(texts(content(detail).findViewById(R.id.title_bar)).contains("张大山"));
        View data = dataView(detail);
        assertEquals(TODAY.toString(), text(data, R.id.tv_trading_date));
        // today: trade D1001, 黄瓜 2331.50 kg × 2.00 = 9326.00, fee 93.26, bought by 钱记果蔬
        shows(Arrays.asList("2331.50", "9326.00", "1", "2.00"), () -> header(data));
        List<View> rows = rows(data);
        assertEquals(1, rows.size());
        View row = rows.get(0);
        assertEquals(View.GONE, row.findViewById(R.id.ll_item2).getVisibility());
        assertEquals("黄瓜", text(row, R.id.tv_category));
        assertEquals("应付：9232.74", text(row, R.id.tv_pay));
        assertEquals("货主：钱记果蔬", text(row, R.id.tv_farmer));
        assertEquals("结算方式：线上支付", text(row, R.id.tv_clearing_form));
    }

    /** Job 11 from the 农户 list: the data opens on the farmer's last trade day, not today. */
    @Test
    public void farmerFromFarmerListOpensOnHisLastTradeDay() {
        MainActivity main = login("13800000034");
        RecyclerView tree = FarmerSalesTest.farmerTree(main);
        clickRow(tree, "后屯村");
        // 张大山 of 西城 (marketFarmerId 27, same phone) last sold 14 days ago: trade D1049
        clickRow(tree, "张大山");
        View data = dataView(next(main));
        String day = TODAY.minusDays(14).toString();
        assertEquals(day, text(data, R.id.tv_trading_date));
        List<FarmerStatisticsDayBean> expected = NetEngine.getService()
                .crmFarmerStatisticsDay("", "全部品类", PHONE, day, day, "1", "10").toBlocking().first().getData();
        assertEquals(1, expected.size());
        shows("交易时间：" + expected.get(0).createTime, () -> text(rows(data).get(0), R.id.tv_deal_time_2));
        assertEquals(1, rows(data).size());
    }

    /** Job 11: the date dialog's year and month tabs bucket the trades; reset on the day tab goes back to today. */
    @Test
    public void dateDialogYearAndMonthTabsBucketTradesAndResetReturnsToToday() {
        View data = dataView(openFarmer());
        shows(1, () -> rows(data).size());
        View dates = openDates(data);
        tap(dates, R.id.ll_select_year);
        tap(dates, R.id.tv_sure);
        assertEquals(TODAY.getYear() + "年", text(data, R.id.tv_trading_date));
        List<String> years = serverPeriodRows("0", TODAY.getYear() + "-01-01", TODAY.getYear() + "-12-31");
        assertFalse(years.isEmpty());
        shows(years, () -> periodRows(data));

        dates = openDates(data);
        tap(dates, R.id.ll_select_month);
        tap(dates, R.id.tv_sure);
        assertEquals(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月", text(data, R.id.tv_trading_date));
        shows(serverPeriodRows("1", TODAY.withDayOfMonth(1).toString(),
                TODAY.withDayOfMonth(TODAY.lengthOfMonth()).toString()), () -> periodRows(data));

        dates = openDates(data);
        tap(dates, R.id.ll_select_day);
        tap(dates, R.id.tv_reset);
        assertEquals(TODAY.toString(), text(data, R.id.tv_trading_date));
        shows("黄瓜", () -> text(rows(data).get(0), R.id.tv_category));
    }

    /** Job 11: a day range longer than one day lists one row per day; the day tab's checks. */
    @Test
    public void dayRangeListsOneRowPerDayAndDayTabNeedsStartAndEnd() {
        View data = dataView(openFarmer());
        View dates = openDates(data);
        tap(dates, R.id.tv_reset);
        dates = openDates(data);
        tap(dates, R.id.tv_sure);
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        LocalDate start = TODAY.minusMonths(1).withDayOfMonth(1);
        tapDay(dates, start);
        tap(dates, R.id.tv_sure);
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        tapDay(dates, TODAY);
        tap(dates, R.id.tv_sure);
        assertEquals(start + "至" + TODAY, text(data, R.id.tv_trading_date));
        List<String> days = serverPeriodRows("1", start.toString(), TODAY.toString());
        assertTrue(days.size() > 1);
        shows(days, () -> periodRows(data));
    }

    /** Picks the days from and to in the screen's date popup (one day when they are the same). */
    static void pickDays(View screen, LocalDate from, LocalDate to) {
        View dates = openDates(screen);
        tapDay(dates, from);
        tapDay(dates, to);
        tap(dates, R.id.tv_sure);
    }

    /** The trades listed, after scrolling to the end so the next page loads. */
    static List<String> listedOrders(View screen) {
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frame();
        List<String> out = new ArrayList<>();
        for (Object trade : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((FarmerStatisticsDayBean) trade).orderNo);
        }
        return out;
    }

    static List<String> serverOrders(LocalDate day) {
        List<String> out = new ArrayList<>();
        for (FarmerStatisticsDayBean trade : NetEngine.getService().crmFarmerStatisticsDay("", "全部品类", PHONE,
                day.toString(), day.toString(), "1", "50").toBlocking().first().getData()) {
            out.add(trade.orderNo);
        }
        return out;
    }

    /** Jobs 11 and 13: after paging to the end of a busy day, a newly picked day lists only its own trades. */
    @Test
    public void newDayAfterPagingListsOnlyItsOwnTrades() {
        BossDetailActivity detail = openFarmer();
        View data = dataView(detail);
        LocalDate busy = TODAY.minusDays(2);
        LocalDate yesterday = TODAY.minusDays(1);
        assertTrue(serverOrders(busy).size() > 10);
        pickDays(data, busy, busy);
        shows(serverOrders(busy), () -> listedOrders(data));
        pickDays(data, yesterday, yesterday);
        shows(serverOrders(yesterday), () -> listedOrders(data));

        pickDays(data, busy, TODAY);
        // newest day first, so the busy day is the last row
        shows(busy + " 11", () -> periodRows(data).get(2).substring(0, 13));
        tap(rows(data).get(2), R.id.ll_item2);
        View screen = content(next(detail));
        shows(serverOrders(busy), () -> listedOrders(screen));
        pickDays(screen, yesterday, yesterday);
        shows(serverOrders(yesterday), () -> listedOrders(screen));
    }

    /** Job 11: the category popup lists the categories and narrows the data, also to nothing. */
    @Test
    public void categoryPopupNarrowsTheDataEvenToNoTrades() {
        View data = dataView(openFarmer());
        View dates = openDates(data);
        tap(dates, R.id.ll_select_year);
        tap(dates, R.id.tv_sure);
        shows(false, () -> periodRows(data).isEmpty());
        tap(data, R.id.ll_category);
        RecyclerView list = popup().findViewById(R.id.rv_list);
        List<String> names = NetEngine.getService().bossCategoryList().toBlocking().first().data;
        assertEquals("全部品类", names.get(0));
        shows(names, () -> texts(list));
        // 张大山 sold no 茄子
        clickRow(list, "茄子");
        assertFalse(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("茄子", text(data, R.id.tv_category_1));
        shows(Arrays.asList("0.00", "0.00", "0", "0.00"), () -> header(data));
        assertTrue(periodRows(data).isEmpty());
    }

    /** Job 12: expanding a trade loads its weighing images; the photo row opens both banners, a banner the pager. */
    @Test
    public void expandedTradeOpensWeighingPhotosAndPager() {
        BossDetailActivity detail = openFarmer();
        View data = dataView(detail);
        shows(1, () -> rows(data).size());
        assertEquals(View.GONE, rows(data).get(0).findViewById(R.id.ll_photo).getVisibility());
        tap(rows(data).get(0), R.id.ll_item1);
        shows(View.VISIBLE, () -> rows(data).get(0).findViewById(R.id.ll_photo).getVisibility());
        View row = rows(data).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_more_info).getVisibility());
        assertEquals("毛重：2376.50", text(row, R.id.tv_rough_weight));
        tap(row, R.id.ll_photo);
        DealPhotoActivity photos = next(detail);
        View screen = content(photos);
        shows(true, () -> screen.findViewById(R.id.banner_tare).findViewById(R.id.iv_photo) != null);
        assertTrue(texts(screen.findViewById(R.id.title_bar)).contains("交易快照"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_rough).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_tare).getVisibility());
        View tarePhoto = screen.findViewById(R.id.banner_tare).findViewById(R.id.iv_photo);
        ((View) tarePhoto.getParent()).performClick();
        ImagePagerActivity2 pager = next(photos);
        ArrayList<WeightImgBean.ListGrossBean> images = pager.getIntent().getParcelableArrayListExtra("image_urls");
        assertTrue(images.get(0).imageUrl.endsWith("/files/img/tare.png"));
        assertEquals("皮重交易快照(1/1)", text(content(pager), R.id.indicator));
        tap(content(pager), R.id.iv_close);
        assertTrue(pager.isFinishing());
    }

    /** Job 12: a trade with only a gross photo shows the photo row, and the tare banner stays empty. */
    @Test
    public void tradeWithOnlyGrossPhotoLeavesTareBannerEmpty() {
        BossDetailActivity detail = openFarmer();
        View data = dataView(detail);
        LocalDate yesterday = TODAY.minusDays(1);
        View dates = openDates(data);
        tapDay(dates, yesterday);
        tapDay(dates, yesterday);
        tap(dates, R.id.tv_sure);
        assertEquals(yesterday.toString(), text(data, R.id.tv_trading_date));
        // yesterday: D1004, gross photo only
        shows(true, () -> text(rows(data).get(0), R.id.tv_deal_time_2).contains(yesterday.toString()));
        tap(rows(data).get(0), R.id.iv_time_select);
        shows(View.VISIBLE, () -> rows(data).get(0).findViewById(R.id.ll_photo).getVisibility());
        tap(rows(data).get(0), R.id.ll_photo);
        DealPhotoActivity photos = next(detail);
        View screen = content(photos);
        shows(true, () -> screen.findViewById(R.id.banner_rough).findViewById(R.id.iv_photo) != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_rough).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_tare).getVisibility());
    }

    /** Job 13: a year row opens that month by day, a day row of it that day's trades. */
    @Test
    public void yearRowDrillsIntoMonthAndMonthRowIntoDay() {
        BossDetailActivity detail = openFarmer();
        View data = dataView(detail);
        View dates = openDates(data);
        tap(dates, R.id.ll_select_year);
        tap(dates, R.id.tv_sure);
        shows(false, () -> periodRows(data).isEmpty());
        View monthRow = rows(data).get(0);
        String month = text(monthRow, R.id.tv_date);
        tap(monthRow, R.id.ll_item2);
        BossDataDetailActivity byDay = next(detail);
        View screen = content(byDay);
        assertTrue(texts(screen.findViewById(R.id.title_bar)).contains("张大山"));
        assertEquals(month, text(screen, R.id.tv_trading_date));
        LocalDate first = YearMonth.parse(month, DateTimeFormatter.ofPattern("yyyy年M月")).atDay(1);
        shows(serverPeriodRows("1", first.toString(), first.withDayOfMonth(first.lengthOfMonth()).toString()),
                () -> periodRows(screen));

        View dayRow = rows(screen).get(0);
        String day = text(dayRow, R.id.tv_date);
        tap(dayRow, R.id.ll_item2);
        View trades = content(next(byDay));
        assertEquals(day, text(trades, R.id.tv_trading_date));
        List<FarmerStatisticsDayBean> expected = NetEngine.getService()
                .crmFarmerStatisticsDay("", "全部品类", PHONE, day, day, "1", "10").toBlocking().first().getData();
        shows(expected.size(), () -> rows(trades).size());
        assertEquals(expected.get(0).categoryName, text(rows(trades).get(0), R.id.tv_category));
        assertEquals("净重：" + expected.get(0).weight, text(rows(trades).get(0), R.id.tv_goods_weight_2));
    }
}
