/*
 * Sends room-setting changes and queries to the server and returns the outcome as RxJava Singles
 * or through a callback. All requests go through one Retrofit proxy held by the shared instance
 * from get(). Update calls come in pairs: owner variants post to room/update, and admin variants
 * post to room/updateByAdmin with an explicit roomUid. Most chains run on the io scheduler, map
 * errors with the base class's getSingleCommonExceptionFunction, unwrap the ServiceResult with
 * getSingleFunction and deliver on the Android main thread. The leave-mode, blind-mode and
 * gift-effect calls use other result handling.
 */
package com.bravatro.xchat_android_core.room.model;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomSettingModel extends BaseMvpModel {
    /**
     * Created eagerly when the class loads, so get() normally returns it at once; volatile backs
     * the double-checked fallback that builds one only if the field is null.
     */
    private static volatile RoomSettingModel instance = new RoomSettingModel();
    /**
     * One Retrofit proxy per instance; every request in this class goes through it.
     */
    private final RoomSettingService mRoomSettingService = ServiceFactory.create(RoomSettingService.class);

    public static RoomSettingModel get() {
        if (instance == null) {
            synchronized (RoomSettingModel.class) {
                if (instance == null)
                    instance = new RoomSettingModel();
            }
        }

        return instance;
    }

    /**
     * 关闭离开模式
     */
    public Single<String> leaveModeClose(long roomUid) {
        // The ServiceResult is checked here. Success becomes the fixed message "关闭成功", and failure
        // becomes a BaseException carrying the server's message, so subscribers see it in onError.
        // handleSchedulers() is applied after this mapping.
        return mRoomSettingService.leaveModeClose(roomUid)
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("关闭成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 开启离开模式
     */
    public Single<String> leaveModeOpen(long roomUid) {
        // Same success/failure mapping as leaveModeClose, but the server also gets the logged-in
        // user's uid as a string, and success yields "开启成功".
        return mRoomSettingService.leaveModeOpen(roomUid, String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("开启成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 开启/关闭速配（盲盒）模式
     * 0:关闭, 1:开启
     */
    public Single<String> openOrCloseBlindMode(boolean isOpen) {
        // The boolean becomes the server's flag, true -> 1 and false -> 0. The room uid comes from
        // AvRoomDataManager's current room and the ticket from AuthModel, not from parameters.
        return mRoomSettingService.openOrCloseBlindMode(AvRoomDataManager.get().getRoomUid(), isOpen ? 1 : 0, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 切换礼物特效的开关，房主和管理员走不同的接口
     */
    public Single<RoomInfo> openOrCloseGiftEffect(RoomInfo currentRoomInfo) {
        // Toggles by sending the opposite of the room's current hasAnimationEffect, e.g. a room
        // showing true sends false; every other field is resent from currentRoomInfo. The room
        // owner goes through room/update, which takes no roomUid field, while any other caller
        // posts to room/updateByAdmin with currentRoomInfo.getUid().
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.updateRoomInfo(
                    currentRoomInfo.title,
                    currentRoomInfo.getRoomDesc(),
                    currentRoomInfo.getIntroduction(),
                    currentRoomInfo.roomPwd,
                    currentRoomInfo.getRoomTag(),
                    currentRoomInfo.tagId,
                    AuthModel.get().getCurrentUid(),
                    !currentRoomInfo.isHasAnimationEffect(),
                    currentRoomInfo.getAudioQuality(),
                    currentRoomInfo.getPeriodTime())
                    .compose(RxHelper.singleMainResult());
        } else {
            //请求接口，设置礼物特效的开关
            return mRoomSettingService.updateByAdmin(
                    currentRoomInfo.getUid(),
                    currentRoomInfo.title,
                    currentRoomInfo.getRoomDesc(),
                    currentRoomInfo.getIntroduction(),
                    currentRoomInfo.roomPwd,
                    currentRoomInfo.getRoomTag(),
                    currentRoomInfo.tagId,
                    AuthModel.get().getCurrentUid(),
                    !currentRoomInfo.isHasAnimationEffect(),
                    currentRoomInfo.getAudioQuality(),
                    currentRoomInfo.getPeriodTime())
                    .compose(RxHelper.singleMainResult());
        }
    }

    public void requestRoomInfoFromService(String roomUid, ResultCallback<RoomInfo> callback) {
        // The uid is the logged-in user's uid turned into a string by concatenation. The request
        // runs on io and delivers on the main thread, and the chain and callback are then handed
        // to the inherited execute().
        execute(mRoomSettingService.requestRoomInfoFromService("" + AuthModel.get().getCurrentUid(), roomUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), callback);
    }

    public Single<List<RoomSettingTabInfo>> requestTagAll(String tagType) {
        // Requests the normal tag list with permitType "2". Errors pass through
        // getSingleCommonExceptionFunction before getSingleFunction reduces the ServiceResult to
        // the tag list, and observeOn comes last so subscribers run on the main thread.
        return mRoomSettingService.roomNormalTag("2").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 管理员,或者房主 更新房间的信息
     */
    public Single<RoomInfo> updateByAdmin(long roomUid,
                                       String title,
                                       String roomDes,
                                       String roomNotice,
                                       String roomPwd,
                                       String officeUser,
                                       int type,
                                       long uid,
                                       String ticket,
                                       boolean hasAnimationEffect,
                                       int audioQuality,
                                       String periodTime) {
        // roomPwd goes through the inherited DESAndBase64 before sending, so callers pass the
        // value before encoding. The room is named by roomUid, unlike in the owner variant
        // updateRoomInfo.
        return mRoomSettingService.updateByAdmin(roomUid,
                title,
                roomDes,
                roomNotice,
                DESAndBase64(roomPwd),
                officeUser,
                type,
                uid,
                hasAnimationEffect,
                audioQuality,
                periodTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 房主更新房间的头像
     */
    public Single<RoomInfo> updateRoomAvatar(long roomUid, long uid, @NonNull String ticket, @NonNull String avatar) {
        // Owner variant: posts roomUid, uid, ticket and the new avatar to room/update. Errors are
        // mapped before getSingleFunction unwraps the returned RoomInfo, as in the other update
        // calls.
        return mRoomSettingService.updateRoomAvatar(roomUid, uid, ticket, avatar)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 管理员 更新房间头像
     */
    public Single<RoomInfo> updateRoomAvatarAdmin(long roomUid, long uid, @NonNull String ticket, @NonNull String avatar) {
        // Admin counterpart of updateRoomAvatar, posting the same four fields to
        // room/updateByAdmin.
        return mRoomSettingService.updateRoomAvatarAdmin(roomUid, uid, ticket, avatar)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 房主更新信息公告的开关
     */
    public Single<RoomInfo> updateRoomBoxMsg(long roomUid, long uid, @NonNull String ticket, @NonNull int boxMsgClose) {
        // Owner variant: sends boxMsgClose unchanged with roomUid, uid and ticket to room/update
        // and returns the updated RoomInfo on the main thread.
        return mRoomSettingService.updateRoomBoxMsg(roomUid, uid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 管理员 更新房间信息公告的开关
     */
    public Single<RoomInfo> updateRoomBoxMsgAdmin(long roomUid, long uid, @NonNull String ticket, @NonNull int boxMsgClose) {
        // Admin counterpart of updateRoomBoxMsg, posting the same fields to room/updateByAdmin.
        return mRoomSettingService.updateRoomBoxMsgAdmin(roomUid, uid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新房间的信息（房主）
     */
    public Single<RoomInfo> updateRoomInfo(String title,
                                        String roomDes,
                                        String roomNotice,
                                        String roomPwd,
                                        String officeUser,
                                        int type,
                                        long uid,
                                        String ticket,
                                        boolean hasAnimationEffect,
                                        int audioQuality,
                                        String periodTime) {
        // Owner variant of updateByAdmin with the same fields and the same DESAndBase64 step for
        // roomPwd, but no roomUid field is sent to room/update.
        return mRoomSettingService.updateRoomInfo(title,
                roomDes,
                roomNotice,
                DESAndBase64(roomPwd),
                officeUser,
                type,
                uid,
                hasAnimationEffect,
                audioQuality,
                periodTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 管理员 更新房间红包的开关
     */
    public Single<RoomInfo> updateRoomRedPackageAdmin(long roomUid, long uid, @NonNull String ticket, @NonNull int roomRedPacketClose) {
        // Admin variant: posts roomRedPacketClose unchanged with roomUid, uid and ticket to
        // room/updateByAdmin.
        return mRoomSettingService.updateRoomRedPackageAdmin(roomUid, uid, ticket, roomRedPacketClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 房主更新房间红包的开关
     */
    public Single<RoomInfo> updateRoomRedPackageOwner(long roomUid, long uid, @NonNull String ticket, @NonNull int roomRedPacketClose) {
        // Owner counterpart of updateRoomRedPackageAdmin, posting the same fields to room/update.
        return mRoomSettingService.updateRoomRedPackageOwner(roomUid, uid, ticket, roomRedPacketClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface RoomSettingService {

        /**
         * Both ids are sent as strings in the query.
         */
        @GET("room/get")
        Single<ServiceResult<RoomInfo>> requestRoomInfoFromService(
                @Query("uid") String uid,
                @Query("roomUid") String roomUid);

        @POST("room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> requestTagAll();

        /**
         * The leading slash makes Retrofit resolve this path from the host root and drop any path
         * segment of the base URL, unlike the other endpoints here.
         */
        @GET("/room/tag/normal")
        Single<ServiceResult<List<RoomSettingTabInfo>>> roomNormalTag(@Query("permitType") String permitType);

        /**
         * 管理员 修改房间信息
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("roomUid") long roomUid,
                                                          @Field("title") String title,
                                                          @Field("roomDesc") String roomDes,
                                                          @Field("introduction") String roomNotice,
                                                          @Field("roomPwd") String roomPwd,
                                                          @Field("roomTag") String officeUser,
                                                          @Field("tagId") int type,
                                                          @Field("uid") long uid,
                                                          @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                          @Field("audioQuality") int audioQuality,
                                                          @Field("periodTime") String periodTime);

        /**
         * 房主 修改房间头像
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomAvatar(@Field("roomUid") long roomUid,
                                                             @Field("uid") long uid,
                                                             @Field("ticket") String ticket,
                                                             @Field("avatar") String avatar);

        /**
         * 管理员 修改房间头像
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomAvatarAdmin(@Field("roomUid") long roomUid,
                                                                  @Field("uid") long uid,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("avatar") String avatar);

        /**
         * 房主 修改房间信息公告的开关
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsg(@Field("roomUid") long roomUid,
                                                             @Field("uid") long uid,
                                                             @Field("ticket") String ticket,
                                                             @Field("boxMsgClose") int boxMsgClose);

        /**
         * 管理员 修改房间信息公告的开关
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsgAdmin(@Field("roomUid") long roomUid,
                                                                  @Field("uid") long uid,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("boxMsgClose") int boxMsgClose);

        /**
         * 房主 修改房间信息
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("title") String title,
                                                           @Field("roomDesc") String roomDes,
                                                           @Field("introduction") String roomNotice,
                                                           @Field("roomPwd") String roomPwd,
                                                           @Field("roomTag") String officeUser,
                                                           @Field("tagId") int type,
                                                           @Field("uid") long uid,
                                                           @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                           @Field("audioQuality") int audioQuality,
                                                           @Field("periodTime") String periodTime);

        /**
         * 管理员 修改房间红包的开关
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageAdmin(@Field("roomUid") long roomUid,
                                                                      @Field("uid") long uid,
                                                                      @Field("ticket") String ticket,
                                                                      @Field("roomRedPacketClose") int roomRedPacketClose);

        /**
         * 房主 更新房间红包的开关
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageOwner(@Field("roomUid") long roomUid,
                                                                      @Field("uid") long uid,
                                                                      @Field("ticket") String ticket,
                                                                      @Field("roomRedPacketClose") int roomRedPacketClose);

        /**
         * 开启离开模式
         */
        @POST("room/leave/mode/open")
        Single<ServiceResult<String>> leaveModeOpen(@Query("roomUid") long roomUid, @Query("uid") String uid);

        /**
         * 关闭离开模式
         */
        @POST("room/leave/mode/close")
        Single<ServiceResult<String>> leaveModeClose(@Query("roomUid") long roomUid);

        /**
         * 开启/关闭速配（盲盒）模式
         * 0:关闭, 1:开启
         */
        @POST("room/dating/enable")
        @FormUrlEncoded
        Single<ServiceResult<String>> openOrCloseBlindMode(@Field("roomUid") long roomUid,
                                                               @Field("flag") int flag,
                                                               @Field("ticket") String ticket);

    }
}
