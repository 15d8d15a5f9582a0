/*
 * Shows and updates one progress notification under a fixed notifyId on a low-importance channel.
 * Each notify_progress call reuses the same builder, so the notification is edited in place. While
 * the download is unfinished, the given Service may be moved to the foreground with this
 * notification. On completion the Service leaves the foreground, but the notification stays and
 * can be swiped away.
 */
package com.cloud.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 通知栏进度通知（如下载进度），一个 notifyId 对应一条通知
 */
public class NotifyUtil {

    private static final String CHANNEL_ID = "progress";
    private static final String CHANNEL_NAME = "下载进度";

    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;
    private NotificationCompat.Builder builder;
    private boolean foreground;

    public NotifyUtil(Context context, int notifyId) {
        // The application context is kept so the helper does not hold an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.notifyId = notifyId;
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating an existing channel id again does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * 显示/更新进度通知。progress 到 100 时显示“下载完成”，通知可以划掉。
     *
     * @param pi       点击通知打开的 PendingIntent，可为 null
     * @param service  不为 null 时下载期间把该 Service 设为前台服务，完成后退出前台
     */
    public void notify_progress(PendingIntent pi, int smallIcon, String ticker, String title, String content,
                                boolean sound, boolean vibrate, boolean lights, int progress, Service service) {
        if (manager == null) {
            return;
        }
        // Progress is clamped to 0..100, so -5 shows 0% and 130 counts as done.
        int value = Math.max(0, Math.min(100, progress));
        boolean done = value >= 100;
        if (builder == null) {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        }
        int defaults = 0;
        if (sound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        // setOnlyAlertOnce limits sound, vibration and lights to when the notification first
        // appears; later updates are silent.
        builder.setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentIntent(pi)
                .setDefaults(defaults)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis())
                .setOngoing(!done)
                .setAutoCancel(done);
        if (done) {
            builder.setContentText("下载完成").setProgress(0, 0, false);
        } else {
            // Example: content "Downloading" with progress 45 shows "Downloading 45%" and a bar at
            // 45 of 100.
            builder.setContentText(content + " " + value + "%").setProgress(100, value, false);
        }
        Notification notification = builder.build();

        if (service != null && !done) {
            try {
                // startForeground posts the notification itself, so the method returns early
                // without calling manager.notify.
                service.startForeground(notifyId, notification);
                foreground = true;
                return;
            } catch (RuntimeException e) {
                // 系统不允许此时进入前台，只发普通通知
                foreground = false;
            }
        }
        // Example: calls at 10, 50 and 100 with a service run startForeground twice. The last call
        // then runs stopForeground(false), which keeps the notification, and notify shows the
        // completed version.
        if (service != null && foreground) {
            service.stopForeground(false);
            foreground = false;
        }
        manager.notify(notifyId, notification);
    }
}
