/*
 * Drives the performance tab of the main screen under Robolectric and checks each shown value
 * against what the stub server returns for the same query. Each test logs in by phone and finds
 * the tab's fragment view. It then compares the six header texts with serverHeader, which asks the
 * summary path with the screen's market, date range, category and keeper. The static helpers pick
 * popup rows, tap list rows, page the calendar and pick one day. Most of them let the main looper
 * run afterwards, so the screen's reload has finished before the next assertion.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.fragment.JXManageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** Job 6: the performance overview tab (绩效), its popups, date dialog, comparison and farmer tree. */
public class JXManageTest extends AppTestBase {

    /**
     * Path of the summary query whose data fields fill the header; tests ask it directly to learn
     * what the screen should show.
     */
    static final String SUMMARY = "/mapi/crm/farmer2/trade/summary";
    /**
     * Path of the village list that feeds the tree; tests ask it directly to count the rows they
     * expect.
     */
    static final String VILLAGES = "/mapi/crm/farmer2/trade/listVillage";

    // ---- helpers shared with FarmerManageTest ----

    static String s(JsonObject o, String key) {
        // Gson's get returns null for an absent key, so a missing field fails the test with a
        // NullPointerException here.
        return o.get(key).getAsString();
    }

    /** The farmer's sales screen was opened from the tree with the row's farmer, all categories and flag 1. */
    static void assertOpensFarmer(MainActivity main, JsonObject farmer, String marketId) {
        // Consumes the next started intent from the shadow, so a second call sees the one after
        // it; if nothing was started the test fails at getComponent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BossDetailActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(marketId, extras.getString("marketId"));
        assertEquals(s(farmer, "marketFarmerId"), extras.getString("marketFarmerId"));
        assertEquals(s(farmer, "farmerName"), extras.getString("farmerName"));
        assertEquals(s(farmer, "farmerPhone"), extras.getString("farmerPhone"));
        assertEquals("全部品类", extras.getString("categoryName"));
        // The row's trade time is passed on as the date extra.
        assertEquals(s(farmer, "tradeTime"), extras.getString("date"));
        assertEquals("1", extras.getString("flag"));
    }

    static View fragmentView(MainActivity main, Class<? extends Fragment> cls) {
        // Returns the view of the first fragment of the class in the manager's list; a fragment
        // whose view isn't created yet gives null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test outright instead of returning null when the tab's fragment is absent.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static PopupWindow popup() {
        // The most recent popup the application created, showing or not, which is why tests check
        // isShowing to tell whether it closed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row of the open popup list that shows the text. */
    static void pick(String text) {
        // Expects the popup's content to hold a list with the id rv_list.
        RecyclerView rv = popup().getContentView().findViewById(R.id.rv_list);
        tapRow(rv, text);
    }

    /** Scrolls the list to the first row showing the text and taps it. */
    static void tapRow(RecyclerView rv, String text) {
        // Rows off screen have no view holder, so each position is scrolled to and the looper
        // idled before its holder is looked up.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            // Matches a row when one of its texts equals the wanted text exactly; a substring does
            // not count.
            if (holder != null && texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                // Lets the reload that the click starts finish before the caller asserts.
                settle();
                return;
            }
        }
        // Lists every text the list shows, so a failing test names what was there.
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** Pages the calendar (month arrows) to the day's month and taps the day's cell. */
    static void tapDay(View popupRoot, LocalDate day) {
        View dayCalendar = popupRoot.findViewById(R.id.calendar_day);
        // The date dialog nests its calendar in a calendar_day container; other popups hold it at
        // the root, so the lookup falls back to the popup itself.
        View calendarRoot = dayCalendar == null ? popupRoot : dayCalendar;
        CalendarView cv = calendarRoot.findViewById(R.id.cv_start);
        TextView title = calendarRoot.findViewById(R.id.tv_date);
        // Removing 月 and splitting on 年 leaves the shown year and month as two numbers.
        String[] ym = title.getText().toString().replace("月", "").split("年");
        // Months are counted from year zero so that paging is a plain difference: a title showing
        // month 3 of year Y gives Y*12+2, and month 1 of year Y+1 gives Y*12+12, ten months ahead.
        int shown = Integer.parseInt(ym[0]) * 12 + Integer.parseInt(ym[1]) - 1;
        int wanted = day.getYear() * 12 + day.getMonthValue() - 1;
        // Whole years back use the year arrow first: twenty-five months back is two year clicks
        // (25, 13, 1) and then one month click.
        for (; shown - wanted >= 12; shown -= 12) {
            calendarRoot.findViewById(R.id.iv_previous_year).performClick();
        }
        for (; shown > wanted; shown--) {
            calendarRoot.findViewById(R.id.iv_previous_month).performClick();
        }
        // Paging forward uses only the month arrow.
        for (; shown < wanted; shown++) {
            calendarRoot.findViewById(R.id.iv_next_month).performClick();
        }
        // Lets the calendar draw the new month before the day's cell is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapCalendarDay(cv, day);
        settle();
    }

    /** Picks the one day in the screen's date dialog and confirms it. */
    static void pickOneDay(View root, LocalDate day) {
        click(root, R.id.ll_trading_date);
        View dialog = popup().getContentView();
        // The dialog picks a range: the first tap sets the start and the second tap on the same
        // day sets the end, so the range is one day.
        tapDay(dialog, day);
        tapDay(dialog, day);
        click(dialog, R.id.tv_sure);
    }

    /** The texts of the list's row at the position, scrolled into view. */
    static List<String> row(RecyclerView rv, int position) {
        // Only laid-out positions have a holder, so the list scrolls first; a position out of
        // range fails with a NullPointerException.
        rv.scrollToPosition(position);
        settle();
        return texts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    // ---- this screen ----

    private static List<String> header(View root) {
        // Same order as serverHeader builds, so the two lists compare element by element.
        return Arrays.asList(text(root, R.id.tv_content1), text(root, R.id.tv_content2), text(root, R.id.tv_content3),
                text(root, R.id.tv_content4), text(root, R.id.tv_content5), text(root, R.id.tv_rate));
    }

    private static List<String> serverHeader(String marketId, String start, String end, String category, String keeperId) {
        JsonObject d = ask(SUMMARY, "marketId", marketId, "startDate", start, "endDate", end,
                "categoryName", category, "keeperId", keeperId).getAsJsonObject("data");
        // The server sends the rates as bare numbers and the screen adds a percent sign, so the
        // expected values add it too.
        return Arrays.asList(s(d, "rate") + "%", s(d, "kpi"), s(d, "weight"), s(d, "tradeFarmerNum"), s(d, "dayKpi"),
                s(d, "yearRate") + "%");
    }

    private static JsonObject firstKeeper(String marketId) {
        // The screen is expected to preselect the first keeper listed for the market; an empty
        // list fails here with an index error.
        return ask("/mapi/crm/farmer2/listKeeper", "marketId", marketId).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static View open(String phone) {
        MainActivity main = login(phone);
        return fragmentView(main, JXManageFragment.class);
    }

    @Test
    public void overviewShowsServerKpiAndVillageTreeAndOpensFarmer() {
        MainActivity main = login("13800000032");
        View root = fragmentView(main, JXManageFragment.class);
        // The market of the first department, used for every query this test asks.
        String marketId = s(ask("/mapi/user/boss/deptList").getAsJsonArray("data").get(0).getAsJsonObject(), "marketId");
        JsonObject keeper = firstKeeper(marketId);
        // The label shows the all-markets text while the expected queries use the first
        // department's market.
        assertEquals("全部市场", text(root, R.id.tv_market));
        assertEquals(s(keeper, "keeperName"), text(root, R.id.tv_person_select));
        assertEquals("全部品类", text(root, R.id.tv_category_select));
        assertEquals(today(), text(root, R.id.tv_trading_date));
        // The first title carries the current month number, for example 3月进度 in the third month.
        assertEquals(LocalDate.now().getMonthValue() + "月进度", text(root, R.id.tv_title1));
        assertEquals("当日绩效(元)", text(root, R.id.tv_title5));
        // With nothing chosen, the header must equal the summary for today only, all categories
        // and the preselected keeper.
        assertEquals(serverHeader(marketId, today(), today(), "全部品类", s(keeper, "keeperId")), header(root));

        JsonArray villages = ask(VILLAGES, "marketId", marketId, "startDate", today(), "endDate", today(),
                "categoryName", "全部品类", "keeperId", s(keeper, "keeperId")).getAsJsonArray("data");
        assertTrue(villages.size() > 0);
        RecyclerView tree = root.findViewById(R.id.iRecyclerView);
        // The tree starts collapsed, with one row per village.
        assertEquals(villages.size(), tree.getAdapter().getItemCount());
        JsonObject village = villages.get(0).getAsJsonObject();
        JsonObject farmer = village.getAsJsonArray("farmerList").get(0).getAsJsonObject();
        assertEquals(Arrays.asList(s(village, "village"), s(village, "weight") + "kg",
                        s(village, "tradeFarmerNum") + "人/" + s(village, "farmerNum") + "人"),
                row(tree, 0));

        // Tapping the village expands it, so its first farmer becomes row 1, showing serial 1,
        // name, trade time and weight.
        tapRow(tree, s(village, "village"));
        assertEquals(Arrays.asList("1", s(farmer, "farmerName"), s(farmer, "tradeTime"), s(farmer, "weight") + "kg"),
                row(tree, 1));
        tapRow(tree, s(farmer, "farmerName"));
        assertOpensFarmer(main, farmer, marketId);
    }

    @Test
    public void marketKeeperAndCategoryPopupsReloadTheOverview() {
        View root = open("13800000033");
        // Picking a market resets the keeper to that market's first keeper and reloads the header.
        click(root, R.id.ll_change_market);
        pick("东城果蔬批发市场");
        JsonObject keeper = firstKeeper("1");
        assertEquals("东城果蔬批发市场", text(root, R.id.tv_market));
        assertEquals(s(keeper, "keeperName"), text(root, R.id.tv_person_select));
        assertEquals(serverHeader("1", today(), today(), "全部品类", s(keeper, "keeperId")), header(root));

        click(root, R.id.ll_shed_person);
        pick("刘强");
        assertEquals("刘强", text(root, R.id.tv_person_select));
        // The expected header uses the keeper id that the stub data pairs with the picked name.
        assertEquals(serverHeader("1", today(), today(), "全部品类", "1005"), header(root));

        click(root, R.id.ll_category);
        pick("黄瓜");
        assertEquals("黄瓜", text(root, R.id.tv_category_select));
        // Picking a category closes its popup as well as reloading.
        assertFalse(popup().isShowing());
        assertEquals(serverHeader("1", today(), today(), "黄瓜", "1005"), header(root));
        RecyclerView tree = root.findViewById(R.id.iRecyclerView);
        // The tree reloads with the same filters as the header.
        assertEquals(ask(VILLAGES, "marketId", "1", "startDate", today(), "endDate", today(), "categoryName", "黄瓜",
                "keeperId", "1005").getAsJsonArray("data").size(), tree.getAdapter().getItemCount());
    }

    @Test
    public void dateDialogChecksItsDaysThenShowsTheRange() {
        View root = open("13800000032");
        // Keeper and header are both asked with an empty market id for this login.
        String keeperId = s(firstKeeper(""), "keeperId");
        click(root, R.id.ll_trading_date);
        View dialog = popup().getContentView();
        // Confirming before any tap is refused with a toast asking for a start date.
        click(dialog, R.id.tv_sure);
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        // The start is in the previous month, so ending in this month makes a range that crosses a
        // month.
        LocalDate first = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        tapDay(dialog, first);
        click(dialog, R.id.tv_sure);
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        tapDay(dialog, LocalDate.now().withDayOfMonth(1));
        click(dialog, R.id.tv_sure);
        assertEquals("不支持跨月筛选", ShadowToast.getTextOfLatestToast());
        // A range over two months is refused, and the dialog stays open with the date label
        // unchanged.
        assertTrue(popup().isShowing());
        assertEquals(today(), text(root, R.id.tv_trading_date));

        // first is the first day of a month, so adding nine days never leaves that month.
        LocalDate end = first.plusDays(9);
        // After the refusal, two more taps are expected to form a new range.
        tapDay(dialog, first);
        tapDay(dialog, end);
        click(dialog, R.id.tv_sure);
        assertFalse(popup().isShowing());
        // A range shows as start 至 end, and the titles switch to the range's month and the
        // cumulative label.
        assertEquals(first + "至" + end, text(root, R.id.tv_trading_date));
        assertEquals(first.getMonthValue() + "月进度", text(root, R.id.tv_title1));
        assertEquals(first.getMonthValue() + "月绩效(元)", text(root, R.id.tv_title2));
        assertEquals("累计绩效(元)", text(root, R.id.tv_title5));
        assertEquals(serverHeader("", first.toString(), end.toString(), "全部品类", keeperId), header(root));
    }

    @Test
    public void comparisonShiftsTheRangeBackOneYearAndRestoresIt() {
        View root = open("13800000032");
        String keeperId = s(firstKeeper(""), "keeperId");
        List<String> todays = header(root);
        // Replaces the four-digit year at the front of today's ISO text and keeps the month and
        // day.
        String lastYear = (LocalDate.now().getYear() - 1) + today().substring(4);
        // The toggle shifts the range back one year; a second tap restores it and the header
        // returns to its earlier values.
        click(root, R.id.iv_comparison);
        assertEquals(lastYear, text(root, R.id.tv_trading_date));
        assertEquals(serverHeader("", lastYear, lastYear, "全部品类", keeperId), header(root));
        click(root, R.id.iv_comparison);
        assertEquals(today(), text(root, R.id.tv_trading_date));
        assertEquals(todays, header(root));

        // A range in 2024 is compared with 2023, and the next tap brings it back.
        LocalDate day2024 = LocalDate.of(2024, 3, 5);
        // The picked day replaces today's range before the toggle is tried again.
        pickOneDay(root, day2024);
        click(root, R.id.iv_comparison);
        assertEquals("2023-03-05", text(root, R.id.tv_trading_date));
        click(root, R.id.iv_comparison);
        assertEquals(day2024.toString(), text(root, R.id.tv_trading_date));

        // A range in 2023 can't be compared with the year before.
        LocalDate day2023 = LocalDate.of(2023, 3, 5);
        pickOneDay(root, day2023);
        assertEquals(day2023.toString(), text(root, R.id.tv_trading_date));
        click(root, R.id.iv_comparison);
        // A range in the earliest allowed year can't shift back: a toast explains why and the
        // label stays as it was.
        assertEquals("时间范围不能小于2023年", ShadowToast.getTextOfLatestToast());
        assertEquals(day2023.toString(), text(root, R.id.tv_trading_date));
    }

    @Test
    public void keeperRoleSeesOverviewWithoutKeeperChoice() {
        View root = open("13800000031");
        View keeperRow = root.findViewById(R.id.ll_shed_person);
        // This role gets the overview label in the keeper row, which is disabled and has no arrow.
        assertEquals("概况", text(root, R.id.tv_person_select));
        assertFalse(keeperRow.isEnabled());
        assertEquals(View.GONE, root.findViewById(R.id.iv_person_select).getVisibility());
        // For this role the header matches a summary asked with a null keeper id.
        assertEquals(serverHeader("", today(), today(), "全部品类", null), header(root));
    }

    @Test
    public void generalManagerSeesNoKpiBlock() {
        View root = open("13800000034");
        // This role hides the KPI block, the progress row and the fifth content cell.
        assertEquals(View.GONE, root.findViewById(R.id.ll_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_content5).getVisibility());
    }
}
