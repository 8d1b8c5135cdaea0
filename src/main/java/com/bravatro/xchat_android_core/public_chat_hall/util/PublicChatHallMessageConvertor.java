/*
 * Declares an empty utility class with no fields or methods.
 */
package com.bravatro.xchat_android_core.public_chat_hall.util;

public class PublicChatHallMessageConvertor {
}
