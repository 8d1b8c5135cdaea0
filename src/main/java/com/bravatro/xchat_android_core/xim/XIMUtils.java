/*
 * Static entry point for instant messaging. Each call forwards to one lazily created
 * IMessageHelper, the NIM-backed implementation, so status, init, login, logout, notification
 * config, online-status observation and sending all share one instance. recycle releases that
 * instance and clears the field. The next call then builds a new helper, which has not had init
 * run on it.
 */
package com.bravatro.xchat_android_core.xim;

import android.app.Application;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.xim.abs.IMessageHelper;
import com.bravatro.xchat_android_core.xim.abs.XObserver;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;
import com.bravatro.xchat_android_core.xim.nim.NIMMessageHelper;

public class XIMUtils {

    /**
     * The field is volatile so the double-checked creation in getHelper publishes a fully
     * constructed helper to other threads.
     */
    private static volatile IMessageHelper messageHelper;

    private static IMessageHelper getHelper() {
        // The unlocked check skips locking once the helper exists. The second check inside the
        // lock stops two racing threads from each creating a helper.
        if (messageHelper == null) {
            synchronized (XIMUtils.class) {
                if (messageHelper == null) {
                    messageHelper = new NIMMessageHelper();
                }
            }
        }
        return messageHelper;
    }

    public static int getStatus(){
        return getHelper().getStatus();
    }

    public static void init(Application application, XIMOptions options) {
        getHelper().init(application, options);
    }

    public static void login(AccountInfo accountInfo, XRequestCallback callback) {
        getHelper().login(accountInfo, callback);
    }

    public static void logout(){
        getHelper().logout();
    }

    /**
     * Unlike the other methods, this does not go through getHelper, so calling it before any
     * helper exists does nothing rather than creating one.
     */
    public static void recycle() {
        if (messageHelper != null) {
            messageHelper.recycle();
            messageHelper = null;
        }
    }

    public static void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config) {
        getHelper().updateStatusBarNotificationConfig(config);
    }

    public static void observeOnlineStatus(XObserver<Integer> observer, boolean register) {
        getHelper().observeOnlineStatus(observer, register);
    }

    public static void sendMessage(XIMMessage msg, boolean resend, XRequestCallback callback) {
        getHelper().sendMessage(msg, resend, callback);
    }
}
