/*
 * Immutable bundle of an Activity, an account, an integer session type and an XIMModuleProxy, set
 * once in the constructor and read through public final fields.
 */
package com.bravatro.xchat_android_core.xim.module;

import android.app.Activity;

public class XIMModuleContainer {
    public final Activity activity;
    public final String account;
    public final int sessionType;
    public final XIMModuleProxy proxy;

    public XIMModuleContainer(Activity activity, String account, int sessionType, XIMModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
