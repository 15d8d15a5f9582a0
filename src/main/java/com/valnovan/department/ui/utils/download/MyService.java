/*
 * A bound service whose binder lets a client start a download into one fixed file, app.apk at the
 * root of external storage; DownloadUtils does the transfer and reports to the listener.
 */
package com.valnovan.department.ui.utils.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

/**
 * 绑定后通过 binder 下载安装包，保存到外部存储的 app.apk
 */
public class MyService extends Service {

    /**
     * One binder per service instance is handed to every client that binds.
     */
    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MyBinder extends Binder {

        public void startDownload(String apkUrl, DownloadUtils.DownloadListener listener) {
            // Every call targets the same path, whatever URL is passed.
            DownloadUtils.download(apkUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "app.apk", listener);
        }
    }
}
