/*
 * Signals that a message failed because it hit the anti-spam check; it carries only a text
 * message.
 */
package com.bravatro.xchat_android_core.room.exception;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * 反垃圾引起的消息失败
 */
public class AntiSpamHitException extends BaseException {

    public AntiSpamHitException(String message) {
        super(message);
    }
}
