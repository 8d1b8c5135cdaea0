/*
 * Carries one room notification as a mutable value object: an int event code taken from the
 * constants below, plus whichever payload fields that kind of event needs. A producer builds it by
 * chaining setters, each of which stores its argument and returns the same instance. A consumer
 * reads getEvent() to decide which other getters hold meaningful data. Fields not set for a given
 * event keep their defaults, such as null references, false, 0, or the sentinels on micPosition
 * and posState. Nothing here ties a code to the fields that come with it, so any setter can be
 * combined with any event code.
 */
package com.bravatro.xchat_android_core.manager;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

import java.util.List;

public class RoomEvent {
    /**
     * 各个事件
     */
    public static final int NONE = 0;//初始状态
    /**
     * Codes are grouped by feature rather than by value. The numbering jumps, for example from 41
     * up to 100–107 and then back to 45 below, so a range check on getEvent() cannot tell which
     * group a code belongs to.
     */
    public static final int ENTER_ROOM = 1;//进入聊天室
    public static final int KICK_OUT_ROOM = 2;//被踢出房间
    public static final int RECEIVE_MSG = 3;//收到消息
    public static final int KICK_DOWN_MIC = 4;//从麦上被踢下来
    public static final int INVITE_UP_MIC = 5;//邀请上麦
    public static final int DOWN_MIC = 6;//用户自己下麦
    public static final int MIC_QUEUE_STATE_CHANGE = 7;//上麦队列状态改变的通知 广播
    public static final int ADD_BLACK_LIST = 8;//拉入黑名单成功
    public static final int UP_MIC = 9;//自己下麦上麦，
    public static final int ROOM_INFO_UPDATE = 10;//自己上麦下麦，取消管理的时候，有这个广播
    public static final int ROOM_MANAGER_ADD = 11;//管理添加成功
    public static final int ROOM_MANAGER_REMOVE = 12;//管理移除成功
    public static final int SPEAK_STATE_CHANGE = 13;//某人自己或者被禁言的时候触发
    public static final int FOLLOW = 14;
    public static final int UNFOLLOW = 15;
    public static final int RECHARGE = 16;//充值成功
    public static final int AUCTION_START = 17;//拍卖开始
    public static final int AUCTION_FINISH = 18;//拍卖完成
    public static final int AUCTION_UPDATE = 19;//拍卖更新
    public static final int ROOM_EXIT = 20;//用户主动退出房间
    public static final int AUCTION_UPDATE_FAIL = 21;//拍卖没有通过
    public static final int ROOM_MEMBER_IN = 22;//收到用户进入房间的通知
    public static final int ROOM_MEMBER_EXIT = 23;//收到用户离开房间的通知
    public static final int ROOM_CHAT_RECONNECTION = 24;//IM SDK重新连接
    public static final int DOWN_CROWDED_MIC = 25;//从拥挤房当的麦上被挤下来
    public static final int RTC_ENGINE_NETWORK_BAD = 26;//网络状态变为不好
    public static final int RTC_ENGINE_NETWORK_CLOSE = 27;
    public static final int METHOD_ON_AUDIO_MIXING_FINISHED = 28;
    /**
     * 贵族
     */
    public static final int ON_NOBLE_CAN_USE = 29;//特权可以使用了
    public static final int ON_NOBLE_MEMBER_IN = 30;//贵族进入房间(座驾、特权也会一起发)
    public static final int ON_OPEN_NOBLE_NOTICE = 31;//开通贵族提醒
    public static final int ON_QUEUE_MEMBER_INFO_UPDATE = 32;//MIC 队列有更新，UserInfo 有变更，eg.经验值

    public static final int CAR_MEMBER_IN = 33;//进场座驾
    public static final int RECEIVE_GIFT = 34;//收到了礼物
    public static final int RECEIVE_MULTI_GIFT = 35;//收到了多人礼物
    public static final int GIFT_OUT_OF_DATE = 36;//礼物过期
    public static final int WALLET_UPDATE = 37;
    public static final int MAGIC_OUT_OF_DATE = 38;//魔法过期
    public static final int RECEIVED_SINGLE_MAGIC = 39;//收到了单人魔法表情
    public static final int RECEIVED_ALL_MIC_MAGIC = 40;//收到了全麦魔法表情
    public static final int MONSTER_HUNTING = 41;//狩猎怪兽
    public static final int GAME_START = 100;//游戏开始
    public static final int GAME_END = 101;//游戏结束
    public static final int REFRESH_MIC = 102;//刷新麦位
    public static final int BLIND_SVGA = 103;//普通开宝箱触发的SVGA动画
    public static final int ROOM_ONLINE_NUM = 104;
    public static final int RECEIVED_USER_BE_KICK = 105;
    public static final int FM_PLAY_STATE = 106;
    public static final int FM_PLAY_MICRO_UPDATE = 107;

    /**
     * These are declared after 100–107 yet numbered 45–48. Across this class every value is
     * distinct, which any switch over getEvent() depends on, since Java rejects duplicate case
     * labels.
     */
    public static final int DRAGON_BAR_START = 45;
    public static final int DRAGON_BAR_END = 46;
    public static final int DRAGON_BAR_SELF_START = 47;
    public static final int DRAGON_BAR_CANCEL = 48;

    public static final int BOX_NOTIFY = 49;
    public static final int BOX_GIFT = 50;
    public static final int RECEIVE_LUCKY_GIFT = 51;
    public static final int RECEIVE_MULTI_LUCKY_GIFT = 52;
    /**
     * Stands apart from the neighbouring 49–52 run; adding a new code near here means checking the
     * whole class for a clash, not just the nearby numbers.
     */
    public static final int ALL_SERVER_GIFT_NOTICE = 666;//666全服提示

    public static final int CUSTOM_MESS_ROOM_BLOCK = 58;

    /**
     * value: other(string)：通知内容
     */
    public static final int ROOM_OPEN_GOLD_GUARD = 56;


    /**
     * 爆率相关
     */
    public static final int BOX_CAT_ACT_START = 63;
    public static final int BOX_CAT_ACT_END = 64;
    public static final int BOX_CAT_ACT_WIN = 65;
    /**
     * The crit codes 60–62 are numbered below the cat codes 63–65, even though they are declared
     * after them.
     */
    public static final int BOX_CRIT_ACT_START = 60;
    public static final int BOX_CRIT_ACT_END = 61;
    public static final int BOX_CRIT_ACT_WIN = 62;

    public static final int LEAVE_MODE = 70;//看房
    public static final int BLIND_DATE = 71;//相亲
    public static final int TURN_TABLE = 72;//开宝开通知
    public static final int CRIT_ROOM_NOTICE = 73;//爆率玩法
    public static final int CRIT_ROOM_OPEN = 74;//爆率玩法开宝箱
    public static final int COUNT_DOWN_TURN_TABLE = 75;
    public static final int CRIT_ROOM_EGG = 76;//宝箱摧毁
    public static final int CRIT_ROOM_OVER = 77;//解散
    public static final int CHARM_UPGRADE = 82;
    public static final int EXPER_UPGRADE = 83;
    public static final int WEALTH_UPGRADE = 84;

    public static final int NAMEPLATE_GIVE_SEND = 85;//赠送铭牌的人
    public static final int NAMEPLATE_GIVE_RECEIVE =86;//被赠送铭牌的人
    public static final int GUEST_CARD = 87;
    public static final int TOFF_UPGRADE = 88;//等级


    /**
     * 群聊
     */
    public static final int CONVENE_TOTAL_PEOPLE_CHANGED = 500;//群聊总人数发生变化


    public static final int ROOM_HEAT_MSG = 901;//热力值信息变化
    public static final int ROOM_TOP_VIPMVP = 700;//进场消息
    public static final int ROOM_OPEN_VIP = 722;//开通vip信息
    /**
     * 麦位规则
     */
    public static final int WHOLE_MIC_RULE_UPDETA = 8001;//全麦模式变化规则
    public static final int HIT_MONSTER_UPDATA = 8000;//砸怪兽玩法变化规则

    /* PK 消息 */
    public static final int PK_START = 79;
    public static final int PK_END = 80;
    public static final int PK_CANCEL = 81;
    /**
     * The PK-related values 81, 810 and 811 differ only by a digit and belong to different groups,
     * so refer to them by constant name rather than by number.
     */
    public static final int PK_VOTE = 811;


    /* 组队PK*/
    public static final int TEAM_PK_START = 790;
    /**
     * TEAM_PK_END (800) is one less than ROOM_SINGING_STATUS (801), which is unrelated to PK.
     */
    public static final int TEAM_PK_END = 800;
    public static final int TEAM_PK_CANCEL = 810;

    /* 影视房看图 */
    public static final int MOVIE_ROOM_SYNC = 400;

    /* 游戏房 */
    public static final int GAMEROOM_STATE = 300;

    public static final int ROOM_SINGING_STATUS = 801;



    /**
     * Starts as NONE (0), so an event that is published without setEvent reads as the initial
     * state.
     */
    private int event = NONE;//当前的事件

    /**
     * Defaults to false, so isSuccess() reports failure unless setSuccess(true) was called.
     */
    private boolean success;//操作结果

    private List<Integer> micPositionList;
    /**
     * Stays at Integer.MIN_VALUE until setMicPosition runs. This leaves 0 usable as a real
     * position, and a reader can compare against the sentinel to detect an unset value.
     */
    private int micPosition = Integer.MIN_VALUE;
    private ChatRoomKickOutEvent reason;
    private String account;
    /**
     * Holds one entry per recipient. By contrast, mMultiGiftReceiveInfo holds a single
     * GiftReceiveInfo for a multi-person gift.
     */
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;//多人礼物接收信息

    private AuctionInfo mAuctionInfo;

    /**
     * Defaults to 0 when setCode is never called.
     */
    private int code;

    private RoomInfo roomInfo;

    private ChatRoomMessage mChatRoomMessage;

    /**
     * This field is public and only settable through setRoomCarMsgAttachment, with no getter, so
     * readers access the field directly. The same holds for roomQueueInfo and
     * mRoomNobleMsgAttachment.
     */
    public CarAttachment mRoomCarMsgAttachment;//进场座驾的bean
    private GiftReceiveInfo mGiftReceiveInfo;//单次礼物接收信息
    private GiftReceiveInfo mMultiGiftReceiveInfo;//多人礼物接收信息
    private MagicReceivedInfo mMagicReceivedInfo;//收到魔法表情信息
    private MultiMagicReceivedInfo mMultiMagicReceivedInfo;//收到全麦魔法表情信息
    private String avatar;
    public RoomQueueInfo roomQueueInfo;
    private CustomAttachment customAttachment;
    /**
     * Stays at -1 until setPosState runs, which marks the position state as unset.
     */
    private int posState = -1;
    public NobleAttachment mRoomNobleMsgAttachment;
    private RoomQueueMsgAttachment queueMsgAttachment;
    private WalletInfo mWalletInfo;

    public int getEvent() {
        return event;
    }

    /**
     * Returns this so calls can chain. For example, new
     * RoomEvent().setEvent(RoomEvent.KICK_DOWN_MIC).setMicPosition(2) yields one event with code 4
     * and position 2.
     */
    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RoomEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * Returns the stored list reference itself, so any change made through it is seen by every
     * holder of this event.
     */
    public List<Integer> getMicPositionList() {
        return micPositionList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through this event.
     */
    public RoomEvent setMicPositionList(List<Integer> micPositionList) {
        this.micPositionList = micPositionList;
        return this;
    }

    /**
     * Returns Integer.MIN_VALUE when no position was set.
     */
    public int getMicPosition() {
        return micPosition;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    /**
     * Null unless setReason was called on this instance.
     */
    public ChatRoomKickOutEvent getReason() {
        return reason;
    }

    public RoomEvent setReason(ChatRoomKickOutEvent reason) {
        this.reason = reason;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public RoomEvent setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
        return this;
    }

    public AuctionInfo getAuctionInfo() {
        return mAuctionInfo;
    }

    public RoomEvent setAuctionInfo(AuctionInfo auctionInfo) {
        mAuctionInfo = auctionInfo;
        return this;
    }


    public int getCode() {
        return code;
    }

    public RoomEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public RoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }
    public ChatRoomMessage getChatRoomMessage() {
        return mChatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        mChatRoomMessage = chatRoomMessage;
        return this;
    }

    public RoomEvent setRoomCarMsgAttachment(CarAttachment carAttachment) {
        mRoomCarMsgAttachment = carAttachment;
        return this;
    }
    public RoomEvent setGiftReceiveInfo(GiftReceiveInfo info) {
        mGiftReceiveInfo = info;
        return this;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return mGiftReceiveInfo;
    }

    /**
     * Takes a single GiftReceiveInfo even for a multi-person gift; the per-recipient list goes
     * through setMultiLuckyGiftReceiveInfos instead.
     */
    public RoomEvent setMultiGiftReceiveInfo(GiftReceiveInfo info) {
        mMultiGiftReceiveInfo = info;
        return this;
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return mMultiGiftReceiveInfo;
    }

    public RoomEvent setMagicReceivedInfo(MagicReceivedInfo info) {
        mMagicReceivedInfo = info;
        return this;
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return mMagicReceivedInfo;
    }

    public RoomEvent setMultiMagicReceivedInfo(MultiMagicReceivedInfo info) {
        mMultiMagicReceivedInfo = info;
        return this;
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return mMultiMagicReceivedInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public RoomEvent setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    /**
     * The parameter is named roomInfo, but the value is stored in the public roomQueueInfo field.
     * The roomInfo field written by setRoomInfo is left unchanged.
     */
    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomInfo) {
        this.roomQueueInfo = roomInfo;
        return this;
    }

    public RoomEvent setCustomAttachment(CustomAttachment attachment) {
        this.customAttachment = attachment;
        return this;
    }

    public CustomAttachment getCustomAttachment() {
        return customAttachment;
    }

    /**
     * Returns -1 when setPosState was never called.
     */
    public int getPosState() {
        return posState;
    }

    public RoomEvent setPosState(int posState) {
        this.posState = posState;
        return this;
    }

    public RoomEvent setRoomNobleMsgAttachment(NobleAttachment attachment) {
        this.mRoomNobleMsgAttachment = attachment;
        return this;
    }
    public RoomEvent setQueueMsgAttachment(RoomQueueMsgAttachment attachment) {
        this.queueMsgAttachment = attachment;
        return this;
    }
    public RoomQueueMsgAttachment getQueueMsgAttachment() {
        return queueMsgAttachment;
    }
    /**
     * Null unless setWalletInfo was called on this instance.
     */
    public WalletInfo getWalletInfo() {
        return mWalletInfo;
    }
    public RoomEvent setWalletInfo(WalletInfo walletInfo) {
        this.mWalletInfo = walletInfo;
        return this;
    }
    /**
     * Returns false unless setSuccess(true) was called.
     */
    public boolean isSuccess() {
        return success;
    }

}
