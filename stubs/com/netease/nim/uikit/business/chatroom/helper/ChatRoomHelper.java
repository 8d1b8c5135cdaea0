// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: carries the sender's chat-room role in a message's remote extension.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomHelper {
    private static final String KEY_MEMBER_TYPE = "type";

    public static void buildMemberTypeInRemoteExt(IMMessage message, String roomId) {
        ChatRoomMember member = NimUIKitImpl.getChatRoomProvider().getChatRoomMember(roomId, NimUIKit.getAccount());
        if (member == null || member.getMemberType() == null) {
            return;
        }
        Map<String, Object> ext = message.getRemoteExtension() == null
                ? new HashMap<>() : new HashMap<>(message.getRemoteExtension());
        ext.put(KEY_MEMBER_TYPE, member.getMemberType().getValue());
        message.setRemoteExtension(ext);
    }

    public static MemberType getMemberTypeByRemoteExt(IMMessage message) {
        Map<String, Object> ext = message.getRemoteExtension();
        Object type = ext == null ? null : ext.get(KEY_MEMBER_TYPE);
        return type instanceof Number ? MemberType.typeOfValue(((Number) type).intValue()) : MemberType.UNKNOWN;
    }
}
