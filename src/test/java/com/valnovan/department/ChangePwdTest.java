/*
 * Drives the change-password flow through the app and checks what happens to the session and the
 * account on the shared test server. The first test walks Me, settings and change password,
 * submits a valid form, expects the session to end, then logs in again with the new password. The
 * second test runs each local form check with the toast it should show, toggles the eye icon, and
 * sends a wrong old password that the server refuses. The after-test hook runs after each test and
 * sets the account's password back to the base password whenever the new one still signs in.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.cloud.utils.SPUtil;
import com.valnovan.department.ui.activity.ChangePwdActivity;
import com.valnovan.department.ui.activity.LoginActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 24 and 25: Me → settings → change password; the session ends and the new password logs in. */
public class ChangePwdTest extends AppTestBase {

    private static final String PHONE = "13800000032";
    private static final String NEW_PASSWORD = "654321";

    /** The server is shared by every test of the run: give the account its password back. */
    @After
    public void restorePassword() throws Exception {
        // A token for the new password exists only if a test actually changed it; with none there
        // is nothing to undo.
        String token = server.tokenFor(PHONE, NEW_PASSWORD);
        if (token == null) {
            return;
        }
        // The reset is posted straight to the server with OkHttp rather than through the app's
        // screens, so it works whatever screen the test stopped on; the new password is sent as
        // the old one and the base password as both the new one and its confirmation.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/mapi/user/resetPwd")
                .header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().add("oldPassword", NEW_PASSWORD).add("newPassword", PASSWORD)
                        .add("confirmPassword", PASSWORD).build()).build();
        // Try-with-resources closes the response. A failed status fails the teardown, so a later
        // test never meets a changed password without a report.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void changePasswordEndsSessionAndNewPasswordLogsIn() {
        MainActivity main = login(PHONE);
        click(MeTest.openMe(main), R.id.ll_setting);
        SettingActivity setting = next(main);
        click(content(setting), R.id.ll_change_pwd);
        ChangePwdActivity change = next(setting);
        View form = content(change);
        assertTrue(texts(form.findViewById(R.id.title_bar)).contains("修改密码"));
        // The old password is the account's current one, and the new password and its confirmation
        // are the same six digits, so every local check passes.
        fill(form, PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        form.findViewById(R.id.tv_sure).performClick();
        // The request is asynchronous, so the test polls until the success toast appears before it
        // looks at the stored values.
        waitFor(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change leaves the token, role and shed id empty and finishes both the main
        // and the change screen, which together mean the session is over.
        assertEquals("", SPUtil.getString("token"));
        assertEquals("", SPUtil.getString("role"));
        assertEquals("", SPUtil.getString("shed_id"));
        assertTrue(main.isFinishing());
        assertTrue(change.isFinishing());

        // The login screen is the one the change screen started.
        LoginActivity login = next(change);
        View root = content(login);
        type(root, R.id.edt_account, PHONE);
        type(root, R.id.edt_password, NEW_PASSWORD);
        click(root, R.id.iv_agree_policy);
        root.findViewById(R.id.tv_login).performClick();
        // Login is asynchronous too; the test waits until it starts the next screen, then checks
        // that it is the main screen and that this account's role is stored again.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class, next(login).getClass());
        assertEquals("32", SPUtil.getString("role"));
    }

    @Test
    public void eachCheckStopsWithItsToastAndServerRefusalKeepsSession() {
        login(PHONE);
        // The form is started directly, since the navigation to it is covered by the first test.
        ChangePwdActivity change = start(ChangePwdActivity.class, null);
        View form = content(change);
        // The cases follow the order of the screen's checks. An old password of spaces counts as
        // empty, and " 12345 " is refused although it is seven characters long, so the padding
        // does not count toward the 6-16 length.
        expectToast(form, "   ", NEW_PASSWORD, NEW_PASSWORD, "请输入原密码");
        expectToast(form, PASSWORD, "", "", "请输入6-16位的新密码");
        expectToast(form, PASSWORD, " 12345 ", "", "请输入6-16位的新密码");
        expectToast(form, PASSWORD, NEW_PASSWORD, "", "请再次输入6-16位的新密码");
        expectToast(form, PASSWORD, NEW_PASSWORD, "12345", "请再次输入6-16位的新密码");
        // A confirmation of the right length that differs in one digit passes the length check and
        // reaches the mismatch check.
        expectToast(form, PASSWORD, NEW_PASSWORD, "654322", "两次密码输入不一致");

        // the eye shows the typed password and hides it again
        EditText pwd = form.findViewById(R.id.edt_new_password);
        // The first tap on the eye shows the new password and the second masks it again.
        click(form, R.id.iv_new_password);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(form, R.id.iv_new_password);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        // A wrong old password passes every local check, so only the server refuses it, and that
        // refusal shows as a dialog, not a toast.
        fill(form, "000000", NEW_PASSWORD, NEW_PASSWORD);
        form.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && texts(shown.getWindow().getDecorView()).contains("原密码错误");
        });
        // A refused change keeps the token and the screen, and the server still rejects the new
        // password, so the after-test hook returns early.
        assertFalse(SPUtil.getString("token").isEmpty());
        assertFalse(change.isFinishing());
        assertEquals(null, server.tokenFor(PHONE, NEW_PASSWORD));
    }

    private static void fill(View form, String old, String password, String again) {
        type(form, R.id.edt_old_password, old);
        type(form, R.id.edt_new_password, password);
        type(form, R.id.edt_new_password_again, again);
    }

    private static void expectToast(View form, String old, String password, String again, String toast) {
        // Clearing earlier toasts makes the latest toast belong to this click alone.
        ShadowToast.reset();
        // All three fields are typed on each case, so a value typed for one case never carries
        // over into the next.
        fill(form, old, password, again);
        form.findViewById(R.id.tv_sure).performClick();
        // the click guard lets the next tap through once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
