/*
 * Event carrying the sender's nick when a hall message mentions the current user.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @ 了某个人
 */
@Data
@Accessors(chain = true)
public class PublicChatHallAitMeEvent {
    private String nick;
}
