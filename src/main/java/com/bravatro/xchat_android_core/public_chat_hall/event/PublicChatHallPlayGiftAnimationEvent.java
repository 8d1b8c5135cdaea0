/*
 * Event carrying the gift details of a hall gift message whose gift has an effect to play.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 大厅的礼物
 */
@Data
@Accessors(chain = true)
public class PublicChatHallPlayGiftAnimationEvent {
    private GiftReceiveInfo giftReceiveInfo;
}
