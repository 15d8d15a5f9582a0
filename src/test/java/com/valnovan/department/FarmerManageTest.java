/*
 * Robolectric tests for the farmer list tab of the main screen: header counts, the
 * village-to-farmer tree, and the market, keeper, category, no-trade window, start date and
 * keyword filters. Each test logs in through open, which also records the first keeper of the
 * all-markets keeper list. The tests then drive the tab's popups, calendar and rows with the
 * JXManageTest helpers. What the tab shows is compared with the server's own answer to the
 * NO_TRADE request, built with matching parameters by server or by ask directly.
 */
package com.valnovan.department;

import static com.valnovan.department.JXManageTest.assertOpensFarmer;
import static com.valnovan.department.JXManageTest.fragmentView;
import static com.valnovan.department.JXManageTest.pick;
import static com.valnovan.department.JXManageTest.row;
import static com.valnovan.department.JXManageTest.popup;
import static com.valnovan.department.JXManageTest.s;
import static com.valnovan.department.JXManageTest.tapDay;
import static com.valnovan.department.JXManageTest.tapRow;
import static com.valnovan.department.JXManageTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.department.ui.activity.CreateFarmerActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.fragment.FarmerManageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 7: the farmer list tab (农户) with its market, keeper, no-trade window, start date, category and search filters. */
public class FarmerManageTest extends AppTestBase {

    /**
     * Endpoint for the tab's tree and summary; the tests ask it directly with the parameters the
     * tab is expected to send.
     */
    static final String NO_TRADE = "/mapi/crm/farmer2/noTrade/listVillage";

    private MainActivity main;
    /** The first keeper of "全部市场", which the tab starts with. */
    private String keeperId;

    /**
     * Logs in, switches to the farmer tab and returns the FarmerManageFragment's view.
     */
    private View open(String phone) {
        main = login(phone);
        click(content(main), R.id.ll_bottom_two);
        // An empty marketId stands for 全部市场, and its first keeper is the one the tab starts with.
        keeperId = s(ask("/mapi/crm/farmer2/listKeeper", "marketId", "").getAsJsonArray("data").get(0).getAsJsonObject(),
                "keeperId");
        return fragmentView(main, FarmerManageFragment.class);
    }

    /** The server's answer for the tab's current request ("全部市场", "全部品类", first keeper). */
    private JsonObject server(String day, String keyWords, String startDate) {
        // Without a start date, startDate and endDate are both null; with one, the range runs from
        // that date to today.
        return ask(NO_TRADE, "marketId", "", "day", day, "categoryName", "全部品类", "keeperId", keeperId,
                "keyWords", keyWords, "startDate", startDate, "endDate", startDate == null ? null : today());
    }

    /**
     * Joins the summary values for the given keys with "/" in key order; for example, keys
     * noTradeNum and farmerNum with values 4 and 20 give "4/20", the form tv_content1 shows.
     */
    private static String counts(JsonObject res, String... keys) {
        List<String> out = new ArrayList<>();
        for (String key : keys) {
            out.add(s(res.getAsJsonObject("summary"), key));
        }
        return String.join("/", out);
    }

    /**
     * Opens the start-date calendar popup, taps the day and confirms with tv_sure.
     */
    private static void startDate(View root, LocalDate day) {
        click(root, R.id.ll_date_second);
        View calendar = popup().getContentView();
        tapDay(calendar, day);
        click(calendar, R.id.tv_sure);
    }

    @Test
    public void farmerListShowsCountAndTreeAndOpensFarmer() {
        View root = open("13800000032");
        // The tab's first request has no window (empty day), no keyword and no start date.
        JsonObject res = server("", null, null);
        assertEquals("农户总数(人)", text(root, R.id.tv_title1));
        assertEquals(counts(res, "farmerNum"), text(root, R.id.tv_content1));
        assertEquals("全部", text(root, R.id.tv_date_select));
        assertEquals("全部", text(root, R.id.tv_date_select_second));
        assertEquals("全部品类", text(root, R.id.tv_category_select));
        assertEquals("请输入农户姓名或手机号", ((EditText) root.findViewById(R.id.edt_search)).getHint().toString());
        // The add icon follows the summary's isAdd flag, which is true for this user.
        assertTrue(res.getAsJsonObject("summary").get("isAdd").getAsBoolean());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_add_farmer).getVisibility());

        JsonArray villages = res.getAsJsonArray("data");
        RecyclerView tree = root.findViewById(R.id.iRecyclerView);
        assertEquals(villages.size(), tree.getAdapter().getItemCount());
        JsonObject village = villages.get(0).getAsJsonObject();
        JsonObject farmer = village.getAsJsonArray("farmerList").get(0).getAsJsonObject();
        // A village row shows its name, its weight in kg and its count of trading farmers in 人.
        assertEquals(Arrays.asList(s(village, "village"), s(village, "weight") + "kg", s(village, "tradeFarmerNum") + "人"),
                row(tree, 0));
        // Tapping the village expands it, and its first farmer becomes row 1, numbered 1.
        tapRow(tree, s(village, "village"));
        // An empty tradeTime is shown as 无.
        String time = s(farmer, "tradeTime").isEmpty() ? "无" : s(farmer, "tradeTime");
        assertEquals(Arrays.asList("1", s(farmer, "farmerName"), "最近交易：" + time, s(farmer, "weight") + "kg"),
                row(tree, 1));
        tapRow(tree, s(farmer, "farmerName"));
        assertOpensFarmer(main, farmer, "");

        click(root, R.id.iv_add_farmer);
        assertEquals(CreateFarmerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void marketKeeperAndCategoryPopupsFilterTheList() {
        View root = open("13800000033");
        click(root, R.id.ll_change_market);
        // Picking a market reloads its keepers, and the first keeper of market 1 becomes the
        // selection that the counts follow.
        pick("东城果蔬批发市场");
        JsonObject keeper = ask("/mapi/crm/farmer2/listKeeper", "marketId", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("东城果蔬批发市场", text(root, R.id.tv_market));
        assertEquals(s(keeper, "keeperName"), text(root, R.id.tv_person_select));
        assertEquals(counts(ask(NO_TRADE, "marketId", "1", "day", "", "categoryName", "全部品类", "keeperId",
                s(keeper, "keeperId")), "farmerNum"), text(root, R.id.tv_content1));

        click(root, R.id.ll_shed_person);
        pick("刘强");
        assertEquals("刘强", text(root, R.id.tv_person_select));
        // The counts must match the server's answer for market 1 with the keeper id given here for
        // 刘强.
        assertEquals(counts(ask(NO_TRADE, "marketId", "1", "day", "", "categoryName", "全部品类", "keeperId", "1005"),
                "farmerNum"), text(root, R.id.tv_content1));

        click(root, R.id.ll_category);
        pick("黄瓜");
        assertEquals("黄瓜", text(root, R.id.tv_category_select));
        // Picking a category closes its popup.
        assertFalse(popup().isShowing());
        JsonObject res = ask(NO_TRADE, "marketId", "1", "day", "", "categoryName", "黄瓜", "keeperId", "1005");
        assertEquals(counts(res, "farmerNum"), text(root, R.id.tv_content1));
        RecyclerView tree = root.findViewById(R.id.iRecyclerView);
        assertEquals(res.getAsJsonArray("data").size(), tree.getAdapter().getItemCount());
    }

    @Test
    public void noTradeWindowAndStartDateChooseTheHeaderCounts() {
        View root = open("13800000032");
        click(root, R.id.ll_date);
        // Choosing a window closes the popup and turns the header title into the window's name.
        pick("近三天（未交易）");
        assertFalse(popup().isShowing());
        assertEquals("近三天（未交易）", text(root, R.id.tv_date_select));
        assertEquals("近三天（未交易）", text(root, R.id.tv_title1));
        // With a window, the header shows noTradeNum/farmerNum, and the request's day is "3".
        assertEquals(counts(server("3", null, null), "noTradeNum", "farmerNum"), text(root, R.id.tv_content1));

        // A start date 40 days back leaves room for every preset window.
        LocalDate start = LocalDate.now().minusDays(40);
        startDate(root, start);
        // The label is the ISO start date followed by 至今, and choosing it resets the window to 全部.
        assertEquals(start + "至今", text(root, R.id.tv_date_select_second));
        assertEquals("全部", text(root, R.id.tv_date_select));
        assertEquals("农户总数(人)", text(root, R.id.tv_title1));
        // With only a start date, the header shows tradeNum/farmerNum for the range up to today.
        assertEquals(counts(server("", null, start.toString()), "tradeNum", "farmerNum"), text(root, R.id.tv_content1));

        click(root, R.id.ll_date);
        pick("近七天（未交易）");
        // A window and a start date together give three counts: noTradeNum/tradeNum/farmerNum.
        assertEquals(counts(server("7", null, start.toString()), "noTradeNum", "tradeNum", "farmerNum"),
                text(root, R.id.tv_content1));
        RecyclerView tree = root.findViewById(R.id.iRecyclerView);
        assertEquals(server("7", null, start.toString()).getAsJsonArray("data").size(), tree.getAdapter().getItemCount());
    }

    @Test
    public void noTradeWindowMustFitTheStartDateAndCustomDaysAreChecked() {
        View root = open("13800000032");
        // A start date two days back leaves a two-day span, shorter than each preset window.
        LocalDate start = LocalDate.now().minusDays(2);
        startDate(root, start);
        click(root, R.id.ll_date);
        // Each preset longer than the span is refused with a toast naming its length, and the
        // selection stays 全部.
        pick("近三天（未交易）");
        assertEquals("时间间隔需不少于3天", ShadowToast.getTextOfLatestToast());
        // The popup is still open after a refusal, so the next pick follows without tapping
        // ll_date again.
        pick("近七天（未交易）");
        assertEquals("时间间隔需不少于7天", ShadowToast.getTextOfLatestToast());
        pick("近一月（未交易）");
        assertEquals("时间间隔需不少于30天", ShadowToast.getTextOfLatestToast());
        assertEquals("全部", text(root, R.id.tv_date_select));

        // 自定义 opens a dialog for entering a day count.
        pick("自定义");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        // Empty input is refused before any range check.
        click(form, R.id.tv_sure);
        assertEquals("请输入天数", ShadowToast.getTextOfLatestToast());
        // Allowed counts run from 1 to 60, so both 0 and 61 give the range toast.
        for (String bad : new String[]{"0", "61"}) {
            type(form, R.id.edt_day, bad);
            click(form, R.id.tv_sure);
            assertEquals("自定义天数应为1-60天", ShadowToast.getTextOfLatestToast());
        }
        // 5 is in range but longer than the two-day span, so it is refused and the dialog stays
        // open.
        type(form, R.id.edt_day, "5");
        click(form, R.id.tv_sure);
        assertEquals("时间间隔需不少于5天", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("全部", text(root, R.id.tv_date_select));

        // 2 fits the span, so the dialog closes, the label reads 近2天（未交易）, and the request's day
        // is "2".
        type(form, R.id.edt_day, "2");
        click(form, R.id.tv_sure);
        assertFalse(dialog.isShowing());
        assertEquals("近2天（未交易）", text(root, R.id.tv_date_select));
        assertEquals(counts(server("2", null, start.toString()), "noTradeNum", "tradeNum", "farmerNum"),
                text(root, R.id.tv_content1));
    }

    @Test
    public void keywordSearchClearsTheWindowAndFindsTheFarmer() {
        View root = open("13800000032");
        // The first farmer of the first village in the unfiltered answer.
        JsonObject farmer = server("", null, null).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("farmerList").get(0).getAsJsonObject();
        // A window is set first so that the search can be seen to reset it.
        click(root, R.id.ll_date);
        pick("近三天（未交易）");

        type(root, R.id.edt_search, s(farmer, "farmerName"));
        click(root, R.id.tv_search);
        // A keyword search puts the window back to 全部 and the header back to the total.
        assertEquals("全部", text(root, R.id.tv_date_select));
        assertEquals("农户总数(人)", text(root, R.id.tv_title1));
        assertEquals(counts(server("", s(farmer, "farmerName"), null), "farmerNum"), text(root, R.id.tv_content1));
        RecyclerView tree = root.findViewById(R.id.iRecyclerView);
        // The tree comes back collapsed, and tapping the farmer's village lists the farmer.
        tapRow(tree, s(server("", s(farmer, "farmerName"), null).getAsJsonArray("data").get(0).getAsJsonObject(), "village"));
        assertTrue(texts(tree).contains(s(farmer, "farmerName")));

        EditText search = root.findViewById(R.id.edt_search);
        // A 13-digit keyword that matches no farmer, sent with the keyboard's search action
        // instead of the button.
        search.setText("0000000000000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("0", text(root, R.id.tv_content1));

        // The clear icon empties the field and brings back the unfiltered total.
        click(root, R.id.iv_clear);
        assertEquals("", search.getText().toString());
        assertEquals(counts(server("", null, null), "farmerNum"), text(root, R.id.tv_content1));
    }

    @Test
    public void addedFarmerShowsAfterTheAddFarmerEvent() {
        View root = open("13800000032");
        String before = text(root, R.id.tv_content1);
        // Adds a farmer on the server directly, and the shown count stays the same until the event
        // below.
        ask("/mapi/crm/farmer2/addFarmer", "marketId", "1", "phone", "13905367755", "aliasName", "林新农",
                "province", "山东省", "city", "潍坊市", "area", "寿光市", "town", "古城街道", "village", "东村", "team", "");
        assertEquals(before, text(root, R.id.tv_content1));
        // Posting the add_farmer bus event makes the tab reload, so the total rises by one and
        // matches the server again.
        RxBus.get().post("add_farmer", "");
        settle();
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), text(root, R.id.tv_content1));
        assertEquals(counts(server("", null, null), "farmerNum"), text(root, R.id.tv_content1));
    }

    @Test
    public void addButtonHiddenWhenServerRefusesAdding() {
        View root = open("13800000034");
        // This user's summary has isAdd false, so the add icon is GONE.
        assertFalse(server("", null, null).getAsJsonObject("summary").get("isAdd").getAsBoolean());
        assertEquals(View.GONE, root.findViewById(R.id.iv_add_farmer).getVisibility());
    }
}
