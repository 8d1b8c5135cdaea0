/*
 * Static fallbacks behind XIMModuleProxy's default methods: the message list passes through
 * unchanged, and phone binding and camera permission both report false.
 */
package com.bravatro.xchat_android_core.xim.module;

import java.util.List;

public final class XIMModuleProxyDefaults {
    public static List $default$filterMessage(XIMModuleProxy o, List input) {
        return input;
    }

    public static boolean $default$isNeedBindPhone(XIMModuleProxy o) {
        return false;
    }

    public static boolean $default$cameraPermission(XIMModuleProxy o) {
        return false;
    }
}
