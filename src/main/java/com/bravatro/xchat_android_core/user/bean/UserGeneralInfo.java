/*
 * Collects a user's basic profile (avatar, nick, numeric IDs, gender) with nested records for the
 * guest card and balance, headwear, current room, level and name plate. It is a plain Serializable
 * holder with only getters and setters. Unlike the other beans here it does not extend
 * RealmObject, so Realm never persists it directly. Any nested object that was never set stays
 * null, so readers must check for it.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

/**
 * 获取昵称，头像，uid，身份
 */
public class UserGeneralInfo implements Serializable {

    private String avatar;	//头像
    /**
     * erbanNo is an int while uid is a long, and both are labelled as user IDs. Copying a uid into
     * erbanNo must therefore respect the narrower int range.
     */
    private int erbanNo;	//用户ID
    private int gender;	//性别
    private String nick;	//昵称
    private long uid;	//用户ID
    /**
     * Despite its label, this object holds more than a balance: its class also carries the current
     * and next guest card.
     */
    private UserGuestCardInfo userGuestCard; //钱包余额信息
    private HeadWearInfo userHeadwear;	//用户头饰信息
    private UserInRoomInfo userInRoom;	//用户的房间信息
    private UserLevelVo userLevelVo ;	//用户等级信息
    private UserNamePlateInfo userNamePlate;
    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }
}
