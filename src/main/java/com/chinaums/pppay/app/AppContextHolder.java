package com.chinaums.pppay.app;

import android.content.Context;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * 支付插件取应用 Context 的地方
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }
}
