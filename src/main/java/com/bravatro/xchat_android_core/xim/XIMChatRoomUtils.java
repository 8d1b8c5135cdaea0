/*
 * Keeps one lazily created chat-room helper behind static methods. It builds the NIM-backed
 * implementation on first use and discards it on recycle.
 */
package com.bravatro.xchat_android_core.xim;

import com.bravatro.xchat_android_core.xim.abs.IChatRoomHelper;
import com.bravatro.xchat_android_core.xim.nim.NIMChatRoomHelper;

public class XIMChatRoomUtils {

    /**
     * The field is volatile, so a thread that sees it as non-null after the locked creation also
     * sees a fully built helper.
     */
    private static volatile IChatRoomHelper chatRoomHelper;

    private static IChatRoomHelper getHelper() {
        if (chatRoomHelper == null) {
            synchronized (XIMUtils.class) {
                if (chatRoomHelper == null) {
                    chatRoomHelper = new NIMChatRoomHelper();
                }
            }
        }
        return chatRoomHelper;
    }

    public static void recycle() {
        if (chatRoomHelper != null) {
            chatRoomHelper.recycle();
            // Clearing the field lets the next getHelper call build a fresh helper.
            chatRoomHelper = null;
        }
    }

    public static void observeReceiveMessage(){

    }

}
