/*
 * Declares the public chat hall operations as reactive calls. Two calls page through the user's
 * own message history. Two more add or lift a mute on a target user in a room, and the last enters
 * a chat room.
 */
package com.bravatro.xchat_android_core.public_chat_hall.model;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IPublicChatHallModel extends IModel {
    /**
     * Each call takes a page number and returns one page of messages, wrapped in a ServiceResult.
     */
    Single<ServiceResult<List<PublicChatHallMessage>>> getAitMeHistoryMessage(int page);
    Single<ServiceResult<List<PublicChatHallMessage>>> getSentHistoryMessage(int page);
    /**
     * 禁言
     * @param duration 禁言时长
     */
    Single<ServiceResult<Boolean>> addMute(long roomUid,long uid,long targetUid,long duration,String reason);
    /**
     * Takes the same three ids as addMute, without a duration or reason.
     */
    Single<ServiceResult<Boolean>> delMute(long roomUid,long uid,long targetUid);

    /**
     * 进入指定聊天室，携带当前用户的扩展信息
     */
    Observable<EnterChatRoomResultData> enterRoom(long roomUid, int count);
}
