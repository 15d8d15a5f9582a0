/*
 * Checks the server for a newer APK, shows an upgrade dialog, and downloads and installs the
 * update. getUpdateInfo requests the version info and builds the dialog; its right button binds
 * two services. DownloadProgressService drives a progress notification, and MyService runs the
 * download and reports progress, completion or failure. The binders, connections and dialog helper
 * are kept in fields so the nested callbacks can reach them. notify_progress posts the final
 * notification once the file is saved.
 */
package com.valnovan.department.ui.presenter;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.database.DatabaseManager;
import com.cloud.utils.NotifyUtil;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SDUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.department.App;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.ApkInfoBean;
import com.valnovan.department.ui.bean.VersionBean;
import com.valnovan.department.ui.utils.download.DownloadProgressService;
import com.valnovan.department.ui.utils.download.DownloadUtils;
import com.valnovan.department.ui.utils.download.MyService;
import com.valnovan.department.ui.view.UpdateView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UpdateInter extends BasePresenter<UpdateView> {
    private Context mContext;
    private DialogHelper helper;
    /**
     * Set once MyService connects; it is used to start the download of the APK URL.
     */
    private MyService.MyBinder binder;
    /**
     * Stays null until DownloadProgressService connects, so progress and completion handlers check
     * it before use.
     */
    private DownloadProgressService.MyBinder downloadBinder;
    /**
     * Connection for DownloadProgressService; it is kept so the download callbacks can unbind it.
     */
    private ServiceConnection serviceConnection;
    /**
     * Connection for MyService; it is kept so the download callbacks can unbind it.
     */
    private ServiceConnection serviceConnection1;
    Intent intent = null;
    PendingIntent rightPendIntent = null;
    int smallIcon = -1;
    String ticker = "";
    private NotifyUtil notify7;
    private int oldValue = 0;

    /**
     * Builds the notification pieces on the first call only and caches them in fields, so later
     * calls just push a new progress value through the same NotifyUtil.
     */
    public void notify_progress(int progress) {
        if (notify7 == null) {
            // The notification's tap target is this fixed file name under the external storage
            // root, opened with the package-archive MIME type so the system installer handles it.
            String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "app.apk";
            Intent it = new Intent(Intent.ACTION_VIEW);
            Uri id = PackageUtils.apkUri(view.getContext(), new File(file_path));
            it.setDataAndType(id, "application/vnd.android.package-archive");
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The installer runs as another app, so it needs read permission on the content Uri to
            // open the APK.
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //点击通知时转移内容 请求码 Flag
            rightPendIntent = PendingIntent.getActivity(view.getContext(), 10086, it, PendingIntent.FLAG_UPDATE_CURRENT);
            smallIcon = R.mipmap.ic_launcher;
            ticker = App.getInstance().getString(R.string.app_name) + "正在下载";
            notify7 = new NotifyUtil(view.getContext(), 7);
        }
        notify7.notify_progress(rightPendIntent, smallIcon, ticker, App.getInstance().getString(R.string.app_name) + "下载", "正在下载中...", false, false, false, progress, null);
    }

    /**
     * type 0 respects a stored "don't remind" record for the offered version; type 1 always shows
     * the dialog and toasts when already up to date.
     */
    public void getUpdateInfo(Context context, int type) {
        String versionName = PackageUtils.getAppVersionName(App.getInstance());
        this.mContext = context;
        requestNormalData(NetEngine.getService().getApk("0", versionName, "7"), res -> {
            ApkInfoBean bean = res.getData();
            // The server flags an update with the string "1"; any other value, including null,
            // takes the no-update branch.
            if (TextUtils.equals("1", bean.isUpdate)) {
                View rootView = LayoutInflater.from(App.getInstance()).inflate(R.layout.activity_upgrade, null);
                TextView tv_right = rootView.findViewById(R.id.tv_right);
                TextView tv_left = rootView.findViewById(R.id.tv_left);
                switch (type) {
                    case 0:
                        // For example, if the user dismissed V1.2 with the left button, a row with
                        // versionName 1.2 and notTip 1 exists, so no dialog appears for 1.2; when
                        // 1.3 is offered, no row matches and the dialog shows.
                        ArrayList<VersionBean> versionBeans = (ArrayList<VersionBean>) DatabaseManager.getVageQuery(VersionBean.class, "versionName", bean.versionName);
                        if (versionBeans == null || versionBeans.size() <= 0) {
                            helper = new DialogHelper()
                                    .init(context, Gravity.CENTER)
                                    .setContentView(rootView)
                                    //设置文本内容
                                    .setText(R.id.tv_title, "V" + bean.versionName)
                                    .setText(R.id.tv_update_content, bean.upgradePoint)
                                    //设置点击事件
                                    .setOnClickListener(R.id.tv_left, null)
                                    //是否可见
                                    .setVisible(R.id.tv_left, TextUtils.equals("0", bean.isForce))
                                    //触摸外部是否消失
                                    .cancelOutside(TextUtils.equals("0", bean.isForce))
                                    //点击回退是否消失
                                    .setCancle(TextUtils.equals("0", bean.isForce))
                                    .show();
                        } else {
                            if (versionBeans.get(0).notTip == 0) {
                                helper = new DialogHelper()
                                        .init(context, Gravity.CENTER)
                                        .setContentView(rootView)
                                        //设置文本内容
                                        .setText(R.id.tv_title, "V" + bean.versionName)
                                        .setText(R.id.tv_update_content, bean.upgradePoint)
                                        //设置点击事件
                                        .setOnClickListener(R.id.tv_left, null)
                                        //是否可见
                                        .setVisible(R.id.tv_left, TextUtils.equals("0", bean.isForce))
                                        //触摸外部是否消失
                                        .cancelOutside(TextUtils.equals("0", bean.isForce))
                                        //点击回退是否消失
                                        .setCancle(TextUtils.equals("0", bean.isForce))
                                        .show();
                            }
                        }
                        break;
                    // A manual check always shows the dialog and ignores the stored record.
                    case 1:
                        helper = new DialogHelper()
                                .init(context, Gravity.CENTER)
                                .setContentView(rootView)
                                //设置文本内容
                                .setText(R.id.tv_title, "V" + bean.versionName)
                                .setText(R.id.tv_update_content, bean.upgradePoint)
                                //设置点击事件
                                .setOnClickListener(R.id.tv_left, null)
                                //是否可见
                                .setVisible(R.id.tv_left, TextUtils.equals("0", bean.isForce))
                                //触摸外部是否消失
                                .cancelOutside(TextUtils.equals("0", bean.isForce))
                                //点击回退是否消失
                                .setCancle(TextUtils.equals("0", bean.isForce))
                                .show();
                        break;
                }
                // The left button deletes every VersionBean row before inserting the new one, so
                // the table holds at most one "don't remind" record, for the latest dismissed
                // version.
                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VersionBean versionBean = new VersionBean();
                        versionBean.notTip = 1;
                        versionBean.versionName = bean.versionName;
                        DatabaseManager.delete(VersionBean.class);
                        DatabaseManager.insert(versionBean);
                        helper.dismiss();
                    }
                });
                // The download starts only inside the permission callback, after storage read and
                // write access is granted.
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) context).checkPer(context, () -> {
                            // Without an SD card the method returns early, and the button stays
                            // enabled so the user can retry.
                            if (!SDUtils.ExistSDCard()) {
                                RxToast.normal("空间不足!");
                                return;
                            }
                            // Disabled until the download finishes or fails, so a second tap can't
                            // start another download.
                            tv_right.setEnabled(false);
                            // The progress service connects asynchronously. Until it does,
                            // downloadBinder is null, and progress updates only change the button
                            // text.
                            serviceConnection = new ServiceConnection() {
                                @Override
                                public void onServiceConnected(ComponentName name, IBinder service) {
                                    downloadBinder = (DownloadProgressService.MyBinder) service;
                                    downloadBinder.notify_progress(0);
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName name) {

                                }
                            };
                            view.getContext().bindService(new Intent(view.getContext(), DownloadProgressService.class), serviceConnection, Context.BIND_AUTO_CREATE);
                            RxToast.normal("正在下载中...");
                            // The download starts only after MyService connects, through this
                            // connection's callback.
                            serviceConnection1 = new ServiceConnection() {
                                @Override
                                public void onServiceConnected(ComponentName name, IBinder service) {
                                    binder = (MyService.MyBinder) service;
                                    binder.startDownload(bean.apkUrl, new DownloadUtils.DownloadListener() {
                                        @Override
                                        public void onProgress(int value) {
                                            Log.e("down",value+"-------------");
                                            if (downloadBinder != null) {
                                                downloadBinder.notify_progress(value);
                                            }
                                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tv_right.setText("下载进度" + value + "%");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFileSaved(File file) {
                                            // If the progress service never connected, the saved
                                            // file is installed at once. Otherwise both services
                                            // are unbound, and a 100% notification is posted whose
                                            // tap opens the installer.
                                            if (downloadBinder == null) {
                                                context.unbindService(serviceConnection1);
                                                context.unbindService(serviceConnection);
                                                PackageUtils.install(context, file);
                                            } else {
                                                context.unbindService(serviceConnection);
                                                context.unbindService(serviceConnection1);
                                                notify_progress(100);
                                            }
                                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tv_right.setEnabled(true);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(IOException e) {
                                            // On failure both services are unbound, and the button
                                            // is re-enabled so the user can try again.
                                            context.unbindService(serviceConnection);
                                            context.unbindService(serviceConnection1);
                                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RxToast.normal("下载失败");
                                                    tv_right.setEnabled(true);
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName name) {

                                }
                            };
                            context.bindService(new Intent(context, MyService.class), serviceConnection1, Context.BIND_AUTO_CREATE);
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // This runs right after checkPer is called. A non-forced dialog is closed
                        // and the download goes on in the background; a forced dialog stays open
                        // and shows progress on its right button.
                        if (TextUtils.equals("0", bean.isForce)) {
                            helper.dismiss();
                        }
                    }
                });
            } else {
                // Automatic checks (type 0) stay silent when there is no update.
                if (type == 1) {
                    RxToast.normal("已经是最新版本");
                }
            }
            return false;
        });
    }

}
