/*
 * Walks a farmer's planting records from the profile to the edit screen. From there it goes into
 * the entry form or the single-record editor, through the category picker, the planting-way popup
 * and the calendar dialog, and back with a result. Screens started for a result are taken with
 * nextForResult and their result is fed back with returnResult, after which the edit screen
 * reloads its record list. records turns that list into text lines without each row's two heading
 * texts, so tests compare records by their labelled lines.
 */
package com.valnovan.department;

import static com.valnovan.department.EditFarmerTest.dialog;
import static com.valnovan.department.EditFarmerTest.idle;
import static com.valnovan.department.EditFarmerTest.nextForResult;
import static com.valnovan.department.EditFarmerTest.open;
import static com.valnovan.department.EditFarmerTest.openProfile;
import static com.valnovan.department.EditFarmerTest.popup;
import static com.valnovan.department.EditFarmerTest.press;
import static com.valnovan.department.EditFarmerTest.returnResult;
import static com.valnovan.department.EditFarmerTest.shows;
import static com.valnovan.department.EditFarmerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.haibin.calendarview.CalendarView;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.EditFarmerInfoActivity;
import com.valnovan.department.ui.activity.EditPlantDetailActivity;
import com.valnovan.department.ui.activity.EnteringPlantDetailActivity;
import com.valnovan.department.ui.activity.SelectCategoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs 18-20: a farmer's planting records, from the edit screen of the profile. */
public class PlantingTest extends AppTestBase {

    /**
     * Read once when the class loads, so every date built from it in a run agrees.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /** The last day of a month that spans six weeks: its row is the calendar's sixth. */
    private static final LocalDate SIXTH_ROW_DAY = LocalDate.of(2026, 8, 31);

    @Test
    public void addPlantingRecordsUpToThreeRows() {
        EditFarmerInfoActivity edit = editScreen("13800000033", "郭翠萍");
        press(content(edit), R.id.ll_entering);
        EnteringPlantDetailActivity entering = nextForResult(edit);
        View form = content(entering);
        // The first row's planting day lies in the calendar's sixth row, so the tap must reach the
        // last row of the grid.
        fillRow(entering, 0, "蔬菜", "黄瓜", "水果黄瓜", "大棚", "1.2", "3000", SIXTH_ROW_DAY, TODAY.plusDays(50));
        press(form, R.id.ll_add_continue);
        fillRow(entering, 1, "水果", "西瓜", "小西瓜", "露天", "0.8", "800", TODAY.minusDays(2), TODAY.plusDays(80));
        press(form, R.id.ll_add_continue);
        // three rows at most: the add button goes, and comes back when a row is deleted
        assertEquals(3, rows(entering).getAdapter().getItemCount());
        assertEquals(View.GONE, form.findViewById(R.id.ll_add_continue).getVisibility());
        // Row 0 shows no delete button; deleting the third row brings the count back to two and
        // the add button back.
        assertEquals(View.GONE, row(entering, 0).findViewById(R.id.tv_delete).getVisibility());
        press(row(entering, 2), R.id.tv_delete);
        assertEquals(2, rows(entering).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_add_continue).getVisibility());

        // Saving finishes the form with RESULT_OK; once the result is returned, the edit screen
        // reloads, and the new variety's line shows that it did.
        press(form, R.id.tv_edit);
        waitFor(entering::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(entering).getResultCode());
        returnResult(edit, entering);
        waitFor(() -> shows(content(edit), "种植品种：小西瓜"));
        List<List<String>> records = records(edit);
        // Records are matched by content with contains, so their order in the list doesn't matter.
        assertTrue(records.toString(), records.contains(List.of("种植品类：黄瓜", "种植方式：大棚", "种植品种：水果黄瓜",
                "种植面积：1.2亩", "种植数量：3000棵", "种植时间：" + SIXTH_ROW_DAY, "成熟时间：" + TODAY.plusDays(50),
                "录入人员：赵德华")));
        assertTrue(records.toString(), records.contains(List.of("种植品类：西瓜", "种植方式：露天", "种植品种：小西瓜",
                "种植面积：0.8亩", "种植数量：800棵", "种植时间：" + TODAY.minusDays(2), "成熟时间：" + TODAY.plusDays(80),
                "录入人员：赵德华")));
    }

    /** Neither adding a row nor saving goes on while a row lacks something. */
    @Test
    public void entryFormNeedsEveryRowComplete() {
        EditFarmerInfoActivity edit = editScreen("13800000033", "朱小红");
        press(content(edit), R.id.ll_entering);
        EnteringPlantDetailActivity entering = nextForResult(edit);
        View form = content(entering);
        // Continue on an empty first row is refused with a toast and adds no row.
        press(form, R.id.ll_add_continue);
        assertEquals("请补充完整种植信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(entering).getAdapter().getItemCount());

        fillRow(entering, 0, "蔬菜", "黄瓜", "", "大棚", "1", "100", TODAY, TODAY.plusDays(60));
        type(row(entering, 0), R.id.edt_plant_count, "");
        // Resets the toast record so the counts below show exactly one toast per press.
        ShadowToast.reset();
        press(form, R.id.tv_edit);
        // Saving with the count cleared shows one toast and keeps the screen open.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请补充完整种植信息", ShadowToast.getTextOfLatestToast());
        press(form, R.id.ll_add_continue);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请补充完整种植信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(entering).getAdapter().getItemCount());
        assertFalse(entering.isFinishing());
    }

    @Test
    public void categoryPickerListsTreeAndMarksCurrentPick() throws Exception {
        EditFarmerInfoActivity edit = editScreen("13800000033", "朱小红");
        press(content(edit), R.id.ll_entering);
        EnteringPlantDetailActivity entering = nextForResult(edit);
        press(row(entering, 0), R.id.ll_plant_category);
        SelectCategoryActivity picker = nextForResult(entering);
        JsonArray tree = ask("/mapi/crm/farmer/categoryTree").getAsJsonArray("data");
        // The picker loads the tree from the server; the first group's name showing means the list
        // has arrived.
        waitFor(() -> shows(content(picker), name(tree, 0)));
        // first level from the server, the first one open with its second level
        assertEquals(names(tree), texts(picker.findViewById(R.id.rv_category)));
        assertEquals(names(tree.get(0).getAsJsonObject().getAsJsonArray("list")), texts(picker.findViewById(R.id.rv_category_second)));
        // Tapping the second group swaps the second list to that group's children.
        tap(content(picker), name(tree, 1));
        assertEquals(names(tree.get(1).getAsJsonObject().getAsJsonArray("list")), texts(picker.findViewById(R.id.rv_category_second)));
        // The later check expects the second group to be marked, so this category is expected to
        // sit under it.
        tap(content(picker), "草莓");
        returnResult(entering, picker);
        assertEquals("草莓", text(row(entering, 0), R.id.tv_category));

        // opened again, the picker shows the current pick's group with the pick marked
        press(row(entering, 0), R.id.ll_plant_category);
        SelectCategoryActivity again = nextForResult(entering);
        waitFor(() -> shows(content(again), "草莓"));
        // Exactly one row is marked in each list: the category and its group.
        assertEquals(List.of("草莓"), selected(again.findViewById(R.id.rv_category_second)));
        assertEquals(List.of(name(tree, 1)), selected(again.findViewById(R.id.rv_category)));
    }

    @Test
    public void editPlantingRecordWithItsChecks() {
        EditFarmerInfoActivity edit = editScreen("13800000039", "宋玉兰");
        EditPlantDetailActivity plant = editRecord(edit, 0);
        View form = content(plant);
        List<String> record = records(edit).get(0);
        // The editor numbers the record from one.
        assertEquals("录入1", text(form, R.id.tv_index));
        assertEquals(record.get(0), "种植品类：" + text(form, R.id.tv_category));
        assertEquals(record.get(1), "种植方式：" + text(form, R.id.tv_plant_style));
        // The area field holds the bare number; the list adds the 亩 unit.
        assertEquals(record.get(3), "种植面积：" + text(form, R.id.edt_plant_area) + "亩");

        type(form, R.id.edt_plant_area, "");
        press(form, R.id.tv_sure);
        // An empty area is refused with its own toast; once the area is filled, an empty count
        // gets another toast.
        assertEquals("请输入种植面积", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_plant_area, "3.5");
        type(form, R.id.edt_plant_count, "");
        press(form, R.id.tv_sure);
        assertEquals("请输入种植数量", ShadowToast.getTextOfLatestToast());
        assertFalse(plant.isFinishing());

        type(form, R.id.edt_plant_count, "1200");
        type(form, R.id.edt_category_detail, "早熟品种");
        // the date dialog opens again on the day picked, so confirming it keeps that day
        LocalDate planted = LocalDate.parse(record.get(5).substring("种植时间：".length())).minusDays(1);
        press(form, R.id.ll_plant_date);
        pickDay(dialog(), planted);
        press(form, R.id.ll_plant_date);
        // Confirming without a tap keeps the day the dialog opened on.
        press(dialog(), R.id.tv_sure);
        assertEquals(planted.toString(), text(form, R.id.tv_plant_date));
        press(form, R.id.ll_plant_style);
        // The popup fills from a dictionary, so the test waits for the choice before tapping it.
        waitFor(() -> shows(popup(), "拱棚"));
        tap(popup(), "拱棚");
        press(form, R.id.tv_sure);
        waitFor(plant::isFinishing);
        returnResult(edit, plant);
        waitFor(() -> shows(content(edit), "种植面积：3.5亩"));
        List<String> changed = records(edit).get(0);
        // Only the first six lines are compared; the category is unchanged because it wasn't
        // edited.
        assertEquals(List.of(record.get(0), "种植方式：拱棚", "种植品种：早熟品种", "种植面积：3.5亩", "种植数量：1200棵",
                "种植时间：" + planted), changed.subList(0, 6));
    }

    @Test
    public void deletePlantingRecordAfterConfirming() throws Exception {
        EditFarmerInfoActivity edit = editScreen("13800000033", "郭翠萍");
        List<List<String>> before = records(edit);
        // Keeps the last record with the wanted category; if none has it, -1 makes editRecord
        // fail.
        int index = -1;
        for (int i = 0; i < before.size(); i++) {
            if (before.get(i).contains("种植品类：茄子")) {
                index = i;
            }
        }
        EditPlantDetailActivity plant = editRecord(edit, index);
        tap(content(plant).findViewById(R.id.title_bar), "删除");
        View confirm = dialog();
        // The confirm dialog's title, message and two button texts, in that order.
        assertEquals(List.of("请谨慎操作", "是否删除该条种植详情", "取消", "删除"), List.of(text(confirm, R.id.tv_title),
                text(confirm, R.id.tv_content), text(confirm, R.id.tv_cancel), text(confirm, R.id.tv_sure)));
        // Cancelling leaves the editor open.
        press(confirm, R.id.tv_cancel);
        assertFalse(plant.isFinishing());
        tap(content(plant).findViewById(R.id.title_bar), "删除");
        press(dialog(), R.id.tv_sure);
        waitFor(plant::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(plant).getResultCode());
        returnResult(edit, plant);
        // The reload is done once the list has one record fewer.
        waitFor(() -> records(edit).size() == before.size() - 1);
        List<List<String>> after = records(edit);
        assertFalse(after.toString(), after.contains(before.get(index)));
    }

    // ---- helpers ----

    /** The edit screen of the farmer, reached from the profile. */
    static EditFarmerInfoActivity editScreen(String phone, String farmerName) {
        BossDetailActivity detail = openProfile(phone, farmerName);
        // The edit button is in the profile's bottom bar.
        press(content(detail).findViewById(R.id.ll_bottom), R.id.tv_edit);
        EditFarmerInfoActivity edit = open(detail);
        // The edit screen is ready once it shows the farmer's name.
        waitFor(() -> farmerName.equals(text(content(edit), R.id.tv_name)));
        return edit;
    }

    /** Taps 编辑 on a record of the edit screen's list. */
    static EditPlantDetailActivity editRecord(EditFarmerInfoActivity edit, int index) {
        RecyclerView list = edit.findViewById(R.id.iRecyclerView);
        // Idles so the rows are laid out; an index past them gives a null holder and a
        // NullPointerException.
        idle();
        press(list.findViewHolderForAdapterPosition(index).itemView, R.id.tv_edit);
        EditPlantDetailActivity plant = nextForResult(edit);
        // The editor is returned only once the planting-way popup lists a row, which means its
        // dictionary has loaded.
        waitFor(() -> rowsOf(popupList(plant)) > 0);
        return plant;
    }

    /** The planting-way choices of the screen, once the dictionary has arrived. */
    private static RecyclerView popupList(Activity activity) {
        // Opens the popup to reach its list, then dismisses it through view_dismiss so the screen
        // is left as it was; the list can still be counted afterwards.
        press(content(activity), R.id.ll_plant_style);
        RecyclerView list = popup().findViewById(R.id.rv_list);
        popup().findViewById(R.id.view_dismiss).performClick();
        idle();
        return list;
    }

    private static int rowsOf(RecyclerView list) {
        // A list without an adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The records the edit screen lists, each as its lines below the heading. */
    static List<List<String>> records(EditFarmerInfoActivity edit) {
        RecyclerView list = edit.findViewById(R.id.iRecyclerView);
        idle();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are looked up without scrolling, so only rows laid out after idle can be read.
            List<String> lines = texts(list.findViewHolderForAdapterPosition(i).itemView);
            // Drops each row's first two texts, its heading; a row with fewer than two texts
            // throws.
            out.add(lines.subList(2, lines.size()));
        }
        return out;
    }

    /** Fills one row of the entry form as a user would. */
    static void fillRow(EnteringPlantDetailActivity entering, int index, String group, String category, String variety,
                        String style, String area, String count, LocalDate planted, LocalDate mature) {
        // The category is picked in the picker, group first and then category, and the pick is
        // returned to the form.
        press(row(entering, index), R.id.ll_plant_category);
        SelectCategoryActivity picker = nextForResult(entering);
        waitFor(() -> shows(content(picker), group));
        tap(content(picker), group);
        tap(content(picker), category);
        returnResult(entering, picker);

        // An empty variety leaves the field blank.
        type(row(entering, index), R.id.edt_category_detail, variety);
        press(row(entering, index), R.id.ll_plant_style);
        waitFor(() -> shows(popup(), style));
        tap(popup(), style);
        type(row(entering, index), R.id.edt_plant_area, area);
        type(row(entering, index), R.id.edt_plant_count, count);
        // Each date opens its own calendar dialog, which pickDay confirms.
        press(row(entering, index), R.id.ll_plant_date);
        pickDay(dialog(), planted);
        press(row(entering, index), R.id.ll_ripe_date);
        pickDay(dialog(), mature);
    }

    static RecyclerView rows(EnteringPlantDetailActivity entering) {
        return entering.findViewById(R.id.iRecyclerView);
    }

    /** The form row at the position, as the screen lays it out now. */
    static View row(EnteringPlantDetailActivity entering, int index) {
        idle();
        // Views are looked up afresh after idle because the list rebinds its rows; each use calls
        // row again.
        return rows(entering).findViewHolderForAdapterPosition(index).itemView;
    }

    /** Pages the calendar dialog to the day's month, taps the day and confirms. */
    static void pickDay(View dialog, LocalDate day) {
        TextView title = dialog.findViewById(R.id.tv_date);
        String[] ym = title.getText().toString().replace("月", "").split("年");
        int shown = Integer.parseInt(ym[0]) * 12 + Integer.parseInt(ym[1]) - 1;
        int wanted = day.getYear() * 12 + day.getMonthValue() - 1;
        // Steps one month per press toward the wanted month, with no year shortcut: five months
        // ahead takes five next presses.
        for (; shown != wanted; shown += shown < wanted ? 1 : -1) {
            press(dialog, shown < wanted ? R.id.iv_next_month : R.id.iv_previous_month);
        }
        // Taps a single day and confirms at once, so it suits dialogs that pick one day rather
        // than a range.
        tapCalendarDay(((CalendarView) dialog.findViewById(R.id.cv_start)), day);
        press(dialog, R.id.tv_sure);
    }

    /** Names of the list's rows that are marked selected. */
    private static List<String> selected(RecyclerView list) {
        idle();
        List<String> out = new ArrayList<>();
        // Only attached children are checked, so rows outside the laid-out area are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_category);
            if (name.isSelected()) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    private static String name(JsonArray list, int i) {
        // Each category node carries its name under categoryName, and its children under list.
        return list.get(i).getAsJsonObject().get("categoryName").getAsString();
    }

    private static List<String> names(JsonArray list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            out.add(name(list, i));
        }
        return out;
    }
}
