/*
 * Tests the KPI ranking screen reached from the Me tab through ll_bottom_four and then ll_ranking.
 * assertShows asks /mapi/user/kpi for the same date range and sort that the screen should be
 * using. It rebuilds the expected champion labels and row strings from that answer, then compares
 * them with the RecyclerView's laid-out rows. The tests cover the today and current-month toggles,
 * the date dialog with its validation toasts, and the sort popup. The tall screen qualifier lets
 * more rows be laid out as children, since only laid-out rows are read.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.activity.RankingActivity;
import com.valnovan.department.ui.widget.DialogCalendar;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Job 23: the KPI ranking opened from the Me tab. */
@Config(qualifiers = "w400dp-h2400dp")
public class RankingTest extends AppTestBase {

    /**
     * Logs in with the given phone, opens the Me tab and the ranking entry, and returns the root
     * view of the RankingActivity that was started.
     */
    static View openRanking(String phone) {
        MainActivity main = login(phone);
        click(content(main), R.id.ll_bottom_four);
        click(content(main), R.id.ll_ranking);
        RankingActivity ranking = next(main);
        return content(ranking);
    }

    /** Champions and ranked rows as /mapi/user/kpi computes them for the range and sort. */
    static void assertShows(View root, String startDate, String endDate, String sort) {
        // ask returns the parsed response; only its "data" object is used here.
        JsonObject kpi = ask("/mapi/user/kpi", "startDate", startDate, "endDate", endDate, "sort", sort)
                .getAsJsonObject("data");
        String ytd = FarmerTJTest.s(kpi, "ytdChampion");
        String month = FarmerTJTest.s(kpi, "mChampion");
        // A champion that is missing or empty is shown as 暂未交易, so both cases are folded into that
        // label before comparing.
        assertEquals(ytd == null || ytd.isEmpty() ? "暂未交易" : ytd, text(root, R.id.tv_day_star));
        assertEquals(month == null || month.isEmpty() ? "暂未交易" : month, text(root, R.id.tv_month_star));
        List<String> expected = new ArrayList<>();
        int rank = 1;
        for (JsonElement e : kpi.getAsJsonArray("resultList")) {
            JsonObject row = e.getAsJsonObject();
            // Ranks 1 to 3 are expected as medals and later ranks as numbers; for example, rank 4
            // with keeper A, rate 10, weight 200, farmerNum 3 and kpi 50 gives "4 A 10% 200kg 3
            // 50元".
            expected.add((rank <= 3 ? "medal" : String.valueOf(rank)) + " " + FarmerTJTest.s(row, "keeperName") + " "
                    + FarmerTJTest.s(row, "rate") + "% " + FarmerTJTest.s(row, "weight") + "kg "
                    + FarmerTJTest.s(row, "farmerNum") + " " + FarmerTJTest.s(row, "kpi") + "元");
            rank++;
        }
        RecyclerView list = root.findViewById(R.id.rv_ranking);
        List<String> shown = new ArrayList<>();
        // Only attached children are read, so a list longer than the laid-out area would come up
        // short and fail the equality check.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts as a medal row only when both medal images are visible and the number
            // text is not; any other mix is read as a number.
            boolean medal = row.findViewById(R.id.iv_index).getVisibility() == View.VISIBLE
                    && row.findViewById(R.id.iv_ranking).getVisibility() == View.VISIBLE
                    && row.findViewById(R.id.tv_index).getVisibility() != View.VISIBLE;
            shown.add((medal ? "medal" : text(row, R.id.tv_index)) + " " + text(row, R.id.tv_name) + " "
                    + text(row, R.id.tv_rate) + " " + text(row, R.id.tv_weight) + " " + text(row, R.id.tv_person_count)
                    + " " + text(row, R.id.tv_performance));
        }
        // Comparing whole lists checks row order as well as content, so a wrong sort fails even
        // when the rows themselves match.
        assertEquals(expected, shown);
    }

    /** Taps a day of the month the open date dialog's day calendar shows. */
    static void tapDay(View dialog, LocalDate day) {
        // Day taps go to the dialog's start calendar, cvStart; tapCalendarDay assumes that
        // calendar is showing the day's month.
        tapCalendarDay(((DialogCalendar) dialog.findViewById(R.id.calendar_day)).cvStart, day);
    }

    @Test
    public void rankingForTodayAndThisMonth() {
        View root = openRanking("13800000034");
        String today = LocalDate.now().toString();
        String first = LocalDate.now().withDayOfMonth(1).toString();
        assertEquals(today, text(root, R.id.tv_date));
        assertEquals("交易量", text(root, R.id.tv_sort));
        // The default sort 交易量 corresponds to the server sort "finish,desc".
        assertShows(root, today, today, "finish,desc");

        click(root, R.id.rl_current_month);
        assertEquals(first + "至" + today, text(root, R.id.tv_date));
        assertShows(root, first, today, "finish,desc");

        click(root, R.id.rl_today);
        assertEquals(today, text(root, R.id.tv_date));
        assertShows(root, today, today, "finish,desc");
    }

    @Test
    public void dayRangeFromTheDateDialogWithItsChecks() {
        View root = openRanking("13800000033");
        String today = LocalDate.now().toString();
        FarmerTJTest.tap(root, R.id.ll_date);
        View dialog = FarmerTJTest.popup();
        View calendar = dialog.findViewById(R.id.calendar_day);
        // The date arrow stays selected while the dialog is open and is cleared when the dialog
        // closes.
        assertTrue(root.findViewById(R.id.iv_date_select).isSelected());
        // 重置 takes today and clears the picked days.
        click(dialog, R.id.tv_reset);
        assertFalse(root.findViewById(R.id.iv_date_select).isSelected());
        assertEquals(today, text(root, R.id.tv_date));

        FarmerTJTest.tap(root, R.id.ll_date);
        FarmerTJTest.tap(dialog, R.id.tv_sure);
        // Confirming with no days picked is refused with a toast asking for a start date.
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        // The start is the first day of last month, so the test has to step the calendar back one
        // month before tapping it.
        LocalDate start = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        FarmerTJTest.tap(calendar, R.id.iv_previous_month);
        tapDay(dialog, start);
        FarmerTJTest.tap(dialog, R.id.tv_sure);
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        FarmerTJTest.tap(calendar, R.id.iv_next_month);
        tapDay(dialog, LocalDate.now());
        FarmerTJTest.tap(dialog, R.id.tv_sure);
        // A start last month and an end today cross a month boundary, so the range is refused and
        // the shown date stays today.
        assertEquals("不支持跨月筛选", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(root, R.id.tv_date));

        FarmerTJTest.tap(calendar, R.id.iv_previous_month);
        tapDay(dialog, start);
        // Day 28 exists in every month, so the end always falls in the same month as the start.
        tapDay(dialog, start.withDayOfMonth(28));
        click(dialog, R.id.tv_sure);
        assertFalse(FarmerTJTest.popupWindow().isShowing());
        assertEquals(start + "至" + start.withDayOfMonth(28), text(root, R.id.tv_date));
        // The server is asked for exactly the confirmed range, start through day 28 of the same
        // month.
        assertShows(root, start.toString(), start.withDayOfMonth(28).toString(), "finish,desc");
    }

    @Test
    public void sortRowReordersByFarmerCount() {
        View root = openRanking("13800000034");
        click(root, R.id.rl_current_month);
        FarmerTJTest.tap(root, R.id.ll_sort);
        // The sort row has to open a popup window; the message is reported when none is showing.
        assertTrue("the sort row opens no popup", FarmerTJTest.popupWindow() != null && FarmerTJTest.popupWindow().isShowing());
        assertTrue(root.findViewById(R.id.iv_sort_select).isSelected());
        assertEquals(List.of("交易量", "农户数"), texts(FarmerTJTest.popup().findViewById(R.id.rv_list)));
        FarmerTJTest.tapRow(FarmerTJTest.popup(), "农户数");
        assertFalse(FarmerTJTest.popupWindow().isShowing());
        assertFalse(root.findViewById(R.id.iv_sort_select).isSelected());
        assertEquals("农户数", text(root, R.id.tv_sort));
        String today = LocalDate.now().toString();
        // Choosing 农户数 keeps the current-month range set earlier and switches the server sort to
        // "farmer_num,desc".
        assertShows(root, LocalDate.now().withDayOfMonth(1).toString(), today, "farmer_num,desc");
    }
}
