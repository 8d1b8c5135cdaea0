/*
 * Polls every 50ms whether the process named by the packageName extra has foreground importance.
 * On the first tick where it does not, it posts a notification that reopens the className
 * activity, shows a toast through MainActivity.instance and cancels the timer, so polling stops.
 * The timer and its task are created once per service instance, and onDestroy cancels both.
 */
package com.bravatro.hanhan.service;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AppStatusService extends Service{

    /**
     * Taken from the start intent; a null intent leaves them unchanged, which on a fresh instance
     * means null.
     */
    private String packageName;
    private String className;
    private Timer timer = new Timer();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // With packageName null no process name matches, so the first tick takes this branch:
            // the toast shows and the timer stops, while notifyInBackground posts nothing.
            if (!isAppForeground()) {
                notifyInBackground();
                // The timer runs on its own thread, so the toast is posted to the main activity's
                // UI thread.
                MainActivity.instance.runOnUiThread(() -> {
                    Toast.makeText(AppStatusService.this.getApplicationContext(),
                            getApplicationContext().getString(R.string.app_name) + "已经被切到后台运行",
                            Toast.LENGTH_SHORT).show();
                });
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            packageName = intent.getStringExtra("packageName");
            className = intent.getStringExtra("className");
        }

        try {
            // The first check runs after 50ms, then every 50ms. Scheduling the same task twice, or
            // on a cancelled timer, throws IllegalStateException, which is caught here, so a
            // second start command does not begin another poll.
            timer.schedule(timerTask, 50, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    private boolean isAppForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
        if (runningAppProcessInfos != null) {
            for (ActivityManager.RunningAppProcessInfo runningProcess : runningAppProcessInfos) {
                // Only a process at foreground importance whose name equals packageName counts; a
                // null process list means not foreground.
                if (runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (runningProcess.processName.equals(packageName)) return true;
                }
            }
        }
        return false;
    }

    private void notifyInBackground() {
        // Both extras must be non-empty, because the intent addresses its target by package name
        // and class name.
        if (packageName == null || TextUtils.isEmpty(packageName)) return;
        if (className == null || TextUtils.isEmpty(className)) return;

        String msg = getApplicationContext().getString(R.string.app_name) + "已经被切到后台运行";
        String channelId = getPackageName() + "_background";
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.erban_logo)
                .setContentText(msg)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Channels exist only from Android O on; older versions rely on the builder's priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "switch_background", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("background");
            notificationManager.createNotificationChannel(channel);
        }
        // The id is fixed, so a later post replaces this notification instead of stacking.
        notificationManager.notify(200, builder.build());
    }

}
