/*
 * Drives the app's update check against the test server. setAppVersion and setApkUrl decide what
 * the server reports, and an upgrade dialog is recognised by its tv_update_content view. A newer
 * version reaches the user through the main screen's own check at login or through the update row
 * on Me. The tests cover the up-to-date toast, a declined version stored as a VersionBean with
 * notTip 1, the forced dialog, a download that ends in notification 7 and app.apk in external
 * storage, the installer fallback without the progress service, and failed downloads. hostServices
 * must run before the download tap.
 */
package com.valnovan.department;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.view.View;

import com.cloud.database.DatabaseManager;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.bean.VersionBean;
import com.valnovan.department.ui.utils.download.DownloadProgressService;
import com.valnovan.department.ui.utils.download.MyService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job 26: Me's update row checks the server's version; a newer one offers the dialog and the download. */
public class UpdateTest extends AppTestBase {

    @After
    public void restoreVersion() {
        // Puts the server back at version 1.0.0, not forced, with the default apk path, so each
        // test starts with the app reported as current.
        server.setAppVersion("1.0.0", "0");
        server.setApkUrl("/files/apk/app-release.apk");
    }

    /** Taps Me's update row and returns the new upgrade dialog once it shows, not one already open. */
    private static Dialog upgradeDialog(View me) {
        // Counts the dialogs already open so that one shown by the main screen's own check is
        // skipped; the first dialog past that count is returned.
        int open = upgradeDialogsShowing().size();
        me.findViewById(R.id.ll_update).performClick();
        waitFor(() -> upgradeDialogsShowing().size() > open);
        return upgradeDialogsShowing().get(open);
    }

    @Test
    public void currentVersionIsReportedUpToDate() {
        View me = MeTest.openMe(login("13800000031"));
        me.findViewById(R.id.ll_update).performClick();
        // The check is an asynchronous server call, so the test waits for the toast instead of
        // reading it at once.
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        Dialog last = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown or the latest one is not an upgrade dialog.
        assertTrue(last == null || last.findViewById(R.id.tv_update_content) == null);
    }

    /** The upgrade dialogs showing now. */
    private static List<Dialog> upgradeDialogsShowing() {
        // The shown-dialog list also keeps dialogs that have been dismissed, which the isShowing
        // filter drops.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_update_content) != null)
                .collect(Collectors.toList());
    }

    @Test
    public void openingMainOffersNewerVersionUntilNotNow() {
        // The second argument marks a forced update: "0" here, "1" in forcedUpdateCannotBePutOff.
        server.setAppVersion("1.0.1", "0");
        login("13800000031");
        // Login alone opens the dialog, through the main screen's own check.
        waitFor(() -> upgradeDialogsShowing().size() == 1);
        Dialog dialog = upgradeDialogsShowing().get(0);
        View content = dialog.getWindow().getDecorView();
        assertEquals("V1.0.1", text(content, R.id.tv_title));
        assertEquals("1. 修复已知问题\n2. 优化使用体验", text(content, R.id.tv_update_content));
        assertEquals("以后再说", text(content, R.id.tv_left));
        click(content, R.id.tv_left);
        assertFalse(dialog.isShowing());
        // Declining stores exactly one row for 1.0.1 with notTip set to 1.
        List<VersionBean> stored = DatabaseManager.getQueryAll(VersionBean.class);
        assertEquals(1, stored.size());
        assertEquals("1.0.1", stored.get(0).versionName);
        assertEquals(1, stored.get(0).notTip);

        // reopened, the main screen keeps quiet about that version; Me's check still offers it
        MainActivity again = start(MainActivity.class, null);
        assertEquals(0, upgradeDialogsShowing().size());
        upgradeDialog(MeTest.openMe(again));
        // settle lets any late check from the reopened main screen run, so the count of 1 proves
        // that screen stayed quiet.
        settle();
        assertEquals(1, upgradeDialogsShowing().size());
    }

    @Test
    public void forcedUpdateCannotBePutOff() {
        server.setAppVersion("1.0.1", "1");
        Dialog dialog = upgradeDialog(MeTest.openMe(login("13800000031")));
        // A forced dialog hides the decline button and cannot be cancelled. INVISIBLE still keeps
        // the button's layout space.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_left).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void updateDownloadsApkWithProgressAndNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the service bindings before login so that the download tap can bind to them.
        hostServices(true);

        server.setAppVersion("1.0.1", "0");
        MainActivity main = login("13800000031");
        Dialog dialog = upgradeDialog(MeTest.openMe(main));
        View content = dialog.getWindow().getDecorView();
        click(content, R.id.tv_right);
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 7 moves through progress updates, so the test polls until its text reaches
        // the finished state.
        waitFor(() -> {
            Notification n = shadowOf(nm).getNotification(7);
            return n != null && "下载完成".equals(shadowOf(n).getContentText().toString());
        });
        File apk = new File(Environment.getExternalStorageDirectory(), "app.apk");
        // Fetches the same apk straight from the server so the saved file can be compared byte for
        // byte.
        try (Response served = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/files/apk/app-release.apk").build()).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(apk.toPath()));
        }
        // The dialog is closed, but its view still holds the last progress text.
        assertEquals("下载进度100%", text(content, R.id.tv_right));
        // tapping the notification opens the file that was saved
        assertOpensApk(shadowOf(shadowOf(nm).getNotification(7).contentIntent).getSavedIntent(), apk);
    }

    @Test
    public void withoutProgressServiceTheSavedApkOpensTheInstaller() throws Exception {
        // With the progress service unbindable, the app has to open the installer itself once the
        // file is saved.
        hostServices(false);

        server.setAppVersion("1.0.1", "0");
        MainActivity main = login("13800000031");
        click(upgradeDialog(MeTest.openMe(main)).getWindow().getDecorView(), R.id.tv_right);
        // A one-slot array lets the lambda keep the intent. getNextStartedActivity removes each
        // intent it returns, so the ACTION_VIEW intent must be kept when first seen.
        Intent[] install = new Intent[1];
        waitFor(() -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) {
                install[0] = started;
            }
            return install[0] != null;
        });
        assertOpensApk(install[0], new File(Environment.getExternalStorageDirectory(), "app.apk"));
    }

    /** The intent can leave the app as the system lets it for apps targeting Android 7 and up, and it names the saved apk. */
    private static void assertOpensApk(Intent open, File apk) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StrictMode.enableDeathOnFileUriExposure();
        try {
            open.prepareToLeaveProcess(app);
        } finally {
            StrictMode.disableDeathOnFileUriExposure();
        }
        assertEquals("application/vnd.android.package-archive", open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the URI through the content resolver must give a row that names the apk and has
        // its byte length.
        try (Cursor file = app.getContentResolver().query(open.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(apk.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void failedDownloadIsReportedAndCanBeTriedAgain() throws Exception {
        hostServices(true);
        int closed;
        // Port 0 asks the system for a free port. Closing the socket leaves nothing listening
        // there, so the download's connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }

        // a forced update keeps its dialog: a host that cannot be reached gives the button back
        server.setAppVersion("1.0.1", "1");
        server.setApkUrl("http://127.0.0.1:" + closed + "/app.apk");
        View me = MeTest.openMe(login("13800000031"));
        View content = upgradeDialog(me).getWindow().getDecorView();
        click(content, R.id.tv_right);
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the download button is enabled again, so the user can retry.
        assertTrue(content.findViewById(R.id.tv_right).isEnabled());

        // a package the server does not have is no saved file either
        server.setApkUrl("/files/apk/missing.apk");
        // Clears earlier toasts so that the second wait cannot match the first failure's message.
        ShadowToast.reset();
        View again = upgradeDialog(me).getWindow().getDecorView();
        click(again, R.id.tv_right);
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(R.id.tv_right).isEnabled());
        // A missing package must leave no partial app.apk behind.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "app.apk").exists());
    }

    /** The host's part: storage granted and mounted, bound services created by the system (the progress one only if asked). */
    private static void hostServices(boolean progress) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (progress) {
            serveBinding(app, DownloadProgressService.class);
        } else {
            // Makes bindService to the progress service fail, which forces the installer path.
            shadowOf(app).declareComponentUnbindable(new ComponentName(app, DownloadProgressService.class));
        }
        serveBinding(app, MyService.class);
    }

    private static void serveBinding(Application app, Class<? extends Service> cls) {
        // Creates the service and registers the binder from its onBind, so an app bindService with
        // this intent receives that binder.
        Service service = Robolectric.buildService(cls).create().get();
        Intent intent = new Intent(app, cls);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls),
                service.onBind(intent));
    }
}
