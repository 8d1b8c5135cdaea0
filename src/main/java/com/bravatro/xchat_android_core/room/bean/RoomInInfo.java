/*
 * Carries the data a client gets on entering a room: identifiers, heat and heat rank, favour and
 * subscribe flags, on-mic users, red packets, received-gift ranking and convene info, all
 * Serializable. Most members are plain accessors. The game accessors work through gameInfo:
 * isGameStarted and getGameConfig tolerate a null gameInfo, while setGameConfig creates one when
 * it is absent. Per-feature room data lives in the nested BusiData, which starts out as an empty
 * instance.
 */
package com.bravatro.xchat_android_core.room.bean;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.RoomPlayingInfo;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 进入房间信息Bean
 *
 */
public class RoomInInfo implements Serializable {
    private List<Long> radioRoomMicUserList;
    private int uid;
    private long roomHeat;
    private RoomPlayingInfo gameInfo;
    private int roomId;
    private int isPermitRoom;
    private String roomErbanNo;
    private WholeMicRuleBean wholemicRule;
    private boolean isFavor;
    /**
     * May be null, so callers must check before iterating. The getter and setter carry the same
     * annotation.
     */
    @Nullable
    private List<RoomPunchDetailsVo> roomPunchDetailsVoList;
    private String title;
    /**
     * Returns nothing derived: the getter and setter pass the stored list itself.
     */
    private List<String> miniRank; //房间上麦人头像列表
    private long fmPlayingRoomUid;
    private int roomHeatRank;
    private boolean isShowOpenBox;//是否显示砸开奖活动
    private boolean isShowDiamondBox;//是否显示钻石盲盒
    private boolean subscribeAnchor; //是否订阅主播

    private long timestamp;

    //已收礼物排行
    private GiftListInfo excGiftListInfo;

    private ArrayList<RedPacketInfoV3> redPacketList;
    /**
     * Starts as an empty BusiData, so getBusiData returns a usable object until setBusiData(null)
     * is called, and callers can set nested fields without creating one first.
     */
    private BusiData busiData = new BusiData();
    private RoomConveneInfo conveneVO;//召集令

    /**
     * A static nested class, so instances exist independently of any RoomInInfo. Every field
     * starts null except marqueeOpen, which is false.
     */
    public static class BusiData implements Serializable {
        private ChooseSong chooseSong;
        private RoomGameInfo roomGameInfo;
        private RoomMvpAndVipInfo roomMvpAndVip;
        private HitMonsterInfo hitMonster;
        private boolean marqueeOpen = false;//跑马灯开关
        private FmGuardInfo fmGuardInfo;

        public ChooseSong getChooseSong() {
            return chooseSong;
        }

        public void setChooseSong(ChooseSong chooseSong) {
            this.chooseSong = chooseSong;
        }

        /**
         * Updates the current ChooseSong in place and only creates one when none is set. Any other
         * fields of an existing ChooseSong survive, while uid, nick and avatar are overwritten.
         */
        public void setChooseSong(long uid, String nick, String avatar) {
            if (this.chooseSong == null) {
                this.chooseSong = new ChooseSong();
            }
            this.chooseSong.setUid(uid);
            this.chooseSong.setNick(nick);
            this.chooseSong.setAvatar(avatar);
        }

        public RoomGameInfo getRoomGameInfo() {
            return roomGameInfo;
        }

        public void setRoomGameInfo(RoomGameInfo roomGameInfo) {
            this.roomGameInfo = roomGameInfo;
        }

        public boolean isMarqueeOpen() {
            return marqueeOpen;
        }

        public void setMarqueeOpen(boolean marqueeOpen) {
            this.marqueeOpen = marqueeOpen;
        }

        public RoomMvpAndVipInfo getRoomMvpAndVip() {
            return roomMvpAndVip;
        }

        public void setRoomMvpAndVip(RoomMvpAndVipInfo roomMvpAndVip) {
            this.roomMvpAndVip = roomMvpAndVip;
        }

        public HitMonsterInfo getHitMonster() {
            return hitMonster;
        }

        public void setHitMonster(HitMonsterInfo hitMonster) {
            this.hitMonster = hitMonster;
        }

        public FmGuardInfo getFmGuardInfo() {
            return fmGuardInfo;
        }

        public void setFmGuardInfo(FmGuardInfo fmGuardInfo) {
            this.fmGuardInfo = fmGuardInfo;
        }
    }

    @Data
    public class RoomConveneInfo implements Serializable {
        private String nick;

        private String avatar;

        private boolean validConvene;

        private int totalCount;

        private String publishUid;
    }

    public boolean isShowOpenBox() {
        return isShowOpenBox;
    }

    public void setShowOpenBox(boolean ShowOpenBox) {
        isShowOpenBox = ShowOpenBox;
    }

    public long getFmPlayingRoomUid() {
        return fmPlayingRoomUid;
    }

    public void setFmPlayingRoomUid(long fmPlayingRoomUid) {
        this.fmPlayingRoomUid = fmPlayingRoomUid;
    }

    public boolean isFavor() {
        return isFavor;
    }

    public void setFavor(boolean favor) {
        isFavor = favor;
    }

    public WholeMicRuleBean getWholemicRule() {
        return wholemicRule;
    }

    public void setWholemicRule(WholeMicRuleBean wholemicRule) {
        this.wholemicRule = wholemicRule;
    }

    public String getRoomErbanNo() {
        return roomErbanNo;
    }

    public void setRoomErbanNo(String roomErbanNo) {
        this.roomErbanNo = roomErbanNo;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public RoomPlayingInfo getGameInfo() {
        return gameInfo;
    }

    /**
     * Returns this so that calls can be chained, unlike the other setters here, which return void.
     */
    public RoomInInfo setGameInfo(RoomPlayingInfo gameInfo) {
        this.gameInfo = gameInfo;
        return this;
    }

    /**
     * 是否正在的游戏中
     */
    public boolean isGameStarted() {
        // False whenever gameInfo is null; otherwise the answer comes entirely from
        // gameInfo.isGameStarted().
        return gameInfo != null && gameInfo.isGameStarted();
    }

    @Nullable
    public List<RoomPunchDetailsVo> getRoomPunchDetailsVoList() {
        return roomPunchDetailsVoList;
    }

    public void setRoomPunchDetailsVoList(@Nullable List<RoomPunchDetailsVo> roomPunchDetailsVoList) {
        this.roomPunchDetailsVoList = roomPunchDetailsVoList;
    }

    /**
     * A non-static inner class holding one punch-in detail entry. As with RoomConveneInfo,
     * creating it needs an enclosing RoomInInfo, which serialization also writes.
     */
    public class RoomPunchDetailsVo implements Serializable{
        /**
         * 打卡详情id
         */
        private String punchDetailId;
        /**
         * 打卡id
         */
        private String punchId;
        /**
         * 打卡状态
         */
        private int punchStatus;
        /**
         * 备注
         */
        private String remark;
        private int roomCountDown;
        /**
         * 序号
         */
        private int seqNo;

        public String getPunchDetailId() {
            return punchDetailId;
        }

        public void setPunchDetailId(String punchDetailId) {
            this.punchDetailId = punchDetailId;
        }

        public String getPunchId() {
            return punchId;
        }

        public void setPunchId(String punchId) {
            this.punchId = punchId;
        }

        public int getPunchStatus() {
            return punchStatus;
        }

        public void setPunchStatus(int punchStatus) {
            this.punchStatus = punchStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRoomCountDown() {
            return roomCountDown;
        }

        public void setRoomCountDown(int roomCountDown) {
            this.roomCountDown = roomCountDown;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }
    }

    /**
     * Returns null when gameInfo is absent rather than creating one, so reading the config never
     * changes this object.
     */
    public WebGameConfigInfo getGameConfig() {
        if (gameInfo == null) {
            return null;
        }
        return gameInfo.gameConfig;
    }

    /**
     * Creates an empty RoomPlayingInfo when none exists so the config has somewhere to go. After
     * that, getGameInfo is no longer null, and isGameStarted reads from this new object.
     */
    public void setGameConfig(WebGameConfigInfo gameConfig) {
        if (gameInfo == null) {
            gameInfo = new RoomPlayingInfo();
        }
        this.gameInfo.gameConfig = gameConfig;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public GiftListInfo getExcGiftListInfo() {
        return excGiftListInfo;
    }

    public void setExcGiftListInfo(GiftListInfo excGiftListInfo) {
        this.excGiftListInfo = excGiftListInfo;
    }

    /**
     * Returns the live instance, so changes made through it show up in this RoomInInfo.
     */
    public BusiData getBusiData() {
        return busiData;
    }

    public void setBusiData(BusiData busiData) {
        this.busiData = busiData;
    }

    public ArrayList<RedPacketInfoV3> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(ArrayList<RedPacketInfoV3> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public int getRoomHeatRank() {
        return roomHeatRank;
    }

    public void setRoomHeatRank(int roomHeatRank) {
        this.roomHeatRank = roomHeatRank;
    }

    public void setRoomHeat(long roomHeat) {
        this.roomHeat = roomHeat;
    }

    public long getRoomHeat() {
        return roomHeat;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Long> getRadioRoomMicUserList() {
        return radioRoomMicUserList;
    }

    public void setRadioRoomMicUserList(List<Long> radioRoomMicUserList) {
        this.radioRoomMicUserList = radioRoomMicUserList;
    }

    public List<String> getMiniRank() {
        return miniRank;
    }

    public void setMiniRank(List<String> miniRank) {
        this.miniRank = miniRank;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSubscribeAnchor() {
        return subscribeAnchor;
    }

    public void setSubscribeAnchor(boolean subscribeAnchor) {
        this.subscribeAnchor = subscribeAnchor;
    }

    public boolean isShowDiamondBox() {
        return isShowDiamondBox;
    }

    public RoomConveneInfo getConveneVO() {
        return conveneVO;
    }

    public void setConveneVO(RoomConveneInfo conveneVO) {
        this.conveneVO = conveneVO;
    }
}
