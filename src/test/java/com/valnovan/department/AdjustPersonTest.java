/*
 * Robolectric tests for the shed staff screen, logged in as the 经理 account and opened from the Me
 * page. The expected lists are the RecyclerView's visible texts flattened in screen order: each
 * shed heading followed by its keepers' entries. One test checks the full list. The other narrows
 * the list by search, restores it with the clear icon, and then picks a single shed from the
 * popup.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valnovan.department.ui.activity.AdjustPersonActivity;
import com.valnovan.department.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Job 29: a manager's shed staff: sheds of the market with their keepers, shed picker and search. */
public class AdjustPersonTest extends AppTestBase {

    /**
     * Every visible TextView counts, so a layout change that adds or hides text changes these
     * lists.
     */
    private static final List<String> EAST_ONE = Arrays.asList("东一棚", "1", "王小明", "13800000031", "2", "李建国", "棚长", "13800000032");
    private static final List<String> EAST_TWO = Arrays.asList("东二棚", "1", "刘强", "13800000035");

    private static AdjustPersonActivity open() {
        MainActivity main = login("13800000033");
        click(MeTest.openMe(main), R.id.ll_shed_manage);
        AdjustPersonActivity screen = next(main);
        // Waits for the first network answer, so every test starts from a filled list.
        waitFor(() -> !list(screen).isEmpty());
        return screen;
    }

    private static List<String> list(AdjustPersonActivity screen) {
        return texts(screen.findViewById(R.id.iRecyclerView));
    }

    /**
     * Order matters: the two sheds' rows appear one after another.
     */
    private static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new java.util.ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    @Test
    public void showsTheMarketsShedsWithTheirKeepers() {
        AdjustPersonActivity screen = open();
        assertEquals(concat(EAST_ONE, EAST_TWO), list(screen));
    }

    @Test
    public void shedPickerAndSearchNarrowTheList() {
        AdjustPersonActivity screen = open();
        View root = content(screen);

        // Typing alone does not search; the tap on tv_search runs the search.
        type(root, R.id.edt_search, "李");
        click(root, R.id.tv_search);
        // Five texts: the shed heading, its leading entry, and the matching keeper's name, title
        // and phone.
        waitFor(() -> list(screen).size() == 5);
        assertEquals(Arrays.asList("东一棚", "1", "李建国", "棚长", "13800000032"), list(screen));

        // Clearing the search restores both sheds.
        click(root, R.id.iv_clear);
        waitFor(() -> list(screen).size() == EAST_ONE.size() + EAST_TWO.size());

        click(root, R.id.ll_shed);
        // Robolectric records the most recently shown popup, which is the shed picker that this
        // click opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup sheds = popup.getContentView().findViewById(R.id.rv_list);
        // The first row is the all-sheds option, followed by the sheds in list order.
        assertEquals(Arrays.asList("全部棚口", "东一棚", "东二棚"), texts(sheds));
        // Child index 2 is the second shed, counting after the all-sheds row.
        sheds.getChildAt(2).performClick();
        waitFor(() -> list(screen).size() == EAST_TWO.size());
        assertEquals(EAST_TWO, list(screen));
        // Picking a shed also updates the label and closes the popup.
        assertEquals("东二棚", text(root, R.id.tv_shed));
        assertFalse(popup.isShowing());
    }
}
