/*
 * Defines the data type carried by a BaseProtocol broadcast message for gifts, lucky bags, prizes
 * and room jumps. DataBean holds every field any such message may use, and a single instance need
 * not fill them all, so unset fields keep Java defaults (null, 0, false). Apart from plain
 * accessors, the giftType code drives isLuckyBagType and isGiftType, and getKiMeGift and
 * getNoticeTimeFormat build display strings from the stored fields. Setters compute nothing, so
 * each getter returns the field exactly as last stored.
 */
package com.bravatro.xchat_android_core.noble;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.bean.BaseProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;

public class AllServiceGiftProtocol extends BaseProtocol<AllServiceGiftProtocol.DataBean> {
    /**
     * Plain mutable holder with no validation, and any field may be null or zero when read.
     */
    public static class DataBean {
        /**
         * These are raw giftType codes and do not form a dense range, since 4 is followed by 8.
         * isLuckyBagType treats 3 and 8 alike, so a new bag-like code must be added to that check
         * as well.
         */
        public static final int TYPE_COMMON = 1;//普通礼物
        public static final int TYPE_MAGIC = 2;//魔法礼物（全服可见且需要跳转房间）
        public static final int TYPE_LUCKY_BAG = 3;//福袋（全服可见且需要跳转房间）
        public static final int TYPE_CARDS = 4;//卡牌（全服可见且需要跳转房间）
        public static final int TYPE_BOX_LUCKY_BAG = 8;//盒子

        ///////// 【1】：礼物类型消息体定义

        private int platformValue;//this send gift value of platform （本次礼物平台价值）
        private int actualValue;//演员价值（演员收到本次礼物价值）
        private int loveValue;//获得的心动值
        private String nick;
        private String giftName;//礼物名称
        private int giftId;//礼物id
        private int giftNum;//礼物数量
        private String giftUrl;//礼物图片地址
        private String msg;//发起点击跳转消息
        private String content;//跑马灯的消息
        /**
         * Stored as int, like recvUserUid and sendUserUid, while uid1, uid2 and roomUid are long,
         * so ids kept in these int fields must fit in 32 bits.
         */
        private int uid;
        private String svga;//礼物特效
        private String vggUrl;//贵族礼物独享SVG文件
        private int duration;//动画总时长
        private int triggerType;//触发类型 1：有红点；2：跑马灯结束后消失
        private String mpUrl;//触发后跳转的url(此地址为连接，可以访问跳转)
        private String scene;//活动场景标志位
        private String createTime;//创建时间
        private String baseImg;//背景图
        private String avatar;//头像
        private String nick1;//用户1昵称
        private String avatar1;//用户1头像
        private String nick2;//用户2昵称
        private String avatar2;//用户2头像
        /**
         * Level is kept as a String, not a number, so compare or parse it explicitly.
         */
        private String levelNum;//等级
        private boolean wholeMicro;//是否只在整麦房间才有效 true:整麦房间  false:任意房间
        private int recvUserUid;//礼物接收者uid
        private String giveImg;//赠送礼物标题图
        private String gotoImg;//去找他标题图语
        private String closeImg;//关闭按钮图
        private int textScrollTime;//服务通知(文本)跑马灯次数，0为不循环播放(默认)
        private long uid1;//任务对象1id
        private long uid2;//任务对象2id
        private long roomUid;//房间id
        private String recvUserNick;//礼物接收者昵称
        private String recvUserAvatar;//礼物接收者头像
        private String sendUserNick;//礼物发起者昵称
        private int sendUserUid;//礼物发起者uid
        private String sendUserAvatar;//礼物发起者头像
        /**
         * Raw seconds with no conversion anywhere in this class.
         */
        private long notifyStaySecond;//驻留时长-单位秒
        private long roomErbanNo;//跳转房间id
        /**
         * These booleans keep an "is" prefix on the field, but the accessors are
         * isSkipRoom()/setSkipRoom() and so on, so bean-style tools see properties named skipRoom,
         * fullScreen and sendMsg rather than the field names.
         */
        private boolean isSkipRoom;//是否跳转房间
        private boolean isFullScreen;//是否全屏展示
        private boolean isSendMsg;//是否平台公屏发消息 true:是    false：不是
        private String roomTitle;//房间名称
        /**
         * Stored as int while roomErbanNo is long, so the two must not be assumed interchangeable
         * without a range check.
         */
        private int erbanNo;//红人馆缘分卡返回erbanNo
        /**
         * Nested object that stays null unless set, so callers must null-check it before use.
         */
        private FullBannerInfo fullBannerPushMsg;
        private int returnGoldNum;//返回的金币数量
        /**
         * Read by isLuckyBagType, isGiftType and getKiMeGift, and it defaults to 0 when unset.
         * Because 0 is neither 3 nor 8, an unset value counts as a gift, not a bag.
         */
        private int giftType;//礼物类型（1：普通礼物；2：魔法礼物（全服可见且需要跳转房间）；3：福袋（全服可见且需要跳转房间））
        private String svgaImgUrl;
        /**
         * Same naming pattern as isSkipRoom: the field is isBlack, but the accessors
         * isBlack()/setBlack() expose a property named black.
         */
        private boolean isBlack;

        private String datingMatchSvgaUrl;
        private String floatImg;//浮标图片

        private String prizeName;
        private String prizeImgUrl;
        private int prizeId;
        /**
         * getNoticeTimeFormat reads this as seconds because it appends an "s" suffix.
         */
        private long noticeTime;

        public String getDatingMatchSvgaUrl() {
            return datingMatchSvgaUrl;
        }

        public void setDatingMatchSvgaUrl(String datingMatchSvgaUrl) {
            this.datingMatchSvgaUrl = datingMatchSvgaUrl;
        }

        public boolean isBlack() {
            return isBlack;
        }

        public void setBlack(boolean black) {
            isBlack = black;
        }

        public String getSvgaImgUrl() {
            return svgaImgUrl;
        }

        public void setSvgaImgUrl(String svgaImgUrl) {
            this.svgaImgUrl = svgaImgUrl;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getReturnGoldNum() {
            return returnGoldNum;
        }

        public void setReturnGoldNum(int returnGoldNum) {
            this.returnGoldNum = returnGoldNum;
        }

        public FullBannerInfo getFullBannerPushMsg() {
            return fullBannerPushMsg;
        }

        public void setFullBannerPushMsg(FullBannerInfo fullBannerPushMsg) {
            this.fullBannerPushMsg = fullBannerPushMsg;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public int getTriggerType() {
            return triggerType;
        }

        public void setTriggerType(int triggerType) {
            this.triggerType = triggerType;
        }

        public String getMpUrl() {
            return mpUrl;
        }

        public void setMpUrl(String mpUrl) {
            this.mpUrl = mpUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getVggUrl() {
            return vggUrl;
        }

        public void setVggUrl(String vggUrl) {
            this.vggUrl = vggUrl;
        }

        public boolean isWholeMicro() {
            return wholeMicro;
        }

        public void setWholeMicro(boolean wholeMicro) {
            this.wholeMicro = wholeMicro;
        }

        public int getLoveValue() {
            return loveValue;
        }

        public void setLoveValue(int loveValue) {
            this.loveValue = loveValue;
        }

        public int getActualValue() {
            return actualValue;
        }

        public void setActualValue(int actualValue) {
            this.actualValue = actualValue;
        }

        public int getPlatformValue() {
            return platformValue;
        }

        public void setPlatformValue(int platformValue) {
            this.platformValue = platformValue;
        }

        public String getBaseImg() {
            return baseImg;
        }

        public void setBaseImg(String baseImg) {
            this.baseImg = baseImg;
        }

        public String getGotoImg() {
            return gotoImg;
        }

        public void setGotoImg(String gotoImg) {
            this.gotoImg = gotoImg;
        }

        public String getCloseImg() {
            return closeImg;
        }

        public void setCloseImg(String closeImg) {
            this.closeImg = closeImg;
        }

        public String getFloatImg() {
            return floatImg;
        }

        public void setFloatImg(String floatImg) {
            this.floatImg = floatImg;
        }

        public String getGiveImg() {
            return giveImg;
        }

        public void setGiveImg(String giveImg) {
            this.giveImg = giveImg;
        }

        public String getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(String levelNum) {
            this.levelNum = levelNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick1() {
            return nick1;
        }

        public void setNick1(String nick1) {
            this.nick1 = nick1;
        }

        public String getAvatar1() {
            return avatar1;
        }

        public void setAvatar1(String avatar1) {
            this.avatar1 = avatar1;
        }

        public String getNick2() {
            return nick2;
        }

        public void setNick2(String nick2) {
            this.nick2 = nick2;
        }

        public String getAvatar2() {
            return avatar2;
        }

        public void setAvatar2(String avatar2) {
            this.avatar2 = avatar2;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTextScrollTime() {
            return textScrollTime;
        }

        public void setTextScrollTime(int textScrollTime) {
            this.textScrollTime = textScrollTime;
        }

        public long getUid1() {
            return uid1;
        }

        public void setUid1(long uid1) {
            this.uid1 = uid1;
        }

        public long getUid2() {
            return uid2;
        }

        public void setUid2(long uid2) {
            this.uid2 = uid2;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public boolean isFullScreen() {
            return isFullScreen;
        }

        public void setFullScreen(boolean fullScreen) {
            isFullScreen = fullScreen;
        }

        public boolean isSendMsg() {
            return isSendMsg;
        }

        public void setSendMsg(boolean sendMsg) {
            isSendMsg = sendMsg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getRecvUserUid() {
            return recvUserUid;
        }

        public void setRecvUserUid(int recvUserUid) {
            this.recvUserUid = recvUserUid;
        }

        public int getSendUserUid() {
            return sendUserUid;
        }

        public void setSendUserUid(int sendUserUid) {
            this.sendUserUid = sendUserUid;
        }

        public String getRecvUserNick() {
            return recvUserNick;
        }

        public long getNoticeTime() {
            return noticeTime;
        }

        /**
         * Concatenates the raw number with a fixed suffix, so noticeTime 30 gives "30s后将触发". There
         * is no rounding or unit conversion, and 0 or a negative value is printed as is.
         */
        public String getNoticeTimeFormat() {
            return noticeTime + "s后将触发";
        }

        public void setNoticeTime(long noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getRecvUserAvatar() {
            return recvUserAvatar;
        }

        public void setRecvUserAvatar(String recvUserAvatar) {
            this.recvUserAvatar = recvUserAvatar;
        }

        public void setRecvUserNick(String recvUserNick) {
            this.recvUserNick = recvUserNick;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }


        /**
         * Returns seconds unchanged, so a caller needing milliseconds for a timer must multiply by
         * 1000 itself.
         */
        public long getNotifyStaySecond() {
            return notifyStaySecond;
        }

        public void setNotifyStaySecond(long notifyStaySecond) {
            this.notifyStaySecond = notifyStaySecond;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getSendUserAvatar() {
            return sendUserAvatar;
        }

        public void setSendUserAvatar(String sendUserAvatar) {
            this.sendUserAvatar = sendUserAvatar;
        }

        public String getSendUserNick() {
            return sendUserNick;
        }

        public void setSendUserNick(String sendUserNick) {
            this.sendUserNick = sendUserNick;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public long getRoomErbanNo() {
            return roomErbanNo;
        }

        public void setRoomErbanNo(long roomErbanNo) {
            this.roomErbanNo = roomErbanNo;
        }

        public boolean isSkipRoom() {
            return isSkipRoom;
        }

        public void setSkipRoom(boolean skipRoom) {
            isSkipRoom = skipRoom;
        }

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        /**
         * Defined only as the negation of isLuckyBagType. Every code other than 3 and 8 therefore
         * reports true, including TYPE_MAGIC, TYPE_CARDS, unknown codes and the default 0.
         */
        public boolean isGiftType() {
            return !isLuckyBagType();
        }

        /**
         * True only for TYPE_LUCKY_BAG (3) and TYPE_BOX_LUCKY_BAG (8), and changing this also
         * flips isGiftType and the fallback label in getKiMeGift.
         */
        public boolean isLuckyBagType() {
            return giftType == TYPE_BOX_LUCKY_BAG || giftType == TYPE_LUCKY_BAG;
        }

        /**
         * Builds a "name X count" label. For example, giftName null, giftType 8, giftNum 3 gives
         * "福袋 X 3", while giftName "Rose" with giftNum 0 gives "Rose X 0".
         */
        public String getKiMeGift() {
            // The local copy shadows the field, so the fallback label never overwrites the stored
            // giftName.
            String giftName = this.giftName;
            // TextUtils.isEmpty is true for null and "", but a name made only of spaces passes
            // through unchanged.
            if (TextUtils.isEmpty(giftName)) {
                if (isLuckyBagType()) {
                    giftName = "福袋";
                } else {
                    giftName = "礼物";
                }
            }
            // giftNum is appended as is, with no check for zero or negative counts.
            return giftName + " X " + this.giftNum;
        }

        /**
         * Prints a subset for logging: value fields, prize fields, svga, content and several
         * others are left out, so a field a maintainer wants in logs must be added here. The
         * output shows giftType in single quotes, e.g. giftType='8', even though it is an int.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "sendUserNick='" + sendUserNick + '\'' +
                    ", giftId=" + giftId +
                    ", giftName='" + giftName + '\'' +
                    ", giftNum=" + giftNum +
                    ", recvUserNick='" + recvUserNick + '\'' +
                    ", recvUserUid=" + recvUserUid +
                    ", sendUserUid=" + sendUserUid +
                    ", recvUserAvatar='" + recvUserAvatar + '\'' +
                    ", giftUrl='" + giftUrl + '\'' +
                    ", sendUserAvatar='" + sendUserAvatar + '\'' +
                    ", notifyStaySecond=" + notifyStaySecond +
                    ", roomErbanNo=" + roomErbanNo +
                    ", isSkipRoom=" + isSkipRoom +
                    ", isFullScreen=" + isFullScreen +
                    ", isSendMsg=" + isSendMsg +
                    ", msg='" + msg + '\'' +
                    ", roomUid=" + roomUid +
                    ", roomTitle='" + roomTitle + '\'' +
                    ", levelNum='" + levelNum + '\'' +
                    ", baseImg='" + baseImg + '\'' +
                    ", gotoImg='" + gotoImg + '\'' +
                    ", closeImg='" + closeImg + '\'' +
                    ", floatImg='" + floatImg + '\'' +
                    ", giveImg='" + giveImg + '\'' +
                    ", giftType='" + giftType + '\'' +
                    '}';
        }
    }
}
