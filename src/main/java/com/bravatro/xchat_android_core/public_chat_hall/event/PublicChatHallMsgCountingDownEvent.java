/*
 * Countdown event holding the remaining milliseconds and whether the countdown has finished.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 倒数
 */
@Data
@Accessors(chain = true)
public class PublicChatHallMsgCountingDownEvent {

    private long millisUntilFinished;
    private boolean isFinish;
}
