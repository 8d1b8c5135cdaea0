/*
 * Lombok @Data generates the accessors for these unread counters of the moments feed, plus a
 * follow-read flag.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态相关的未读数
 */
@Data
public class RedPointInfo implements Serializable {
    private int commentATCount;
    private boolean readFollow;
    private int thumbsCount;
    private int visitorCounter;
    private int beFriendUnReadCount;
}
