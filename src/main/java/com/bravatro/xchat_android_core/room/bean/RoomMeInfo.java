/*
 * Holds the viewer's own entry in a room ranking. It is read and written only through paired
 * getters and setters, with no checks or derived values. RoomRankingsListInfo stores one of these
 * beside the ranked list. Because it is Serializable, Java serialization also writes the nested
 * guest card, level and headwear objects. Each of those must be serializable when non-null, or
 * writing throws NotSerializableException.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;

import java.io.Serializable;

public class RoomMeInfo implements Serializable {
    private String nick;
    private int gender;
    private int erbanNo;
    private String avatar;
    /**
     * uid is an int here but a long in RoomRankingsInfo, so copying a uid from there into setUid
     * needs an explicit narrowing cast.
     */
    private int uid;
    /**
     * amount is a long, while the identifiers here are int. A never-set amount reads back as 0, so
     * a zero amount looks the same as a missing one.
     */
    private long amount;
    private String nameplatePic;
    private String ranking;
    private UserGuestCardInfo userGuestCard;
    private UserLevelVo userLevelVo;
    private HeadWearInfo userHeadwear;

    public long getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public String getNameplatePic() {
        return nameplatePic;
    }

    public String getNick() {
        return nick;
    }

    public String getRanking() {
        return ranking;
    }

    public int getUid() {
        return uid;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setAmount(long amount) {
        this.amount = amount;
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

    public void setNameplatePic(String nameplatePic) {
        this.nameplatePic = nameplatePic;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }
}
