/*
 * Holds the state of one room as a mutable, serializable value object: identity numbers, display
 * text, feature flags, counters, lists of users and gifts, an attached IM message and two nested
 * serializable beans for the background and the block status. Values go in through setters or, for
 * the ten public fields, by direct assignment, and come back out through getters. The only derived
 * value is isKaihei, which is computed from isPermitRoom and audioQuality. equals and hashCode
 * walk the same fields in the same order through the getters, which keeps them consistent, while
 * toString prints just a subset.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and instances serialized before the change can no
 * longer be read back. Serializing also requires every non-null referenced object, including list
 * elements, the guest card and the IM message, to be serializable at runtime.
 */
public class RoomInfo implements Serializable {
    private long uid;
    private boolean showGiftValue;
    /**
     * 是否可以开启约玩
     */
    private int enableDating;
    /**
     * 是否可以使用打招呼机器人（0-不可用 1-可用)
     */
    private int hasWelcomeRobot;
    private boolean leaveMode;
    /**
     * 官方用户（0-普通用户 1-官方用户）
     */
    private int officeUser;

    /**
     * Kept as a long, like uid and erbanNo. All three are compared by value in equals and folded
     * into the hash by xoring their upper and lower 32 bits.
     */
    private long roomId;
    private boolean hasAnimationEffect;
    private int audioQuality;
    /**
     * Public, so callers can assign it without setTitle. equals and hashCode still read it through
     * getTitle, so either route affects them the same way.
     */
    public String title;
    private long erbanNo;
    private int type;
    private String avatar;
    private String roomDesc;
    private String backPic;
    private boolean valid;
    private int operatorStatus;

    private String meetingName;
    private String singingMusicName;
    /**
     * Public, and toString prints it verbatim alongside the other fields it lists.
     */
    public String roomPwd;
    private String roomTag; /*房间标签*/
    public int tagId;/*房间标签tagid*/
    public String tagPict;/*房间标签图片地址*/
    /**
     * Public, like tagId and gender. Its raw int value is added straight into the hash.
     */
    public int onlineNum;
    /**
     * A byte, so hashCode widens it with sign extension: a stored value of -1 adds -1 to the
     * running sum, not 255.
     */
    private byte isRecom;
    /**
     * BackgroundBean overrides neither equals nor hashCode, so this reference is compared and
     * hashed by identity. Two rooms holding separate beans with identical contents are therefore
     * unequal.
     */
    private BackgroundBean background;
    private String introduction;
    public String nick;
    public int gender;
    //历史总人气值
    private long totalHistoryRoomSerial;

    /**
     * Read by isKaihei, where only the value 1 is singled out. Every other value, including the
     * default 0, counts as not 1.
     */
    private int isPermitRoom;
    private String welcomeContent;
    private String welcomeRobotName;
    private int datingState;
    private int signupCount;
    //房间新模式
    private int enableRoomModel;
    private int datingProcessState;
    /**
     * Stored and returned as the same list object. equals and hashCode defer to the list's own
     * equals and hashCode, so both element order and each UserInfo's equality decide the result.
     */
    private List<UserInfo> richDetails;
    private String richGroup;
    /**
     * Handled like richDetails: the list is shared by reference and compared element by element in
     * order.
     */
    private List<RoomManagerGiftInfo> giftWalls;
    private int giftCount;
    /**
     * The field carries an is prefix while its accessors are isCloseScreen and setCloseScreen. The
     * same pattern holds for isFavorite, isCloseServerRedPacketNotice, isKickedRoom and the public
     * isOpenKTV.
     */
    private boolean isCloseScreen;
    private int favoriteCount;
    private boolean isFavorite;
    private boolean isCloseServerRedPacketNotice;
    /*房间pk开关与状态*/
    private int roomPKStatus;
    private int roomMasterPKPermit;

    /**
     * Reads the public field declared just below; Java allows a method body to use a field
     * declared later in the class.
     */
    public boolean isHasDragonGame() {
        return hasDragonGame;
    }

    public void setHasDragonGame(boolean hasDragonGame) {
        this.hasDragonGame = hasDragonGame;
    }


    /**
     * Public, like hasKTVPriv and isOpenKTV beside it. Each of the three is compared in equals and
     * hashed as 79 for true and 97 for false.
     */
    public boolean hasDragonGame;
    public boolean hasKTVPriv;

    //extra 用户拓展信息
    private UserGuestCardInfo userGuestCard;
    /**
     * equals and hashCode hand this object to its own equals and hashCode, so the SDK class
     * decides whether two rooms with different message instances can match.
     */
    private IMMessage imMessage;
    //是否关闭红包信息
    private boolean roomRedPacketClose;
    private boolean boxMsgClose;
    private String periodTime;
    private String welcomeRemark;
    /**
     * A long, folded into the hash the same way as uid.
     */
    private long closeScreenTime;
    //是否被踢出房间
    private boolean isKickedRoom;
    //房间限制权限
    private RoomBlockResult roomBlockResult;
    private String userGameStatus;
    public boolean isOpenKTV;
    /**
     * Int codes for room kinds. Each value is distinct, ROOMTYPE_CP is 4 even though it is
     * declared last, and nothing in this class reads any of these constants.
     */
    public static final int ROOMTYPE_AUCTION = 1;
    public static final int ROOMTYPE_HOME_PARTY = 3;
    public static final int ROOMTYPE_LIGHT_CHAT = 5;
    public static final int ROOMTYPE_GAME = 6;
    public static final int ROOMTYPE_MOVIE = 7;
    public static final int ROOMTYPE_TEAM_PK = 10;
    public static final int ROOMTYPE_SINGING = 11;
    public static final int ROOMTYPE_CP   = 4;

    /**
     * Returns true only when isPermitRoom is anything but 1 and audioQuality is exactly 1. For
     * example, isPermitRoom 0 with audioQuality 1 gives true, and so does isPermitRoom 2 with
     * audioQuality 1. isPermitRoom 1 gives false whatever audioQuality holds, and audioQuality 0
     * or 2 gives false. Nothing is cached, so the result follows the latest setter calls.
     */
    public boolean isKaihei() {
        return       isPermitRoom!=1   && audioQuality==1 ;
    }

    /**
     * A serializable holder for three values filled through its setters. It overrides none of
     * equals, hashCode or toString, so it compares and hashes by identity, and it prints as its
     * class name followed by an identity hash in hex.
     */
    public static class RoomBlockResult implements Serializable {
        private long blockEndDate;
        private boolean isBlocked;
        private String reason;

        public long getBlockEndDate() {
            return blockEndDate;
        }

        public String getReason() {
            return reason;
        }

        public boolean isBlocked() {
            return isBlocked;
        }

        public void setBlockEndDate(long blockEndDate) {
            this.blockEndDate = blockEndDate;
        }

        /**
         * The parameter name differs from the field, so the field is assigned without this.
         */
        public void setBlocked(boolean blocked) {
            isBlocked = blocked;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Carries the fields of a room background with prices, flags and a readable toString. Since it
     * defines no equals or hashCode, RoomInfo's equals and hashCode treat it by reference, not by
     * its contents.
     */
    public static class BackgroundBean implements Serializable {
        private int id;
        private String name;
        private String icon;
        private String pic;
        private int originalPrice;
        private int price;
        private int renewPrice;
        private String effect;
        private int labelType;
        private String limitDesc;
        private int days;
        /**
         * Exposed through isIsFree and setIsFree, not isFree and setFree.
         */
        private boolean isFree;
        private boolean used;
        private int enable;
        private int status;
        /**
         * Stored as an int, unlike the long uid of RoomInfo, so values outside the int range
         * cannot be held here.
         */
        private int uid;

        public int getDays() {
            return days;
        }

        public String getEffect() {
            return effect;
        }

        public int getEnable() {
            return enable;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getLabelType() {
            return labelType;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public String getName() {
            return name;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public String getPic() {
            return pic;
        }

        public int getPrice() {
            return price;
        }

        public int getRenewPrice() {
            return renewPrice;
        }

        public int getStatus() {
            return status;
        }

        public int getUid() {
            return uid;
        }

        /**
         * The doubled is prefix comes from the field name isFree plus the boolean getter prefix.
         */
        public boolean isIsFree() {
            return isFree;
        }

        public boolean isUsed() {
            return used;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The parameter is named free, so the field is assigned without this.
         */
        public void setIsFree(boolean free) {
            isFree = free;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRenewPrice(int renewPrice) {
            this.renewPrice = renewPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        /**
         * Prints every field of the bean and quotes the string fields in single quotes. A null
         * string concatenates as the text null, so it shows as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "BackgroundBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", pic='" + pic + '\'' +
                    ", originalPrice=" + originalPrice +
                    ", price=" + price +
                    ", renewPrice=" + renewPrice +
                    ", effect='" + effect + '\'' +
                    ", labelType=" + labelType +
                    ", limitDesc='" + limitDesc + '\'' +
                    ", days=" + days +
                    ", isFree=" + isFree +
                    ", used=" + used +
                    ", enable=" + enable +
                    ", status=" + status +
                    ", uid=" + uid +
                    '}';
        }
    }

    /**
     * Prints only a subset of the fields. Values such as erbanNo, avatar, nick, background and
     * imMessage are left out, so two unequal rooms can print the same text. The two lists print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "RoomInfo{" +
                "uid=" + uid +
                ", showGiftValue=" + showGiftValue +
                ", enableDating=" + enableDating +
                ", leaveMode=" + leaveMode +
                ", officeUser=" + officeUser +
                ", officeUser=" + officeUser +
                ", roomId=" + roomId +
                ", hasAnimationEffect=" + hasAnimationEffect +
                ", audioQuality=" + audioQuality +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", roomDesc='" + roomDesc + '\'' +
                ", backPic='" + backPic + '\'' +
                ", valid=" + valid +
                ", operatorStatus=" + operatorStatus +
                ", meetingName='" + meetingName + '\'' +
                ", roomPwd='" + roomPwd + '\'' +
                ", roomTag='" + roomTag + '\'' +
                ", tagId=" + tagId +
                ", tagPict='" + tagPict + '\'' +
                ", onlineNum=" + onlineNum +
                ", richDetails=" + richDetails +
                ", giftWalls=" + giftWalls +
                ", giftCount=" + giftCount +
                ", favoriteCount=" + favoriteCount +
                ", isFavorite=" + isFavorite +
                '}';
    }

    /**
     * Consulted on the other object during equals. A subclass that overrides this to demand its
     * own type makes a plain RoomInfo and that subclass unequal in both directions, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RoomInfo;
    }

    /**
     * Returns false for null, since the instanceof test fails on null. The field checks then run
     * one at a time through the getters and stop at the first mismatch. Primitives compare with
     * !=, and references match when both are null or when this side's equals accepts the other
     * side's value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoomInfo)) return false;
        RoomInfo other = (RoomInfo) o;
        // The check runs on the other object, so a subclass can refuse to equal this RoomInfo even
        // after the instanceof test has passed.
        if (!other.canEqual((Object) this)) return false;
        if (this.getUid() != other.getUid()) return false;
        if (this.getOfficeUser() != other.getOfficeUser()) return false;
        if (this.getRoomId() != other.getRoomId()) return false;
        if (this.getErbanNo() != other.getErbanNo()) return false;
        final java.lang.Object this$title = this.getTitle();
        final java.lang.Object other$title = other.getTitle();
        // The null-safe pattern used for every reference field: a null here matches only a null
        // there, and otherwise String.equals decides, so an empty title and a null title differ.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final java.lang.Object this$avatar = this.getAvatar();
        final java.lang.Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar)) return false;
        if (this.getType() != other.getType()) return false;
        final java.lang.Object this$roomDesc = this.getRoomDesc();
        final java.lang.Object other$roomDesc = other.getRoomDesc();
        if (this$roomDesc == null ? other$roomDesc != null : !this$roomDesc.equals(other$roomDesc)) return false;
        final java.lang.Object this$backPic = this.getBackPic();
        final java.lang.Object other$backPic = other.getBackPic();
        if (this$backPic == null ? other$backPic != null : !this$backPic.equals(other$backPic)) return false;
        if (this.isValid() != other.isValid()) return false;
        if (this.getOperatorStatus() != other.getOperatorStatus()) return false;
        if (this.isHasAnimationEffect() != other.isHasAnimationEffect()) return false;
        if (this.getAudioQuality() != other.getAudioQuality()) return false;
        if (this.isCloseScreen() != other.isCloseScreen()) return false;
        if (this.isHasDragonGame() != other.isHasDragonGame()) return false;
        if (this.isHasKTVPriv() != other.isHasKTVPriv()) return false;
        if (this.isOpenKTV() != other.isOpenKTV()) return false;
        final java.lang.Object this$singingMusicName = this.getSingingMusicName();
        final java.lang.Object other$singingMusicName = other.getSingingMusicName();
        if (this$singingMusicName == null ? other$singingMusicName != null : !this$singingMusicName.equals(other$singingMusicName))
            return false;
        final java.lang.Object this$meetingName = this.getMeetingName();
        final java.lang.Object other$meetingName = other.getMeetingName();
        if (this$meetingName == null ? other$meetingName != null : !this$meetingName.equals(other$meetingName))
            return false;
        final java.lang.Object this$roomPwd = this.getRoomPwd();
        final java.lang.Object other$roomPwd = other.getRoomPwd();
        if (this$roomPwd == null ? other$roomPwd != null : !this$roomPwd.equals(other$roomPwd)) return false;
        final java.lang.Object this$roomTag = this.getRoomTag();
        final java.lang.Object other$roomTag = other.getRoomTag();
        if (this$roomTag == null ? other$roomTag != null : !this$roomTag.equals(other$roomTag)) return false;
        if (this.getTagId() != other.getTagId()) return false;
        final java.lang.Object this$tagPict = this.getTagPict();
        final java.lang.Object other$tagPict = other.getTagPict();
        if (this$tagPict == null ? other$tagPict != null : !this$tagPict.equals(other$tagPict)) return false;
        if (this.getOnlineNum() != other.getOnlineNum()) return false;
        // Both bytes are widened to int before comparison, so equal stored bytes always match
        // here.
        if (this.getIsRecom() != other.getIsRecom()) return false;
        final java.lang.Object this$background = this.getBackground();
        final java.lang.Object other$background = other.getBackground();
        // Because BackgroundBean inherits Object.equals, this line passes only when both rooms
        // hold the very same bean instance or both hold null.
        if (this$background == null ? other$background != null : !this$background.equals(other$background))
            return false;
        final java.lang.Object this$introduction = this.getIntroduction();
        final java.lang.Object other$introduction = other.getIntroduction();
        if (this$introduction == null ? other$introduction != null : !this$introduction.equals(other$introduction))
            return false;
        if (this.isLeaveMode() != other.isLeaveMode()) return false;
        final java.lang.Object this$nick = this.getNick();
        final java.lang.Object other$nick = other.getNick();
        if (this$nick == null ? other$nick != null : !this$nick.equals(other$nick)) return false;
        if (this.getGender() != other.getGender()) return false;
        if (this.getTotalHistoryRoomSerial() != other.getTotalHistoryRoomSerial()) return false;
        if (this.isShowGiftValue() != other.isShowGiftValue()) return false;
        if (this.getIsPermitRoom() != other.getIsPermitRoom()) return false;
        final java.lang.Object this$welcomeContent = this.getWelcomeContent();
        final java.lang.Object other$welcomeContent = other.getWelcomeContent();
        if (this$welcomeContent == null ? other$welcomeContent != null : !this$welcomeContent.equals(other$welcomeContent))
            return false;
        if (this.getHasWelcomeRobot() != other.getHasWelcomeRobot()) return false;
        final java.lang.Object this$welcomeRobotName = this.getWelcomeRobotName();
        final java.lang.Object other$welcomeRobotName = other.getWelcomeRobotName();
        if (this$welcomeRobotName == null ? other$welcomeRobotName != null : !this$welcomeRobotName.equals(other$welcomeRobotName))
            return false;
        if (this.getEnableDating() != other.getEnableDating()) return false;
        if (this.getDatingState() != other.getDatingState()) return false;
        if (this.getDatingProcessState() != other.getDatingProcessState()) return false;
        if (this.getSignupCount() != other.getSignupCount()) return false;
        if (this.getEnableRoomModel() != other.getEnableRoomModel()) return false;
        if (this.getRoomPKStatus() != other.getRoomPKStatus()) return false;
        if (this.getRoomMasterPKPermit() != other.getRoomMasterPKPermit()) return false;
        final java.lang.Object this$richDetails = this.getRichDetails();
        final java.lang.Object other$richDetails = other.getRichDetails();
        // List equality requires the same size and pairwise equal elements in the same order, so
        // reordering richDetails makes otherwise identical rooms unequal.
        if (this$richDetails == null ? other$richDetails != null : !this$richDetails.equals(other$richDetails))
            return false;
        final java.lang.Object this$richGroup = this.getRichGroup();
        final java.lang.Object other$richGroup = other.getRichGroup();
        if (this$richGroup == null ? other$richGroup != null : !this$richGroup.equals(other$richGroup))
            return false;
        final java.lang.Object this$giftWalls = this.getGiftWalls();
        final java.lang.Object other$giftWalls = other.getGiftWalls();
        if (this$giftWalls == null ? other$giftWalls != null : !this$giftWalls.equals(other$giftWalls))
            return false;
        if (this.getGiftCount() != other.getGiftCount()) return false;
        if (this.getFavoriteCount() != other.getFavoriteCount()) return false;
        if (this.isFavorite() != other.isFavorite()) return false;
        if (this.isCloseServerRedPacketNotice() != other.isCloseServerRedPacketNotice()) return false;
        final java.lang.Object this$userGuestCard = this.getUserGuestCard();
        final java.lang.Object other$userGuestCard = other.getUserGuestCard();
        if (this$userGuestCard == null ? other$userGuestCard != null : !this$userGuestCard.equals(other$userGuestCard))
            return false;
        if (this.isRoomRedPacketClose() != other.isRoomRedPacketClose()) return false;
        if (this.isBoxMsgClose() != other.isBoxMsgClose()) return false;
        final java.lang.Object this$periodTime = this.getPeriodTime();
        final java.lang.Object other$periodTime = other.getPeriodTime();
        if (this$periodTime == null ? other$periodTime != null : !this$periodTime.equals(other$periodTime))
            return false;
        final java.lang.Object this$welcomeRemark = this.getWelcomeRemark();
        final java.lang.Object other$welcomeRemark = other.getWelcomeRemark();
        if (this$welcomeRemark == null ? other$welcomeRemark != null : !this$welcomeRemark.equals(other$welcomeRemark))
            return false;
        if (this.getCloseScreenTime() != other.getCloseScreenTime()) return false;
        if (this.isKickedRoom() != other.isKickedRoom()) return false;
        final java.lang.Object this$roomBlockResult = this.getRoomBlockResult();
        final java.lang.Object other$roomBlockResult = other.getRoomBlockResult();
        // Like background, this passes only for the same RoomBlockResult instance or two nulls.
        if (this$roomBlockResult == null ? other$roomBlockResult != null : !this$roomBlockResult.equals(other$roomBlockResult))
            return false;
        final java.lang.Object this$userGameStatus = this.getUserGameStatus();
        final java.lang.Object other$userGameStatus = other.getUserGameStatus();
        if (this$userGameStatus == null ? other$userGameStatus != null : !this$userGameStatus.equals(other$userGameStatus))
            return false;
        final java.lang.Object this$imMessage = this.getImMessage();
        final java.lang.Object other$imMessage = other.getImMessage();
        // The last check. Reaching the return below means every compared field matched.
        if (this$imMessage == null ? other$imMessage != null : !this$imMessage.equals(other$imMessage))
            return false;
        return true;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies the running value by
     * 59 and adds that field's contribution; int overflow simply wraps. Hashing the same fields
     * that equals compares keeps equal rooms at equal hashes. Because those fields are mutable, a
     * room changed after being put into a HashSet, or used as a HashMap key, may no longer be
     * found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $uid = getUid();
        // A long is folded into an int by xoring its upper 32 bits into the lower ones. uid 1
        // gives 0 ^ 1 = 1, so result becomes 1 * 59 + 1 = 60. uid 4294967297 (2^32 + 1) gives 1 ^
        // (2^32 + 1) = 2^32, whose low 32 bits are 0.
        result = result * PRIME + (int) ($uid >>> 32 ^ $uid);
        // Continuing the example, uid 1 with officeUser 0 gives 60 * 59 + 0 = 3540.
        result = result * PRIME + getOfficeUser();
        final long $roomId = getRoomId();
        result = result * PRIME + (int) ($roomId >>> 32 ^ $roomId);
        final long $erbanNo = getErbanNo();
        result = result * PRIME + (int) ($erbanNo >>> 32 ^ $erbanNo);
        final java.lang.Object $title = this.getTitle();
        // A null reference adds the fixed 43 without calling any method, so a null title still
        // hashes.
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final java.lang.Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        result = result * PRIME + getType();
        final java.lang.Object $roomDesc = this.getRoomDesc();
        result = result * PRIME + ($roomDesc == null ? 43 : $roomDesc.hashCode());
        final java.lang.Object $backPic = this.getBackPic();
        result = result * PRIME + ($backPic == null ? 43 : $backPic.hashCode());
        // Booleans add 79 for true and 97 for false, so flipping one flag changes that step's
        // contribution by 18.
        result = result * PRIME + (this.isValid() ? 79 : 97);
        result = result * PRIME + getOperatorStatus();
        result = result * PRIME + (this.isHasAnimationEffect() ? 79 : 97);
        result = result * PRIME + getAudioQuality();
        result = result * PRIME + (this.isCloseScreen() ? 79 : 97);
        result = result * PRIME + (this.isHasDragonGame() ? 79 : 97);
        result = result * PRIME + (this.isHasKTVPriv() ? 79 : 97);
        result = result * PRIME + (this.isOpenKTV() ? 79 : 97);
        final java.lang.Object $singingMusicName = this.getSingingMusicName();
        result = result * PRIME + ($singingMusicName == null ? 43 : $singingMusicName.hashCode());
        final java.lang.Object $meetingName = this.getMeetingName();
        result = result * PRIME + ($meetingName == null ? 43 : $meetingName.hashCode());
        final java.lang.Object $roomPwd = this.getRoomPwd();
        result = result * PRIME + ($roomPwd == null ? 43 : $roomPwd.hashCode());
        final java.lang.Object $roomTag = this.getRoomTag();
        result = result * PRIME + ($roomTag == null ? 43 : $roomTag.hashCode());
        result = result * PRIME + getTagId();
        final java.lang.Object $tagPict = this.getTagPict();
        result = result * PRIME + ($tagPict == null ? 43 : $tagPict.hashCode());
        result = result * PRIME + getOnlineNum();
        // The byte is sign-extended here, so negative stored values pull the sum down.
        result = result * PRIME + getIsRecom();
        final java.lang.Object $background = this.getBackground();
        // BackgroundBean inherits Object.hashCode, so this contribution depends on the bean's
        // identity, not its field values.
        result = result * PRIME + ($background == null ? 43 : $background.hashCode());
        final java.lang.Object $introduction = this.getIntroduction();
        result = result * PRIME + ($introduction == null ? 43 : $introduction.hashCode());
        result = result * PRIME + (this.isLeaveMode() ? 79 : 97);
        final java.lang.Object $nick = this.getNick();
        result = result * PRIME + ($nick == null ? 43 : $nick.hashCode());
        result = result * PRIME + getGender();
        final long $totalHistoryRoomSerial = getTotalHistoryRoomSerial();
        result = result * PRIME + (int) ($totalHistoryRoomSerial >>> 32 ^ $totalHistoryRoomSerial);
        result = result * PRIME + (this.isShowGiftValue() ? 79 : 97);
        result = result * PRIME + getIsPermitRoom();
        final java.lang.Object $welcomeContent = this.getWelcomeContent();
        result = result * PRIME + ($welcomeContent == null ? 43 : $welcomeContent.hashCode());
        result = result * PRIME + getHasWelcomeRobot();
        final java.lang.Object $welcomeRobotName = this.getWelcomeRobotName();
        result = result * PRIME + ($welcomeRobotName == null ? 43 : $welcomeRobotName.hashCode());
        result = result * PRIME + getEnableDating();
        result = result * PRIME + getDatingState();
        result = result * PRIME + getDatingProcessState();
        result = result * PRIME + getSignupCount();
        result = result * PRIME + getEnableRoomModel();
        result = result * PRIME + getRoomPKStatus();
        result = result * PRIME + getRoomMasterPKPermit();
        final java.lang.Object $richDetails = this.getRichDetails();
        // A list's hash depends on its elements and their order, matching how equals compares the
        // list.
        result = result * PRIME + ($richDetails == null ? 43 : $richDetails.hashCode());
        final java.lang.Object $richGroup = this.getRichGroup();
        result = result * PRIME + ($richGroup == null ? 43 : $richGroup.hashCode());
        final java.lang.Object $giftWalls = this.getGiftWalls();
        result = result * PRIME + ($giftWalls == null ? 43 : $giftWalls.hashCode());
        result = result * PRIME + getGiftCount();
        result = result * PRIME + getFavoriteCount();
        result = result * PRIME + (this.isFavorite() ? 79 : 97);
        result = result * PRIME + (this.isCloseServerRedPacketNotice() ? 79 : 97);
        final java.lang.Object $userGuestCard = this.getUserGuestCard();
        result = result * PRIME + ($userGuestCard == null ? 43 : $userGuestCard.hashCode());
        result = result * PRIME + (this.isRoomRedPacketClose() ? 79 : 97);
        result = result * PRIME + (this.isBoxMsgClose() ? 79 : 97);
        final java.lang.Object $periodTime = this.getPeriodTime();
        result = result * PRIME + ($periodTime == null ? 43 : $periodTime.hashCode());
        final java.lang.Object $welcomeRemark = this.getWelcomeRemark();
        result = result * PRIME + ($welcomeRemark == null ? 43 : $welcomeRemark.hashCode());
        final long $closeScreenTime = this.getCloseScreenTime();
        result = result * PRIME + (int) ($closeScreenTime >>> 32 ^ $closeScreenTime);
        result = result * PRIME + (this.isKickedRoom() ? 79 : 97);
        final java.lang.Object $roomBlockResult = this.getRoomBlockResult();
        // An identity hash, in step with the reference comparison equals makes on this field.
        result = result * PRIME + ($roomBlockResult == null ? 43 : $roomBlockResult.hashCode());
        final java.lang.Object $userGameStatus = this.getUserGameStatus();
        result = result * PRIME + ($userGameStatus == null ? 43 : $userGameStatus.hashCode());
        final java.lang.Object $imMessage = this.getImMessage();
        result = result * PRIME + ($imMessage == null ? 43 : $imMessage.hashCode());
        return result;
    }

    /**
     * The accessors from here down read and write fields directly, with no validation or copying.
     * Reference values such as the lists, the background bean, the guest card and the IM message
     * are shared with the caller.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isShowGiftValue() {
        return showGiftValue;
    }

    public void setShowGiftValue(boolean showGiftValue) {
        this.showGiftValue = showGiftValue;
    }

    public int getEnableDating() {
        return enableDating;
    }

    public int getHasWelcomeRobot() {
        return hasWelcomeRobot;
    }

    public void setHasWelcomeRobot(int hasWelcomeRobot) {
        this.hasWelcomeRobot = hasWelcomeRobot;
    }

    public void setEnableDating(int enableDating) {
        this.enableDating = enableDating;
    }

    public boolean isLeaveMode() {
        return leaveMode;
    }

    public void setLeaveMode(boolean leaveMode) {
        this.leaveMode = leaveMode;
    }

    public int getOfficeUser() {
        return officeUser;
    }

    public void setOfficeUser(int officeUser) {
        this.officeUser = officeUser;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public boolean isHasAnimationEffect() {
        return hasAnimationEffect;
    }

    public void setHasAnimationEffect(boolean hasAnimationEffect) {
        this.hasAnimationEffect = hasAnimationEffect;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    /**
     * Feeds isKaihei, which only tests whether this value is exactly 1.
     */
    public void setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Equivalent to assigning the public title field directly.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    /**
     * Equivalent to assigning the public roomPwd field, which toString prints.
     */
    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }


    /**
     * Returns the raw byte. Callers comparing it with an int literal get sign extension, so a
     * stored 0xFF reads as -1.
     */
    public byte getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(byte isRecom) {
        this.isRecom = isRecom;
    }


    public BackgroundBean getBackground() {
        return background;
    }

    /**
     * Stores the bean reference itself. equals then treats this room as different from one holding
     * a separate bean with the same values.
     */
    public void setBackground(BackgroundBean background) {
        this.background = background;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getTotalHistoryRoomSerial() {
        return totalHistoryRoomSerial;
    }

    public void setTotalHistoryRoomSerial(long totalHistoryRoomSerial) {
        this.totalHistoryRoomSerial = totalHistoryRoomSerial;
    }

    /**
     * The value isKaihei compares against 1.
     */
    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public String getWelcomeContent() {
        return welcomeContent;
    }

    public void setWelcomeContent(String welcomeContent) {
        this.welcomeContent = welcomeContent;
    }

    public String getWelcomeRobotName() {
        return welcomeRobotName;
    }

    public void setWelcomeRobotName(String welcomeRobotName) {
        this.welcomeRobotName = welcomeRobotName;
    }

    public int getDatingState() {
        return datingState;
    }

    public void setDatingState(int datingState) {
        this.datingState = datingState;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public void setSignupCount(int signupCount) {
        this.signupCount = signupCount;
    }

    public int getDatingProcessState() {
        return datingProcessState;
    }

    public void setDatingProcessState(int datingProcessState) {
        this.datingProcessState = datingProcessState;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * room's equals and hashCode results.
     */
    public List<UserInfo> getRichDetails() {
        return richDetails;
    }

    /**
     * Keeps the given reference, null included. A null list equals only another null list and adds
     * 43 to the hash.
     */
    public void setRichDetails(List<UserInfo> richDetails) {
        this.richDetails = richDetails;
    }

    public String getRichGroup() {
        return richGroup;
    }

    public void setRichGroup(String richGroup) {
        this.richGroup = richGroup;
    }

    public List<RoomManagerGiftInfo> getGiftWalls() {
        return giftWalls;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller show up in this room.
     */
    public void setGiftWalls(List<RoomManagerGiftInfo> giftWalls) {
        this.giftWalls = giftWalls;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public boolean isCloseScreen() {
        return isCloseScreen;
    }

    /**
     * The parameter drops the is prefix, so the field is assigned without this.
     */
    public void setCloseScreen(boolean closeScreen) {
        isCloseScreen = closeScreen;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Same naming pattern as setCloseScreen: the field keeps the is prefix and the setter does
     * not.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isCloseServerRedPacketNotice() {
        return isCloseServerRedPacketNotice;
    }

    public void setCloseServerRedPacketNotice(boolean closeServerRedPacketNotice) {
        isCloseServerRedPacketNotice = closeServerRedPacketNotice;
    }

    public int getEnableRoomModel() {
        return enableRoomModel;
    }

    public void setEnableRoomModel(int enableRoomModel) {
        this.enableRoomModel = enableRoomModel;
    }

    public int getRoomPKStatus() {
        return roomPKStatus;
    }

    public void setRoomPKStatus(int roomPKStatus) {
        this.roomPKStatus = roomPKStatus;
    }

    public int getRoomMasterPKPermit() {
        return roomMasterPKPermit;
    }

    public void setRoomMasterPKPermit(int roomMasterPKPermit) {
        this.roomMasterPKPermit = roomMasterPKPermit;
    }

    public String getSingingMusicName() {
        return singingMusicName;
    }

    public void setSingingMusicName(String singingMusicName) {
        this.singingMusicName = singingMusicName;
    }

    public boolean isHasKTVPriv() {
        return hasKTVPriv;
    }

    public void setHasKTVPriv(boolean hasKTVPriv) {
        this.hasKTVPriv = hasKTVPriv;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    /**
     * Compared through UserGuestCardInfo's own equals and hashCode.
     */
    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    public boolean isRoomRedPacketClose() {
        return roomRedPacketClose;
    }

    public void setRoomRedPacketClose(boolean roomRedPacketClose) {
        this.roomRedPacketClose = roomRedPacketClose;
    }

    public boolean isBoxMsgClose() {
        return boxMsgClose;
    }

    public void setBoxMsgClose(boolean boxMsgClose) {
        this.boxMsgClose = boxMsgClose;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    /**
     * Kept and compared as plain text; nothing here parses it.
     */
    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public String getWelcomeRemark() {
        return welcomeRemark;
    }

    public void setWelcomeRemark(String welcomeRemark) {
        this.welcomeRemark = welcomeRemark;
    }

    public long getCloseScreenTime() {
        return closeScreenTime;
    }

    /**
     * A long, folded into the hash like uid, so changing it usually changes the hash.
     */
    public void setCloseScreenTime(long closeScreenTime) {
        this.closeScreenTime = closeScreenTime;
    }

    public boolean isKickedRoom() {
        return isKickedRoom;
    }

    /**
     * Assigns the is-prefixed field from a parameter without the prefix.
     */
    public void setKickedRoom(boolean kickedRoom) {
        isKickedRoom = kickedRoom;
    }

    public RoomBlockResult getRoomBlockResult() {
        return roomBlockResult;
    }

    /**
     * Stored by reference, and compared and hashed by identity because RoomBlockResult overrides
     * neither equals nor hashCode.
     */
    public void setRoomBlockResult(RoomBlockResult roomBlockResult) {
        this.roomBlockResult = roomBlockResult;
    }

    public String getUserGameStatus() {
        return userGameStatus;
    }

    /**
     * Compared as text with String.equals, where null matches only null.
     */
    public void setUserGameStatus(String userGameStatus) {
        this.userGameStatus = userGameStatus;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }

    /**
     * Keeps the SDK message object itself. equals and hashCode then depend on that object's own
     * implementations.
     */
    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public boolean isOpenKTV() {
        return isOpenKTV;
    }

    /**
     * The public isOpenKTV field can also be assigned directly. Either route changes equals and
     * hashCode, where the field hashes as 79 for true and 97 for false.
     */
    public void setOpenKTV(boolean openKTV) {
        isOpenKTV = openKTV;
    }
}
