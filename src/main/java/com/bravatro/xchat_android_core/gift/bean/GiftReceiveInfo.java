/*
 * Holds one gift-giving event as a serializable bean: the sender, the receiver (either a single
 * targetUid or a list in targetUids), the gift and its counts, value lists and a timestamp.
 * Callers fill it through the setters, and each getter returns the stored field, except
 * getTargetUid, which works out a target from targetUid or targetUids. equals, hashCode and
 * toString read every field through the getters, so they see that worked-out target rather than
 * the raw field. Because currentTime is among the fields compared, two records of the same gift
 * with different timestamps are unequal.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

public class GiftReceiveInfo implements Serializable {
    protected long uid; // 用户id
    /**
     * Zero counts as unset: getTargetUid then looks in targetUids instead of returning this value.
     */
    protected long targetUid; // 被打赏者id
    protected int giftId;
    protected int giftNum;
    protected String targetNick;
    protected String targetAvatar;
    protected String nick;
    protected String avatar;
    protected int personCount; // 打赏人数
    // 礼物信息
    protected GiftInfo gift;
    protected int totalCoin;
    protected List<IndexGiftValue> giftValueVos; // 房间礼物价值列表
    // 当前时间
    protected long currentTime;
    protected String sendGiftName;
    protected String sendGiftVggUrl;
    protected int keyNum; // 钥匙数量
    protected String lotteryTypeName;
    /**
     * Read only when targetUid is 0; its first element becomes the worked-out target, and a null
     * list, an empty list or a null first element leaves that target at 0.
     */
    protected List<Long> targetUids;
    protected List<GiftSuitVo> giftSuitVoList; // 套装集合
    /**
     * Private, unlike the protected fields above, so subclasses and other classes in the package
     * reach totalGiftValue and blind only through their accessors.
     */
    private int totalGiftValue; // 总礼物价值
    private boolean blind;

    // Falls back to the first entry of targetUids when targetUid is unset
    public long getTargetUid() {
        // Only the else branch can throw. Any exception from the list is caught, such as
        // NullPointerException for a null list or a null element and IndexOutOfBoundsException for
        // an empty one. Example: targetUid 0 with targetUids [42, 7] gives 42; targetUid 0 with
        // targetUids null gives 0; targetUid 9 gives 9 whatever the list holds.
        try {
            if (targetUid != 0) {
                return targetUid;
            } else {
                return targetUids.get(0);
            }
        } catch (Exception e) {
            // Reached only from the fallback branch, where targetUid is 0, so this returns 0.
            return targetUid;
        }
    }

    /**
     * Keeps equals symmetric across subclasses: a subclass that overrides this to accept only its
     * own type makes the comparison fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GiftReceiveInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GiftReceiveInfo)) return false;
        GiftReceiveInfo other = (GiftReceiveInfo) o;
        // Asks the other object rather than this one, so a subclass instance can refuse to match a
        // plain GiftReceiveInfo even though the instanceof check above passed.
        if (!other.canEqual(this)) return false;
        if (this.getUid() != other.getUid()) return false;
        // Compares worked-out targets, so a record with targetUid 0 and targetUids [42] matches
        // one with targetUid 42 at this step; the targetUids check further down can still tell
        // them apart.
        if (this.getTargetUid() != other.getTargetUid()) return false;
        if (this.getGiftId() != other.getGiftId()) return false;
        if (this.getGiftNum() != other.getGiftNum()) return false;
        final Object this$targetNick = this.getTargetNick();
        final Object other$targetNick = other.getTargetNick();
        // Null-safe check: two nulls match, a null and a non-null do not, and otherwise
        // String.equals decides.
        if (this$targetNick == null ? other$targetNick != null : !this$targetNick.equals(other$targetNick))
            return false;
        final Object this$targetAvatar = this.getTargetAvatar();
        final Object other$targetAvatar = other.getTargetAvatar();
        if (this$targetAvatar == null ? other$targetAvatar != null : !this$targetAvatar.equals(other$targetAvatar))
            return false;
        final Object this$nick = this.getNick();
        final Object other$nick = other.getNick();
        if (this$nick == null ? other$nick != null : !this$nick.equals(other$nick)) return false;
        final Object this$avatar = this.getAvatar();
        final Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar)) return false;
        if (this.getPersonCount() != other.getPersonCount()) return false;
        final Object this$gift = this.getGift();
        final Object other$gift = other.getGift();
        // GiftInfo equality is left to GiftInfo's own equals.
        if (this$gift == null ? other$gift != null : !this$gift.equals(other$gift)) return false;
        if (this.getTotalCoin() != other.getTotalCoin()) return false;
        final Object this$giftValueVos = this.getGiftValueVos();
        final Object other$giftValueVos = other.getGiftValueVos();
        // List.equals compares element by element in order, so the same values in a different
        // order are unequal.
        if (this$giftValueVos == null ? other$giftValueVos != null : !this$giftValueVos.equals(other$giftValueVos))
            return false;
        if (this.getCurrentTime() != other.getCurrentTime()) return false;
        final Object this$sendGiftName = this.getSendGiftName();
        final Object other$sendGiftName = other.getSendGiftName();
        if (this$sendGiftName == null ? other$sendGiftName != null : !this$sendGiftName.equals(other$sendGiftName))
            return false;
        final Object this$sendGiftVggUrl = this.getSendGiftVggUrl();
        final Object other$sendGiftVggUrl = other.getSendGiftVggUrl();
        if (this$sendGiftVggUrl == null ? other$sendGiftVggUrl != null : !this$sendGiftVggUrl.equals(other$sendGiftVggUrl))
            return false;
        if (this.getKeyNum() != other.getKeyNum()) return false;
        final Object this$lotteryTypeName = this.getLotteryTypeName();
        final Object other$lotteryTypeName = other.getLotteryTypeName();
        if (this$lotteryTypeName == null ? other$lotteryTypeName != null : !this$lotteryTypeName.equals(other$lotteryTypeName))
            return false;
        final Object this$targetUids = this.getTargetUids();
        final Object other$targetUids = other.getTargetUids();
        // The whole list is compared, even though getTargetUid uses only its first element.
        if (this$targetUids == null ? other$targetUids != null : !this$targetUids.equals(other$targetUids))
            return false;
        final Object this$giftSuitVoList = this.getGiftSuitVoList();
        final Object other$giftSuitVoList = other.getGiftSuitVoList();
        if (this$giftSuitVoList == null ? other$giftSuitVoList != null : !this$giftSuitVoList.equals(other$giftSuitVoList))
            return false;
        if (this.getTotalGiftValue() != other.getTotalGiftValue()) return false;
        return this.isBlind() == other.isBlind();
    }

    @Override
    public int hashCode() {
        // Mixes in every field that equals compares, so equal objects get equal hashes. Each step
        // multiplies the running value by 59 and adds the field's hash; a null object adds 43, and
        // a boolean adds 79 for true or 97 for false.
        final int PRIME = 59;
        int result = 1;
        final long $uid = this.getUid();
        // A long is folded to 32 bits by XOR of its high and low halves: uid 0x100000002 gives 1 ^
        // 0x100000002 = 0x100000003, which casts to int 3.
        result = result * PRIME + (int) ($uid >>> 32 ^ $uid);
        // Uses the worked-out target, the same value equals compares; getTargetUid catches its own
        // exceptions, so hashing does not throw here.
        final long $targetUid = this.getTargetUid();
        result = result * PRIME + (int) ($targetUid >>> 32 ^ $targetUid);
        result = result * PRIME + this.getGiftId();
        result = result * PRIME + this.getGiftNum();
        final Object $targetNick = this.getTargetNick();
        result = result * PRIME + ($targetNick == null ? 43 : $targetNick.hashCode());
        final Object $targetAvatar = this.getTargetAvatar();
        result = result * PRIME + ($targetAvatar == null ? 43 : $targetAvatar.hashCode());
        final Object $nick = this.getNick();
        result = result * PRIME + ($nick == null ? 43 : $nick.hashCode());
        final Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        result = result * PRIME + this.getPersonCount();
        final Object $gift = this.getGift();
        result = result * PRIME + ($gift == null ? 43 : $gift.hashCode());
        result = result * PRIME + this.getTotalCoin();
        final Object $giftValueVos = this.getGiftValueVos();
        result = result * PRIME + ($giftValueVos == null ? 43 : $giftValueVos.hashCode());
        final long $currentTime = this.getCurrentTime();
        result = result * PRIME + (int) ($currentTime >>> 32 ^ $currentTime);
        final Object $sendGiftName = this.getSendGiftName();
        result = result * PRIME + ($sendGiftName == null ? 43 : $sendGiftName.hashCode());
        final Object $sendGiftVggUrl = this.getSendGiftVggUrl();
        result = result * PRIME + ($sendGiftVggUrl == null ? 43 : $sendGiftVggUrl.hashCode());
        result = result * PRIME + this.getKeyNum();
        final Object $lotteryTypeName = this.getLotteryTypeName();
        result = result * PRIME + ($lotteryTypeName == null ? 43 : $lotteryTypeName.hashCode());
        final Object $targetUids = this.getTargetUids();
        result = result * PRIME + ($targetUids == null ? 43 : $targetUids.hashCode());
        final Object $giftSuitVoList = this.getGiftSuitVoList();
        result = result * PRIME + ($giftSuitVoList == null ? 43 : $giftSuitVoList.hashCode());
        result = result * PRIME + this.getTotalGiftValue();
        result = result * PRIME + (this.isBlind() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Prints the worked-out target from getTargetUid, not the raw field; string concatenation
        // prints null fields as the text null.
        return "GiftReceiveInfo(uid=" + this.getUid() + ", targetUid=" + this.getTargetUid() + ", giftId=" + this.getGiftId() + ", giftNum=" + this.getGiftNum() + ", targetNick=" + this.getTargetNick() + ", targetAvatar=" + this.getTargetAvatar() + ", nick=" + this.getNick() + ", avatar=" + this.getAvatar() + ", personCount=" + this.getPersonCount() + ", gift=" + this.getGift() + ", totalCoin=" + this.getTotalCoin() + ", giftValueVos=" + this.getGiftValueVos() + ", currentTime=" + this.getCurrentTime() + ", sendGiftName=" + this.getSendGiftName() + ", sendGiftVggUrl=" + this.getSendGiftVggUrl() + ", keyNum=" + this.getKeyNum() + ", lotteryTypeName=" + this.getLotteryTypeName() + ", targetUids=" + this.getTargetUids() + ", giftSuitVoList=" + this.getGiftSuitVoList() + ", totalGiftValue=" + this.getTotalGiftValue() + ", blind=" + this.isBlind() + ")";
    }

    public long getUid() {
        return this.uid;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public int getGiftNum() {
        return this.giftNum;
    }

    public String getTargetNick() {
        return this.targetNick;
    }

    public String getTargetAvatar() {
        return this.targetAvatar;
    }

    public String getNick() {
        return this.nick;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getPersonCount() {
        return this.personCount;
    }

    public GiftInfo getGift() {
        return this.gift;
    }

    public int getTotalCoin() {
        return this.totalCoin;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return this.giftValueVos;
    }

    public long getCurrentTime() {
        return this.currentTime;
    }

    public String getSendGiftName() {
        return this.sendGiftName;
    }

    public String getSendGiftVggUrl() {
        return this.sendGiftVggUrl;
    }

    public int getKeyNum() {
        return this.keyNum;
    }

    public String getLotteryTypeName() {
        return this.lotteryTypeName;
    }

    public List<Long> getTargetUids() {
        return this.targetUids;
    }

    public List<GiftSuitVo> getGiftSuitVoList() {
        return this.giftSuitVoList;
    }

    public int getTotalGiftValue() {
        return this.totalGiftValue;
    }

    public boolean isBlind() {
        return this.blind;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Setting 0 sends getTargetUid back to the targetUids fallback.
     */
    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public void setLotteryTypeName(String lotteryTypeName) {
        this.lotteryTypeName = lotteryTypeName;
    }

    /**
     * The list is stored by reference, so later changes made through the caller's reference show
     * here too. Because the list feeds equals and hashCode, changing it while this object sits in
     * a hash-based collection leaves it under a stale hash.
     */
    public void setTargetUids(List<Long> targetUids) {
        this.targetUids = targetUids;
    }

    public void setGiftSuitVoList(List<GiftSuitVo> giftSuitVoList) {
        this.giftSuitVoList = giftSuitVoList;
    }

    public void setTotalGiftValue(int totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
    }

    /**
     * blind is the last field that equals and hashCode read.
     */
    public void setBlind(boolean blind) {
        this.blind = blind;
    }
}
