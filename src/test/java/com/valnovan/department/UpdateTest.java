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
import android.os.Environment;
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
        server.setAppVersion("1.0.0", "0");
    }

    /** Taps Me's update row and returns the upgrade dialog once it shows. */
    private static Dialog upgradeDialog(View me) {
        me.findViewById(R.id.ll_update).performClick();
        waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.tv_update_content) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void currentVersionIsReportedUpToDate() {
        View me = MeTest.openMe(login("13800000031"));
        me.findViewById(R.id.ll_update).performClick();
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        Dialog last = ShadowDialog.getLatestDialog();
        assertTrue(last == null || last.findViewById(R.id.tv_update_content) == null);
    }

    /** The upgrade dialogs showing now. */
    private static List<Dialog> upgradeDialogsShowing() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_update_content) != null)
                .collect(Collectors.toList());
    }

    @Test
    public void openingMainOffersNewerVersionUntilNotNow() {
        server.setAppVersion("1.0.1", "0");
        login("13800000031");
        waitFor(() -> upgradeDialogsShowing().size() == 1);
        Dialog dialog = upgradeDialogsShowing().get(0);
        View content = dialog.getWindow().getDecorView();
        assertEquals("V1.0.1", text(content, R.id.tv_title));
        assertEquals("1. 修复已知问题\n2. 优化使用体验", text(content, R.id.tv_update_content));
        assertEquals("以后再说", text(content, R.id.tv_left));
        click(content, R.id.tv_left);
        assertFalse(dialog.isShowing());
        List<VersionBean> stored = DatabaseManager.getQueryAll(VersionBean.class);
        assertEquals(1, stored.size());
        assertEquals("1.0.1", stored.get(0).versionName);
        assertEquals(1, stored.get(0).notTip);

        // reopened, the main screen keeps quiet about that version; Me's check still offers it
        MainActivity again = start(MainActivity.class, null);
        assertEquals(0, upgradeDialogsShowing().size());
        upgradeDialog(MeTest.openMe(again));
        settle();
        assertEquals(1, upgradeDialogsShowing().size());
    }

    @Test
    public void forcedUpdateCannotBePutOff() {
        server.setAppVersion("1.0.1", "1");
        Dialog dialog = upgradeDialog(MeTest.openMe(login("13800000031")));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_left).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void updateDownloadsApkWithProgressAndNotification() throws Exception {
        // the host's part: storage granted and mounted, bound services created by the system
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        serveBinding(app, DownloadProgressService.class);
        serveBinding(app, MyService.class);

        server.setAppVersion("1.0.1", "0");
        MainActivity main = login("13800000031");
        Dialog dialog = upgradeDialog(MeTest.openMe(main));
        View content = dialog.getWindow().getDecorView();
        click(content, R.id.tv_right);
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> {
            Notification n = shadowOf(nm).getNotification(7);
            return n != null && "下载完成".equals(shadowOf(n).getContentText().toString());
        });
        File apk = new File(Environment.getExternalStorageDirectory(), "app.apk");
        try (Response served = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/files/apk/app-release.apk").build()).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(apk.toPath()));
        }
        assertEquals("下载进度100%", text(content, R.id.tv_right));
        // tapping the notification opens the file that was saved
        Intent open = shadowOf(shadowOf(nm).getNotification(7).contentIntent).getSavedIntent();
        assertEquals(apk.getAbsolutePath(), open.getData().getPath());
        assertEquals("application/vnd.android.package-archive", open.getType());
    }

    private static void serveBinding(Application app, Class<? extends Service> cls) {
        Service service = Robolectric.buildService(cls).create().get();
        Intent intent = new Intent(app, cls);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls),
                service.onBind(intent));
    }
}
