/*
 * One uid paired with its stored chat message count, kept as a JSON list entry.
 */
package com.bravatro.xchat_android_core.im.limit;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserChatCount implements Serializable {
    // user id
    private long uid;
    // 聊天信息数量
    private long count;
}
