/*
 * Chat-room backend contract whose only operation, recycle, is called when XIMChatRoomUtils
 * discards the helper.
 */
package com.bravatro.xchat_android_core.xim.abs;

public interface IChatRoomHelper {
    void recycle();
}
