/*
 * Holds the state of the voice room the user is currently in: room info, member lists, the
 * mic-seat map, FM stream ids, chat messages and many per-room flags. One instance is created
 * lazily through the Helper holder and reached with get(). Its constructor subscribes to the IM
 * message and room-event streams, appends matching messages to a bounded list and republishes each
 * one through a PublishProcessor. Most queries walk mMicQueueMemberMap, a SparseArray keyed by mic
 * position, and compare member account strings with uids. release() stops audio, player and IM
 * state, then clear() resets the room fields and the chat list is cut back to a single seed
 * message.
 */
package com.bravatro.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.ClearMsgEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import im.zego.zegoexpress.constants.ZegoRoomState;

import io.reactivex.SingleSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 语音房
 */
public final class AvRoomDataManager {

    /**
     * Sentinel returned by getMicPosition, findFreePosition and findFreePositionNoOwner when
     * nothing matches. Integer.MIN_VALUE lies far outside the seat keys used here, which start at
     * -1.
     */
    public static final int POSITON_NOT_ON_MIC = Integer.MIN_VALUE;

    public static final int CHECK_IN_STATE_NONE = 0;
    public static final int CHECK_IN_STATE_COUNT_DOWN = 1;
    public static final int CHECK_IN_STATE_RECEIVE = 2;
    public static final int CHECK_IN_STATE_RECEIVED = 3;

    public boolean haveSelfChange;
    public boolean mIsNeedOpenMic = true;

    public boolean isJumpMicro;
    /**
     * Snapshot of the close-screen flag taken by enterRoom. updateScreen compares it with
     * mCurrentRoomInfo so that only a real change clears messages and notifies AvRoomModel.
     */
    private boolean isCloseScreen;

    public boolean mIsNeedGiftEffect = true;

    //缓存mic点位置
    public Point mBoxBottomPoint, mGiftPoint, mBoxSvaPoint;
    public SparseArray<Point> mMicPointMap;

    /**
     * Last audio quality seen by enterRoom or changeAudioQuality. AvRoomModel.changeAudioQuality
     * is called only when the room info reports a different value.
     */
    private int audioQuality;

    /**
     * Mic positions that currently carry the four badge states. -2 means none, which keeps it
     * apart from the real key -1; clear() restores -2, and micNeedAllRefresh compares a position
     * against all four.
     */
    public int goldPosition = -2;
    public int boygoldPosition = -2;
    public int crownPosition = -2;
    public int shitPosition = -2;

    public boolean isKTV;

    public String sendRoomMsgText, avatar, nick;
    public int gender;
    /**
     * Loaded in the constructor from shared preferences under the key "sendRoomMsgCount", default
     * 0. clear() leaves it unchanged.
     */
    public int sendRoomMsgCount;

    /**
     * Timestamp of the last accepted convene count. setConveneNumber rejects older updates, and
     * clear() sets it back to 0 so the first update in the next room is accepted.
     */
    public long lastUpdateConveneNumberTimestamp;

    public boolean haveStartDragon;
    /**
     * Uid of the room whose FM audio is playing. isPlayingFm treats only positive values as
     * playing, and release() writes -1.
     */
    public long mCurrentFmPlayingRoomUid;

    /**
     * Stream ids of the FM audio being played. addFmPlayingStreamId(long) keeps them unique, and
     * release() stops each one before clearing the list.
     */
    private List<Long> mFmPlayingStreamIdList;
    public boolean isAttentionRoom;
    public volatile ChatRoomStatusChangeData chatRoomStatusChangeData;
    public List<String> rankAvatar;
    /**
     * LiveData.setValue must run on the main thread, so the constructor (the first get()) and
     * clear() must both be called there.
     */
    public MutableLiveData<Boolean> isSignUp = new MutableLiveData<>();
    public RoomPkInfo roomPkInfo;
    public int pkVoteCount;

    /**
     * -1 is the default that clear() restores.
     */
    public float playerVolume = -1;

    /**
     * Written only inside the synchronized setConveneNumber and read through getConveneNumber.
     * volatile makes that unsynchronized read see the latest write.
     */
    private volatile int conveneNumber = 0;

    public int teamPkWhoWin = 0;

    // 签到卡
    @CheckInState
    public volatile int mCheckInState = CHECK_IN_STATE_NONE;

    // 记录进房成功的时间戳
    public long mEnterRoomTime = 0L;

    /**
     * A LinkedList, so keepSizeUnderLimit drops the head cheaply. It is capped at MAX_MESSAGE_SIZE
     * and returned as is by getChatRoomMessages, so callers share this live list.
     */
    private List<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    /**
     * Each message added through addChatRoomMessage is pushed here. A PublishProcessor gives
     * subscribers only what arrives after they subscribe, so earlier history has to be read from
     * getChatRoomMessages.
     */
    private PublishProcessor<ChatRoomMessage> chatRoomMsgProcessor = PublishProcessor.create();

    public EnterChatRoomResultData mEnterChatRoomResultData;

    @Nullable
    public RoomInfo mCurrentRoomInfo;

    @Nullable
    public RoomInInfo mCurrentRoomInInfo;
    public ChatRoomMember mOwnerMember;
    public ChatRoomMember mRoomCreateMember;

    public List<ChatRoomMember> mRoomManagerList = new ArrayList<>();

    public List<ChatRoomMember> mRoomAllMemberList = new ArrayList<>();
    /**
     * Seat map keyed by mic position. Key -1 is skipped by findFreePositionNoOwner and read by
     * isBlindAuth, key 8 gets special handling in the VIP methods, and several scans call methods
     * on values without null checks, so stored values are expected to be non-null.
     */
    public SparseArray<RoomQueueInfo> mMicQueueMemberMap = new SparseArray<>();

    public List<ChatRoomMember> mRoomNormalMemberList = new ArrayList<>();
    public List<ChatRoomMember> mRoomLimitMemberList = new ArrayList<>();
    public List<RoomInInfo.RoomPunchDetailsVo> mRoomPunchDetailsVoList;
    public List<Integer> dragons = new ArrayList<>();

    // Mic头饰資源緩存
    public LruCache<String, SoftReference<List<Drawable>>> mHeadWearMap = new LruCache<>(9);

    // 所有麦位是否使用头饰key
    public List<String> mHeadWearUrl = new ArrayList<>();

    private CharSequence lastChatRoomGiftHint;

    //最大保存消息条数
    private static final int MAX_MESSAGE_SIZE = 2000;

    /**
     * Reset to CONNECTED in the constructor and in clear(). reconnectRoom asks AudioEngineManager
     * to reconnect only when the state is anything else.
     */
    public ZegoRoomState zegoRoomState;


    /**
     * isOwner(String) compares against the logged-in uid, not the room's uid. The result is
     * therefore true for the current user or for any account in mRoomManagerList.
     */
    public boolean isOwnerOrAdmin(String account) {
        return isOwner(account) || isRoomAdmin(account);
    }

    /**
     * False both when no seat exists at pos and when the seat exists but is empty.
     */
    public boolean micHavaUser(int pos) {
        return mMicQueueMemberMap.get(pos) != null && mMicQueueMemberMap.get(pos).mChatRoomMember != null;
    }

    /**
     * False when no room is loaded. It is true only when a room is loaded and its uid differs from
     * rid.
     */
    public boolean isChangeOtherRoom(long rid) {
        return mCurrentRoomInfo != null && !(mCurrentRoomInfo.getUid() == rid);
    }

    /**
     * The guard compares a position against the entry count. With nine entries, positions 9 and up
     * return null before any lookup; lower positions go to SparseArray.get, which also yields null
     * for an absent key.
     */
    public RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int micPosition) {
        if (micPosition >= mMicQueueMemberMap.size()) {
            return null;
        }
        return mMicQueueMemberMap.get(micPosition);
    }

    /**
     * Null covers both a missing seat and an empty one.
     */
    public String getRoomQueueMemberUidByMicPosition(int position) {
        RoomQueueInfo queueMemberInfo = getRoomQueueMemberInfoByMicPosition(position);
        if (queueMemberInfo != null && queueMemberInfo.mChatRoomMember != null) {
            return queueMemberInfo.mChatRoomMember.getAccount();
        }
        return null;
    }

    /**
     * Runs once, through the Helper holder. Because of isSignUp.setValue, the first get() must
     * happen on the main thread. The stream subscriptions made here are not stored, so they stay
     * active for the life of the instance.
     */
    private AvRoomDataManager() {
        isSignUp.setValue(false);
        zegoRoomState = ZegoRoomState.CONNECTED;
        sendRoomMsgCount = SharedPreferenceUtils.get("sendRoomMsgCount", 0);
        mFmPlayingStreamIdList = new ArrayList<>(4);
        observerChatRoomMessage();
    }

    /**
     * Holder idiom: the JVM initialises Helper on first access, exactly once, so creation is lazy
     * and thread-safe without locking.
     */
    public static AvRoomDataManager get() {
        return Helper.INSTANCE;
    }

    /**
     * The FM streams are stopped while their ids are still listed, and only then is the list
     * cleared. clear() runs before chatRoomDataRelease, so getRoomType() there sees no room info
     * and picks the seed message for type 3.
     */
    public void release() {
        if (isPlayingFm()) {
            setCurrentFmPlayingRoomUid(-1L);
            for (long streamId : getFmPlayingStreamIdList()) {
                AudioEngineManager.get().stopPlayStream(streamId);
            }
            removeAllFmPlayingStreamIdList();
            AudioEngineManager.get().clearFmValue();
        }
        PlayerModel.get().stop();
        AudioEngineManager.get().leaveChannel();
        clear();
        chatRoomDataRelease();
        IMNetEaseManager.get().clear();
        PkModel.get().release();
    }

    /**
     * Must be called after mCurrentRoomInfo is set. Otherwise it does nothing and the previous
     * snapshot stays, so the first room-update event may compare against stale values.
     */
    public void enterRoom() {
        if (mCurrentRoomInfo != null) {
            audioQuality = mCurrentRoomInfo.getAudioQuality();
            isCloseScreen = mCurrentRoomInfo.isCloseScreen();
        }
    }

    /**
     * Resets room-scoped fields to their defaults. It does not touch chatRoomMessages, the FM
     * stream list, mCheckInState, mEnterRoomTime, dragons or sendRoomMsgCount.
     */
    public void clear() {
        clearMembers();
        if (mEnterChatRoomResultData != null) {
            mEnterChatRoomResultData = null;
        }
        if (mCurrentRoomInfo != null) {
            mCurrentRoomInfo = null;
        }
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo = null;
        }
        GiftValueMrg.get().clearObsever();
        haveSelfChange = false;

        if (mMicQueueMemberMap != null) {
            mMicQueueMemberMap.clear();
        }

        if (mHeadWearMap != null) {
            mHeadWearMap.evictAll();
        }

        if (mHeadWearUrl != null) {
            mHeadWearUrl.clear();
        }
        haveStartDragon = false;
        isKTV = false;

        goldPosition = -2;
        boygoldPosition = -2;
        crownPosition = -2;
        shitPosition = -2;

        isAttentionRoom = false;
        rankAvatar = null;
        roomPkInfo = null;
        pkVoteCount = 0;
        // Same main-thread requirement as in the constructor.
        isSignUp.setValue(false);
        playerVolume = -1;
        conveneNumber = 0;
        teamPkWhoWin = 0;
        lastUpdateConveneNumberTimestamp = 0;
        zegoRoomState = ZegoRoomState.CONNECTED;
        lastChatRoomGiftHint = null;
    }

    /**
     * Drops the owner and creator references and empties all four member lists. The seat map is
     * left alone; clear() handles it separately.
     */
    public void clearMembers() {
        if (mOwnerMember != null) {
            mOwnerMember = null;
        }
        if (mRoomCreateMember != null) {
            mRoomCreateMember = null;
        }
        mRoomAllMemberList.clear();
        mRoomManagerList.clear();
        mRoomLimitMemberList.clear();
        mRoomNormalMemberList.clear();
    }

    /**
     * 获取用户所在的麦位
     *
     * @param uid
     */
    public int getMicPosition(String uid) {
        // The uid is converted to long and back to a String before matching, so the comparison
        // uses the decimal form of the parsed value.
        return getMicPosition(NumberUtils.parseLong(uid));
    }

    /**
     * Linear scan in ascending key order. It returns the seat key, not the array index: with keys
     * -1, 0 and 1 and the user at index 0, the result is -1.
     */
    public int getMicPosition(long micOwnerUserId) {
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = this.mMicQueueMemberMap;
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            if (roomQueueInfo.mChatRoomMember == null) {
                continue;
            }
            if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), String.valueOf(micOwnerUserId))) {
                return mMicQueueMemberMap.keyAt(i);
            }
        }
        return POSITON_NOT_ON_MIC;
    }

    /**
     * Looks up the current user's seat at call time. If the user is not seated, POSITON_NOT_ON_MIC
     * is passed on.
     */
    private void downMicro() {
        long currentUid = AuthModel.get().getCurrentUid();
        IMNetEaseManager.get().downMicroPhoneBySdk(get().getMicPosition(currentUid), null);
    }

    /**
     * Returns false straight away if seat 8 is occupied during a circle PK, or if seat 8's mic is
     * flagged VIP. Otherwise it scans indices 0 to size-2, so the last entry is skipped: with keys
     * -1..8 that covers keys -1..7. The result is true only if one of them is a VIP mic with a
     * member on it.
     */
    public boolean vipNoinEightMic(boolean isCirclePk) {
        boolean hasVipOnMic = false;
        if (mMicQueueMemberMap.get(8) != null && mMicQueueMemberMap.get(8).mChatRoomMember != null
                && isCirclePk) {
            return hasVipOnMic;
        }
        if (mMicQueueMemberMap.get(8) != null && mMicQueueMemberMap.get(8).mRoomMicInfo != null
                && mMicQueueMemberMap.get(8).mRoomMicInfo.isVip()) {
            return hasVipOnMic;
        } else {
            for (int i = 0; i < mMicQueueMemberMap.size() - 1; i++) {
                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                if (roomQueueInfo == null) {
                    continue;
                }
                RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
                if (roomMicInfo == null) {
                    continue;
                }
                if (roomMicInfo.isVip()) {
                    if (roomQueueInfo.mChatRoomMember != null) {
                        hasVipOnMic = true;
                        break;
                    }
                }
            }
            return hasVipOnMic;
        }
    }

    private void updateScreen() {
        // Acts only when the flag has changed since the last snapshot. Turning it on wipes the
        // in-memory chat and posts ClearMsgEvent; AvRoomModel is notified in both directions.
        if (mCurrentRoomInfo != null && isCloseScreen != mCurrentRoomInfo.isCloseScreen()) {
            isCloseScreen = mCurrentRoomInfo.isCloseScreen();
            if (isCloseScreen) {
                if (chatRoomMessages != null) {
                    chatRoomMessages.clear();
                    RxBus.getDefault().post(new ClearMsgEvent());
                }
            }
            AvRoomModel.get().updateScreen(isCloseScreen);
        }
    }

    /**
     * 音质切换
     */
    private void changeAudioQuality() {
        // Same change-detection pattern as updateScreen, so repeated room-update events with the
        // same quality do nothing.
        if (mCurrentRoomInfo != null && audioQuality != mCurrentRoomInfo.getAudioQuality()) {
            audioQuality = mCurrentRoomInfo.getAudioQuality();
            AvRoomModel.get().changeAudioQuality();
        }
    }

    public int findFirstHaveUserMic() {
        // Returns -1 for room type 5, the same type isFmRoom checks, and also when no other user
        // is seated.
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 5) {
            return -1;
        }
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                // Keys are visited in ascending order, so the lowest occupied seat not held by the
                // current user wins.
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo value = mMicQueueMemberMap.valueAt(i);
                    ChatRoomMember member = value.mChatRoomMember;
                    if (member != null && NumberUtils.parseLong(member.getAccount()) != AuthModel.get().getCurrentUid()) {
                        return key;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the lowest empty key, including -1 and locked seats.
     */
    public int findFreePosition() {
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo value = mMicQueueMemberMap.valueAt(i);
                    if (value.mChatRoomMember == null) {
                        return key;
                    }
                }
            }
        }
        return POSITON_NOT_ON_MIC;
    }

    /**
     * Skips key -1 and locked seats. Empty seats must have non-null mRoomMicInfo for the lock
     * check.
     */
    public int findFreePositionNoOwner() {
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    if (key == -1) {
                        continue;
                    }
                    RoomQueueInfo value = mMicQueueMemberMap.valueAt(i);
                    if (value.mChatRoomMember == null && !value.mRoomMicInfo.isMicLock()) {
                        return key;
                    }
                }
            }
        }
        return POSITON_NOT_ON_MIC;
    }

    /**
     * Groups empty seats by key: 0, 1, 4 and 5 go to girl; 2, 3, 6 and 7 go to boy; -1 and 8 are
     * skipped. For example, if only seats 1 and 6 are empty, girl is [1] and boy is [6]. Returns
     * null when the map is empty.
     */
    public FreePositionClass findFreePositionNoOwnerAndNoVip() {
        int size = mMicQueueMemberMap.size();
        if (mMicQueueMemberMap != null) {
            if (size > 0) {
                FreePositionClass freePositionClass = new FreePositionClass();
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    if (key == -1 || key == 8) {
                        continue;
                    }
                    RoomQueueInfo value = mMicQueueMemberMap.valueAt(i);
                    if (value.mChatRoomMember == null) {
                        if (key == 0 || key == 1 || key == 4 || key == 5) {
                            freePositionClass.girl.add(key);
                        }
                        if (key == 2 || key == 3 || key == 6 || key == 7) {
                            freePositionClass.boy.add(key);
                        }
                    }
                }
                return freePositionClass;
            }
        }
        return null;
    }

    //空闲的男麦位和女麦位
    public static class FreePositionClass {
        public List<Integer> boy = new ArrayList<>();
        public List<Integer> girl = new ArrayList<>();
    }

    /**
     * 清空列表，只保留首条消息
     */
    private void chatRoomDataRelease() {
        chatRoomMessages.clear();
        chatRoomMessages.add(IMNetEaseManager.get().getFirstMessageContent(getRoomType()));
    }

    /**
     * Null messages are ignored. The message is appended, then published, then the list is
     * trimmed, so subscribers receive it even if trimming later evicts older entries.
     */
    private void addChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) {
            return;
        }
        chatRoomMessages.add(chatRoomMessage);
        if (chatRoomMsgProcessor != null) {
            chatRoomMsgProcessor.onNext(chatRoomMessage);
        }
        keepSizeUnderLimit();
    }

    /**
     * 尽量维持容量在阈值之下
     */
    private void keepSizeUnderLimit() {
        // Removes the oldest entries until the list holds at most MAX_MESSAGE_SIZE items. For
        // example, 2003 items lose their first 3.
        while (chatRoomMessages.size() > MAX_MESSAGE_SIZE) {
            chatRoomMessages.remove(0);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later appends and trims.
     */
    public List<ChatRoomMessage> getChatRoomMessages() {
        return chatRoomMessages;
    }

    public PublishProcessor<ChatRoomMessage> getChatRoomMsgProcessor() {
        return chatRoomMsgProcessor;
    }

    @SuppressLint("CheckResult")
    private void observerChatRoomMessage() {
        IMNetEaseManager.get().getChatRoomMsgFlowable()
                .subscribe(chatRoomMessage -> {
                    if (chatRoomMessage == null) {
                        return;
                    }
                    addChatRoomMessage(chatRoomMessage);
                });

        //部分房间事件的消息也加入聊天列表
        IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(roomEvent -> {
                    // Event 10 re-checks the close-screen flag and the audio quality against the
                    // latest room info.
                    if (roomEvent.getEvent() == 10) {
                        updateScreen();
                        changeAudioQuality();
                    }

                    // Event 801 carries the singing-status attachment that
                    // handleSingingStatusEvent applies to the room's business data.
                    if (roomEvent.getEvent() == 801) {
                        handleSingingStatusEvent(roomEvent);
                    }

                    if (roomEvent != null) {
                        // Only events 3, 41, 2, 4 and 8 put their attached message into the chat
                        // list; events without a message are skipped.
                        if (roomEvent.getEvent() == 3
                                || roomEvent.getEvent() == 41
                                || roomEvent.getEvent() == 2
                                || roomEvent.getEvent() == 4
                                || roomEvent.getEvent() == 8
                        ) {
                            ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                            if (chatRoomMessage == null) {
                                return;
                            }
                            addChatRoomMessage(chatRoomMessage);
                        }
                    }
                });
        // At construction mCurrentRoomInfo is still null, so the seed message is the one for room
        // type 3.
        chatRoomDataRelease();
    }

    /**
     * Does nothing without room-in info or when the attachment is another type. Status 0 clears
     * the chosen song and turns the marquee off; any other status records the attachment's uid,
     * nick and avatar and turns the marquee on. BusiData is created if it is missing.
     */
    private void handleSingingStatusEvent(RoomEvent roomEvent) {
        MsgAttachment attachment = roomEvent.getChatRoomMessage().getAttachment();
        if (attachment instanceof RoomSingStatusAttachment) {
            RoomSingStatusAttachment singStatusAttachment = (RoomSingStatusAttachment) attachment;
            final RoomInInfo mCurrentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            if (mCurrentRoomInInfo == null) {
                return;
            }
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            if (busiData == null) {
                busiData = new RoomInInfo.BusiData();
                mCurrentRoomInInfo.setBusiData(busiData);
            }
            if (singStatusAttachment.getStatus() == 0) {
                busiData.setChooseSong(null);
                busiData.setMarqueeOpen(false);
            } else {
                busiData.setChooseSong(singStatusAttachment.getUid(),
                        singStatusAttachment.getNick(),
                        singStatusAttachment.getAvatar());
                busiData.setMarqueeOpen(true);
            }
        }
    }

    /**
     * The three overloads compare against the loaded room's uid and are false when no room is
     * loaded. The String form compares decimal strings, so "0012" does not match 12.
     */
    public boolean isRoomOwner() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == AuthModel.get().getCurrentUid();
    }

    public boolean isRoomOwner(String uid) {
        return mCurrentRoomInfo != null && Objects.equals(String.valueOf(mCurrentRoomInfo.getUid()), uid);
    }

    public boolean isRoomOwner(long uid) {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == uid;
    }

    /**
     * Removes only the first admin entry with this account. If the account is the logged-in user,
     * mOwnerMember is then downgraded to NORMAL.
     */
    void removeManagerMember(String account) {
        if (ListUtils.isEmpty(mRoomManagerList) ||
                TextUtils.isEmpty(account)) {
            return;
        }

        ListIterator<ChatRoomMember> iter = mRoomManagerList.listIterator();
        while (iter.hasNext()) {
            ChatRoomMember chatRoomMember = iter.next();
            if (Objects.equals(chatRoomMember.getAccount(), account)) {
                iter.remove();
                break;
            }
        }
        if (get().isOwner(account)) {
            if (mOwnerMember != null) {
                mOwnerMember.setMemberType(MemberType.NORMAL);
            }
            return;
        }
    }

    /**
     * Ignores null and accounts already listed, so each account appears at most once.
     */
    public void addAdminMember(ChatRoomMember member) {
        if (member != null && !containsAdminMember(member.getAccount())) {
            mRoomManagerList.add(member);
        }
    }

    public boolean containsAdminMember(String uid) {
        for (ChatRoomMember member : mRoomManagerList) {
            if (Objects.equals(member.getAccount(), String.valueOf(uid))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches exact account strings across all seats. Null seats and empty seats are skipped.
     */
    public boolean isOnMic(String uid) {
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            if (roomQueueInfo.mChatRoomMember == null) {
                continue;
            }
            if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), uid)) {
                return true;
            }
        }
        return false;
    }

    public boolean isOnMic(long uid) {
        return isOnMic(String.valueOf(uid));
    }

    /**
     * Checks the logged-in user, the same as myIsOnMic.
     */
    public boolean isOwnerOnMic() {
        return isOnMic(AuthModel.get().getCurrentUid());
    }

    public int getConveneNumber() {
        return conveneNumber;
    }

    /**
     * Empties every seat in place and keeps each RoomMicInfo. The existing RoomQueueInfo objects
     * are changed, so anything holding them also sees them empty.
     */
    public void resetMicMembers() {
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo.mChatRoomMember == null) {
                continue;
            }
            roomQueueInfo.mChatRoomMember = null;
        }

    }

    /**
     * Ignores null and accounts already present, so mRoomAllMemberList holds each account once.
     */
    public void addMember(ChatRoomMember member) {
        if (member != null && !containsMember(member)) {
            mRoomAllMemberList.add(member);
        }
    }

    public boolean containsMember(ChatRoomMember member) {
        if (member == null) {
            return false;
        }
        for (ChatRoomMember mem : mRoomAllMemberList) {
            if (Objects.equals(mem.getAccount(), member.getAccount())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric key. Any seat already holding
     * this account is first replaced with an empty RoomQueueInfo that keeps its mic info; then the
     * new info is put at key. Moving a user from seat 2 to seat 5 leaves seat 2 empty. put on an
     * existing key keeps size and order, so the index loop stays valid.
     */
    public void addRoomQueueInfo(String key, final RoomQueueInfo info) {
        if (info == null || info.mChatRoomMember == null) {
            return;
        }
        Integer index = Integer.valueOf(key);
        int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
        //先清空该成员之前所在的麦位
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember == null || !Objects.equals(chatRoomMember.getAccount(), info.mChatRoomMember.getAccount())) {
                continue;
            }
            mMicQueueMemberMap.put(
                    AvRoomDataManager.get().mMicQueueMemberMap.keyAt(i),
                    new RoomQueueInfo(roomQueueInfo.mRoomMicInfo, null));
        }
        mMicQueueMemberMap.put(index, info);
    }

    /**
     * True when the logged-in user is neither an admin nor the room owner.
     */
    public boolean isGuess() {
        return !isRoomAdmin() && !isRoomOwner();
    }

    public boolean isRoomAdmin(String uid) {
        if (ListUtils.isEmpty(mRoomManagerList)) {
            return false;
        }
        for (ChatRoomMember member : mRoomManagerList) {
            if (Objects.equals(member.getAccount(), uid)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRoomAdmin() {
        return isRoomAdmin(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isManager() {
        return isRoomAdmin() || isRoomOwner();
    }

    /**
     * Same test for an arbitrary uid. It uses the String overloads, so matching is by exact
     * string.
     */
    public boolean isGuess(String uid) {
        return !isRoomAdmin(uid) && !isRoomOwner(uid);
    }

    /**
     * Compares with the logged-in user's uid, not with the room owner's.
     */
    public boolean isOwner(String account) {
        return Objects.equals(account, String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * Returns 0 when no room is loaded. inRoom uses the same convention through getRoomUid.
     */
    public long getRoomId() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getRoomId();
    }

    public long getRoomUid() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getUid();
    }

    public long getEnterRoomTime() {
        return mEnterRoomTime;
    }

    public boolean isBoxMsgClose() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isBoxMsgClose();
    }

    public boolean isShowGiftValue() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isShowGiftValue();
    }

    public boolean isCloseScreen() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isCloseScreen();
    }

    public boolean isCloseServerRedPacketNotice() {
        if (mCurrentRoomInfo == null) {
            return false;
        }
        return mCurrentRoomInfo.isCloseServerRedPacketNotice();
    }

    /**
     * A room counts as locked whenever its password is non-empty.
     */
    public boolean isRoomLock() {
        return mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getRoomPwd());
    }

    /**
     * Returns the first member with this account, or null.
     */
    public ChatRoomMember getChatRoomMember(String uid) {
        if (!ListUtils.isEmpty(mRoomAllMemberList)) {
            for (ChatRoomMember member : mRoomAllMemberList) {
                if (Objects.equals(member.getAccount(), uid)) {
                    return member;
                }
            }
        }
        return null;
    }

    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }

        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo.mChatRoomMember != null) {
                ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                if (Objects.equals(chatRoomMember.getAccount(), account)) {
                    return roomQueueInfo;
                }
            }
        }

        return null;
    }

    /*  主播是否在线  */
    public boolean isRoomOwnnerOnline() {
        return mRoomCreateMember != null;
    }

    public void addFmPlayingStreamId(long streamId) {
        // Keeps ids unique, so release() stops each stream once.
        if (!mFmPlayingStreamIdList.contains(streamId)) {
            mFmPlayingStreamIdList.add(streamId);
        }
    }

    /**
     * Replaces the whole list. A null or empty argument leaves it empty.
     */
    public void addFmPlayingStreamId(List<Long> streamIdList) {
        mFmPlayingStreamIdList.clear();
        if (!ListUtils.isEmpty(streamIdList)) {
            mFmPlayingStreamIdList.addAll(streamIdList);
        }
    }

    public void removeFmPlayingStreamId(long streamId) {
        // The long argument boxes to Long, so List.remove(Object) is chosen and the id is removed
        // by value, not by index.
        mFmPlayingStreamIdList.remove(streamId);
    }

    public void removeAllFmPlayingStreamIdList() {
        mFmPlayingStreamIdList.clear();
    }

    public boolean checkUidIsInFmStreamList(String uid) {
        // Treats the uid as a stream id.
        return mFmPlayingStreamIdList.contains(NumberUtils.parseLong(uid));
    }

    public List<Long> getFmPlayingStreamIdList() {
        return mFmPlayingStreamIdList;
    }

    /*  当前是否在FM房间播放声音   */
    public boolean isPlayingFm() {
        // Only positive uids count. Both -1, written by release(), and 0 mean not playing.
        return mCurrentFmPlayingRoomUid > 0;
    }

    public void setCurrentFmPlayingRoomUid(long mCurrentFmPlayingRoomUid) {
        this.mCurrentFmPlayingRoomUid = mCurrentFmPlayingRoomUid;
    }

    public long getCurrentFmPlayingRoomUid() {
        return mCurrentFmPlayingRoomUid;
    }

    public boolean isLicenseRoom() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getIsPermitRoom() == 1;
    }

    public boolean isOrdinaryUserRoom() {
        // getRoomType returns 3 when no room is loaded, so with no room this is true unless
        // isLicenseRoom is, and isLicenseRoom is false without a room.
        return get().isHomePartyRoom() && !isLicenseRoom();
    }

    public void setLastChatRoomGiftHint(CharSequence lastChatRoomGiftHint) {
        this.lastChatRoomGiftHint = lastChatRoomGiftHint;
    }

    public CharSequence getLastChatRoomGiftHint() {
        return lastChatRoomGiftHint;
    }

    /**
     * Copies the new extension onto every seated member with the same account. Seats are changed
     * in place, so UI holding these members sees the update.
     */
    public void updateQueueChatRoomMemberExtension(ChatRoomMember chatRoomMember) {
        int mSize = mMicQueueMemberMap.size();
        if (chatRoomMember == null || chatRoomMember.getExtension() == null) {
            return;
        }
        String account = chatRoomMember.getAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        for (int i = 0; i < mSize; i++) {
            int key = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo value = mMicQueueMemberMap.get(key);
            if (value == null) {
                continue;
            }
            if (value.mChatRoomMember == null) {
                continue;
            }
            if (account.equals(value.mChatRoomMember.getAccount())) {
                value.mChatRoomMember.setExtension(chatRoomMember.getExtension());
            }
        }
    }

    /**
     * Same walk, but the given map is set directly and may be null.
     */
    public void updateQueueChatRoomMemberExtension(String account, Map<String, Object> data) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        int mSize = mMicQueueMemberMap.size();
        for (int i = 0; i < mSize; i++) {
            int key = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo value = mMicQueueMemberMap.get(key);
            if (value == null) {
                continue;
            }
            if (value.mChatRoomMember == null) {
                continue;
            }
            if (account.equals(value.mChatRoomMember.getAccount())) {
                value.mChatRoomMember.setExtension(data);
            }
        }
    }

    public boolean micNeedAllRefresh(int zeroOrNot) {
        // For example, with crownPosition 3, micNeedAllRefresh(3) is true; calling it with -2 is
        // true whenever any badge is unset.
        return zeroOrNot == goldPosition || zeroOrNot == boygoldPosition ||
                zeroOrNot == crownPosition || zeroOrNot == shitPosition;
    }

    /**
     * Scans indices 1 to size-1, skipping the first entry, for the highest gift value among seats
     * with the same gender. A tie keeps the earlier index, and a zero value never wins. Since keys
     * start at -1, index i holds key i-1, which is why the winner is compared with currentPosition
     * + 1.
     */
    public boolean isGirlGold(int currentPosition) {
        if (currentPosition == -1) {
            return false;
        }
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo queueInfo = getRoomQueueMemberInfoByMicPosition(currentPosition);
        if (queueInfo == null) {
            return false;
        }
        long topValue = 0L;
        int topPosition = -10;
        for (int i = 1; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            if (roomQueueInfo.gender == queueInfo.gender) {
                long value = roomQueueInfo.giftValueData.getLdValue().getValue();
                if (value > topValue) {
                    topValue = value;
                    topPosition = i;
                }
            }
        }
        return topPosition == currentPosition + 1;
    }

    public boolean isCrown(int currentPosition) {
        if (currentPosition == -1) {
            return false;
        }
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo queueInfo = getRoomQueueMemberInfoByMicPosition(currentPosition);
        if (queueInfo == null) {
            return false;
        }
        long topValue = 0;
        int topPosition = -10;
        // Covers indices 1 to size-2, skipping the first and last entries, and counts only
        // occupied seats with mic info. The first such seat becomes the candidate; a later one
        // replaces it only with a strictly higher value. With values 0, 5, 5 the first 5 wins.
        // Returns false when the best value is 0.
        for (int i = 1; i < size - 1; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo.mChatRoomMember == null) {
                continue;
            }
            if (roomQueueInfo.mRoomMicInfo == null) {
                continue;
            }
            long value = roomQueueInfo.giftValueData.getLdValue().getValue();
            if (value > topValue || (topPosition == -10 && roomQueueInfo.mChatRoomMember != null)) {
                topValue = roomQueueInfo.giftValueData.getLdValue().getValue();
                topPosition = roomQueueInfo.mRoomMicInfo.getPosition();
            }
        }
        if (topValue == 0) {
            return false;
        }
        return topPosition == currentPosition;
    }

    public boolean isShit(int currentPosition) {
        if (currentPosition == -1) {
            return false;
        }
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo queueInfo = getRoomQueueMemberInfoByMicPosition(currentPosition);
        if (queueInfo == null) {
            return false;
        }
        long botValue = 0L;
        long topValue = 0L;
        int botPosition = -10;
        // Picks the lowest value over the same range. Because the test uses <=, ties move to the
        // later seat: with values 3, 1, 1 the third seat wins. topValue only detects the all-zero
        // case, which returns false.
        for (int i = 1; i < size - 1; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo.mChatRoomMember == null) {
                continue;
            }
            if (roomQueueInfo.mRoomMicInfo == null) {
                continue;
            }
            long value = roomQueueInfo.giftValueData.getLdValue().getValue();
            if (value <= botValue || (botPosition == -10 && roomQueueInfo.mChatRoomMember != null)) {
                botValue = roomQueueInfo.giftValueData.getLdValue().getValue();
                botPosition = roomQueueInfo.mRoomMicInfo.getPosition();
            }
            if (value > topValue) {
                topValue = value;
            }
        }
        if (topValue == 0) {
            return false;
        }
        return botPosition == currentPosition;
    }

    /**
     * Counts occupied seats. Every stored value must be non-null.
     */
    public int getMicQueueMemberSize() {
        int size = 0;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
                if (queueInfo.mChatRoomMember != null) {
                    size++;
                }
            }
        }
        return size;
    }

    public int getMicQueueMemberSizeExceptSelf() {
        return getMicQueueMemberSize(AuthModel.get().getCurrentUid());
    }

    /**
     * Counts occupied seats whose account differs from uid. If that user is not seated, this
     * equals getMicQueueMemberSize().
     */
    public int getMicQueueMemberSize(long uid) {
        String uidString = String.valueOf(uid);
        int size = 0;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
                if (queueInfo.mChatRoomMember == null) {
                    continue;
                }
                if (Objects.equals(queueInfo.mChatRoomMember.getAccount(), uidString)) {
                    continue;
                }
                size++;
            }
        }
        return size;
    }

    public boolean myIsOnMic() {
        return isOnMic(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * Unlike isChangeOtherRoom, this is also true when no room is loaded.
     */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long uid) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        return mCurrentRoomInfo == null || mCurrentRoomInfo.getUid() != uid;
    }

    /**
     * Builds a comma-terminated list of seated accounts in key order and, in leave mode, appends
     * the room uid. Seats 11 and 22 in leave-mode room 99 give "11,22,99,"; with nobody seated and
     * leave mode off, the result is empty.
     */
    public String getMicUidList() {
        StringBuilder sb = new StringBuilder();
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            mMicQueueMemberMap = new SparseArray<>();
        }

        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            int key = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo item = mMicQueueMemberMap.get(key);
            ChatRoomMember chatRoomMember = item.mChatRoomMember;
            if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount())) {
                sb.append(chatRoomMember.getAccount());
                sb.append(",");
            }
        }
        if (AvRoomDataManager.get().isLeaveMode()) {
            sb.append(AvRoomDataManager.get().getRoomUid());
            sb.append(",");
        }
        return sb.toString();
    }

    public boolean isLeaveMode() {
        // Leave mode never applies in a type 5 room.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isLeaveMode() && !isFmRoom();
    }

    /**
     * Returns the first occupied seat. If none is occupied it returns the last entry, which is
     * empty, and null only when the map is empty.
     */
    @Nullable
    public RoomQueueInfo getFirstRoomQueueInfo() {
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo roomQueueInfo = null;
        for (int i = 0; i < size; i++) {
            roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo.mChatRoomMember != null) {
                break;
            }
        }
        return roomQueueInfo;
    }

    public List<RoomQueueInfo> getMicQueue() {
        if (mMicQueueMemberMap == null) {
            return null;
        }
        List<RoomQueueInfo> list = new ArrayList<>();
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            // In leave mode the first entry is always included, even when nobody sits there.
            if (i == 0 && AvRoomDataManager.get().isLeaveMode()) {
                list.add(roomQueueInfo);
                continue;
            }
            if (roomQueueInfo.mChatRoomMember != null && !TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getAccount()) && roomQueueInfo.mRoomMicInfo != null) {
                list.add(roomQueueInfo);
            }
        }
        return list;
    }

    /**
     * getRoomType returns 3 with no room loaded, so this is true then, while isFmRoom, isGameRoom
     * and isMovieRoom are false.
     */
    public boolean isHomePartyRoom() {
        return getRoomType() == 3;
    }
    public boolean isFmRoom() {
        return getRoomType() == 5;
    }

    public boolean isGameRoom() {
        return getRoomType() == 6;
    }

    public boolean isMovieRoom() {
        return getRoomType() == 7;
    }

    /**
     * Reads the type directly, so it is false with no room loaded rather than falling back to 3.
     */
    public boolean isOpenBlind() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 4;
    }

    public boolean isSingingRoom() {
        if (get().mCurrentRoomInfo == null) {
            return false;
        }
        // Exact match of the room tag against a fixed string; a null tag gives false.
        return Objects.equals(get().mCurrentRoomInfo.getRoomTag(), "\u70b9\u5531");
    }

    public int getRoomType() {
        if (mCurrentRoomInfo == null) {
            return 3;
        }
        return mCurrentRoomInfo.getType();
    }

    public boolean isGuildOwner(RoomDetailInfo roomDetailInfo) {
        UserInfo loginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (roomDetailInfo != null && roomDetailInfo.getGuild() != null && loginUserInfo != null
                && loginUserInfo.realmGet$guildInfo() != null) {
            // Objects.equals makes two null biz ids count as the same guild.
            return Objects.equals(roomDetailInfo.getGuild().realmGet$guildBizId(),
                    loginUserInfo.realmGet$guildInfo().realmGet$guildBizId());
        }
        return false;
    }

    /**
     * Does nothing without room-in info. Otherwise BusiData and RoomMvpAndVipInfo are created as
     * needed so the vip can be stored; setRoomMvp follows the same steps.
     */
    public void setRoomVip(RoomTopAttachment.RoomTopData vip) {
        if (mCurrentRoomInInfo != null) {
            if (mCurrentRoomInInfo.getBusiData() == null) {
                mCurrentRoomInInfo.setBusiData(new RoomInInfo.BusiData());
            }
            if (mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() == null) {
                mCurrentRoomInInfo.getBusiData().setRoomMvpAndVip(new RoomMvpAndVipInfo());
            }
            mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().setVip(vip);
        }
    }

    public void setRoomMvp(RoomTopAttachment.RoomTopData mvp) {
        if (mCurrentRoomInInfo != null) {
            if (mCurrentRoomInInfo.getBusiData() == null) {
                mCurrentRoomInInfo.setBusiData(new RoomInInfo.BusiData());
            }
            if (mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() == null) {
                mCurrentRoomInInfo.getBusiData().setRoomMvpAndVip(new RoomMvpAndVipInfo());
            }
            mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().setMvp(mvp);
        }
    }

    /**
     * Returns null when room-in info, its BusiData or the MVP/VIP holder is missing.
     */
    public RoomMvpAndVipInfo getRoomMvpAndVip() {
        RoomMvpAndVipInfo roomMvpAndVipInfo = null;
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null) {
            if (mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() != null) {
                roomMvpAndVipInfo = mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip();
            }
        }
        return roomMvpAndVipInfo;
    }

    public HitMonsterInfo getHitMonsterInfo() {
        HitMonsterInfo hitMonsterInfo = null;
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null) {
            if (mCurrentRoomInInfo.getBusiData().getHitMonster() != null) {
                hitMonsterInfo = mCurrentRoomInInfo.getBusiData().getHitMonster();
            }
        }
        return hitMonsterInfo;
    }

    /**
     * Creates BusiData if it is missing; does nothing without room-in info.
     */
    public void setHitMonsterInfo(HitMonsterInfo hitMonsterInfo) {
        if (mCurrentRoomInInfo != null) {
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            if (busiData == null) {
                busiData = new RoomInInfo.BusiData();
                mCurrentRoomInInfo.setBusiData(busiData);
            }
            busiData.setHitMonster(hitMonsterInfo);
        }
    }

    /**
     * Looks up seats by key from -1 to size-2. With ten seats keyed -1..8, key 8 is reached.
     * Returns the first occupied seat whose mic is VIP or whose key is 8.
     */
    public RoomQueueInfo getVipInfo() {
        AvRoomDataManager manager = get();
        for (int i = -1; i < manager.mMicQueueMemberMap.size() - 1; i++) {
            RoomQueueInfo queueInfo = manager.mMicQueueMemberMap.get(i);
            if (queueInfo == null) {
                continue;
            }
            if (queueInfo.mRoomMicInfo == null) {
                continue;
            }
            if (queueInfo.mRoomMicInfo.isVip() || i == 8) {
                if (queueInfo.mChatRoomMember != null) {
                    return queueInfo;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as getVipInfo, but it checks whether the logged-in user sits on such a seat.
     */
    public Boolean isVip() {
        AvRoomDataManager manager = get();
        long uid = AuthModel.get().getCurrentUid();
        for (int i = -1; i < manager.mMicQueueMemberMap.size() - 1; i++) {
            RoomQueueInfo queueInfo = manager.mMicQueueMemberMap.get(i);
            if (queueInfo == null) {
                continue;
            }
            if (queueInfo.mRoomMicInfo == null) {
                continue;
            }
            if (queueInfo.mRoomMicInfo.isVip() || i == 8) {
                if (queueInfo.mChatRoomMember == null) {
                    continue;
                }
                if (uid == NumberUtils.parseLong(queueInfo.mChatRoomMember.getAccount())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否开启欢迎机器人
     */
    public boolean openRobot() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getHasWelcomeRobot() == 1;
    }

    public RoomGameInfo getRoomGameInfo() {
        RoomGameInfo gameInfo = null;
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null) {
            gameInfo = mCurrentRoomInInfo.getBusiData().getRoomGameInfo();
        }
        return gameInfo;
    }

    /**
     * Creates BusiData when it is missing and the room-in info exists; does nothing without
     * room-in info.
     */
    public void setRoomGameInfo(RoomGameInfo gameInfo) {
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null) {
            mCurrentRoomInInfo.getBusiData().setRoomGameInfo(gameInfo);
        } else if (mCurrentRoomInInfo != null) {
            RoomInInfo.BusiData busiData = new RoomInInfo.BusiData();
            busiData.setRoomGameInfo(gameInfo);
            mCurrentRoomInInfo.setBusiData(busiData);
        }
    }

    public void setGameConfig(WebGameConfigInfo gameConfigInfo) {
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setGameConfig(gameConfigInfo);
        }
    }

    /**
     * 是否需要提示游戏
     */
    public boolean isShowGameConfirmDialog() {
        // Requires a game room, user game status "3" and game info whose type is not 1.
        return isGameRoom() && isGamePlaying() && getRoomGameInfo() != null && getRoomGameInfo().getType() != 1;
    }

    /**
     * 游戏是否进行中
     */
    public boolean isGamePlaying() {
        return mCurrentRoomInfo != null
                && "3".equals(mCurrentRoomInfo.getUserGameStatus());
    }

    public boolean isPlayingGame() {
        if (mCurrentRoomInInfo != null) {
            return mCurrentRoomInInfo.isGameStarted();
        }
        return false;
    }

    public boolean inRoom(long roomUid) {
        return inRoom() && getRoomUid() == roomUid;
    }

    //用id去匹配
    public boolean inRoom() {
        return getRoomUid() != 0;
    }

    /**
     * Synchronized so the timestamp check and both writes happen together. Updates for another
     * room are ignored, and an equal timestamp is accepted: with last = 100, an update at 90 is
     * dropped and one at 100 applies.
     */
    public synchronized void setConveneNumber(long uid, int num, long timestamp) {
        if (uid == getRoomUid()) {
            if (timestamp >= lastUpdateConveneNumberTimestamp){
                this.conveneNumber = num;
                this.lastUpdateConveneNumberTimestamp = timestamp;
            }
        }
    }

    /**
     * True only when the chosen song's uid is the logged-in user.
     */
    public boolean isSinger() {
        if (mCurrentRoomInInfo == null) {
            return false;
        }
        final RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
        if (busiData == null) {
            return false;
        }
        ChooseSong chooseSong = busiData.getChooseSong();
        if (chooseSong == null) {
            return false;
        }
        return chooseSong.getUid() == AuthModel.get().getCurrentUid();
    }

    public boolean isOwner(long uid) {
        return uid == AuthModel.get().getCurrentUid();
    }

    /**
     * True when seat -1 is held by the logged-in user and that user is the room owner or an admin.
     */
    public boolean isBlindAuth() {
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(-1);
        if (roomQueueInfo == null) {
            return false;
        }
        ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        if (chatRoomMember == null) {
            return false;
        }
        return NumberUtils.parseLong(chatRoomMember.getAccount()) == AuthModel.get().getCurrentUid()
                && (isRoomOwner() || isRoomAdmin());
    }

    /**
     * Re-enters the room, then sends the online heat count, delayed by four seconds. The
     * BiConsumer runs on success and on error, so HomePartyModel.reconnectRoom always runs; event
     * 104 is raised only when a message arrived. The subscription is not kept.
     */
    public void reconnectRoom(RoomQueueInfo info) {
        if (mCurrentRoomInfo == null) return;
        AvRoomModel.get().userRoomIn(get().getRoomUid(), 21, 0L, -1)
                .flatMap(new Function<RoomInInfo, SingleSource<ChatRoomMessage>>() {
                    @Override
                    public SingleSource<ChatRoomMessage> apply(RoomInInfo roomInInfo) throws Exception {
                        return IMNetEaseManager.get().sendRoomOnlineNum(roomInInfo.getRoomHeat()).delay(4L, TimeUnit.SECONDS);
                    }
                })
                .compose(RxHelper.handleSchedulers())
                .subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                        HomePartyModel.getInstance().reconnectRoom(info);
                        if (zegoRoomState != ZegoRoomState.CONNECTED) {
                            AudioEngineManager.get().reconnet();
                        }
                        if (chatRoomMessage != null) {
                            IMNetEaseManager.get().noticeRoomEvent(chatRoomMessage, 104);
                        }
                    }
                });
    }

    public boolean isTeamPkRoom() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 10;
    }

    public boolean isTeamPking() {
        return mCurrentRoomInfo != null
                && mCurrentRoomInfo.getRoomPKStatus() == 15;
    }

    /**
     * True for PK status 12 or 15; isSoloPking and isTeamPking each check one of these.
     */
    public boolean isPking() {
        return mCurrentRoomInfo != null
                && (mCurrentRoomInfo.getRoomPKStatus() == 12 || mCurrentRoomInfo.getRoomPKStatus() == 15);
    }

    public boolean isStartCountdown() {
        // True when the user's seat reports this user's uid and an expiry time after the current
        // time.
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByAccount("" + UserUtils.getUserUid());
        if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null) {
            return false;
        }
        RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
        return roomMicInfo != null &&
                roomMicInfo.getUid() == UserUtils.getUserUid()
                && roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() > 0;
    }

    public boolean isSoloPking() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getRoomPKStatus() == 12;
    }

    /**
     * Holder for the single instance. The JVM runs its static initialiser on first access to
     * Helper, which makes get() lazy.
     */
    private static final class Helper {
        private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();
    }

    /**
     * Declares no members or meta-annotations, so it defaults to class-file retention and does not
     * by itself limit the values mCheckInState may take.
     */
    public @interface CheckInState {
    }

}
