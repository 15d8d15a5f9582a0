/*
 * Checks login against the stub server through the real login screen and call. A good login stores
 * the token, role and shed id in SPUtil, and the main screen's bottom bar shows the tabs for that
 * role. A login without the policy box ticked, or with a wrong password, stores no token and opens
 * no screen.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cloud.utils.SPUtil;
import com.valnovan.department.ui.activity.LoginActivity;
import com.valnovan.department.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 5: log in, the main screen opens with the role's tabs. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginStoresTokenAndOpensMainTabsForRole() {
        MainActivity main = login("13800000031");
        // The token is stored as a non-empty string once login returns.
        assertFalse(SPUtil.getString("token").isEmpty());
        assertEquals("31", SPUtil.getString("role"));
        assertEquals("101", SPUtil.getString("shed_id"));
        View bar = content(main);
        // Role 31 gets the second tab row; the first and third stay hidden.
        assertEquals(View.GONE, bar.findViewById(R.id.ll_bottom_three_2).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.ll_bottom_two_2).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.ll_bottom_one).getVisibility());
    }

    @Test
    public void managerSeesStatisticsTab() {
        MainActivity main = login("13800000033");
        assertEquals(View.VISIBLE, content(main).findViewById(R.id.ll_bottom_three_2).getVisibility());
    }

    @Test
    public void loginNeedsAgreementAndRightPassword() {
        LoginActivity login = start(LoginActivity.class, null);
        View root = content(login);
        type(root, R.id.edt_account, "13800000031");
        type(root, R.id.edt_password, "wrong");
        click(root, R.id.tv_login);
        // With the agreement unticked, the login is refused with the policy toast, not the
        // password error.
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(root, R.id.iv_agree_policy);
        root.findViewById(R.id.tv_login).performClick();
        // Waits because the password error toast comes only after the server answers.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SPUtil.getString("token").isEmpty());
        // A null intent means no screen was started, so the user stays on the login screen.
        assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());
    }
}
