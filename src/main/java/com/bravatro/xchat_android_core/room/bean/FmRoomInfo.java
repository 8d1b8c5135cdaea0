/*
 * Holds one room's profile, owner, compere and audience data as a mutable bean; Lombok @Data
 * generates the accessors, equals, hashCode and toString over every field, and the nested VIP bean
 * gets the same.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FmRoomInfo implements Serializable {
    private int uid;
    private String introduction;
    private int gender;
    private String title;
    private int type;
    private boolean valid;
    private String avatar;
    private int onlineNum;
    private String nick;
    private String userAvatar;
    private int erbanNo;
    private String roomTag;
    private String tagPict;
    private int isPermitRoom;
    /**
     * Must stay Serializable, because serializing the room also serializes this nested object
     * whenever it is non-null.
     */
    private UserVipInfoBean userVipInfo;
    private String vipBgImg;
    private int compereUid;
    private String compereAvatar;
    private String compereNick;
    private List<Long> audienceUidList;

    @Data
    public static class UserVipInfoBean implements Serializable {
        private int vipId;
        private String vipName;
        private long expireTime;
        private String logo;
    }
}
