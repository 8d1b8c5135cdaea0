package com.bravatro.xchat_android_core.magic;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Covers the magic list, sending magic and its chat room message, and gift value handling. Every
 * method except getMagicInfo and handleMagicGiftValue returns a Single.
 */
public interface IMagicModel extends IModel {
    /**
     * 获取本地的魔法列表信息,本地没有时从服务器获取并更新
     */
    Single<List<MagicInfo>> getLocalMagicList();

    /**
     * A synchronous lookup: unlike the list methods, it returns the value directly instead of a
     * Single.
     */
    MagicInfo getMagicInfo(int magicId);

    /**
     * 从服务器获取魔法数据
     */
    Single<List<MagicInfo>> getRemoteMagicList();

    /**
     * 获取目标用户的魔法墙列表
     */
    Single<List<MagicInfo>> getTargetMagicWall(long targetUid);

    /**
     * 处理魔法消息的礼物值
     */
    void handleMagicGiftValue(CustomAttachment customAttachment);

    /**
     * 每次自己发魔法只会发一条自定义消息
     * 仅仅只是发送自定义消息
     */
    Single<ChatRoomMessage> sendSingleMagicMessage(MagicReceivedInfo magicReceivedInfo);

    /**
     * 每次自己发魔法只会发一条自定义消息
     * 仅仅只是发送自定义消息
     */
    Single<ChatRoomMessage> sendMultiMagicMessage(MultiMagicReceivedInfo magicReceivedInfo);

    /**
     * 发送魔法
     */
    Single<MagicReceivedInfo> sendMagic(int magicId, long targetUid);

    /**
     * 一键上魔法
     */
    Single<MultiMagicReceivedInfo> sendAllMicMagic(int magicId, List<Long> targetUids);
}
