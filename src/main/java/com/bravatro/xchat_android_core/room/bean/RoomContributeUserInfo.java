/*
 * Carries one user's entry as a Parcelable value: identity (uid, erbanNo, nick, avatar), gender,
 * the experSeq/charmSeq values with their URLs, noble id and name, badge, micDecorate, goldAmount,
 * a hide flag and ranking. Instances are built either through the sixteen-argument constructor or
 * the setters, or rebuilt from a Parcel by CREATOR. Parcel writing and reading follow one fixed
 * field order, so any new field has to be added at the same position in writeToParcel and in the
 * Parcel constructor. equals and hashCode both cover all sixteen fields, which keeps equal objects
 * hashing alike.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p> 房间贡献信息 </p>
 *
 */
public class RoomContributeUserInfo implements Parcelable {

    /**
     * Parcelable needs this static CREATOR. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<RoomContributeUserInfo> CREATOR = new Parcelable.Creator<RoomContributeUserInfo>() {
        @Override
        public RoomContributeUserInfo createFromParcel(Parcel source) {
            return new RoomContributeUserInfo(source);
        }

        @Override
        public RoomContributeUserInfo[] newArray(int size) {
            return new RoomContributeUserInfo[size];
        }
    };
    /**
     * All sixteen fields are plain mutable values with no validation. Ints and the boolean default
     * to 0 and false, and strings default to null when the no-argument constructor is used.
     */
    private int uid;
    private int erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private int experSeq;
    private String experUrl;
    private int charmSeq;
    private String charmUrl;
    private int nobleId;
    private String nobleName;
    private String badge;
    private String micDecorate;
    private int goldAmount;
    private boolean hide;
    private int ranking;

    public RoomContributeUserInfo() {
    }

    /**
     * Arguments are assigned in field declaration order. Many neighbouring parameters share the
     * int or String type, so swapping two of them at a call site still compiles and silently
     * stores values in the wrong fields.
     */
    public RoomContributeUserInfo(int uid, int erbanNo, String nick, String avatar, int gender,
                                  int experSeq, String experUrl, int charmSeq, String charmUrl,
                                  int nobleId, String nobleName, String badge, String micDecorate,
                                  int goldAmount, boolean hide, int ranking) {
        this.uid = uid;
        this.erbanNo = erbanNo;
        this.nick = nick;
        this.avatar = avatar;
        this.gender = gender;
        this.experSeq = experSeq;
        this.experUrl = experUrl;
        this.charmSeq = charmSeq;
        this.charmUrl = charmUrl;
        this.nobleId = nobleId;
        this.nobleName = nobleName;
        this.badge = badge;
        this.micDecorate = micDecorate;
        this.goldAmount = goldAmount;
        this.hide = hide;
        this.ranking = ranking;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getExperSeq() {
        return experSeq;
    }

    public void setExperSeq(int experSeq) {
        this.experSeq = experSeq;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    public int getCharmSeq() {
        return charmSeq;
    }

    public void setCharmSeq(int charmSeq) {
        this.charmSeq = charmSeq;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public String getNobleName() {
        return nobleName;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getMicDecorate() {
        return micDecorate;
    }

    public void setMicDecorate(String micDecorate) {
        this.micDecorate = micDecorate;
    }

    public int getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(int goldAmount) {
        this.goldAmount = goldAmount;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields. String fields are wrapped in single quotes, and Java
        // concatenation renders a null string as null inside those quotes.
        return "RoomContributeUserInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", experSeq=" + experSeq +
                ", experUrl='" + experUrl + '\'' +
                ", charmSeq=" + charmSeq +
                ", charmUrl='" + charmUrl + '\'' +
                ", nobleId=" + nobleId +
                ", nobleName='" + nobleName + '\'' +
                ", badge='" + badge + '\'' +
                ", micDecorate='" + micDecorate + '\'' +
                ", goldAmount=" + goldAmount +
                ", hide=" + hide +
                ", ranking=" + ranking +
                '}';
    }

    /**
     * Sixteen reads that mirror writeToParcel one to one: ints with readInt, strings with
     * readString, and hide from a single byte. The order is the only thing that ties each value to
     * its field.
     */
    protected RoomContributeUserInfo(Parcel in) {
        this.uid = in.readInt();
        this.erbanNo = in.readInt();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.experSeq = in.readInt();
        this.experUrl = in.readString();
        this.charmSeq = in.readInt();
        this.charmUrl = in.readString();
        this.nobleId = in.readInt();
        this.nobleName = in.readString();
        this.badge = in.readString();
        this.micDecorate = in.readString();
        this.goldAmount = in.readInt();
        // Decodes the byte that writeToParcel wrote for hide. Any nonzero byte reads as true, so
        // the value 1 written for true round-trips correctly.
        this.hide = in.readByte() != 0;
        this.ranking = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the layout of the Parcel. The order here must match the constructor that reads
        // it, and changing the order makes older and newer layouts unreadable by each other.
        dest.writeInt(this.uid);
        dest.writeInt(this.erbanNo);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeInt(this.experSeq);
        dest.writeString(this.experUrl);
        dest.writeInt(this.charmSeq);
        dest.writeString(this.charmUrl);
        dest.writeInt(this.nobleId);
        dest.writeString(this.nobleName);
        dest.writeString(this.badge);
        dest.writeString(this.micDecorate);
        dest.writeInt(this.goldAmount);
        // Parcel gets hide as one byte, 1 for true and 0 for false, which the reading constructor
        // turns back into a boolean.
        dest.writeByte(this.hide ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ranking);
    }

    /**
     * The instanceof check lets subclass instances compare equal to this class when their fields
     * match. The nine primitive fields are compared first and the seven string fields after; the
     * order does not change the result, only how soon a mismatch returns.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RoomContributeUserInfo)) {
            return false;
        }

        RoomContributeUserInfo that = (RoomContributeUserInfo) o;

        if (this.getUid() != that.getUid()) {
            return false;
        }
        if (this.getErbanNo() != that.getErbanNo()) {
            return false;
        }
        if (this.getGender() != that.getGender()) {
            return false;
        }
        if (this.getExperSeq() != that.getExperSeq()) {
            return false;
        }
        if (this.getCharmSeq() != that.getCharmSeq()) {
            return false;
        }
        if (this.getNobleId() != that.getNobleId()) {
            return false;
        }
        if (this.getGoldAmount() != that.getGoldAmount()) {
            return false;
        }
        if (this.isHide() != that.isHide()) {
            return false;
        }
        if (this.getRanking() != that.getRanking()) {
            return false;
        }
        // Each string check is null-safe: both null counts as equal, and exactly one null counts
        // as different.
        if (this.getNick() != null ? !this.getNick().equals(that.getNick()) : that.getNick() != null) {
            return false;
        }
        if (this.getAvatar() != null ? !this.getAvatar().equals(that.getAvatar()) : that.getAvatar() != null) {
            return false;
        }
        if (this.getExperUrl() != null ? !this.getExperUrl().equals(that.getExperUrl()) : that.getExperUrl() != null) {
            return false;
        }
        if (this.getCharmUrl() != null ? !this.getCharmUrl().equals(that.getCharmUrl()) : that.getCharmUrl() != null) {
            return false;
        }
        if (this.getNobleName() != null ? !this.getNobleName().equals(that.getNobleName()) : that.getNobleName() != null) {
            return false;
        }
        if (this.getBadge() != null ? !this.getBadge().equals(that.getBadge()) : that.getBadge() != null) {
            return false;
        }
        // The last string field, micDecorate, decides the result directly once every earlier field
        // has matched.
        return this.getMicDecorate() != null ? this.getMicDecorate().equals(that.getMicDecorate()) : that.getMicDecorate() == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null string adds 0. Int
        // overflow wraps silently, which is harmless for hashing.
        int result = this.getUid();
        result = 31 * result + this.getErbanNo();
        result = 31 * result + (this.getNick() != null ? this.getNick().hashCode() : 0);
        result = 31 * result + (this.getAvatar() != null ? this.getAvatar().hashCode() : 0);
        result = 31 * result + this.getGender();
        result = 31 * result + this.getExperSeq();
        result = 31 * result + (this.getExperUrl() != null ? this.getExperUrl().hashCode() : 0);
        result = 31 * result + this.getCharmSeq();
        result = 31 * result + (this.getCharmUrl() != null ? this.getCharmUrl().hashCode() : 0);
        result = 31 * result + this.getNobleId();
        result = 31 * result + (this.getNobleName() != null ? this.getNobleName().hashCode() : 0);
        result = 31 * result + (this.getBadge() != null ? this.getBadge().hashCode() : 0);
        result = 31 * result + (this.getMicDecorate() != null ? this.getMicDecorate().hashCode() : 0);
        result = 31 * result + this.getGoldAmount();
        // hide adds 1 or 0. With every int 0, every string null, hide true and ranking 3, result
        // stays 0 through goldAmount, then becomes 31*0+1=1, then 31*1+3=34.
        result = 31 * result + (this.isHide() ? 1 : 0);
        result = 31 * result + this.getRanking();
        return result;
    }
}
