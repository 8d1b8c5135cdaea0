/*
 * Backend contract behind XIMUtils, which forwards each of its static calls to the same-named
 * method here and creates NIMMessageHelper as the implementation. Login and sending report their
 * outcome through an XRequestCallback. Online-status changes arrive through an XObserver of
 * Integer, added or dropped according to the register flag.
 */
package com.bravatro.xchat_android_core.xim.abs;

import android.app.Application;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;

public interface IMessageHelper {
    int getStatus();

    void init(Application application, XIMOptions options);

    void login(AccountInfo accountInfo, XRequestCallback callback);

    void logout();

    void recycle();

    void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config);

    void observeOnlineStatus(XObserver<Integer> observer, boolean register);

    void sendMessage(XIMMessage msg, boolean resend, XRequestCallback callback);
}
