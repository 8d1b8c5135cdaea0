/*
 * NIM-backed chat-room helper whose recycle is an empty no-op.
 */
package com.bravatro.xchat_android_core.xim.nim;

import com.bravatro.xchat_android_core.xim.abs.IChatRoomHelper;

public class NIMChatRoomHelper implements IChatRoomHelper {
    @Override
    public void recycle() {

    }
}
