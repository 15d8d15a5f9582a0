/*
 * Checks three behaviours against the test server that AppTestBase provides. The login screen's
 * agreement and privacy links point at pages under the market.base_url system property. A splash
 * start with a stored token reaches the main screen, and is then sent back to login with the token
 * cleared. A RES with a non-zero code shows its message in a dialog and leaves the stored token in
 * place.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cloud.utils.SPUtil;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.activity.LoginActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.activity.SplashActivity;
import com.valnovan.department.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1, 3 and 4: routing at start, the agreement pages, and the server's codes. */
public class StartAndCodesTest extends AppTestBase {

    @Test
    public void agreementAndPrivacyLinksOpenTheServersPages() {
        LoginActivity login = start(LoginActivity.class, null);
        click(content(login), R.id.tv_agreement);
        // The agreement link starts a WebViewActivity, which next builds so the URL its WebView
        // loaded can be read.
        WebViewActivity web = next(login);
        assertEquals(System.getProperty("market.base_url") + "terms/agree.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(content(login), R.id.tv_policy);
        // The privacy link's intent is only taken, not launched, so its URL is checked in the
        // "from" extra instead.
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(System.getProperty("market.base_url") + "terms/manage_policy.html", privacy.getExtras().getString("from"));
    }

    @Test
    public void staleTokenGoesToMainThenTheServerSendsBackToLogin() {
        // This token was never issued by the server, so the main screen's first request is the one
        // that sends the app back to login.
        SPUtil.put("token", "stale");
        SPUtil.put("role", "33");
        SplashActivity splash = start(SplashActivity.class, null);
        MainActivity main = next(splash);
        // The return to login follows a server reply, so the test polls until the main screen
        // starts an activity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SPUtil.getString("token").isEmpty());
    }

    @Test
    public void noticeCodesShowTheMessageAndKeepTheToken() {
        // A token the server really issued, so the main screen's own requests keep it and only
        // isOk's handling is under test.
        String token = server.tokenFor("13800000033", PASSWORD);
        SPUtil.put("token", token);
        RES<Object> res = new RES<>();
        res.code = "3004";
        res.msg = "农户不存在";
        MainActivity main = start(MainActivity.class, null);
        assertFalse(res.isOk(main));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("农户不存在", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("知道了", ((TextView) dialog.findViewById(R.id.tv_sure_single)).getText().toString());
        assertEquals(token, SPUtil.getString("token"));
        res.code = "0";
        // With code "0" isOk passes even when given only the application context.
        assertTrue(res.isOk(RuntimeEnvironment.getApplication()));
    }
}
