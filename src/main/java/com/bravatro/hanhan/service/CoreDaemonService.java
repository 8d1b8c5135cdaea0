/*
 * Keeps the service in the foreground with a notification whose tap sends a broadcast to
 * NotificationClickReceiver, and asks to be restarted if killed.
 */
package com.bravatro.hanhan.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.reciever.NotificationClickReceiver;

public class CoreDaemonService extends Service {
    private String title;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.erban_logo);
        builder.setContentTitle(title);
        builder.setTicker("正在运行");

        Intent cintent = new Intent(this, NotificationClickReceiver.class);
        // The request code is the current time cast to int, which keeps successive starts from
        // matching one another's PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), (int) System.currentTimeMillis(), cintent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 设置Channel id
            String channelId = getPackageName() + "1";
            // The id packageName + "1" is also used by DaemonService and OpenBoxService, so all
            // three post into one channel rather than each getting its own.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "deomon_room",
                    NotificationManager.IMPORTANCE_MIN);
            // A null sound keeps the channel silent.
            notificationChannel.setSound(null, null);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        Notification notification = builder.build();
        // Id 101 differs from DaemonService's 100 and OpenBoxService's 1000, so each running
        // service shows its own notification.
        startForeground(101, notification);
        return Service.START_STICKY;
    }
}
