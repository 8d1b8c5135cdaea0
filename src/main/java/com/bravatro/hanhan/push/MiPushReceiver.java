/*
 * Extends the messaging SDK's mixed-push receiver to watch command results, logging the
 * registration ID once a register command reports success.
 */
package com.bravatro.hanhan.push;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.orhanobut.logger.Logger;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.bravatro.xchat_android_core.statistic.StatisticManager;

import java.util.List;

public class MiPushReceiver extends MiPushMessageReceiver {
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        Logger.d("小米推送....");
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Only a "register" command with result code 0 counts as success. In that case the first
        // command argument is read as the registration ID. Any other command, or a non-zero code,
        // does nothing beyond the superclass call.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                String mRegID = arguments.get(0);
                Logger.d("mRegID:" + mRegID);
                StatisticManager.Instance().logToLocalFile("mRegID:" + mRegID);
            }
        }
    }
}
