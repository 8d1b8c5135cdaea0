/*
 * Callbacks a module uses to send NIMMessages and drive the input panel; three methods have
 * defaults that delegate to XIMModuleProxyDefaults, so implementers override only what differs.
 */
package com.bravatro.xchat_android_core.xim.module;

import com.bravatro.xchat_android_core.xim.nim.NIMMessage;

import java.util.List;

public interface XIMModuleProxy {
    boolean sendMessage(NIMMessage message);

    @SuppressWarnings("unchecked")
    default List<NIMMessage> filterMessage(List<NIMMessage> message) {
        return XIMModuleProxyDefaults.$default$filterMessage(this, message);
    }

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    default boolean isNeedBindPhone() {
        return XIMModuleProxyDefaults.$default$isNeedBindPhone(this);
    }

    default boolean cameraPermission() {
        return XIMModuleProxyDefaults.$default$cameraPermission(this);
    }

    boolean isLongClickEnabled();
}
