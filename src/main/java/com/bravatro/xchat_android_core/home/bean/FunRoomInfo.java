/*
 * Holds one room entry as delivered to a home listing: room identity and text, owner and user
 * details, counts, flags, and nested lists of member and guard records plus vip, mvp and design
 * objects. Lombok's @Data supplies the getters and setters, while equals, hashCode and toString
 * are written out here, so they replace the ones Lombok would otherwise generate. equals and
 * hashCode walk the same fields with matching null and double handling, so two rooms that compare
 * equal always hash alike. Implementing Serializable lets the whole graph, nested lists included,
 * pass through Java serialization, which needs the nested types to be serializable at runtime.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.bravatro.xchat_android_core.room.bean.RoomDesignInfo;
import com.bravatro.xchat_android_core.room.bean.RoomFmGuardInfo;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FunRoomInfo implements Serializable {
    //头像
    private String avatar;
    //用户头像
    private String userAvatar;
    //房主头像
    private String compereAvatar;
    //房主昵称
    private String compereNick;
    //房间昵称
    private String nick;
    //房间标签
    private String roomTag;
    //房间标签图片
    private String tagPict;
    //公告
    private String title;
    //房间bj
    private String vipBgImg;
    //房间简介
    private String introduction;
    //房间密码
    private String roomPwd;
    //签名
    private String userDesc;
    private String badge;
    //房间开黑码
    private long erbanNo;
    //房间id
    private long roomId;
    //用户id
    private long uid;
    //房主id
    private long compereUid;
    //性别
    private int gender;
    /**
     * Stored as an int rather than a boolean, so equals compares and hashCode mixes its raw value,
     * and any two different nonzero values count as different rooms.
     */
    private int isPermitRoom;
    //人数
    private int onlineNum;
    //房间类型
    private int type;
    //房间状态
    private int operatorStatus;
    /**
     * 是否有效
     */
    private boolean valid;
    //房间标签id
    private int tagId;
    //推荐排序号
    private int recomSeq;
    //用户评分
    private int score;
    //在线人数浮点表现形式
    private double realOnlineNum;
    //是否正在PK
    private boolean isPking;
    // 是否为我的守护房间
    private boolean isGuard;
    //是否是我的收藏
    private boolean isAttention;
    /**
     * Unlike the flags above it, this field has no "is" prefix, so Lombok names its getter
     * isShowGuide() and its setter setShowGuide().
     */
    private boolean showGuide;
    // 房间内前x名贡献用户
    private List<RoomMemberInfo> members;
    //守护团在房间内的标记
    private List<RoomFmGuardInfo> fmUserGuards;
    //贵族用户信息
    private UserVipInfo userVipInfo;
    /**
     * 当前房间mvp用户信息
     */
    private RoomMemberInfo mvp;
    /**
     * 当前房间VIP用户信息
     */
    private RoomMemberInfo vip;
    /**
     * 房间设计信息
     */
    private RoomDesignInfo design;

    /**
     * Leaves every field at its Java default (null, 0, false), so a freshly built room has null
     * lists and no design until setters or a deserializer fill them.
     */
    public FunRoomInfo() {
    }

    /**
     * Returns true for any FunRoomInfo or subclass instance. A subclass that adds state can
     * override it to return false for a plain FunRoomInfo, and because equals consults it on the
     * other object, comparison stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FunRoomInfo;
    }

    /**
     * Compares the strings first, then the primitive ids, counts and flags, then the nested lists
     * and objects, and stops at the first difference. Two null references count as equal, while
     * null against non-null does not. Lists compare by List.equals, which needs the same size and
     * equal elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FunRoomInfo)) return false;
        final FunRoomInfo other = (FunRoomInfo) o;
        // Asking the other object rather than this one means a subclass that narrows canEqual also
        // rejects a comparison started from the base side.
        if (!other.canEqual(this)) return false;
        final Object this$avatar = this.getAvatar();
        final Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar)) return false;
        final Object this$userAvatar = this.getUserAvatar();
        final Object other$userAvatar = other.getUserAvatar();
        if (this$userAvatar == null ? other$userAvatar != null : !this$userAvatar.equals(other$userAvatar))
            return false;
        final Object this$compereAvatar = this.getCompereAvatar();
        final Object other$compereAvatar = other.getCompereAvatar();
        if (this$compereAvatar == null ? other$compereAvatar != null : !this$compereAvatar.equals(other$compereAvatar))
            return false;
        final Object this$compereNick = this.getCompereNick();
        final Object other$compereNick = other.getCompereNick();
        if (this$compereNick == null ? other$compereNick != null : !this$compereNick.equals(other$compereNick))
            return false;
        final Object this$nick = this.getNick();
        final Object other$nick = other.getNick();
        if (this$nick == null ? other$nick != null : !this$nick.equals(other$nick)) return false;
        final Object this$roomTag = this.getRoomTag();
        final Object other$roomTag = other.getRoomTag();
        if (this$roomTag == null ? other$roomTag != null : !this$roomTag.equals(other$roomTag)) return false;
        final Object this$tagPict = this.getTagPict();
        final Object other$tagPict = other.getTagPict();
        if (this$tagPict == null ? other$tagPict != null : !this$tagPict.equals(other$tagPict)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$vipBgImg = this.getVipBgImg();
        final Object other$vipBgImg = other.getVipBgImg();
        if (this$vipBgImg == null ? other$vipBgImg != null : !this$vipBgImg.equals(other$vipBgImg)) return false;
        final Object this$introduction = this.getIntroduction();
        final Object other$introduction = other.getIntroduction();
        if (this$introduction == null ? other$introduction != null : !this$introduction.equals(other$introduction))
            return false;
        final Object this$roomPwd = this.getRoomPwd();
        final Object other$roomPwd = other.getRoomPwd();
        if (this$roomPwd == null ? other$roomPwd != null : !this$roomPwd.equals(other$roomPwd)) return false;
        final Object this$userDesc = this.getUserDesc();
        final Object other$userDesc = other.getUserDesc();
        if (this$userDesc == null ? other$userDesc != null : !this$userDesc.equals(other$userDesc)) return false;
        final Object this$badge = this.getBadge();
        final Object other$badge = other.getBadge();
        if (this$badge == null ? other$badge != null : !this$badge.equals(other$badge)) return false;
        // Long and int fields are compared with != directly, since they cannot be null.
        if (this.getErbanNo() != other.getErbanNo()) return false;
        if (this.getRoomId() != other.getRoomId()) return false;
        if (this.getUid() != other.getUid()) return false;
        if (this.getCompereUid() != other.getCompereUid()) return false;
        if (this.getGender() != other.getGender()) return false;
        if (this.getIsPermitRoom() != other.getIsPermitRoom()) return false;
        if (this.getOnlineNum() != other.getOnlineNum()) return false;
        if (this.getType() != other.getType()) return false;
        if (this.getOperatorStatus() != other.getOperatorStatus()) return false;
        if (this.getTagId() != other.getTagId()) return false;
        if (this.getRecomSeq() != other.getRecomSeq()) return false;
        if (this.getScore() != other.getScore()) return false;
        // Double.compare is used instead of ==, so two NaN values count as equal and 0.0 differs
        // from -0.0, which matches the bit-based hash in hashCode.
        if (Double.compare(this.getRealOnlineNum(), other.getRealOnlineNum()) != 0) return false;
        if (this.isPking() != other.isPking()) return false;
        if (this.isValid() != other.isValid()) return false;
        if (this.isGuard() != other.isGuard()) return false;
        if (this.isAttention() != other.isAttention()) return false;
        if (this.isShowGuide() != other.isShowGuide()) return false;
        // Element order matters here: the same member records in a different order make the rooms
        // unequal.
        final Object this$members = this.getMembers();
        final Object other$members = other.getMembers();
        if (this$members == null ? other$members != null : !this$members.equals(other$members)) return false;
        final Object this$fmUserGuards = this.getFmUserGuards();
        final Object other$fmUserGuards = other.getFmUserGuards();
        if (this$fmUserGuards == null ? other$fmUserGuards != null : !this$fmUserGuards.equals(other$fmUserGuards))
            return false;
        final Object this$userVipInfo = this.getUserVipInfo();
        final Object other$userVipInfo = other.getUserVipInfo();
        if (this$userVipInfo == null ? other$userVipInfo != null : !this$userVipInfo.equals(other$userVipInfo))
            return false;
        final Object this$mvp = this.getMvp();
        final Object other$mvp = other.getMvp();
        if (this$mvp == null ? other$mvp != null : !this$mvp.equals(other$mvp)) return false;
        final Object this$vip = this.getVip();
        final Object other$vip = other.getVip();
        if (this$vip == null ? other$vip != null : !this$vip.equals(other$vip)) return false;
        final Object this$design = this.getDesign();
        final Object other$design = other.getDesign();
        if (this$design == null ? other$design != null : !this$design.equals(other$design)) return false;
        return true;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, in the same field order as equals,
     * and lets int overflow wrap. A null reference contributes 43, true contributes 79 and false
     * contributes 97. For example, with avatar null the first step gives 1 * 59 + 43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        final Object $userAvatar = this.getUserAvatar();
        result = result * PRIME + ($userAvatar == null ? 43 : $userAvatar.hashCode());
        final Object $compereAvatar = this.getCompereAvatar();
        result = result * PRIME + ($compereAvatar == null ? 43 : $compereAvatar.hashCode());
        final Object $compereNick = this.getCompereNick();
        result = result * PRIME + ($compereNick == null ? 43 : $compereNick.hashCode());
        final Object $nick = this.getNick();
        result = result * PRIME + ($nick == null ? 43 : $nick.hashCode());
        final Object $roomTag = this.getRoomTag();
        result = result * PRIME + ($roomTag == null ? 43 : $roomTag.hashCode());
        final Object $tagPict = this.getTagPict();
        result = result * PRIME + ($tagPict == null ? 43 : $tagPict.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $vipBgImg = this.getVipBgImg();
        result = result * PRIME + ($vipBgImg == null ? 43 : $vipBgImg.hashCode());
        final Object $introduction = this.getIntroduction();
        result = result * PRIME + ($introduction == null ? 43 : $introduction.hashCode());
        final Object $roomPwd = this.getRoomPwd();
        result = result * PRIME + ($roomPwd == null ? 43 : $roomPwd.hashCode());
        final Object $userDesc = this.getUserDesc();
        result = result * PRIME + ($userDesc == null ? 43 : $userDesc.hashCode());
        final Object $badge = this.getBadge();
        result = result * PRIME + ($badge == null ? 43 : $badge.hashCode());
        final long $erbanNo = this.getErbanNo();
        // A long is folded to an int by XORing its high 32 bits into its low 32 bits. For erbanNo
        // 0x100000002 the high part is 1, the XOR gives 0x100000003, and the int cast gives 3.
        result = result * PRIME + (int) ($erbanNo >>> 32 ^ $erbanNo);
        final long $roomId = this.getRoomId();
        result = result * PRIME + (int) ($roomId >>> 32 ^ $roomId);
        final long $uid = this.getUid();
        result = result * PRIME + (int) ($uid >>> 32 ^ $uid);
        final long $compereUid = this.getCompereUid();
        result = result * PRIME + (int) ($compereUid >>> 32 ^ $compereUid);
        result = result * PRIME + this.getGender();
        result = result * PRIME + this.getIsPermitRoom();
        result = result * PRIME + this.getOnlineNum();
        result = result * PRIME + this.getType();
        result = result * PRIME + this.getOperatorStatus();
        result = result * PRIME + this.getTagId();
        result = result * PRIME + this.getRecomSeq();
        result = result * PRIME + this.getScore();
        // Hashes the raw bit pattern of the double, consistent with Double.compare in equals, so
        // NaN hashes stably while 0.0 and -0.0 hash differently.
        final long $realOnlineNum = Double.doubleToLongBits(this.getRealOnlineNum());
        result = result * PRIME + (int) ($realOnlineNum >>> 32 ^ $realOnlineNum);
        result = result * PRIME + (this.isPking() ? 79 : 97);
        result = result * PRIME + (this.isValid() ? 79 : 97);
        result = result * PRIME + (this.isGuard() ? 79 : 97);
        result = result * PRIME + (this.isAttention() ? 79 : 97);
        result = result * PRIME + (this.isShowGuide() ? 79 : 97);
        // The list hash depends on element order and on each element's hashCode. Changing a stored
        // list after the room has been placed in a HashSet, or used as a HashMap key, changes its
        // hash.
        final Object $members = this.getMembers();
        result = result * PRIME + ($members == null ? 43 : $members.hashCode());
        final Object $fmUserGuards = this.getFmUserGuards();
        result = result * PRIME + ($fmUserGuards == null ? 43 : $fmUserGuards.hashCode());
        final Object $userVipInfo = this.getUserVipInfo();
        result = result * PRIME + ($userVipInfo == null ? 43 : $userVipInfo.hashCode());
        final Object $mvp = this.getMvp();
        result = result * PRIME + ($mvp == null ? 43 : $mvp.hashCode());
        final Object $vip = this.getVip();
        result = result * PRIME + ($vip == null ? 43 : $vip.hashCode());
        final Object $design = this.getDesign();
        result = result * PRIME + ($design == null ? 43 : $design.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in the same order as equals, nested objects through their own
        // toString; null fields appear as "null".
        return "FunRoomInfo(avatar=" + this.getAvatar() + ", userAvatar=" + this.getUserAvatar() + ", compereAvatar=" + this.getCompereAvatar() + ", compereNick=" + this.getCompereNick() + ", nick=" + this.getNick() + ", roomTag=" + this.getRoomTag() + ", tagPict=" + this.getTagPict() + ", title=" + this.getTitle() + ", vipBgImg=" + this.getVipBgImg() + ", introduction=" + this.getIntroduction() + ", roomPwd=" + this.getRoomPwd() + ", userDesc=" + this.getUserDesc() + ", badge=" + this.getBadge() + ", erbanNo=" + this.getErbanNo() + ", roomId=" + this.getRoomId() + ", uid=" + this.getUid() + ", compereUid=" + this.getCompereUid() + ", gender=" + this.getGender() + ", isPermitRoom=" + this.getIsPermitRoom() + ", onlineNum=" + this.getOnlineNum() + ", type=" + this.getType() + ", operatorStatus=" + this.getOperatorStatus() + ", tagId=" + this.getTagId() + ", recomSeq=" + this.getRecomSeq() + ", score=" + this.getScore() + ", realOnlineNum=" + this.getRealOnlineNum() + ", isPking=" + this.isPking() + ", valid=" + this.isValid() + ", isGuard=" + this.isGuard() + ", isAttention=" + this.isAttention() + ", showGuide=" + this.isShowGuide() + ", members=" + this.getMembers() + ", fmUserGuards=" + this.getFmUserGuards() + ", userVipInfo=" + this.getUserVipInfo() + ", mvp=" + this.getMvp() + ", vip=" + this.getVip() + ", design=" + this.getDesign() + ")";
    }
}
