/*
 * Tests the Me tab, opened from the bottom bar after login, by checking its profile fields, role
 * label and shed-manage row against the stub server's user. Pull to refresh is simulated: the test
 * clears the name, sets the swipe layout refreshing and calls its listener by reflection. It then
 * waits for the spinner to stop and the name to come back. Contact us opens a dialog whose number
 * starts a dial intent and closes the dialog.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Jobs 22 and 27: the Me tab's profile with pull to refresh, and contact us. */
public class MeTest extends AppTestBase {

    /** Opens the Me tab of a freshly logged-in main screen and waits for the profile. */
    static View openMe(MainActivity main) {
        click(content(main), R.id.ll_bottom_four);
        View me = meFragment(main).getView();
        // The profile arrives asynchronously, so the tab counts as loaded once the name is
        // non-empty.
        waitFor(() -> text(me, R.id.tv_name).length() > 0);
        return me;
    }

    static MeFragment meFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first MeFragment in the manager's list, attached or not.
            if (f instanceof MeFragment) {
                return (MeFragment) f;
            }
        }
        throw new AssertionError("no Me tab");
    }

    @Test
    public void profileShowsUserAndPullRefreshReloads() throws Exception {
        View me = openMe(login("13800000031"));
        assertEquals("王小明", text(me, R.id.tv_name));
        assertEquals("东城果蔬批发市场", text(me, R.id.tv_place));
        assertEquals("棚员", text(me, R.id.tv_role));
        assertEquals(View.GONE, me.findViewById(R.id.ll_shed_manage).getVisibility());
        // The portrait image loads apart from the text fields, so it is waited for on its own.
        waitFor(() -> ((ImageView) me.findViewById(R.id.iv_portrait)).getDrawable() != null);

        // pull to refresh: the swipe layout's listener reloads the profile and stops the spinner
        ((TextView) me.findViewById(R.id.tv_name)).setText("");
        SwipeRefreshLayout refresh = me.findViewById(R.id.refresh_layout);
        pull(refresh);
        // The spinner stopping marks the listener's reload as done; the name was cleared first, so
        // its return shows it was set again.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("王小明", text(me, R.id.tv_name));
    }

    /** A pull on the swipe layout: it shows the spinner and calls its listener. */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        // setRefreshing(true) only shows the spinner and doesn't call the listener, so the
        // listener is called by hand next.
        refresh.setRefreshing(true);
        // The listener has no getter, so it is read from the private mListener field; if that
        // field is renamed, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void roleLabelsAndShedManageEntryFollowServerRole() {
        View me = openMe(login("13800000033"));
        // Role 33 is labelled as manager and sees the shed-manage row.
        assertEquals("经理", text(me, R.id.tv_role));
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_shed_manage).getVisibility());
    }

    @Test
    public void contactUsDialsTheNumber() {
        MainActivity main = login("13800000032");
        View me = openMe(main);
        assertEquals("棚长", text(me, R.id.tv_role));
        click(me, R.id.ll_contact_us);
        // getLatestDialog gives the last dialog created, which is the contact dialog if the click
        // made one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View call = dialog.findViewById(R.id.tv_phone);
        // The text is read through the dialog window's decor view, which holds the dialog's
        // content.
        assertEquals("13000000000", text(dialog.getWindow().getDecorView(), R.id.tv_phone));
        call.performClick();
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
        // Tapping the number also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
