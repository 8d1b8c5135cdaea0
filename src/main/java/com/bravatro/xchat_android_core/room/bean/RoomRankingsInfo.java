/*
 * Represents one entry in a room ranking list, kept in RoomRankingsListInfo.rankings, with plain
 * getters and setters and no logic. Beside the display fields, it carries nested level, headwear,
 * VIP and guest card objects. Because it is Serializable, Java serialization writes those nested
 * objects too. Each non-null one must be serializable, or writing throws NotSerializableException.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;

public class RoomRankingsInfo implements Serializable {

    private String nick;
    private String avatar;
    /**
     * Compared with RoomMeInfo, this entry adds userDesc and userVipInfo and has no ranking
     * string; amount is a long in both.
     */
    private long amount;
    /**
     * erbanNo and uid are long here but int in RoomMeInfo, so copying them into the viewer's row
     * needs a narrowing cast that loses values above the int range.
     */
    private long erbanNo;
    private int gender;
    private String nameplatePic;
    private String userDesc;
    private long uid;
    /**
     * The four nested objects start as null and are returned as stored, not copied, so changes
     * made through a returned object show up in this entry.
     */
    private UserLevelVo userLevelVo;
    private HeadWearInfo userHeadwear;
    private UserVipInfo userVipInfo;
    private UserGuestCardInfo userGuestCard;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNameplatePic() {
        return nameplatePic;
    }

    public void setNameplatePic(String nameplatePic) {
        this.nameplatePic = nameplatePic;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }
}
