// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: what a chat screen offers its panels.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg, boolean isSilent);

    default boolean sendMessage(IMMessage msg) {
        return sendMessage(msg, false);
    }

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    /** The send button was pressed; a screen that checks the sender first sends from here. */
    default void sendMsg() {
    }

    default boolean isNeedBindPhone() {
        return false;
    }
}
