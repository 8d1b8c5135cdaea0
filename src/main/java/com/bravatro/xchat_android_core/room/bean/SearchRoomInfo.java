/*
 * Describes one room search result: uid, erbanNo with a hideUserId flag, title, nick, avatar and
 * online count.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 搜索到的房间
 */
@Data
public class SearchRoomInfo implements Serializable {
    private long uid;
    private long erbanNo;
    private boolean hideUserId;
    private String title;
    private String nick;
    private String avatar;
    private int onlineNum;
}
