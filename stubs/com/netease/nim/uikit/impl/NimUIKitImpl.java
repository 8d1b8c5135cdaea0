// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: UIKit state: options, session customizations and providers backed by the SDK stand-in.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class NimUIKitImpl {
    public static SessionCustomization commonP2PSessionCustomization;
    public static SessionCustomization commonTeamSessionCustomization;
    private static final UIKitOptions options = new UIKitOptions();
    private static final NimProviders providers = new NimProviders();

    public static Context getContext() {
        return NimUIKit.getContext();
    }

    /** Online-state display is off. */
    public static boolean enableOnlineState() {
        return false;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static NimProviders getChatRoomProvider() {
        return providers;
    }

    public static NimProviders getOnlineStateChangeObservable() {
        return providers;
    }

    public static NimProviders getOnlineStateContentProvider() {
        return providers;
    }

    public static NimProviders getRecentCustomization() {
        return providers;
    }

    static NimProviders providers() {
        return providers;
    }
}
