/*
 * Tests for the keeper statistics tab, run in Robolectric. Each test logs in as a keeper, switches
 * to the tab, and works its market popup, month dialog and comparison toggle. It then checks the
 * header and market cards against what the same statistics endpoint returns through ask.
 * assertShows builds its expected lines from the JSON, and cards reads lines of the same shape
 * from the nested lists, so the two compare element by element. The last test follows a keeper row
 * into CommonActivity and checks the intent extras and that screen's summary and village figures.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnovan.department.ui.activity.CommonActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.fragment.FarmerTJFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** Jobs 9 and 10: the keeper statistics tab (统计) and a keeper row's own performance screen. */
@Config(qualifiers = "w400dp-h2400dp")
public class FarmerTJTest extends AppTestBase {

    /**
     * Returns null both for an absent key and for JSON null, so a missing field fails the
     * assertEquals against a TextView text instead of throwing; numbers come back as their string
     * form through getAsString.
     */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Always the most recently shown popup of the application, so it must be read after the tap
     * that opened the wanted popup, or an older one is returned.
     */
    static PopupWindow popupWindow() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View popup() {
        return popupWindow().getContentView();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text. Subtrees that are
     * not VISIBLE are pruned, so a hidden duplicate is skipped, and the first match in child order
     * wins; null when nothing matches.
     */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap that only changes the screen (no request): runs what it posted, without waiting. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Only idles the main looper, unlike click and tapRow, which also settle afterwards; meant
        // for taps that send no request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows the text. */
    static void tapRow(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not in " + texts(root), view);
        // Climbs from the matched text to the item view that sits directly in the RecyclerView,
        // since that item view, not the inner TextView, takes the row click.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    static View openStatistics(String phone) {
        MainActivity main = login(phone);
        click(content(main), R.id.ll_bottom_three_2);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Skips a hidden FarmerTJFragment, so only the shown statistics fragment is returned.
            if (f instanceof FarmerTJFragment && !f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError("statistics tab not shown");
    }

    /** The header and every market card as the server computes them for marketId and queryMonth. */
    static void assertShows(View root, String marketId, String queryMonth) {
        // queryMonth is the first day of the month in yyyy-MM-dd form, and an empty marketId
        // stands for 全部市场, as in the tests below.
        JsonObject res = ask("/mapi/crm/farmer2/statistics", "marketId", marketId, "queryMonth", queryMonth);
        JsonObject sum = res.getAsJsonObject("summary");
        assertEquals(s(sum, "weight"), text(root, R.id.tv_content1));
        assertEquals(s(sum, "tradeFarmerNum"), text(root, R.id.tv_content2));
        assertEquals(s(sum, "totalSalary"), text(root, R.id.tv_content2_2));
        List<String> expected = new ArrayList<>();
        for (JsonElement m : res.getAsJsonArray("data")) {
            expected.add(s(m.getAsJsonObject(), "marketName"));
            // The index restarts at 1 for each market card, matching the tv_index numbering shown
            // inside each card.
            int i = 1;
            for (JsonElement k : m.getAsJsonObject().getAsJsonArray("kpiList")) {
                JsonObject row = k.getAsJsonObject();
                // A line reads like "1 name 300元 农户数：4人 交易量：120kg 50% >". A row whose role is "33"
                // has no trailing " >", because its iv_next arrow must not be visible.
                expected.add(i++ + " " + s(row, "keeperName") + " " + s(row, "totalSalary") + "元 农户数："
                        + s(row, "tradeFarmerNum") + "人 交易量：" + s(row, "monthFinish") + "kg " + s(row, "monthRate") + "%"
                        + ("33".equals(s(row, "role")) ? "" : " >"));
            }
        }
        // Comparing whole lists also checks the number and order of cards and of keeper rows in
        // each card.
        assertEquals(expected, cards(root));
    }

    /** Each card's market name, then one line per keeper row (labels left out). */
    static List<String> cards(View root) {
        RecyclerView list = root.findViewById(R.id.iRecyclerView);
        List<String> out = new ArrayList<>();
        // Reads only the attached children of each list, so every card and row must be laid out;
        // the tall screen in the class's Config gives them room.
        for (int c = 0; c < list.getChildCount(); c++) {
            View card = list.getChildAt(c);
            out.add(text(card, R.id.tv_market));
            RecyclerView rows = card.findViewById(R.id.iRecyclerView);
            for (int r = 0; r < rows.getChildCount(); r++) {
                View row = rows.getChildAt(r);
                out.add(text(row, R.id.tv_index) + " " + text(row, R.id.rv_shed_person) + " " + text(row, R.id.tv_money)
                        + " " + text(row, R.id.tv_person_count) + " " + text(row, R.id.tv_weight) + " " + text(row, R.id.tv_rate)
                        + (row.findViewById(R.id.iv_next).getVisibility() == View.VISIBLE ? " >" : ""));
                RxRoundProgressBar ring = row.findViewById(R.id.progress);
                // The ring must show the same number as the rate text: "42.5%" parses to 42.5,
                // compared within 0.001.
                assertEquals(Float.parseFloat(text(row, R.id.tv_rate).replace("%", "")), ring.getProgress(), 0.001f);
            }
        }
        return out;
    }

    /** In the open month dialog: steps back to the month's year and taps the month, then 确定. */
    static void pickMonth(YearMonth month) {
        View dialog = popup();
        View months = dialog.findViewById(R.id.calendar_month);
        // One tap back per year from the current year to the target year: with the target two
        // years back, it taps twice.
        for (int y = LocalDate.now().getYear(); y > month.getYear(); y--) {
            tap(months, R.id.iv_previous_year);
        }
        // Finds the month cell by its bare number text, for example "5" for May.
        find(months, String.valueOf(month.getMonthValue())).performClick();
        click(dialog, R.id.tv_sure);
    }

    /**
     * No zero padding: May gives "…年5月", while YearMonth.toString gives "yyyy-05".
     */
    static String label(YearMonth month) {
        return month.getYear() + "年" + month.getMonthValue() + "月";
    }

    @Test
    public void monthStatisticsFollowMarketAndMonth() {
        View root = openStatistics("13800000033");
        YearMonth now = YearMonth.now();
        assertEquals("全部市场", text(root, R.id.tv_market));
        assertEquals(label(now), text(root, R.id.tv_trading_date));
        assertEquals("月交易量(kg)", text(root, R.id.tv_title1));
        assertEquals("月交易人数(人)", text(root, R.id.tv_title2));
        assertEquals("月绩效总额(元)", text(root, R.id.tv_title2_2));
        assertShows(root, "", now + "-01");

        tap(root, R.id.ll_change_market);
        assertEquals(List.of("全部市场", "东城果蔬批发市场", "西城蔬菜交易市场"), texts(popup().findViewById(R.id.rv_list)));
        tapRow(popup(), "西城蔬菜交易市场");
        assertEquals("西城蔬菜交易市场", text(root, R.id.tv_market));
        // Picking 西城蔬菜交易市场 must make the screen ask with marketId "2".
        assertShows(root, "2", now + "-01");

        YearMonth last = now.minusMonths(1);
        tap(root, R.id.ll_trading_date);
        pickMonth(last);
        assertEquals(label(last), text(root, R.id.tv_trading_date));
        assertShows(root, "2", last + "-01");
    }

    @Test
    public void comparisonShowsTheMonthOneYearBackAndRefuses2023() {
        View root = openStatistics("13800000032");
        YearMonth now = YearMonth.now();
        click(root, R.id.iv_comparison);
        // The first comparison tap shows the same month one year back, in "yyyy-MM-01" form; the
        // second tap restores the picked month.
        assertEquals(now.minusYears(1) + "-01", text(root, R.id.tv_trading_date));
        assertShows(root, "", now.minusYears(1) + "-01");
        click(root, R.id.iv_comparison);
        assertEquals(now + "-01", text(root, R.id.tv_trading_date));
        assertShows(root, "", now + "-01");

        // a 2024 month compared with 2023 comes back on the second tap
        tap(root, R.id.ll_trading_date);
        pickMonth(YearMonth.of(2024, 5));
        click(root, R.id.iv_comparison);
        assertEquals("2023-05-01", text(root, R.id.tv_trading_date));
        click(root, R.id.iv_comparison);
        assertEquals("2024-05-01", text(root, R.id.tv_trading_date));
        assertShows(root, "", "2024-05-01");

        // The month dialog goes back no further than 2023; a 2023 month has no year before it.
        tap(root, R.id.ll_trading_date);
        View months = popup().findViewById(R.id.calendar_month);
        // Taps from the current year down through 2023 inclusive, one tap more than reaching 2023
        // needs, so a header still reading "2023年" shows the dialog stops there.
        for (int y = now.getYear(); y >= 2023; y--) {
            tap(months, R.id.iv_previous_year);
        }
        assertEquals("2023年", text(months, R.id.tv_date));
        pickMonth(YearMonth.of(2023, 5));
        assertEquals("2023年5月", text(root, R.id.tv_trading_date));
        click(root, R.id.iv_comparison);
        // The toast, together with the unchanged label and data below, shows the comparison was
        // refused for a 2023 month.
        assertEquals("时间范围不能小于2023年", ShadowToast.getTextOfLatestToast());
        assertEquals("2023年5月", text(root, R.id.tv_trading_date));
        assertShows(root, "", "2023-05-01");
    }

    @Test
    public void cardsCollapseOnlyWhenThereAreSeveral() {
        View root = openStatistics("13800000033");
        RecyclerView list = root.findViewById(R.id.iRecyclerView);
        // For this keeper, 全部市场 gives two cards, and each shows its collapse control.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_market_select).getVisibility());
        tap(first, R.id.ll_market_select);
        assertEquals(View.GONE, first.findViewById(R.id.iRecyclerView).getVisibility());
        // The card collapses from ll_market_select and expands again from iv_market_select.
        tap(first, R.id.iv_market_select);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iRecyclerView).getVisibility());

        tap(root, R.id.ll_change_market);
        tapRow(popup(), "东城果蔬批发市场");
        // With one market chosen there is a single card, and its collapse control is hidden.
        assertEquals(1, list.getChildCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_market_select).getVisibility());
    }

    @Test
    public void keeperRowOpensThatKeepersPerformance() throws Exception {
        View root = openStatistics("13800000033");
        tap(root, R.id.ll_change_market);
        tapRow(popup(), "西城蔬菜交易市场");
        // a refresh after an earlier month goes back to this month, for the rows too
        tap(root, R.id.ll_trading_date);
        pickMonth(YearMonth.now().minusMonths(1));
        // The pull-to-refresh follows an earlier month on purpose: the label and the row data must
        // both come back to the current month.
        MeTest.pull(root.findViewById(R.id.refresh_layout));
        settle();
        assertEquals(label(YearMonth.now()), text(root, R.id.tv_trading_date));
        JsonObject row = null;
        // Picks the expected keeper row by name from the first card's kpiList; if several rows
        // match, the last one wins.
        for (JsonElement k : ask("/mapi/crm/farmer2/statistics", "marketId", "2", "queryMonth", YearMonth.now() + "-01")
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("kpiList")) {
            if ("陈刚".equals(s(k.getAsJsonObject(), "keeperName"))) {
                row = k.getAsJsonObject();
            }
        }
        tapRow(root, "陈刚");

        Activity from = (Activity) root.getContext();
        // Peeking leaves the started intent queued, so its extras can be checked before the new
        // activity is taken up.
        Intent intent = Shadows.shadowOf(from).peekNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals("farmer_manage", extras.getString("type"));
        assertEquals(YearMonth.now() + "-01", extras.getString("selectDate"));
        assertEquals(s(row, "keeperId"), extras.getString("personId"));

        CommonActivity common = next(from);
        View screen = content(common);
        String today = LocalDate.now().toString();
        // The keeper screen starts on today, so the trade summary is asked for a single-day range
        // with the keeper's id.
        JsonObject sum = ask("/mapi/crm/farmer2/trade/summary", "marketId", "2", "startDate", today, "endDate", today,
                "keeperId", s(row, "keeperId")).getAsJsonObject("data");
        assertTrue(texts(screen.findViewById(R.id.title_bar)).contains("西城蔬菜交易市场"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_change_market).getVisibility());
        assertEquals("陈刚", text(screen, R.id.tv_person_select));
        assertEquals(today, text(screen, R.id.tv_trading_date));
        // Rate and salary come from the monthly statistics row, while weight, farmer count and
        // daily KPI come from today's trade summary.
        assertEquals(s(row, "monthRate") + "%", text(screen, R.id.tv_content1));
        assertEquals(s(row, "totalSalary"), text(screen, R.id.tv_content2));
        assertEquals(s(sum, "weight"), text(screen, R.id.tv_content3));
        assertEquals(s(sum, "tradeFarmerNum"), text(screen, R.id.tv_content4));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_content5).getVisibility());
        assertEquals(s(sum, "dayKpi"), text(screen, R.id.tv_content5));
        assertEquals("当日绩效(元)", text(screen, R.id.tv_title5));
        List<String> villages = new ArrayList<>();
        for (JsonElement e : ask("/mapi/crm/farmer2/trade/listVillage", "marketId", "2", "startDate", today, "endDate", today,
                "keeperId", s(row, "keeperId")).getAsJsonArray("data")) {
            JsonObject v = e.getAsJsonObject();
            // Each village adds three texts in list order: the name, the weight with "kg", and
            // traded over total farmers, such as "3人/10人".
            villages.addAll(List.of(s(v, "village"), s(v, "weight") + "kg", s(v, "tradeFarmerNum") + "人/" + s(v, "farmerNum") + "人"));
        }
        assertTrue(villages.size() > 0);
        assertEquals(villages, texts(screen.findViewById(R.id.iRecyclerView)));
    }
}
