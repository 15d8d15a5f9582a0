/*
 * Bound service whose binder posts download-progress notifications through NotifyUtil. A client
 * binds, gets the one MyBinder, and calls notify_progress with each new progress value. The first
 * call builds the tap action, icon, ticker and NotifyUtil, and later calls reuse them, so every
 * bound client shares one set of notification state.
 */
package com.valnovan.department.ui.utils.download;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.cloud.utils.NotifyUtil;
import com.valnovan.department.R;
import com.valnovan.department.ui.activity.MainActivity;

import java.io.File;

public class DownloadProgressService extends Service {
    /**
     * One binder per service instance, returned to every bind, so its lazily built fields live as
     * long as the service does.
     */
    private MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MyBinder extends Binder {
        private PendingIntent rightPendIntent;
        private int smallIcon;
        private String ticker;
        private Intent intent;
        private NotifyUtil notifyUtil;

        /**
         * Setup runs only while notifyUtil is null, and the other fields are read only after that
         * block has run. Every call passes the same fixed titles and flags, with the service
         * itself as the last argument.
         */
        public void notify_progress(int progress) {
            if (notifyUtil == null) {
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "app.apk")), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The tap opens MainActivity with the app.apk path under external storage as its
                // data. FLAG_UPDATE_CURRENT with the fixed request code 10086 means a later
                // PendingIntent with that code updates this one instead of adding a second.
                rightPendIntent = PendingIntent.getActivity(getBaseContext(), 10086, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                smallIcon = R.mipmap.ic_logo;
                ticker = getString(R.string.app_name) + "正在下载";
                notifyUtil = new NotifyUtil(getBaseContext(), 7);
            }
            notifyUtil.notify_progress(rightPendIntent, smallIcon, ticker, getString(R.string.app_name) + "下载", "正在下载...", false, false, false, progress, DownloadProgressService.this);
        }
    }
}
