/*
 * Singleton that runs room PK contests from the client side. It calls the server endpoints in Api
 * to start, query, extend, close and vote in a PK, and it broadcasts results to the room as custom
 * chat-room messages. It also keeps a one-second countdown that posts CountDowmEvent values on
 * RxBus. Starting or querying a team PK stores the returned info in AvRoomDataManager.roomPkInfo,
 * and querying a team PK or adding time restarts the countdown from the server's remaining time.
 * The score helpers add gift value (gold price times count) either to RoomPkInfo teams, matched by
 * their first member's uid, or to a two-slot left/right array, chosen by mic position.
 */
package com.bravatro.xchat_android_core.room.pk;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkVoteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PkModel {
    /**
     * Handle of the running countdown; countDown disposes the previous one before replacing it,
     * and release disposes it.
     */
    private Disposable subscribe;
    private Api api = ServiceFactory.create(PkModel.Api.class);

    /**
     * Lazy holder: INSTANCE is built when Helper is first touched in get(), and JVM class
     * initialization ensures that happens once.
     */
    private static final class Helper {
        public static final PkModel INSTANCE = new PkModel();
    }

    public static PkModel get() {
        return Helper.INSTANCE;
    }

    /**
     * 开启pk倒计时
     */
    public void countDown(long time) {
        // Disposing first keeps a single timer posting events; otherwise an old countdown would
        // keep emitting alongside the new one.
        if (subscribe != null) {
            subscribe.dispose();
        }
        // Emits at once and then every second, limited to time / 1000 ticks, and tick n maps to
        // time - n * 1000. For example, time 5000 yields 5000, 4000, 3000, 2000, 1000 and then
        // completes; time 5500 yields 5500 down to 1500; time below 1000 completes with no ticks.
        // observeOn puts the posts and setType on the main thread.
        subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(time / 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Long, ObservableSource<Long>>) aLong -> Observable.just(time - aLong * 1000))
                .doOnComplete(() -> {
                    // Runs only when the ticks run out, not after dispose: it sets the room type
                    // to 3 if a room is loaded and posts a final 0.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null)
                        AvRoomDataManager.get().mCurrentRoomInfo.setType(3);
                    RxBus.getDefault().post(new CountDowmEvent(0));
                })
                .subscribe(aLong -> RxBus.getDefault().post(new CountDowmEvent(aLong)));
    }

    /**
     * 释放
     */
    public void release() {
        // Stops further countdown events and skips the completion step, so the room type is left
        // unchanged.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * 开启PK
     */
    public Single<RoomPkInfo> startPk(String teams, long time, String topic, boolean auto, int vote) {
        // pkType is sent as 0 and pkModel as 2 when auto, otherwise 0. The current uid goes as
        // both operUid and uid, and the topic is prefixed with "PK惩罚：". Unlike startTeamPk, the
        // result is not stored.
        return api.startPk(teams, 0, auto ? 2 : 0, time, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), "PK惩罚：" + topic, vote)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Announces the PK as a custom message of type 516 when start is true, 512 otherwise. On
     * start, the logged-in user's nick and uid are set as operator on the passed pkInfo itself,
     * since the attachment holds that same reference. The send outcome goes to callback.
     */
    public void sendPkStartMsg(RoomPkInfo pkInfo, boolean start, ResultCallback callback) {
        PkAttachment pkAttachment = new PkAttachment(start ? 516 : 512);
        pkAttachment.roomPkInfo = pkInfo;
        if (start) {
            SimpleUserInfo userInfo = new SimpleUserInfo();
            userInfo.setNick(UserModel.get().getCacheLoginUserInfo().getNick());
            userInfo.setUid(AuthModel.get().getCurrentUid());
            pkAttachment.roomPkInfo.setOperUser(userInfo);
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", pkAttachment);
        IMNetEaseManager.get().sendChatRoomMessage(message, callback);
    }

    /**
     * 开启团队PK
     */
    public Single<RoomPkInfo> startTeamPk(long time, String topic) {
        // Team PK sends pkType 2, pkModel 0 and no teams or operUid; on success the returned info
        // replaces AvRoomDataManager.roomPkInfo.
        return api.startTeamPk(2, 0, time, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), "PK惩罚：" + topic)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(roomPkInfo -> AvRoomDataManager.get().roomPkInfo = roomPkInfo);
    }

    /**
     * 查询是否有正在进行的PK
     */
    public Single<RoomPkInfo> getPkInfo() {
        // Only returns the running PK; unlike getTeamPkInfo it neither starts the countdown nor
        // caches the info.
        return api.getPkingInfo(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 查询是否有正在进行的团队Pk
     */
    public Single<RoomPkInfo> getTeamPkInfo() {
        return api.getTeamPkingInfo(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(roomPkInfo -> {
                    // Restarts the countdown from the server's remaining time, which countDown
                    // treats as milliseconds, then caches the info.
                    PkModel.get().countDown(roomPkInfo.getPkRemainTime());
                    AvRoomDataManager.get().roomPkInfo = roomPkInfo;
                });
    }

    /**
     * Extends the running team PK by time. On success the countdown restarts from the new
     * remaining time, and a type 518 message carrying the operator's nick and uid, the new
     * remaining time and the added time is sent to the room. The sent message is also added to the
     * local message list once the send emits it.
     */
    public Single<RoomPkInfo> addPkTime(long time) {
        return api.addPkTime(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), time)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(roomPkInfo -> {
                    countDown(roomPkInfo.getPkRemainTime());
                    TeamPkAddTimeAttachment attachment = new TeamPkAddTimeAttachment(518);
                    attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                    attachment.uid = AuthModel.get().getCurrentUid();
                    attachment.pkRemainTime = roomPkInfo.getPkRemainTime();
                    attachment.addTime = time;

                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                    IMNetEaseManager.get().sendChatRoomMessage(message, false)
                            .subscribe(chatRoomMessage -> IMNetEaseManager.get().addMessages(chatRoomMessage));
                });
    }

    /**
     * 关闭PK
     */
    public Single<String> closePk() {
        // Closes the normal PK for the current room; the server's string result is passed through.
        return api.closePk(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 强制关闭团队Pk
     */
    public Single<String> closeTeamPk() {
        // Forces the team PK closed; the string result is passed through unchanged.
        return api.closeTeamPk(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(s -> {

                });
    }

    /**
     * 投票
     */
    public Single<PkVoteInfo> vote(long uid, String pkId) {
        // Casts one vote (voteNum 1) for uid in pkId. On success the server's uid and pkVal are
        // broadcast as a PkVoteAttachment, and VoteNoticeCallback raises the local room event once
        // the send succeeds.
        return api.vote(AvRoomDataManager.get().getRoomUid(), uid, AuthModel.get().getCurrentUid(), 1, AuthModel.get().getTicket(), pkId)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(pkVote -> {
                    PkVoteAttachment attachment = new PkVoteAttachment();
                    attachment.uid = pkVote.uid;
                    attachment.pkVal = pkVote.pkVal;
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                    IMNetEaseManager.get().sendChatRoomMessage(message, new VoteNoticeCallback(this));
                });
    }


    /**
     * 根据礼物信息更新当前pk分数
     */
    public RoomPkInfo updateOnePkScore(RoomPkInfo roomPkInfo, GiftReceiveInfo giftInfo) {
        // Adds goldPrice * giftNum to every team whose first member is the gift's target; for
        // example, price 10 and num 3 add 30. Null gifts, currency "5" and status 13 add nothing.
        // The same instance is mutated and returned, and each team needs at least one member
        // because of get(0).
        if (giftInfo.getGift() == null)
            return roomPkInfo;
        if (roomPkInfo.getPkStatus() == 13)//状态13时不计分
            return roomPkInfo;
        for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
            if (bean.getTeamMembers().get(0).getUid() == giftInfo.getTargetUid()) {
                if (!giftInfo.getGift().getCurrency().equals("5"))
                    bean.setScore(bean.getScore() + giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum());
            }
        }
        return roomPkInfo;
    }

    /**
     * Same rule for a gift sent to several targets: each target uid is matched separately, so a
     * uid listed twice adds the value twice.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo roomPkInfo, GiftReceiveInfo giftInfo) {
        if (giftInfo.getGift() == null)
            return roomPkInfo;
        if (roomPkInfo.getPkStatus() == 13)//状态13时不计分
            return roomPkInfo;
        for (Long aLong : giftInfo.getTargetUids()) {
            for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
                if (bean.getTeamMembers().get(0).getUid() == aLong) {
                    if (!giftInfo.getGift().getCurrency().equals("5"))
                        bean.setScore(bean.getScore() + giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum());
                }
            }
        }
        return roomPkInfo;
    }

    /**
     * For a batch of gifts a giftNum of 0 counts as 1; for example, price 20 and num 0 add 20. A
     * null or empty list returns the info unchanged.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo roomPkInfo, List<GiftReceiveInfo> giftInfos) {
        if (CollectionUtils.isEmpty(giftInfos))
            return roomPkInfo;
        if (roomPkInfo.getPkStatus() == 13)//状态13时不计分
            return roomPkInfo;
        for (GiftReceiveInfo giftInfo : giftInfos) {
            for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
                if (bean.getTeamMembers().get(0).getUid() == giftInfo.getTargetUid()) {
                    if (!giftInfo.getGift().getCurrency().equals("5"))
                        bean.setScore(bean.getScore() + giftInfo.getGift().getGoldPrice() * (giftInfo.getGiftNum() == 0 ? 1 : giftInfo.getGiftNum()));
                }
            }
        }
        return roomPkInfo;
    }

    /**
     * A vote value replaces a team's score only when it is larger, so an older vote message never
     * lowers it. For example, with score 50, pkVal 40 leaves 50 and pkVal 60 sets 60.
     */
    public RoomPkInfo updateVoteScore(RoomPkInfo roomPkInfo, PkVoteAttachment info) {
        if (roomPkInfo.getPkStatus() == 13)//状态13时不计分
            return roomPkInfo;
        for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
            if (bean.getTeamMembers().get(0).getUid() == info.uid && info.pkVal > bean.getScore()) {
                bean.setScore(info.pkVal);
            }
        }
        return roomPkInfo;
    }

    /**
     * Sum of all team scores, for example 30 + 70 = 100; it is 0 when there are no teams.
     */
    public static int getMax(RoomPkInfo roomPkInfo) {
        int max = 0;
        for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
            max += bean.getScore();
        }
        return max;
    }

    /**
     * score[0] holds the left total and score[1] the right; the target's mic position picks the
     * side. A position on neither side adds nothing. The array is changed in place and returned,
     * so it needs at least two slots.
     */
    public int[] getOneGiftTeamScore(GiftReceiveInfo giftInfo, int[] score) {
        int position = AvRoomDataManager.get().getMicPosition(giftInfo.getTargetUid());
        if (isLeftTeam(position)) {
            if (!giftInfo.getGift().getCurrency().equals("5"))
                score[0] += giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum();
        } else if (isrightTeam(position)) {
            if (!giftInfo.getGift().getCurrency().equals("5"))
                score[1] += giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum();
        }
        return score;
    }

    /**
     * Per target uid, each one's mic position decides which side receives the full goldPrice *
     * giftNum.
     */
    public int[] getAllGiftTeamScore(GiftReceiveInfo giftInfo, int[] score) {
        if (giftInfo.getGift() == null)
            return score;
        for (Long aLong : giftInfo.getTargetUids()) {
            int position = AvRoomDataManager.get().getMicPosition(aLong.longValue());
            if (isLeftTeam(position)) {
                if (!giftInfo.getGift().getCurrency().equals("5"))
                    score[0] += giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum();
            } else if (isrightTeam(position)) {
                if (!giftInfo.getGift().getCurrency().equals("5"))
                    score[1] += giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum();
            }
        }
        return score;
    }

    /**
     * Batch form of the side totals: a giftNum of 0 counts as 1, and a null list returns score
     * unchanged.
     */
    public int[] getAllGiftTeamScore(List<GiftReceiveInfo> giftInfos, int[] score) {
        if (giftInfos == null)
            return score;
        for (GiftReceiveInfo giftInfo : giftInfos) {
            int position = AvRoomDataManager.get().getMicPosition(giftInfo.getTargetUid());
            if (isLeftTeam(position)) {
                if (!giftInfo.getGift().getCurrency().equals("5"))
                    score[0] += giftInfo.getGift().getGoldPrice() * (giftInfo.getGiftNum() == 0 ? 1 : giftInfo.getGiftNum());
            } else if (isrightTeam(position)) {
                if (!giftInfo.getGift().getCurrency().equals("5"))
                    score[1] += giftInfo.getGift().getGoldPrice() * (giftInfo.getGiftNum() == 0 ? 1 : giftInfo.getGiftNum());
            }
        }
        return score;
    }

    /**
     * Left side is mic positions 0, 1, 4, 5 and right side is 2, 3, 6, 7, so the two sets are
     * disjoint and a position counts for at most one side.
     */
    private boolean isLeftTeam(int position) {
        return position == 0 || position == 1 || position == 4 || position == 5;
    }

    private boolean isrightTeam(int position) {
        return position == 2 || position == 3 || position == 6 || position == 7;
    }

    /**
     * Server endpoints built by ServiceFactory; each wraps its payload in ServiceResult, which
     * RxHelper.singleMainResult unwraps for the callers above.
     */
    interface Api {
        @GET("room/pk/getRuning")
        Single<ServiceResult<RoomPkInfo>> getPkingInfo(@Query("roomUid") long roomUid, @Query("ticket") String ticket, @Query("uid") long uid);

        @FormUrlEncoded
        @POST("room/pk/begin")
        Single<ServiceResult<RoomPkInfo>> startPk(@Field("teams") String teams, @Field("pkType") int pkType, @Field("pkModel") int pkModel, @Field("duration") long duration,
                                                  @Field("roomUid") long roomUid, @Field("operUid") long operUid,
                                                  @Field("ticket") String ticket, @Field("uid") long uid, @Field("pkTopic") String pkTopic, @Field("voteCount") int voteCount);

        @FormUrlEncoded
        @POST("room/pk/close")
        Single<ServiceResult<String>> closePk(@Field("roomUid") long roomUid, @Field("ticket") String ticket, @Field("uid") long uid);

        @FormUrlEncoded
        @POST("room/pk/vote")
        Single<ServiceResult<PkVoteInfo>> vote(@Field("roomUid") long roomUid, @Field("targetUid") long targetUid, @Field("uid") long uid, @Field("voteNum") int voteNum, @Field("ticket") String ticket, @Field("pkId") String pkId);

        /**
         * 团队Pk
         */
        @GET("room/pk/group/getRuning")
        Single<ServiceResult<RoomPkInfo>> getTeamPkingInfo(@Query("roomUid") long roomUid, @Query("ticket") String ticket, @Query("uid") long uid);

        @FormUrlEncoded
        @POST("room/pk/group/begin")
        Single<ServiceResult<RoomPkInfo>> startTeamPk(@Field("pkType") int pkType, @Field("pkModel") int pkModel, @Field("duration") long duration,
                                                      @Field("roomUid") long roomUid,
                                                      @Field("ticket") String ticket, @Field("uid") long uid, @Field("pkTopic") String pkTopic);

        /**
         * addDuration carries the extra time; the reply holds the updated PK info, including its
         * remaining time.
         */
        @FormUrlEncoded
        @POST("room/pk/group/add/time")
        Single<ServiceResult<RoomPkInfo>> addPkTime(@Field("roomUid") long roomUid,
                                                    @Field("ticket") String ticket, @Field("uid") long uid, @Field("addDuration") long addDuration);

        @FormUrlEncoded
        @POST("room/pk/group/force/close")
        Single<ServiceResult<String>> closeTeamPk(@Field("roomUid") long roomUid, @Field("ticket") String ticket, @Field("uid") long uid);


    }

}
