/*
 * Lombok-generated data holder for one personal room listed in the recreation square: owner
 * identity, room title and tag, online count, lock state and VIP display data. It is Serializable,
 * so the nested UserVipInfo must also be serializable.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecreationSquareGameRoomInfo implements Serializable{
    private long uid;

    private long roomId;

    private int gender;

    private String title;

    private int type;

    private boolean valid;

    private String avatar;

    private int onlineNum;

    private String nick;

    private String userAvatar;

    private long erbanNo;

    private String roomTag;

    private String tagPict;

    private int isPermitRoom;

    /**
     * Lombok names boolean accessors isLock()/setLock() and isValid()/setValid() rather than
     * get-prefixed ones.
     */
    private boolean lock;

    private UserVipInfo userVipInfo;

    private String vipBgImg;
}
