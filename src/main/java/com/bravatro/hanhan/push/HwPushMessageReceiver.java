/*
 * Receives the push token from the vendor push SDK, keeps the base class's handling of it, and
 * then writes the token both to the debug log and to the local statistics log file.
 */
package com.bravatro.hanhan.push;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.statistic.StatisticManager;

public class HwPushMessageReceiver extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle bundle) {
        super.onToken(context, token, bundle);
        Logger.d("华为推送token:" + token);
        StatisticManager.Instance().logToLocalFile("华为推送token:" + token);
    }


}
