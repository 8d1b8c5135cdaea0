/*
 * Turns a serialized PushMsgBean carried in a broadcast into a system notification. The bean's
 * router type decides which extra is placed on an intent for PushMiddleActivity. That intent is
 * wrapped in a PendingIntent, and a high-priority notification is posted on a fixed channel id. A
 * static counter gives each notification, and its PendingIntent request code, a fresh number.
 */
package com.bravatro.hanhan.reciever;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.netease.nim.uikit.api.NimUIKit;
import com.bravatro.hanhan.PushMiddleActivity;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_library.utils.NumberUtils;

public class PushMsgReceiver extends BroadcastReceiver {

    /**
     * Seeded with the current time in seconds, cast to int, and incremented after each notify.
     * Successive pushes therefore get distinct notification ids and do not replace one another.
     * The same value is the PendingIntent request code, so a new intent is not matched to an
     * earlier PendingIntent with its older extras.
     */
    public static int notificationId = (int) (System.currentTimeMillis() / 1000);

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing intent, or a missing "push_msg_bean" extra, ends the call without posting
        // anything.
        if (intent == null) {
            return;
        }
        PushMsgBean pushMsgBean = (PushMsgBean) intent.getSerializableExtra("push_msg_bean");
        if (pushMsgBean == null) {
            return;
        }
        Intent notifyIntent = new Intent(context, PushMiddleActivity.class);
        // The plan id always travels as "point". Router type 1 adds "room_uid" converted to a
        // long, 2 adds "h5_url", and 3 adds "circle_detail" for page type 1 or "topic" for page
        // type 2. Any other combination carries only "point".
        notifyIntent.putExtra("point", pushMsgBean.getPlanId());
        if (pushMsgBean.getRouterType() == 1) {
            notifyIntent.putExtra("room_uid", NumberUtils.toLong(pushMsgBean.getRouterValue()));
        } else if (pushMsgBean.getRouterType() == 2) {
            notifyIntent.putExtra("h5_url", pushMsgBean.getRouterValue());
        } else if (pushMsgBean.getRouterType() == 3) {
            if (pushMsgBean.getPageType() == 1) {
                notifyIntent.putExtra("circle_detail", pushMsgBean.getRouterValue());
            } else if (pushMsgBean.getPageType() == 2) {
                notifyIntent.putExtra("topic", pushMsgBean.getRouterValue());
            }
        }
        PendingIntent pending = PendingIntent.getActivity(context, notificationId, notifyIntent, 0);
     // The channel id given to the builder must equal the id of the channel created below, or the
     // notification has no channel to appear in on Android O and later.
     NotificationCompat.Builder builder = new NotificationCompat.Builder(NimUIKit.getContext(), "com.bravatro.hanhan")
                .setSmallIcon(R.drawable.erban_logo)
                .setContentTitle(pushMsgBean.getTitle())
                .setContentText((pushMsgBean.getMsg()))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(NimUIKit.getContext());
        // Channels exist only from Android O. Creating a channel again with the same id does not
        // change its importance, so the importance set here takes effect only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.bravatro.hanhan",
                    "push_channel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("channel_push");
            managerCompat.createNotificationChannel(channel);
        }
        // Post-increment: this notification uses the current id and the next push gets the id plus
        // one, e.g. 500 now and 501 next.
        managerCompat.notify(notificationId++, builder.build());
    }
}
