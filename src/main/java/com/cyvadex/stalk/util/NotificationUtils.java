package com.cyvadex.stalk.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * 本地通知：new NotificationUtils(context).setFlags(..).setContentIntent(..).sendNotification(..)
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "message";
    private static final String CHANNEL_NAME = "消息通知";
    private final Context context;
    private final NotificationManager manager;
    private int flags;
    private PendingIntent contentIntent;

    public NotificationUtils(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationUtils setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    /**
     * A notification with the same id replaces the one shown before.
     */
    public void sendNotification(int id, String title, String content, int icon) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis());
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        Notification notification = builder.build();
        notification.flags |= flags;
        manager.notify(id, notification);
    }

    public void clearNotification() {
        manager.cancelAll();
    }
}
