package com.bravatro.xchat_android_core.public_chat_hall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * A row of the public chat hall preview: a text or gift message with its sender's badges, or a
 * time row (itemType picks the layout).
 */
@Data
public class HomeHallMsgInfo implements MultiItemEntity {
    private int itemType;
    private int messageType;
    private String fromAccount;
    private String nick;
    private String senderAvatar;
    private String content;
    private String formatTime;
    private String userLevelUrl;
    private String userCharmLevelUrl;
    private String nobleLevel;
    private String giftImage;
    private int giftCount;
    private String targetNick;
}
