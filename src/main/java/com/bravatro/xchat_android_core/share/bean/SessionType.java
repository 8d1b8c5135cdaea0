/*
 * Maps the integer session-type constants to the NIM SDK's SessionTypeEnum through a static
 * SparseArray that is filled once, when the class loads.
 */
package com.bravatro.xchat_android_core.share.bean;

import android.util.SparseArray;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionType {
    // ----------------- 根据type得到SessionTypeEnum -----------------

    public static final int NONE = 0;
    public static final int P2P = 1;
    public static final int TEAM = 2;
    public static final int SYSTEM = 3;
    public static final int CHAT_ROOM = 4;

    private static SparseArray<SessionTypeEnum> data = new SparseArray<>();

    static {
        data.put(NONE, SessionTypeEnum.None);
        data.put(P2P, SessionTypeEnum.P2P);
        data.put(TEAM, SessionTypeEnum.Team);
        data.put(SYSTEM, SessionTypeEnum.System);
        data.put(CHAT_ROOM, SessionTypeEnum.ChatRoom);
    }

    /**
     * Looks the key up in the SparseArray, so a type outside 0 to 4, such as 7, has no entry and
     * returns null.
     */
    public static SessionTypeEnum get(int type) {
        return data.get(type);
    }
}
