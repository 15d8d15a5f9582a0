/*
 * Adds a farmer from the keeper's farmer tab and checks the create form's validation. The first
 * test searches the list for the new name to show that it is empty, fills and submits the form,
 * then expects the new farmer's detail screen and a farmer list that has reloaded with that
 * farmer. The second test submits the form step by step and expects one toast per missing field,
 * in the order market, name, phone, area. The press, tap, touch, popup and dialog helpers are
 * shared with the farmer editing tests.
 */
package com.valnovan.department;

import static com.valnovan.department.EditFarmerTest.dialog;
import static com.valnovan.department.EditFarmerTest.open;
import static com.valnovan.department.EditFarmerTest.popup;
import static com.valnovan.department.EditFarmerTest.press;
import static com.valnovan.department.EditFarmerTest.shows;
import static com.valnovan.department.EditFarmerTest.tab;
import static com.valnovan.department.EditFarmerTest.tap;
import static com.valnovan.department.EditFarmerTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.CreateFarmerActivity;
import com.valnovan.department.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 8: add a farmer from the farmer tab (keeper account). */
public class CreateFarmerTest extends AppTestBase {

    @Test
    public void addFarmerOpensItsDetailAndReloadsTheList() throws Exception {
        MainActivity main = login("13800000031");
        View list = farmerTab(main);
        // the list searched for the newcomer is empty before
        type(list, R.id.edt_search, "赵新农");
        press(list, R.id.tv_search);
        waitFor(() -> "0".equals(text(list, R.id.tv_content1)));
        assertTrue(shows(list, "暂无数据"));

        press(list, R.id.iv_add_farmer);
        CreateFarmerActivity create = open(main);
        View form = content(create);
        press(form, R.id.tv_market);
        // the server's first entry (全部市场) is left out of the choice
        List<String> markets = new ArrayList<>();
        // The market list is read from the server directly. The loop starts at index 1 because the
        // form leaves out the server's first entry.
        JsonArray depts = ask("/mapi/user/boss/deptList").getAsJsonArray("data");
        for (int i = 1; i < depts.size(); i++) {
            markets.add(depts.get(i).getAsJsonObject().get("marketName").getAsString());
        }
        waitFor(() -> shows(popup(), markets.get(0)));
        // The popup must show exactly these markets in the server's order, with none added,
        // dropped or moved.
        assertEquals(markets, texts(popup().findViewById(R.id.rv_list)));
        tap(popup(), "东城果蔬批发市场");
        type(form, R.id.edit_name, "赵新农");
        type(form, R.id.edit_phone, "13905369901");
        // The area field shows only the town and the village of the four levels picked.
        pickArea(form, "潍坊市", "寿光市", "古城街道", "南村");
        assertEquals("古城街道南村", text(form, R.id.tv_plan_area));
        // The team row appears once an area is chosen. Its choices load asynchronously, so
        // touching the team field is retried until it opens a view that lists the wanted team.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_group).getVisibility());
        waitFor(() -> {
            View teams = touch(form.findViewById(R.id.edt_group));
            return teams != null && shows(teams, "二队");
        });
        tap(popup(), "二队");
        press(form, R.id.tv_sure);

        // On success the form finishes and starts the new farmer's detail screen, which is looked
        // up from the form.
        waitFor(create::isFinishing);
        BossDetailActivity detail = open(create);
        View page = content(detail);
        waitFor(() -> "赵新农".equals(text(page, R.id.tv_name)));
        assertEquals(List.of("13905369901", "东城果蔬批发市场", "古城街道南村", "二队", "王小明"), List.of(text(page, R.id.tv_phone),
                text(page, R.id.tv_market), text(page, R.id.tv_plant_addr), text(page, R.id.tv_group), text(page, R.id.tv_nhzy)));

        // the farmer tab heard of the newcomer and loaded its list again
        waitFor(() -> "1".equals(text(list, R.id.tv_content1)));
        assertTrue(shows(list, "南村"));
        assertFalse(shows(list, "暂无数据"));
    }

    @Test
    public void formChecksMarketNamePhoneAndArea() {
        MainActivity main = login("13800000031");
        View list = farmerTab(main);
        press(list, R.id.iv_add_farmer);
        CreateFarmerActivity create = open(main);
        View form = content(create);
        // On an empty form the market check comes first.
        press(form, R.id.tv_sure);
        assertEquals("请选择市场", ShadowToast.getTextOfLatestToast());
        press(form, R.id.tv_market);
        waitFor(() -> shows(popup(), "东城果蔬批发市场"));
        tap(popup(), "东城果蔬批发市场");
        press(form, R.id.tv_sure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_name, "钱有田");
        press(form, R.id.tv_sure);
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_phone, "13905369902");
        press(form, R.id.tv_sure);
        assertEquals("请选择种植区域", ShadowToast.getTextOfLatestToast());

        // an area has to go down to a village
        press(form, R.id.tv_location);
        View area = dialog();
        tap(area, "潍坊市");
        tap(area, "寿光市");
        tap(area, "古城街道");
        // Stopping at town level keeps the dialog open and asks for the rest of the address.
        press(area, R.id.tv_sure);
        assertEquals("请继续选择地址", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cancelling closes the dialog and leaves the area empty, so the next submit still stops
        // at the area check and the form stays open.
        press(area, R.id.tv_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(form, R.id.tv_plan_area));
        press(form, R.id.tv_sure);
        assertEquals("请选择种植区域", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    /** Opens the farmer tab and waits for its first load (it ends with the add button shown). */
    private static View farmerTab(MainActivity main) {
        press(content(main), R.id.ll_bottom_two);
        View list = tab(main);
        // The add button only shows once the first load of the tab has finished, so later steps
        // never act on a half-loaded list.
        waitFor(() -> list.findViewById(R.id.iv_add_farmer).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Picks city, area, town and village in the area dialog. */
    private static void pickArea(View form, String... names) {
        press(form, R.id.tv_location);
        View area = dialog();
        // The names are tapped in the given order, each one choosing a level of the area dialog.
        for (String name : names) {
            tap(area, name);
        }
    }
}
