/*
 * Holds one list entry combining a room uid, text, a timestamp, recipient and sender names,
 * avatars and headwear pictures, gift fields, and a user's nick, avatar, gender, level, headwear
 * and name plate, all behind plain getters and setters. Equality and hashing cover all 25 fields,
 * so two entries match only when every value matches. For Android Parcel transport, writeToParcel
 * emits the fields in one fixed sequence, and both the Parcel constructor and readFromParcel
 * consume that same sequence to rebuild an equal object.
 */
package com.bravatro.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

/**
 * 欢乐榜实体Bean
 */
public class FunHeadlinesInfo implements Parcelable {

    /**
     * The String fields here may be null; equals treats two nulls as equal, hashCode counts a null
     * as 43, and writeString/readString carry null across the Parcel unchanged.
     */
    private String id;
    /**
     * No range check is made on type; any int value is stored, compared and parcelled as given.
     */
    private int type;
    private String busId;
    /**
     * roomUid and createTime are longs, so they travel with writeLong and are folded to 32 bits in
     * hashCode, unlike the int uid fields.
     */
    private long roomUid;
    private String name;
    private String content;
    private long createTime;

    /**
     * reviUid groups with recipientName, recipientAvatar and reviUserHeadwearPic, just as sendUid
     * groups with the sender fields; both uids are ints while roomUid is a long.
     */
    private int reviUid;
    private String recipientName;
    private String recipientAvatar;

    /**
     * These headwear pictures are plain strings, separate from the userHeadwear object below,
     * which is a HeadWearInfo and crosses the Parcel by Java serialization.
     */
    private  String reviUserHeadwearPic;

    private int sendUid;
    private String senderName;
    private String senderAvatar;
    private String sendUserHeadwearPic;

    /**
     * giftNum has no lower bound enforced here; zero or negative counts are kept and parcelled as
     * given.
     */
    private String giftName;
    private String giftPicUrl;
    private int giftNum;

    /**
     * giftCreateTime is a String while createTime is a long; they are compared with equals and !=
     * respectively and are never converted into each other in this class.
     */
    private String giftCreateTime;

    /**
     * In writeToParcel, nick, avatar and gender come after userLevelVo and userHeadwear, not in
     * declaration order, and both readers follow that written order.
     */
    private String nick;
    private String avatar;
    private int gender;

    /**
     * The three object fields use three different Parcel mechanisms: userLevelVo goes through
     * writeParcelable, userHeadwear through writeSerializable, userNamePlate through writeValue.
     */
    private UserLevelVo userLevelVo;

    private HeadWearInfo userHeadwear;

    private UserNamePlateInfo userNamePlate;

    /**
     * Every getter returns the stored reference and every setter keeps the argument reference;
     * nothing is copied or validated, and null is accepted.
     */
    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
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

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    /**
     * Any HeadWearInfo, including null, is accepted, and writeSerializable later writes a null as
     * null.
     */
    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }



    public String getGiftCreateTime() {
        return giftCreateTime;
    }

    public void setGiftCreateTime(String giftCreateTime) {
        this.giftCreateTime = giftCreateTime;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getReviUserHeadwearPic() {
        return reviUserHeadwearPic;
    }

    public void setReviUserHeadwearPic(String reviUserHeadwearPic) {
        this.reviUserHeadwearPic = reviUserHeadwearPic;
    }

    public String getSendUserHeadwearPic() {
        return sendUserHeadwearPic;
    }

    public void setSendUserHeadwearPic(String sendUserHeadwearPic) {
        this.sendUserHeadwearPic = sendUserHeadwearPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getRecipientAvatar() {
        return recipientAvatar;
    }

    public void setRecipientAvatar(String recipientAvatar) {
        this.recipientAvatar = recipientAvatar;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getSendUid() {
        return sendUid;
    }

    public void setSendUid(int sendUid) {
        this.sendUid = sendUid;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public int getReviUid() {
        return reviUid;
    }

    public void setReviUid(int reviUid) {
        this.reviUid = reviUid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    /**
     * Fields print in declaration order via the getters; string concatenation prints null fields
     * as "null" and nested objects through their own toString.
     */
    @Override
    public String toString() {
        return "FunHeadlinesInfo(id=" + this.getId() + ", type=" + this.getType() + ", busId=" + this.getBusId() + ", roomUid=" + this.getRoomUid() + ", name=" + this.getName() + ", content=" + this.getContent() + ", createTime=" + this.getCreateTime() + ", reviUid=" + this.getReviUid() + ", recipientName=" + this.getRecipientName() + ", recipientAvatar=" + this.getRecipientAvatar() + ", reviUserHeadwearPic=" + this.getReviUserHeadwearPic() + ", sendUid=" + this.getSendUid() + ", senderName=" + this.getSenderName() + ", senderAvatar=" + this.getSenderAvatar() + ", sendUserHeadwearPic=" + this.getSendUserHeadwearPic() + ", giftName=" + this.getGiftName() + ", giftPicUrl=" + this.getGiftPicUrl() + ", giftNum=" + this.getGiftNum() + ", giftCreateTime=" + this.getGiftCreateTime() + ", nick=" + this.getNick() + ", avatar=" + this.getAvatar() + ", gender=" + this.getGender() + ", userLevelVo=" + this.getUserLevelVo() + ", userHeadwear=" + this.getUserHeadwear() + ", userNamePlate=" + this.getUserNamePlate() + ")";
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides canEqual to demand its own
     * type can refuse equality with a plain FunHeadlinesInfo, keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FunHeadlinesInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits first; the instanceof test that follows also returns false for
        // null, so equals(null) is false without a separate null check.
        if (o == this) return true;
        if (!(o instanceof FunHeadlinesInfo)) return false;
        final FunHeadlinesInfo other = (FunHeadlinesInfo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each reference field uses one pattern: equal if both are null, unequal if only one is
        // null, else the field's own equals decides. The first mismatch returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        // Primitive fields are compared directly with != in the same pass.
        if (this.getType() != other.getType()) return false;
        final Object this$busId = this.getBusId();
        final Object other$busId = other.getBusId();
        if (this$busId == null ? other$busId != null : !this$busId.equals(other$busId)) return false;
        if (this.getRoomUid() != other.getRoomUid()) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        if (this.getCreateTime() != other.getCreateTime()) return false;
        if (this.getReviUid() != other.getReviUid()) return false;
        final Object this$recipientName = this.getRecipientName();
        final Object other$recipientName = other.getRecipientName();
        if (this$recipientName == null ? other$recipientName != null : !this$recipientName.equals(other$recipientName))
            return false;
        final Object this$recipientAvatar = this.getRecipientAvatar();
        final Object other$recipientAvatar = other.getRecipientAvatar();
        if (this$recipientAvatar == null ? other$recipientAvatar != null : !this$recipientAvatar.equals(other$recipientAvatar))
            return false;
        final Object this$reviUserHeadwearPic = this.getReviUserHeadwearPic();
        final Object other$reviUserHeadwearPic = other.getReviUserHeadwearPic();
        if (this$reviUserHeadwearPic == null ? other$reviUserHeadwearPic != null : !this$reviUserHeadwearPic.equals(other$reviUserHeadwearPic))
            return false;
        if (this.getSendUid() != other.getSendUid()) return false;
        final Object this$senderName = this.getSenderName();
        final Object other$senderName = other.getSenderName();
        if (this$senderName == null ? other$senderName != null : !this$senderName.equals(other$senderName))
            return false;
        final Object this$senderAvatar = this.getSenderAvatar();
        final Object other$senderAvatar = other.getSenderAvatar();
        if (this$senderAvatar == null ? other$senderAvatar != null : !this$senderAvatar.equals(other$senderAvatar))
            return false;
        final Object this$sendUserHeadwearPic = this.getSendUserHeadwearPic();
        final Object other$sendUserHeadwearPic = other.getSendUserHeadwearPic();
        if (this$sendUserHeadwearPic == null ? other$sendUserHeadwearPic != null : !this$sendUserHeadwearPic.equals(other$sendUserHeadwearPic))
            return false;
        final Object this$giftName = this.getGiftName();
        final Object other$giftName = other.getGiftName();
        if (this$giftName == null ? other$giftName != null : !this$giftName.equals(other$giftName)) return false;
        final Object this$giftPicUrl = this.getGiftPicUrl();
        final Object other$giftPicUrl = other.getGiftPicUrl();
        if (this$giftPicUrl == null ? other$giftPicUrl != null : !this$giftPicUrl.equals(other$giftPicUrl))
            return false;
        if (this.getGiftNum() != other.getGiftNum()) return false;
        final Object this$giftCreateTime = this.getGiftCreateTime();
        final Object other$giftCreateTime = other.getGiftCreateTime();
        if (this$giftCreateTime == null ? other$giftCreateTime != null : !this$giftCreateTime.equals(other$giftCreateTime))
            return false;
        final Object this$nick = this.getNick();
        final Object other$nick = other.getNick();
        if (this$nick == null ? other$nick != null : !this$nick.equals(other$nick)) return false;
        final Object this$avatar = this.getAvatar();
        final Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar)) return false;
        if (this.getGender() != other.getGender()) return false;
        // The nested objects are compared through the equals of UserLevelVo, HeadWearInfo and
        // UserNamePlateInfo, so equality here goes only as deep as theirs does.
        final Object this$userLevelVo = this.getUserLevelVo();
        final Object other$userLevelVo = other.getUserLevelVo();
        if (this$userLevelVo == null ? other$userLevelVo != null : !this$userLevelVo.equals(other$userLevelVo))
            return false;
        final Object this$userHeadwear = this.getUserHeadwear();
        final Object other$userHeadwear = other.getUserHeadwear();
        if (this$userHeadwear == null ? other$userHeadwear != null : !this$userHeadwear.equals(other$userHeadwear))
            return false;
        final Object this$userNamePlate = this.getUserNamePlate();
        final Object other$userNamePlate = other.getUserNamePlate();
        if (this$userNamePlate == null ? other$userNamePlate != null : !this$userNamePlate.equals(other$userNamePlate))
            return false;
        // Reaching this point means all 25 fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals uses, so equal objects hash equal. Starting from 1, each
        // field multiplies by 59 and adds its hash, 43 for null: a null id gives 1*59+43 = 102,
        // then type 3 gives 102*59+3 = 6021. int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        result = result * PRIME + this.getType();
        final Object $busId = this.getBusId();
        result = result * PRIME + ($busId == null ? 43 : $busId.hashCode());
        final long $roomUid = this.getRoomUid();
        // A long is folded by XORing its high 32 bits into it and keeping the low 32 bits: roomUid
        // 5 adds 5, while roomUid 4294967297 gives 1 ^ 4294967297 = 4294967296, whose low 32 bits
        // are 0.
        result = result * PRIME + (int) ($roomUid >>> 32 ^ $roomUid);
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final long $createTime = this.getCreateTime();
        result = result * PRIME + (int) ($createTime >>> 32 ^ $createTime);
        // int fields are added as they are, so negative uids lower the running sum without special
        // handling.
        result = result * PRIME + this.getReviUid();
        final Object $recipientName = this.getRecipientName();
        result = result * PRIME + ($recipientName == null ? 43 : $recipientName.hashCode());
        final Object $recipientAvatar = this.getRecipientAvatar();
        result = result * PRIME + ($recipientAvatar == null ? 43 : $recipientAvatar.hashCode());
        final Object $reviUserHeadwearPic = this.getReviUserHeadwearPic();
        result = result * PRIME + ($reviUserHeadwearPic == null ? 43 : $reviUserHeadwearPic.hashCode());
        result = result * PRIME + this.getSendUid();
        final Object $senderName = this.getSenderName();
        result = result * PRIME + ($senderName == null ? 43 : $senderName.hashCode());
        final Object $senderAvatar = this.getSenderAvatar();
        result = result * PRIME + ($senderAvatar == null ? 43 : $senderAvatar.hashCode());
        final Object $sendUserHeadwearPic = this.getSendUserHeadwearPic();
        result = result * PRIME + ($sendUserHeadwearPic == null ? 43 : $sendUserHeadwearPic.hashCode());
        final Object $giftName = this.getGiftName();
        result = result * PRIME + ($giftName == null ? 43 : $giftName.hashCode());
        final Object $giftPicUrl = this.getGiftPicUrl();
        result = result * PRIME + ($giftPicUrl == null ? 43 : $giftPicUrl.hashCode());
        result = result * PRIME + this.getGiftNum();
        final Object $giftCreateTime = this.getGiftCreateTime();
        result = result * PRIME + ($giftCreateTime == null ? 43 : $giftCreateTime.hashCode());
        final Object $nick = this.getNick();
        result = result * PRIME + ($nick == null ? 43 : $nick.hashCode());
        final Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        result = result * PRIME + this.getGender();
        final Object $userLevelVo = this.getUserLevelVo();
        // The nested objects contribute their own hashCode, which must agree with their equals for
        // this hash to stay consistent.
        result = result * PRIME + ($userLevelVo == null ? 43 : $userLevelVo.hashCode());
        final Object $userHeadwear = this.getUserHeadwear();
        result = result * PRIME + ($userHeadwear == null ? 43 : $userHeadwear.hashCode());
        final Object $userNamePlate = this.getUserNamePlate();
        result = result * PRIME + ($userNamePlate == null ? 43 : $userNamePlate.hashCode());
        return result;
    }

    /**
     * Returning 0 declares that the written contents contain no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. The Parcel constructor and readFromParcel read the same
     * 25 values in the same order, so adding, removing or reordering a write without changing both
     * readers shifts every later read and corrupts or breaks the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.busId);
        dest.writeLong(this.roomUid);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeInt(this.reviUid);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientAvatar);
        dest.writeString(this.reviUserHeadwearPic);
        dest.writeInt(this.sendUid);
        dest.writeString(this.senderName);
        dest.writeString(this.senderAvatar);
        dest.writeString(this.sendUserHeadwearPic);
        dest.writeString(this.giftName);
        dest.writeString(this.giftPicUrl);
        dest.writeInt(this.giftNum);
        dest.writeString(this.giftCreateTime);
        // writeParcelable records the object's class name ahead of its data, so the reader needs a
        // class loader that can find UserLevelVo; a null field round-trips as null.
        dest.writeParcelable(this.userLevelVo, flags);
        // writeSerializable uses Java serialization, so HeadWearInfo has to implement Serializable
        // for this call to compile; null comes back as null.
        dest.writeSerializable(this.userHeadwear);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        // writeValue writes a type tag before the value so readValue can choose the matching
        // reader; it accepts null and throws at runtime if the value's type is not one Parcel can
        // marshal.
        dest.writeValue(this.userNamePlate);
    }

    /**
     * Refills an existing instance instead of creating one; it overwrites every field in the same
     * order as the constructor, and both must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.type = source.readInt();
        this.busId = source.readString();
        this.roomUid = source.readLong();
        this.name = source.readString();
        this.content = source.readString();
        this.createTime = source.readLong();
        this.reviUid = source.readInt();
        this.recipientName = source.readString();
        this.recipientAvatar = source.readString();
        this.reviUserHeadwearPic = source.readString();
        this.sendUid = source.readInt();
        this.senderName = source.readString();
        this.senderAvatar = source.readString();
        this.sendUserHeadwearPic = source.readString();
        this.giftName = source.readString();
        this.giftPicUrl = source.readString();
        this.giftNum = source.readInt();
        this.giftCreateTime = source.readString();
        // The UserLevelVo class loader lets readParcelable resolve the class name written by
        // writeParcelable.
        this.userLevelVo = source.readParcelable(UserLevelVo.class.getClassLoader());
        // readSerializable returns a Serializable, and the cast throws ClassCastException if the
        // value at this position is not a HeadWearInfo, which would happen if the read order
        // drifted from the write order.
        this.userHeadwear = (HeadWearInfo) source.readSerializable();
        this.nick = source.readString();
        this.avatar = source.readString();
        this.gender = source.readInt();
        // readValue reads the type tag written by writeValue; the cast assumes a UserNamePlateInfo
        // or null was written here.
        this.userNamePlate = (UserNamePlateInfo) source.readValue(UserNamePlateInfo.class.getClassLoader());
    }

    /**
     * Reached through CREATOR.createFromParcel; it consumes the Parcel in exactly the order
     * writeToParcel produced.
     */
    protected FunHeadlinesInfo(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.busId = in.readString();
        this.roomUid = in.readLong();
        this.name = in.readString();
        this.content = in.readString();
        this.createTime = in.readLong();
        this.reviUid = in.readInt();
        this.recipientName = in.readString();
        this.recipientAvatar = in.readString();
        this.reviUserHeadwearPic = in.readString();
        this.sendUid = in.readInt();
        this.senderName = in.readString();
        this.senderAvatar = in.readString();
        this.sendUserHeadwearPic = in.readString();
        this.giftName = in.readString();
        this.giftPicUrl = in.readString();
        this.giftNum = in.readInt();
        this.giftCreateTime = in.readString();
        // Mirrors readFromParcel: the level object is rebuilt through the UserLevelVo class
        // loader, the headwear by deserialization, and the name plate through its written type
        // tag.
        this.userLevelVo = in.readParcelable(UserLevelVo.class.getClassLoader());
        this.userHeadwear = (HeadWearInfo) in.readSerializable();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.userNamePlate = (UserNamePlateInfo) in.readValue(UserNamePlateInfo.class.getClassLoader());
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild Parcelable objects,
     * for example from Bundle or Intent extras; without it unparcelling this type fails.
     */
    public static final Parcelable.Creator<FunHeadlinesInfo> CREATOR = new Parcelable.Creator<FunHeadlinesInfo>() {
        @Override
        public FunHeadlinesInfo createFromParcel(Parcel source) {
            return new FunHeadlinesInfo(source);
        }

        @Override
        public FunHeadlinesInfo[] newArray(int size) {
            return new FunHeadlinesInfo[size];
        }
    };
}
