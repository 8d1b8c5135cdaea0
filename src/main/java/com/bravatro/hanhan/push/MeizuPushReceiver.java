/*
 * Extends the messaging SDK's mixed-push receiver for this vendor channel. Each callback passes
 * through to the superclass first, and the registration-status callback then records the returned
 * push ID in the debug log and in the local statistics file.
 */
package com.bravatro.hanhan.push;

import android.content.Context;

import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.statistic.StatisticManager;

public class MeizuPushReceiver extends MeiZuPushReceiver {

    @Override
    public void onRegister(Context context, String pushID) {
        super.onRegister(context, pushID);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The superclass runs first so the SDK keeps its own registration handling; the lines
        // after it only read the push ID from the status.
        super.onRegisterStatus(context, registerStatus);
            Logger.d("魅族推送ID:" + registerStatus.getPushId());
            StatisticManager.Instance().logToLocalFile("魅族推送ID:" + registerStatus.getPushId());
    }

}
