/*
 * Describes the gift attached to a week-star ranking as plain fields with getters and setters and
 * no behaviour, and RoomRankWeekStarDataInfo keeps one in its gift field. Flag fields named with
 * an is prefix get accessors that repeat it. For example, isLatest is read by isIsLatest() and
 * written by setIsLatest(), while hasEffect and hasVggPic use isHasEffect() and isHasVggPic().
 * Every boolean defaults to false and every number to 0, so an unset flag reads the same as an
 * explicit false.
 */
package com.bravatro.xchat_android_core.room.bean;

public class RoomRankWeekStarGiftInfo {
    private boolean isWholeServer;
    private boolean isSendMsg;
    /**
     * notifyStaySecond is stored exactly as given; this class converts no units.
     */
    private int notifyStaySecond;
    private boolean isLatest;
    private int goldPrice;
    /**
     * createTime is the only long here. The other numeric fields are int, so goldPrice and the ids
     * are capped at Integer.MAX_VALUE.
     */
    private long createTime;
    private boolean isTimeLimit;
    private boolean isSkipRoom;
    private boolean isNobleGift;
    private int giftStatus;
    private int seqNo;
    private String nobleName;
    private boolean hasEffect;
    private int nobleId;
    private int giftId;
    /**
     * hasVggPic and vggUrl are set separately and this class does not tie them together, so each
     * must be read on its own.
     */
    private boolean hasVggPic;
    private int giftType;
    private String giftName;
    private String picUrl;
    private String vggUrl;

    public long getCreateTime() {
        return createTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftStatus() {
        return giftStatus;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public int getNobleId() {
        return nobleId;
    }

    public String getNobleName() {
        return nobleName;
    }

    public int getNotifyStaySecond() {
        return notifyStaySecond;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public boolean isHasEffect() {
        return hasEffect;
    }

    public boolean isHasVggPic() {
        return hasVggPic;
    }

    /**
     * The accessor doubles the is prefix because the field itself is named isLatest; the other
     * isIs getters below follow the same pattern.
     */
    public boolean isIsLatest() {
        return isLatest;
    }

    public boolean isIsNobleGift() {
        return isNobleGift;
    }

    public boolean isIsSendMsg() {
        return isSendMsg;
    }

    public boolean isIsSkipRoom() {
        return isSkipRoom;
    }

    public boolean isIsTimeLimit() {
        return isTimeLimit;
    }

    public boolean isIsWholeServer() {
        return isWholeServer;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
    }

    public void setHasVggPic(boolean hasVggPic) {
        this.hasVggPic = hasVggPic;
    }

    /**
     * The setter keeps the whole field name after set, so it is setIsLatest, paired with
     * isIsLatest() above.
     */
    public void setIsLatest(boolean isLatest) {
        this.isLatest = isLatest;
    }

    public void setIsNobleGift(boolean isNobleGift) {
        this.isNobleGift = isNobleGift;
    }

    public void setIsSendMsg(boolean isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public void setIsSkipRoom(boolean isSkipRoom) {
        this.isSkipRoom = isSkipRoom;
    }

    public void setIsTimeLimit(boolean isTimeLimit) {
        this.isTimeLimit = isTimeLimit;
    }

    public void setIsWholeServer(boolean isWholeServer) {
        this.isWholeServer = isWholeServer;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public void setNotifyStaySecond(int notifyStaySecond) {
        this.notifyStaySecond = notifyStaySecond;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }
}
