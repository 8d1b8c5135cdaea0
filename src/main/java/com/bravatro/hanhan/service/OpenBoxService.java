/*
 * Opens boxes automatically. Every 2 seconds, starting at once, it calls BoxModel.openBox with
 * boxType, 1 and the static openBoxFlag, then sets the wallet's gold count from each result and
 * posts the result on RxBus. running is true from a start command until onDestroy, and each new
 * start command replaces the earlier loop. On Android O and later the service also runs in the
 * foreground with a notification.
 */
package com.bravatro.hanhan.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class OpenBoxService extends Service {
    public static boolean running = false;
    /**
     * Read on every tick, so a change takes effect from the next request.
     */
    public static boolean openBoxFlag = false;

    private Disposable subscription;
    private int boxType;

    /**
     * stopService leads to onDestroy, which disposes the loop and clears running.
     */
    public static void stopOpenBox(Context context) {
        Intent intent = new Intent(context, OpenBoxService.class);
        context.stopService(intent);
    }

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
    public void onDestroy() {
        super.onDestroy();
        running = false;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing extra defaults to type 1; a null intent keeps the current boxType.
            boxType = intent.getIntExtra("type", 1);
        }
        running = true;
        // Disposing the earlier subscription keeps only one loop running, however many start
        // commands arrive.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = Observable.interval(0, 2, TimeUnit.SECONDS)
                .flatMap((Function<Long, ObservableSource<OpenBoxResult>>) aLong -> {
                    return BoxModel.get().openBox(boxType, 1, openBoxFlag)
                            .toObservable();
                }).doOnError((Consumer<Throwable>) throwable -> {
                    sendBroadcast(new Intent("ACTION_AUTO_OPEN_BOX_FAILED"));
                    ErrorTipUtils.showNetErrorTip(throwable);
                })
                .subscribe((Consumer<OpenBoxResult>) result -> {
                    PayModel.get().getCurrentWalletInfo().setGoldNum(result.getGoldNum());
                    RxBus.get().post(result);
                });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(this);
            // 设置通知图标
            builder.setSmallIcon(R.drawable.erban_logo);
            // 设置通知内容标题
            builder.setContentTitle("砸蛋中");
            builder.setTicker("正在砸蛋");
            // 设置Channel id
            String channelId = getPackageName() + "1";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "enter_room",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
            Notification notification = builder.build();
            // Id 1000 keeps this notification apart from the daemon services' notifications while
            // sharing their channel.
            startForeground(1000, notification);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
