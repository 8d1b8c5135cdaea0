/*
 * Wraps the server's like and fan endpoints as RxJava Singles that make the request on the io
 * scheduler and deliver results on the Android main thread. One instance, reached through get(),
 * holds the Api proxy built by ServiceFactory. Each request reads the login ticket and the current
 * uid from AuthModel at the moment it is called. isPraised and praise also post their outcome on
 * the default EventBus. A successful praise of the current room's owner additionally sends a tip
 * message into that chat room through IMNetEaseManager.
 */
package com.bravatro.xchat_android_core.praise;

import android.annotation.SuppressLint;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.BooleanResult;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.praise.event.IsLikedEvent;
import com.bravatro.xchat_android_core.praise.event.PraiseEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p> 点赞业务模块 </p>
 *
 */
public class PraiseModel extends BaseModel implements IPraiseModel {

    /**
     * Created once in the private constructor, so every request made through this model shares the
     * same proxy.
     */
    private Api api;

    /**
     * Private, so the Helper holder is the only place an instance is made.
     */
    private PraiseModel() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * Helper is initialized by the JVM on first access, so the model and its Api proxy are built
     * once, on the first call to this method.
     */
    public static PraiseModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Every argument is sent as a query string, so ids and paging numbers are converted with
     * String.valueOf or string concatenation before the call.
     */
    interface Api {

        /**
         * The type value is "1" to praise and "2" to cancel, as chosen in praise().
         */
        @POST("/fans/like")
        Single<ServiceResult<String>> praise(@Query("ticket") String ticket,
                                                 @Query("uid") String uid,
                                                 @Query("type") String type,
                                                 @Query("likedUid") String likedUid);

        @POST("/fans/fdelete")
        Single<ServiceResult<String>> deleteLike(@Query("ticket") String ticket,
                                                     @Query("uid") String uid,
                                                     @Query("likedUid") String likedUid);

        /**
         * Unlike the other endpoints, the ticket is the last argument here, after uid and
         * targetUid.
         */
        @GET("/user/fans/islike")
        Single<BooleanResult> isLike(@Query("uid") String uid,
                                         @Query("targetUid") String targetUid,
                                         @Query("ticket") String ticket);

        @POST("/fans/following")
        Single<ServiceResult<String>> getAllFans(@Query("uid") String uid,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("pageNo") String pageNo);
    }

    /**
     * RxHelper.handleBeanData turns the BooleanResult into the Boolean this method returns. A
     * failed request reaches the subscriber only as an error, and no IsLikedEvent is posted.
     */
    @Override
    public Single<Boolean> isPraised(long uid, final long likedUid) {
        return api.isLike(String.valueOf(uid), String.valueOf(likedUid), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isPraised) throws Exception {
                        EventBus.getDefault().post(new IsLikedEvent(isPraised, likedUid));
                    }
                });
    }

    /**
     * The current uid from AuthModel is the one giving the like, and likedUid is its target. A
     * response whose isSuccess is false becomes a BaseException holding the server message, so it
     * flows into the same doOnError as a network failure. On success the Single emits a fixed
     * message that depends on isPraise.
     */
    @Override
    public Single<String> praise(final long likedUid, final boolean isPraise) {
        return api.praise(AuthModel.get().getTicket(),
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(isPraise ? 1 : 2),
                likedUid + "")
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> praiseServiceResult)
                            throws Exception {
                        if (praiseServiceResult.isSuccess())
                            return Single.just(isPraise ? "点赞成功" : "取消点赞成功");
                        else
                            return Single.error(new BaseException(praiseServiceResult.getMessage()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // 如果成功了，判断是否为当前的房主，如果是则发消息到房间里面，告诉所有关注了，并通知当前页面
                        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        // A tip is only sent when a room is open, its owner is the user being
                        // liked, and this is a praise rather than a cancel.
                        if (mCurrentRoomInfo != null) {
                            if (mCurrentRoomInfo.getUid() == likedUid
                                    && isPraise) {
                                // 表明点赞的是当前房间房主
                                sendAttentionRoomTipMsg(likedUid);
                            }
                        }
                        // 刷新当前用户信息
                        EventBus.getDefault()
                                .post(new RequestCurrentUserInfoEvent());
                        // 告知相关页面，关注成功了
                        EventBus.getDefault().post(new PraiseEvent(isPraise, likedUid));
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The String constructor marks the event as failed and leaves likedUid at
                        // zero, so failure subscribers cannot tell which user it concerned.
                        EventBus.getDefault().post(new PraiseEvent(throwable.getMessage()));
                    }
                });
    }

    /**
     * Ownership is checked again through isRoomOwner. The method returns without sending anything
     * when the room info, or either user, is missing from UserModel's cache, because it never
     * fetches user info from the network.
     */
    @SuppressLint("CheckResult")
    private void sendAttentionRoomTipMsg(long likedUid) {
        if (!AvRoomDataManager.get().isRoomOwner(likedUid)) {
            return;
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo attentionUser = UserModel.get().getCacheUserInfoByUid(likedUid);
        if (roomInfo == null || attentionUser == null) {
            return;
        }
        long uid = AuthModel.get().getCurrentUid();
        UserInfo current = UserModel.get().getCacheUserInfoByUid(uid);
        if (current == null) {
            return;
        }

        // 构建通知消息
        RoomTipAttachment notifyAttachment = new RoomTipAttachment(2, 22);
        // The sender fields come from the current user and the target fields from the room owner
        // who was liked, with both nicknames read from the cache.
        notifyAttachment.setUid(uid);
        notifyAttachment.setNick(current.getNick());
        notifyAttachment.setTargetUid(likedUid);
        notifyAttachment.setTargetNick(attentionUser.getNick());
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(roomInfo.getRoomId() + "", notifyAttachment);
        // The subscription is not kept, which the CheckResult suppression above allows. When a
        // non-null message comes back, it is handed to addMessagesImmediately.
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, true)
                .subscribe(new Consumer<ChatRoomMessage>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                        if (chatRoomMessage == null) {
                            return;
                        }
                        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                    }
                });
    }

    /**
     * Holder class whose static field creates the single instance when get() first touches it.
     */
    private static final class Helper {
        public static final PraiseModel INSTANCE = new PraiseModel();
    }

    /**
     * Maps an unsuccessful response to a BaseException in the same way as praise, but emits a
     * fixed success string and posts no EventBus events.
     */
    @Override
    public Single<String> deleteLike(long uid) {
        return api.deleteLike(AuthModel.get().getTicket(),
                String.valueOf(AuthModel.get().getCurrentUid()),
                uid + "")
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> praiseServiceResult)
                            throws Exception {
                        if (praiseServiceResult.isSuccess())
                            return Single.just("成功");
                        else
                            return Single.error(new BaseException(praiseServiceResult.getMessage()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The server reply is turned into the String this method emits by handleBeanData, and pageSize
     * and pageNo go to the server unchanged.
     */
    @Override
    public Single<String> getAllFans(long uid, int pageSize, int pageNo) {
        return api.getAllFans(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageSize),
                String.valueOf(pageNo))
                .compose(RxHelper.<String>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
