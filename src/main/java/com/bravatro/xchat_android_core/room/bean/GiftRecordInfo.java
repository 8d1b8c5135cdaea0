/*
 * Records one gift sent in a room: when, which gift, how many, sender, receiver and a total gold
 * count. Lombok @Getter and @Setter generate accessors for these outer fields only; the nested
 * GiftBean has hand-written ones. Serializing a record also serializes the gift bean, which is why
 * GiftBean implements Serializable, and the UserInfo references are written too when non-null.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 房间礼物记录
 */
@Getter
@Setter
public class GiftRecordInfo implements Serializable {

    /**
     * A long here, unlike the string createTime in GiftNotifyLevel; this class fixes no unit or
     * epoch for it.
     */
    private long createTime;
    private GiftBean gift;
    private int giftNum;
    /**
     * Either user may be null if the source omitted it; the generated getters return whatever was
     * set.
     */
    private UserInfo receUser;
    private UserInfo sendUser;
    /**
     * Stored as received; nothing in this class computes it from giftNum or the gift's goldPrice,
     * so it can disagree with them.
     */
    private int totalGoldNum;

    /**
     * Static nested, so it carries no hidden reference to a GiftRecordInfo and can be built or
     * serialized on its own; all fields are plain values with unchecked accessors.
     */
    public static class GiftBean implements Serializable {
        private int giftId;
        private String giftName;
        private String tagDesc;

        private String tagUrl;

        private int currency;
        private int giftStatus;
        private String picUrl;
        private boolean hasEffect;
        private int goldPrice;
        /**
         * Stored as given; this class neither sorts by it nor enforces uniqueness.
         */
        private int seqNo;
        private int giftType;
        /**
         * Boolean fields named with an is prefix get accessors that keep it, such as
         * isIsTimeLimit() and setIsTimeLimit(boolean), so the bean property is isTimeLimit;
         * GiftNotifyLevel drops the prefix instead, so the two classes name similar flags
         * differently.
         */
        private boolean isTimeLimit;
        private boolean isWholeServer;
        private int notifyStaySecond;
        private boolean isSendMsg;
        private boolean isLatest;
        private boolean isSkipRoom;
        private String tagSecondDesc;
        /**
         * hasVggPic and vggUrl are set independently; nothing ties the flag to a non-null URL, so
         * callers cannot assume a URL when the flag is true.
         */
        private boolean hasVggPic;
        private String tagSkipUrl;
        private String vggUrl;

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getTagDesc() {
            return tagDesc;
        }

        public void setTagDesc(String tagDesc) {
            this.tagDesc = tagDesc;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public int getGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(int giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * For fields starting with has, the accessor adds is in front, giving isHasEffect and
         * isHasVggPic.
         */
        public boolean isHasEffect() {
            return hasEffect;
        }

        public void setHasEffect(boolean hasEffect) {
            this.hasEffect = hasEffect;
        }

        public int getGoldPrice() {
            return goldPrice;
        }

        public void setGoldPrice(int goldPrice) {
            this.goldPrice = goldPrice;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public boolean isIsTimeLimit() {
            return isTimeLimit;
        }

        public void setIsTimeLimit(boolean isTimeLimit) {
            this.isTimeLimit = isTimeLimit;
        }

        public boolean isIsWholeServer() {
            return isWholeServer;
        }

        public void setIsWholeServer(boolean isWholeServer) {
            this.isWholeServer = isWholeServer;
        }

        public int getNotifyStaySecond() {
            return notifyStaySecond;
        }

        public void setNotifyStaySecond(int notifyStaySecond) {
            this.notifyStaySecond = notifyStaySecond;
        }

        public boolean isIsSendMsg() {
            return isSendMsg;
        }

        public void setIsSendMsg(boolean isSendMsg) {
            this.isSendMsg = isSendMsg;
        }

        public boolean isIsLatest() {
            return isLatest;
        }

        public void setIsLatest(boolean isLatest) {
            this.isLatest = isLatest;
        }

        public boolean isIsSkipRoom() {
            return isSkipRoom;
        }

        public void setIsSkipRoom(boolean isSkipRoom) {
            this.isSkipRoom = isSkipRoom;
        }

        public String getTagSecondDesc() {
            return tagSecondDesc;
        }

        public void setTagSecondDesc(String tagSecondDesc) {
            this.tagSecondDesc = tagSecondDesc;
        }

        public boolean isHasVggPic() {
            return hasVggPic;
        }

        public void setHasVggPic(boolean hasVggPic) {
            this.hasVggPic = hasVggPic;
        }

        public String getTagSkipUrl() {
            return tagSkipUrl;
        }

        public void setTagSkipUrl(String tagSkipUrl) {
            this.tagSkipUrl = tagSkipUrl;
        }

        public String getVggUrl() {
            return vggUrl;
        }

        public void setVggUrl(String vggUrl) {
            this.vggUrl = vggUrl;
        }
    }
}
