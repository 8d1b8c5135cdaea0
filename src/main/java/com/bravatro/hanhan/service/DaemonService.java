/*
 * Shows an ongoing in-room notification as a foreground service for as long as the service runs,
 * with startDaemon and stopDaemon as its entry points. The title is the current room's title, and
 * tapping the notification sends a broadcast to NotificationClickReceiver.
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
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class DaemonService extends Service {
    private String title;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void startDaemon(Context context, RoomInfo rinfo) {
        Intent intent = new Intent(context, DaemonService.class);
        // rinfo must be non-null; its title serves onStartCommand only as a fallback when no
        // current room is held.
        intent.putExtra("title", rinfo.getTitle());
        // From Android O on, a service started this way must call startForeground soon after
        // starting, which onStartCommand does whenever it gets an intent or finds a room.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The title comes from the current room held by AvRoomDataManager; the "title" extra is
        // used only when there is no current room. A sticky restart (no intent) without a room
        // shows nothing.
        RoomInfo rinfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (rinfo != null) {
            title = rinfo.getTitle();
        } else if (intent != null) {
            title = intent.getStringExtra("title");
        } else {
            return Service.START_STICKY;
        }
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.erban_logo);
        builder.setContentTitle(title);
        builder.setContentText("点击返回房间");
        builder.setTicker("正在房间内");

        Intent cintent = new Intent(this, NotificationClickReceiver.class);
        // Time-based request code, so each start builds its own PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), (int) System.currentTimeMillis(), cintent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 设置Channel id
            String channelId = getPackageName() + "1";
            // Same channel id as CoreDaemonService and OpenBoxService, here requested with high
            // importance and no sound.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "enter_room",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        Notification notification = builder.build();
        // Id 100; calling startForeground again with the same id updates the shown notification,
        // e.g. after the room title changes.
        startForeground(100, notification);
        return Service.START_STICKY;
    }

    public static void stopDaemon(Context context) {
        // Stopping the service ends its foreground state and removes its notification.
        Intent intent = new Intent(context, DaemonService.class);
        context.stopService(intent);
    }

}
