/*
 * Robolectric tests of a farmer's detail screen, run with a w360dp-h1600dp screen: the 农户详情 tab
 * with its fields, promise photo rows and planting list, the call dialog, and the promise photo
 * viewer. Most tests open 张大山's detail with FarmerSalesTest.openFarmer; one goes through the 农户
 * tree as 总经理. Values that vary are compared with NetEngine's crmFarmerInfo answer for
 * marketFarmerId 1, fetched with a blocking call.
 */
package com.valnovan.department;

import static com.valnovan.department.FarmerSalesTest.clickRow;
import static com.valnovan.department.FarmerSalesTest.openFarmer;
import static com.valnovan.department.FarmerSalesTest.shows;
import static com.valnovan.department.FarmerSalesTest.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cloud.ui.activity.ImagePagerActivity;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;
import com.valnovan.department.ui.fragment.FarmerDetailFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/**
 * Jobs 14, 21 and 34: the 农户详情 tab of a farmer, the call dialog and the promise photo viewer.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class FarmerProfileTest extends AppTestBase {

    /** Taps the 农户详情 tab and returns its page. */
    static View profileTab(BossDetailActivity detail) {
        // The tab bar's first child holds one view per tab, and any tab whose texts include 农户详情
        // is clicked.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) content(detail).findViewById(R.id.tab_boss_detail)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (texts(tabs.getChildAt(i)).contains("农户详情")) {
                tabs.getChildAt(i).performClick();
            }
        }
        // The page is found among the detail's fragments by its type, not by its tab position.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof FarmerDetailFragment) {
                View page = f.getView();
                shows(false, () -> text(page, R.id.tv_name).isEmpty());
                return page;
            }
        }
        throw new AssertionError("no 农户详情 tab");
    }

    /** Job 14: details, promise photos and planting list of 张大山 (marketFarmerId 1). */
    @Test
    public void profileTabShowsDetailsPromisesAndPlantings() {
        BossDetailActivity detail = openFarmer();
        View profile = profileTab(detail);
        // Fetches the same record blocking, so dates and the planting list are compared with it
        // rather than with fixed text.
        CrmFarmerInfoBean info = NetEngine.getService().crmFarmerInfo("1").toBlocking().first().data;
        assertEquals("张大山", text(profile, R.id.tv_name));
        assertEquals("13905360107", text(profile, R.id.tv_phone));
        assertEquals(info.farmerInfo.createTime, text(profile, R.id.tv_register_time));
        assertEquals("东城果蔬批发市场", text(profile, R.id.tv_market));
        assertEquals("古城街道东村", text(profile, R.id.tv_plant_addr));
        assertEquals("二队", text(profile, R.id.tv_group));
        assertEquals("王小明", text(profile, R.id.tv_nhzy));
        assertEquals(info.tradeInfo.firstTrade, text(profile, R.id.tv_first_deal_time));
        assertEquals(info.tradeInfo.lastTrade, text(profile, R.id.tv_recent_deal_time));
        // promise (一) is on file, (二) is not
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_preview1).getVisibility());
        assertEquals("重新上传", text(profile, R.id.tv_upload1));
        assertEquals(View.GONE, profile.findViewById(R.id.tv_preview2).getVisibility());
        assertEquals("点击上传", text(profile, R.id.tv_upload2));
        // his keeper is the user, so the keeper may be changed
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_update).getVisibility());

        // Compares laid-out children with plantList, so every planting must have a row on screen.
        RecyclerView plants = profile.findViewById(R.id.iRecyclerView);
        assertEquals(info.plantList.size(), plants.getChildCount());
        CrmFarmerInfoBean.PlantListBean first = info.plantList.get(0);
        // The first row is labelled 录入1 and shows category, planting type and area in 亩.
        assertTrue(texts(plants.getChildAt(0)).containsAll(Arrays.asList("录入1",
                "种植品类：" + first.categoryName, "种植方式：" + first.plantType, "种植面积：" + first.plantArea + "亩")));
        // ll_expand toggles the list: the first tap hides it and shows 展开, the second shows it
        // again with 收起.
        tap(profile, R.id.ll_expand);
        assertEquals("展开", text(profile, R.id.tv_expand));
        assertEquals(View.GONE, plants.getVisibility());
        tap(profile, R.id.ll_expand);
        assertEquals("收起", text(profile, R.id.tv_expand));
        assertEquals(View.VISIBLE, plants.getVisibility());
    }

    /** Job 14 from the 农户 list, as 总经理: an empty team hides its row, promise rows show only when on file. */
    @Test
    public void generalManagerSeesOnlyFilledRowsAndNoUploads() {
        MainActivity main = login("13800000034");
        // Opens 后屯村 in the 农户 tree, then the farmer, then the profile tab of the detail that was
        // started.
        RecyclerView tree = FarmerSalesTest.farmerTree(main);
        clickRow(tree, "后屯村");
        // 胡德胜 (marketFarmerId 15) has no team and no promise photo
        clickRow(tree, "胡德胜");
        View profile = profileTab(next(main));
        assertEquals("胡德胜", text(profile, R.id.tv_name));
        assertEquals("洛城街道后屯村", text(profile, R.id.tv_plant_addr));
        assertEquals("陈刚", text(profile, R.id.tv_nhzy));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_group).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ll_user_promise1).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ll_user_promise2).getVisibility());
        // No upload control is shown for this user.
        assertEquals(View.GONE, profile.findViewById(R.id.tv_upload1).getVisibility());
        // the 总经理 may edit every farmer
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_update).getVisibility());
    }

    /** Job 21: the call icon shows the farmer's number; 取消 closes, the number opens the dialer. */
    @Test
    public void callIconOpensDialerWithFarmersNumber() {
        BossDetailActivity detail = openFarmer();
        // The call icon's dialog shows the farmer's phone number.
        tap(content(detail), R.id.iv_call);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13905360107", text(dialog.getWindow().getDecorView(), R.id.tv_phone));
        tap(dialog.getWindow().getDecorView(), R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        // 取消 closes the dialog without starting any activity.
        assertEquals(null, Shadows.shadowOf(detail).getNextStartedActivity());

        tap(content(detail), R.id.iv_call);
        dialog = ShadowDialog.getLatestDialog();
        // Tapping the number starts ACTION_DIAL with a tel: URI for it.
        tap(dialog.getWindow().getDecorView(), R.id.tv_phone);
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13905360107", dial.getDataString());
    }

    /** Job 34: 预览 of a promise photo opens the full-screen viewer on that photo. */
    @Test
    public void promisePreviewOpensImageViewer() {
        BossDetailActivity detail = openFarmer();
        View profile = profileTab(detail);
        tap(profile, R.id.tv_preview1);
        ImagePagerActivity viewer = next(detail);
        // The viewer must get exactly one URL, the record's promiseUrl, under the image_urls
        // extra.
        String url = NetEngine.getService().crmFarmerInfo("1").toBlocking().first().data.farmerInfo.promiseUrl;
        assertEquals(Collections.singletonList(url), viewer.getIntent().getStringArrayListExtra("image_urls"));
        View screen = content(viewer);
        // With one image there is one page, and the indicator reads 1/1.
        assertEquals("1/1", text(screen, R.id.indicator));
        ViewPager pages = screen.findViewById(R.id.pager);
        assertEquals(1, pages.getAdapter().getCount());
        // The close icon finishes the viewer.
        tap(screen, R.id.iv_close);
        assertTrue(viewer.isFinishing());
    }
}
