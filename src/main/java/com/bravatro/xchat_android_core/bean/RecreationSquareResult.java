/*
 * Result of the recreation square request, holding three lists: game tags, personal rooms and
 * public chat hall messages. A list stays null if the response leaves it out.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RecreationSquareResult implements Serializable {
    private List<GameInfo> gameTagList;

    private List<RecreationSquareGameRoomInfo> homePersonalRoomVOList;

    private List<PublicChatHallMessage> chatMsgList;
}
