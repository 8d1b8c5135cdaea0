/*
 * Plain mutable holder with public fields; any field left unset stays null or false.
 */
package com.bravatro.xchat_android_core.xim;

import android.app.Activity;

/**
 * IM 初始化参数, 由 Application 填写后交给 IM 实现
 */
public class XIMOptions {
    public boolean isDebug;
    public String cacheRootPath;
    /** 点击通知栏进入的页面 */
    public Class<? extends Activity> notificationEntrance;
    public String notificationSound;
    public LoginInfo loginInfo;
    /**
     * PushChannel is an inner class, unlike the static LoginInfo, so it must be created from an
     * instance as options.new PushChannel().
     */
    public PushChannel pushChannel;

    /**
     * 自动登录用的账号
     */
    public static class LoginInfo {
        public String account;
        public String token;
    }

    /**
     * 各厂商推送通道的配置
     */
    public class PushChannel {
        public String hwCertificateName;
        public String xmAppId;
        public String xmAppKey;
        public String xmCertificateName;
        public String vivoCertificateName;
        public String oppoAppId;
        public String oppoAppKey;
        public String oppoAppSercet;
        public String oppoCertificateName;
    }
}
